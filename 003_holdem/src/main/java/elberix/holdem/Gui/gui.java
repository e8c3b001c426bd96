package elberix.holdem.Gui;

import elberix.holdem.Network.MessageListener;
import elberix.holdem.Network.MessageManager;
import elberix.holdem.Network.SocketMessageManager;
import elberix.holdem.Player.OtherPlayer;
import elberix.holdem.Sound.waveObj;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A GUI for the poker client. The client connects to a server via sockets and
 * can communicate with the server and other clients using the socket connection.
 * 
 * To start the client, the Swing event dispatch thread is started and this frame is
 * created and set to visible. The createAndShowGUI creates a socket message manager, an
 * interface for sending and receiving messages over a socket. Finally, the connectToGame
 * method establishes the connection to the server, and the client is registered, and can
 * receive and send messages over the socket.
 * 
 * 
 * messageManager will contain the ability to send and receive messages
 */
public class gui extends JFrame implements ActionListener, WindowListener {

	/**
	 * This padding is added around seat labels to hold their widths steady so the centre picture
	 * does not shift.
	 */
	public final String SPACEBUFFER = "                                     ";

	@Override
	public void windowOpened(WindowEvent we) {
	}

	@Override
	public void windowIconified(WindowEvent we) {
	}

	@Override
	public void windowDeiconified(WindowEvent we) {
	}

	@Override
	public void windowActivated(WindowEvent we) {
	}

	@Override
	public void windowDeactivated(WindowEvent we) {
	}

	public void windowGainedFocus(WindowEvent we) {
	}

	public void windowLostFocus(WindowEvent we) {
	}

	public void windowStateChanged(WindowEvent we) {
	}

	@Override
	public void windowClosed(WindowEvent we) {
	}

	@Override
	public void windowClosing(WindowEvent we) {
		// Tell the server this player leaves, as the exit button does, then the broker that we
		// are disconnecting
		messageManager.sendMessage(userName, "COMMAND:" + "EXIT" + userName);
		try {
			// sleep thread to let message get to server
			Thread.sleep(1000);
		} catch (Exception ex) {
		}
		messageManager.disconnect(messageListener);
		// exit the system
		System.exit(0);
	}

	// manages the overall layout
	public JSplitPane splitPane;
	public JSplitPane splitPane2;

	// the text area for received messages
	private JTextArea messageArea;

	// Text field for input of messages to send
	private JTextField inputArea;

	// the send button
	private JButton sendButton;

	// The loggedin user's name - (non-final for game purposes)
	static String userName;

	// The message manager object for communicating with the server
	MessageManager messageManager;

	// The action listener for new messages from the server
	public MessageListener messageListener;

	// The overall window of the program
	static JFrame frame;

	static String inputAddress = "localhost";
	static Graphics g;

	int currentPlayer = 0;
	int soundID = 0;
	static waveObj song = new waveObj();
	boolean isMyTurn = false;
	boolean notifyMe = false;
	boolean doingBlinds;

	private JButton rulesButton;

	helpGui help;

	// Fold images display:
	ImageIcon foldDownIM = new ImageIcon("images/jpegS/Fold_Pressed.jpg");
	ImageIcon foldOverIM = new ImageIcon("images/jpegS/Fold_Hover.jpg");
	ImageIcon foldUpIM = new ImageIcon("images/jpegS/Fold_Normal.jpg");
	JLabel foldLabel = new JLabel(foldUpIM, SwingConstants.CENTER);

	ImageIcon raiseDownIM = new ImageIcon("images/jpegS/Raise_Pressed.jpg");
	ImageIcon raiseOverIM = new ImageIcon("images/jpegS/Raise_Hover.jpg");
	ImageIcon raiseUpIM = new ImageIcon("images/jpegS/Raise_Normal.jpg");
	JLabel raiseLabel = new JLabel(raiseUpIM, SwingConstants.CENTER);

	ImageIcon allinDownIM = new ImageIcon("images/jpegS/AllIn_Pressed.jpg");
	ImageIcon allinOverIM = new ImageIcon("images/jpegS/AllIn_Hover.jpg");
	ImageIcon allinUpIM = new ImageIcon("images/jpegS/AllIn_Normal.jpg");
	JLabel allinLabel = new JLabel(allinUpIM, SwingConstants.CENTER);

	ImageIcon callDownIM = new ImageIcon("images/jpegS/Call_Pressed.jpg");
	ImageIcon callOverIM = new ImageIcon("images/jpegS/Call_Hover.jpg");
	ImageIcon callUpIM = new ImageIcon("images/jpegS/Call_Normal.jpg");
	JLabel callLabel = new JLabel(callUpIM, SwingConstants.CENTER);

	ImageIcon checkDownIM = new ImageIcon("images/jpegS/Check_Pressed.jpg");
	ImageIcon checkOverIM = new ImageIcon("images/jpegS/Check_Hover.jpg");
	ImageIcon checkUpIM = new ImageIcon("images/jpegS/Check_Normal.jpg");
	JLabel checkLabel = new JLabel(checkUpIM, SwingConstants.CENTER);

	// The button to refresh the board
	private JButton refreshButton;

	// The button to exit the game
	private JButton exitButton;

	// The button to start the game
	private JButton startGameButton;

	// The amount already bet by the player
	private JTextField amountAlreadyBet_Field;

	// The amount in the pot upon this round of betting
	private JTextField potSize_Field;

	// Display the current chip amount to call
	private JTextField amountNeededToCall_Field;

	// What the player want's to raise by (original amount)
	JTextField raiseAmount_Field;

	// The player's current chip amount
	private JTextField myChipAmount_Field;

	// The different labels for the different player
	// textfields in the gui interface
	private JLabel amountInLabel;
	private JLabel potSizeLabel;
	private JLabel amountCallLabel;
	private JLabel amountRaiseLabel;
	private JLabel myChipAmountLabel;

	// the player information fields

	// These two lines have huge buffer of spaces to lock
	// the center label in place
	private JLabel P1info = new JLabel(
			"                                     Empty Seat (0)                                     ");
	private JLabel P2info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P3info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P4info = new JLabel("Empty Seat (0)");
	private JLabel P5info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P6info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P7info = new JLabel(
			"                                     Empty Seat (0)                                     ");
	private JLabel P8info = new JLabel("Empty Seat (0)");

	// Defualt values for the panels
	private String amountAlreadyBet = "0";
	private String potSize = "0";
	String amountNeededToCall = "0";
	String raiseAmount = "0";
	String myChipAmount = "0";

	/**
	 * One slot per seat, 0..7. A null slot is an empty seat and draws no cards.
	 */
	private static OtherPlayer[] allPlayers = new OtherPlayer[8];
	private static boolean showFlop = false;
	private static boolean showTurn = false;
	private static boolean showRiver = false;
	/**
	 * The five community cards, in table order. The flop uses slots 0-2, the turn slot 3 and the
	 * river slot 4.
	 */
	private static String[] communityCards = new String[5];

	// ID of current dealer
	private static int dealerButton = 0;

	/**
	 * Index is the sound code. Codes 2 and 3 share the same file.
	 */
	private String[] soundIDSong = { "sounds/UserTurn.wav", // 0
			"sounds/ButtonClick.wav", // 1
			"sounds/ChipsBet.wav", // 2
			"sounds/ChipsBet.wav", // 3
			"sounds/FoldCards.wav", // 4
			"sounds/DealCard.wav", // 5
			"sounds/NewHand.wav", // 6
			"sounds/Flop.wav" // 7
	};

	public gui(MessageManager messageManager) {

		// add a window listner for the close window button
		frame.addWindowListener(this);

		// Set the message broker, which will allow the socket connection
		this.messageManager = messageManager;

		// Register for messages from the broker
		messageListener = new MyMessageListener();

		// Create the area for messages to be displayed
		messageArea = new JTextArea();

		// make the area not editable by the client user
		messageArea.setEditable(false);

		// make the area not break words when wrapping
		messageArea.setWrapStyleWord(true);

		// make the area wrap lines when text doesn't fill the area
		messageArea.setLineWrap(true);

		// add the message area to the scroll pane
		JScrollPane areaScrollPane = new JScrollPane(messageArea);

		// the area where the users can enter messages to send to the server
		inputArea = new JTextField();

		// add a listner to the input area, that will send a message when the enter
		// key is pressed
		inputArea.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ae) {
				messageManager.sendMessage(userName, inputArea.getText());
				// after the message is send clear the message area
				inputArea.setText("");
			}
		});

		// add the scroll pane to the input area, so that large messages can be entered
		JScrollPane inputAreaScrollPane = new JScrollPane(inputArea);

		// set the dimensions of each of the areas
		areaScrollPane.setMinimumSize(new Dimension(800, 110));
		areaScrollPane.setPreferredSize(new Dimension(800, 110));
		inputAreaScrollPane.setMinimumSize(new Dimension(700, 40));
		inputAreaScrollPane.setPreferredSize(new Dimension(800, 40));

		/*
		 * create a panel for the input area and buttons
		 */
		JPanel bottomDisplay = new JPanel();
		// assign a box layout to the display
		bottomDisplay.setLayout(new BoxLayout(bottomDisplay, BoxLayout.X_AXIS));
		bottomDisplay.setMinimumSize(new Dimension(800, 40));
		bottomDisplay.setPreferredSize(new Dimension(800, 40));

		// add the input area to the panel
		bottomDisplay.add(inputAreaScrollPane);
		bottomDisplay.setBackground(Color.white);

		// create the help button
		rulesButton = new JButton("Help");
		// add a listner to handle clicks
		rulesButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ae) {
				help = new helpGui();
			}
		});

		// add the send button
		ImageIcon sendIcon = new ImageIcon("images/Send_Icon.jpg");
		sendButton = new JButton("Send", sendIcon);
		bottomDisplay.add(sendButton);
		sendButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ae) {
				messageManager.sendMessage(userName, inputArea.getText());
				// after the message is send clear the message area
				inputArea.setText("");
			}
		});

		// tell the server we are leaving when this window closes
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// The user name is appended directly to EXIT with no separator, for example
				// "COMMAND:EXITBob".
				String ex = "COMMAND:" + "EXIT" + userName;
				messageManager.sendMessage(userName, ex); // send exit command
				try {
					// sleep thread to let message get to server
					Thread.sleep(1000);
				} catch (Exception ex2) {
				}
				messageManager.disconnect(messageListener);
				System.exit(0);
			}
		});

		/*
		 * create the split pane to manage the chat window
		 */
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, areaScrollPane,
				bottomDisplay);
		// set the divider to the top of the component
		splitPane.setOneTouchExpandable(true);
		splitPane.setPreferredSize(new Dimension(800, 150));

		/*
		 * Create a panel for eight different areas, and another panel to hold the table in
		 * the center
		 */
		// main display panel for the game board
		JPanel visualDisplay = new JPanel();
		visualDisplay.setLayout(new BoxLayout(visualDisplay, BoxLayout.Y_AXIS));

		// top layer for visual display
		JPanel topDisplay = new JPanel();
		topDisplay.setLayout(new BoxLayout(topDisplay, BoxLayout.X_AXIS));
		topDisplay.setBackground(Color.white);
		// display three player panels on the top of the screen
		topDisplay.add(P1info);
		topDisplay.add(P2info);
		topDisplay.add(P3info);

		// right layer for visual display
		JPanel rightDisplay = new JPanel();
		rightDisplay.setLayout(new BoxLayout(rightDisplay, BoxLayout.Y_AXIS));
		// display one player near the right of the screen
		rightDisplay.add(P4info);
		rightDisplay.setBackground(Color.white);

		// bottom layer for visual display
		JPanel bottomDisplay2 = new JPanel();
		bottomDisplay2.setLayout(new BoxLayout(bottomDisplay2, BoxLayout.X_AXIS));
		// display three player panels to left of the screen, to appear from
		// left to right
		bottomDisplay2.add(P7info);
		bottomDisplay2.add(P6info);
		bottomDisplay2.add(P5info);
		bottomDisplay2.setBackground(Color.white);

		// left layer for visual display
		JPanel leftDisplay = new JPanel();
		leftDisplay.setLayout(new BoxLayout(leftDisplay, BoxLayout.Y_AXIS));
		// display one player panel to the left of the screen
		leftDisplay.add(P8info);
		leftDisplay.setBackground(Color.white);

		// add the center display to the layout
		ImageIcon centerDisPicture = new ImageIcon("images/Game-Table.jpg");

		// Add this image to the label
		JLabel centerPicture = new JLabel(centerDisPicture);
		// Get the panel created above as a Container object.
		Container pictureDisplay = getContentPane();

		// Create the layout
		pictureDisplay.setLayout(new FlowLayout());
		pictureDisplay.setBackground(Color.white);

		// add the picture to the panel
		pictureDisplay.add(centerPicture);

		visualDisplay.add(topDisplay);
		visualDisplay.add(pictureDisplay);
		visualDisplay.add(bottomDisplay2);
		visualDisplay.setBackground(Color.white);

		JPanel gameDisplay = new JPanel();
		gameDisplay.setLayout(new BoxLayout(gameDisplay, BoxLayout.X_AXIS));
		gameDisplay.add(leftDisplay);
		gameDisplay.add(visualDisplay);
		gameDisplay.add(rightDisplay);
		gameDisplay.setBackground(Color.white);

		// adjust the dimensions and add the panels to the visual display
		JPanel visualDisplay2 = new JPanel();
		visualDisplay2.setLayout(new BoxLayout(visualDisplay2, BoxLayout.Y_AXIS));
		visualDisplay2.setMinimumSize(new Dimension(800, 200));

		visualDisplay2.add(gameDisplay);
		visualDisplay2.setBackground(Color.white);

		// get the images of the different icons
		ImageIcon observeIcon = new ImageIcon("images/Observe_Icon.jpg");
		ImageIcon exitIcon = new ImageIcon("images/Exit_Icon.jpg");
		ImageIcon startIcon = new ImageIcon("images/Start_Icon.jpg");

		refreshButton = new JButton("Refresh", observeIcon);
		refreshButton.addActionListener(this);
		exitButton = new JButton("Exit", exitIcon);
		exitButton.addActionListener(this);
		startGameButton = new JButton("", startIcon);
		startGameButton.addActionListener(this);

		amountAlreadyBet_Field = new JTextField(10);
		amountAlreadyBet_Field.setEditable(false);
		potSize_Field = new JTextField(10);
		potSize_Field.setEditable(false);
		amountNeededToCall_Field = new JTextField(10);
		amountNeededToCall_Field.setEditable(false);
		raiseAmount_Field = new JTextField(10);
		raiseAmount_Field.setEditable(true);
		myChipAmount_Field = new JTextField(10);
		myChipAmount_Field.setEditable(false);

		amountInLabel = new JLabel("Bet So Far:");
		potSizeLabel = new JLabel("Pot Size:");
		amountCallLabel = new JLabel("Call Amount:");
		amountRaiseLabel = new JLabel("Raise Amount:");
		myChipAmountLabel = new JLabel("Your Chip Amount:");

		// JPanel for the amount already bet, add the fields
		JPanel amountIn = new JPanel();
		amountIn.setBackground(Color.white);
		amountIn.setLayout(new BoxLayout(amountIn, BoxLayout.Y_AXIS));
		amountIn.add(amountInLabel);
		amountIn.add(amountAlreadyBet_Field);

		// add the fold button, which when clicked
		// sends the fold command
		JPanel fold = new JPanel();
		fold.setBackground(Color.white);
		fold.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				foldLabel.setIcon(foldDownIM);
			}

			public void mouseReleased(MouseEvent e) {
				foldLabel.setIcon(foldUpIM);
			}

			public void mouseExited(MouseEvent e) {
				foldLabel.setIcon(foldUpIM);
			}

			public void mouseEntered(MouseEvent e) {
				foldLabel.setIcon(foldOverIM);
			}

			public void mouseClicked(MouseEvent e) {

				// if it is my turn
				if (isMyTurn) {
					String i = "COMMAND:";
					song.play("sounds/FoldCards.wav");
					i += "fold";
					messageManager.sendMessage(userName, i);
					updateAllValues();
				}
			}
		});
		fold.add(foldLabel);
		amountIn.add(fold);

		// JPanel for the pot size, add the fields
		JPanel potSize = new JPanel();
		potSize.setBackground(Color.white);
		potSize.setLayout(new BoxLayout(potSize, BoxLayout.Y_AXIS));
		potSize.add(potSizeLabel);
		potSize.add(potSize_Field);

		// add the check button, which when clicked
		// sends the check command
		JPanel check = new JPanel();
		check.setBackground(Color.white);
		check.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				checkLabel.setIcon(checkDownIM);
			}

			public void mouseReleased(MouseEvent e) {
				checkLabel.setIcon(checkUpIM);
			}

			public void mouseExited(MouseEvent e) {
				checkLabel.setIcon(checkUpIM);
			}

			public void mouseEntered(MouseEvent e) {
				checkLabel.setIcon(checkOverIM);
			}

			public void mouseClicked(MouseEvent e) {

				// if it is my turn
				if (isMyTurn) {
					String i = "COMMAND:";

					// the player can only check if the call amount is zero
					if (amountNeededToCall.equals("0")) {
						// play the button noise
						song.play("sounds/ButtonClick.wav");
						// add the check command to the string that will be sent
						i += "check";
						messageManager.sendMessage(userName, i);
						updateAllValues();
					}
				}
			}
		});
		check.add(checkLabel);
		potSize.add(check);

		// JPanel for the amount needed to call, add the fields
		JPanel amountCall = new JPanel();
		amountCall.setBackground(Color.white);
		amountCall.setLayout(new BoxLayout(amountCall, BoxLayout.Y_AXIS));
		amountCall.add(amountCallLabel);
		amountCall.add(amountNeededToCall_Field);

		// add the call button, which when clicked
		// sends the call command
		JPanel call = new JPanel();
		call.setBackground(Color.white);
		call.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				callLabel.setIcon(callDownIM);
			}

			public void mouseReleased(MouseEvent e) {
				callLabel.setIcon(callUpIM);
			}

			public void mouseExited(MouseEvent e) {
				callLabel.setIcon(callUpIM);
			}

			public void mouseEntered(MouseEvent e) {
				callLabel.setIcon(callOverIM);
			}

			public void mouseClicked(MouseEvent e) {

				if (isMyTurn) {
					// Can call, only if the amount needed to call is
					// less than your amount, and needs to be more
					// than a zero call.
					if (Integer.parseInt(amountNeededToCall) < Integer
							.parseInt(myChipAmount)
							&& Integer.parseInt(amountNeededToCall) > 0) {
						String i = "COMMAND:";

						// play that chips will be bet
						song.play("sounds/ChipsBet.wav");
						// The amount is appended straight after the verb with no separator, for
						// example "COMMAND:call50".
						i += "call";
						i += amountNeededToCall;
						messageManager.sendMessage(userName, i);
						updateAllValues();
					}

				}
			}
		});
		call.add(callLabel);
		amountCall.add(call);

		// JPanel for the raise amount to bet, add the fields
		JPanel amountRaise = new JPanel();
		amountRaise.setBackground(Color.white);
		amountRaise.setLayout(new BoxLayout(amountRaise, BoxLayout.Y_AXIS));
		amountRaise.add(amountRaiseLabel);
		amountRaise.add(raiseAmount_Field);

		// add the raise button, which when clicked
		// will send the raise amount to the server
		JPanel raise = new JPanel();
		raise.setBackground(Color.white);
		raise.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				raiseLabel.setIcon(raiseDownIM);
			}

			public void mouseReleased(MouseEvent e) {
				raiseLabel.setIcon(raiseUpIM);
			}

			public void mouseExited(MouseEvent e) {
				raiseLabel.setIcon(raiseUpIM);
			}

			public void mouseEntered(MouseEvent e) {
				raiseLabel.setIcon(raiseOverIM);
			}

			public void mouseClicked(MouseEvent e) {
				if (isMyTurn) {
					raiseAmount = raiseAmount_Field.getText();
					// A raise is sent only when it is above zero and strictly below the chip
					// count. For example, with 300 chips, 299 is sent and 300 is not.
					if (Integer.parseInt(raiseAmount) < Integer
							.parseInt(myChipAmount)
							&& Integer.parseInt(raiseAmount) > 0
							&& (Integer.parseInt(myChipAmount) - Integer
									.parseInt(raiseAmount)) > 0) {
						String i = "COMMAND:";
						// play the raise sound
						song.play("sounds/ChipsBet.wav");
						i += "raise";
						i += raiseAmount;
						messageManager.sendMessage(userName, i);
						updateAllValues();
					}
				}

			}
		});
		raise.add(raiseLabel);
		amountRaise.add(raise);

		// JPanel for the amount the player has left, add the fields
		JPanel myChipAmount = new JPanel();
		myChipAmount.setBackground(Color.white);
		myChipAmount.setLayout(new BoxLayout(myChipAmount, BoxLayout.Y_AXIS));
		myChipAmount.add(myChipAmountLabel);
		myChipAmount.add(myChipAmount_Field);

		// add the all - in button, which when clicked
		// sends the player's whole chip amount
		JPanel allin = new JPanel();
		allin.setBackground(Color.white);
		allin.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				allinLabel.setIcon(allinDownIM);
			}

			public void mouseReleased(MouseEvent e) {
				allinLabel.setIcon(allinUpIM);
			}

			public void mouseExited(MouseEvent e) {
				allinLabel.setIcon(allinUpIM);
			}

			public void mouseEntered(MouseEvent e) {
				allinLabel.setIcon(allinOverIM);
			}

			public void mouseClicked(MouseEvent e) {

				if (isMyTurn) {
					String i = "COMMAND:";
					// play the chips sound
					song.play("sounds/ChipsBet.wav");
					i += "allin";
					// The local panel named myChipAmount shadows the field, so the outer instance
					// is named explicitly to send the chip amount as a string. For example,
					// "COMMAND:allin750".
					i += gui.this.myChipAmount;
					messageManager.sendMessage(userName, i);
					updateAllValues();
				}
			}
		});
		allin.add(allinLabel);
		myChipAmount.add(allin);

		JPanel connectDisconnect = new JPanel();
		connectDisconnect.setBackground(Color.white);
		connectDisconnect.setLayout(new BoxLayout(connectDisconnect, BoxLayout.Y_AXIS));

		// add to the overall screen display
		JPanel startRefresh = new JPanel();
		startRefresh.setBackground(Color.white);
		startRefresh.setMinimumSize(new Dimension(120, 37));
		startRefresh.setPreferredSize(new Dimension(120, 37));
		startRefresh.setMaximumSize(new Dimension(120, 37));
		startRefresh.add(startGameButton);

		JPanel refreshB = new JPanel();
		refreshB.setBackground(Color.white);
		refreshB.setMinimumSize(new Dimension(120, 37));
		refreshB.setPreferredSize(new Dimension(120, 37));
		refreshB.setMaximumSize(new Dimension(120, 37));
		refreshB.add(refreshButton);

		connectDisconnect.add(startRefresh);
		connectDisconnect.add(refreshB);
		connectDisconnect.setMinimumSize(new Dimension(120, 75));
		connectDisconnect.setPreferredSize(new Dimension(120, 75));
		connectDisconnect.setMaximumSize(new Dimension(120, 75));

		// add exit and help display
		JPanel exitRefresh = new JPanel();
		exitRefresh.setBackground(Color.white);
		exitRefresh.setLayout(new BoxLayout(exitRefresh, BoxLayout.Y_AXIS));

		JPanel ruleB = new JPanel();
		ruleB.add(rulesButton);
		ruleB.setBackground(Color.white);
		ruleB.setMinimumSize(new Dimension(120, 37));
		ruleB.setPreferredSize(new Dimension(120, 37));
		ruleB.setMaximumSize(new Dimension(120, 37));

		JPanel exitB = new JPanel();
		exitB.add(exitButton);
		exitB.setBackground(Color.white);
		exitB.setMinimumSize(new Dimension(120, 37));
		exitB.setPreferredSize(new Dimension(120, 37));
		exitB.setMaximumSize(new Dimension(120, 37));

		exitRefresh.add(exitB);
		exitRefresh.add(ruleB);
		exitRefresh.setMinimumSize(new Dimension(120, 75));
		exitRefresh.setPreferredSize(new Dimension(120, 75));
		exitRefresh.setMaximumSize(new Dimension(120, 75));

		JPanel command = new JPanel();
		command.setBackground(Color.white);
		command.setLayout(new BoxLayout(command, BoxLayout.X_AXIS));
		command.setMinimumSize(new Dimension(600, 75));
		command.setPreferredSize(new Dimension(600, 75));
		// wide enough that Exit and Help stay in the row with wider fonts
		command.setMaximumSize(new Dimension(1000, 75));
		command.add(amountIn);
		command.add(potSize);
		command.add(amountCall);
		command.add(amountRaise);
		command.add(myChipAmount);
		command.add(connectDisconnect);
		command.add(exitRefresh);

		// create the player command display, a straight line below the board
		visualDisplay2.add(command);

		JScrollPane scrollScreen = new JScrollPane(visualDisplay2);
		scrollScreen.setMinimumSize(new Dimension(800, 450));
		scrollScreen.setPreferredSize(new Dimension(800, 450));

		// set the second split pane to contain the full chat client interface
		splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scrollScreen, splitPane);
		splitPane2.setOneTouchExpandable(true);
		splitPane2.setDividerLocation(450);
		splitPane2.setPreferredSize(new Dimension(900, 625));

		// add the object to the screen
		frame.getContentPane().add(splitPane2);
		frame.pack();
		frame.setVisible(true);

		// Establish the socket connection for communication with the server
		connectToGame();
		updateAllValues();
	}

	public static void main(String args[]) {

		// Create the lookandfeel for the client interface
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);

		// Create the frame, that will contain the user interface
		frame = new JFrame("No Limit Texas Holdem Game - by Card Table Team");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// get the user name for this player, user
		// can not go on until they enter a valid name.
		boolean invalidName = false;

		while (invalidName == false) {
			userName = JOptionPane.showInputDialog("Enter Player Name:");
			// Cancel (null), an empty name, or a name starting with a space ends the program. It
			// does not re-prompt.
			if (userName != null && !userName.equals("") && userName.charAt(0) != ' ') {
				// Names of 10 or more characters are rejected and the user is re-prompted, so at
				// most 9 characters are accepted.
				if (userName.length() >= 10) {
					JOptionPane.showMessageDialog(frame, "Name must be less than 11 characters",
							"Invalid Name", JOptionPane.ERROR_MESSAGE);
					continue;
				}

				// the name is reserved for commands
				if (userName.equals("COMMAND")) {
					JOptionPane.showMessageDialog(frame, "Name is Invalid, please choose another.",
							"Invalid Name", JOptionPane.ERROR_MESSAGE);
					continue;
				}
				invalidName = true;
			} else {
				// invalid name or click cancel
				JOptionPane.showMessageDialog(frame, "Program terminated by user.");
				System.exit(0);
			}

		}
		inputAddress = JOptionPane
				.showInputDialog(
						frame,
						" Enter the IP address that the server \n is running on (i.e. 192.168.0.1) or \n \"localhost\" if server is running on your computer");

		// Cancel on the address prompt exits. An empty entry falls back to "localhost" below.
		if (inputAddress == null) {
			JOptionPane.showMessageDialog(frame, "Program terminated by user.");
			System.exit(0);
		}

		song.play("sounds/Modem.wav");

		if (inputAddress.equals("")) {
			JOptionPane.showMessageDialog(frame, "Connecting to local host.");
			inputAddress = "localhost";
		}

		// Only the GUI construction is moved onto the event dispatch thread. The name and address
		// dialogs above run on the main thread.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				createAndShowGUI();
			}
		});
	}

	private static void createAndShowGUI() {

		// create the message broker that allows for the socket
		// communication with the server
		SocketMessageManager messageBroker = new SocketMessageManager(inputAddress);

		// create the GUI
		new gui(messageBroker);
	}

	/**
	 * Connect the client user to the game via the message broker
	 */
	public void connectToGame() {

		// Connect to the broker
		messageManager.connect(messageListener, userName);

		// Register the client with the server
		messageManager.sendMessage("CONNECT_SERVER", userName);

		// clear the message area
		messageArea.setText("");

		// set the input area to be editable and set focus to the input area
		inputArea.setEditable(true);
		inputArea.requestFocus();
	}

	/**
	 * Handles all the actions performed by the client on the GUI
	 */
	public void actionPerformed(ActionEvent e) {
		// string used to send a command to the server
		String s = "COMMAND:";
		repaint();

		if (e.getSource() == exitButton) {
			song.play("sounds/ButtonClick.wav");
			// The exit button follows the same send, pause, disconnect and exit order as closing
			// the window.
			String ex = "COMMAND:" + "EXIT" + userName;
			System.out.println("here");
			messageManager.sendMessage(userName, ex); // send exit command
			try {
				// sleep thread to let message get to server
				Thread.sleep(1000);
			} catch (Exception ex2) {
			}
			messageManager.disconnect(messageListener);
			System.exit(0);
		}

		// This sends "COMMAND:STARTGAME". Whether a game actually starts is decided by the server.
		if (e.getSource() == startGameButton) {
			s += "STARTGAME";
			// ask the server to start the game
			messageManager.sendMessage(userName, s);
			updateAllValues();
		}

		if (e.getSource() == refreshButton) {
			song.play("sounds/ButtonClick.wav");
			repaint();
		}

		repaint();
		drawBoard();
	}

	public void updateAllValues() {
		amountAlreadyBet_Field.setText(amountAlreadyBet);
		potSize_Field.setText(potSize);
		amountNeededToCall_Field.setText(amountNeededToCall);
		// This also overwrites whatever the user typed in the raise field with the last raise
		// value read.
		raiseAmount_Field.setText(raiseAmount);
		myChipAmount_Field.setText(myChipAmount);
		repaint();
		drawBoard();
	}

	public void paint(Graphics g) {
		super.paint(g);
		drawBoard();
	}

	/**
	 * Drawing goes directly onto the static frame's Graphics, using the static seat and card
	 * state. It is called after each update and repaint to draw the cards over the table picture.
	 */
	private static void drawBoard() {

		// get the graphics of the frame
		g = frame.getGraphics();
		Graphics2D g2d = (Graphics2D) g;

		// top left: 270x120 top middle: 432x120 top right: 594x120
		// right top 675x200 right bottom 594x260
		// bottom middle 432x260 bottom left 270x260 left 166x200
		// community cards begin at 377x196 (end at 505x196)
		int[] cardXStart = { 270, 432, 594, 675, 594, 432, 270, 166 };
		int[] cardYStart = { 120, 120, 120, 200, 260, 260, 260, 200 };
		// The community cards are spaced one card width apart: 377 + 4 * 32 = 505 for the river.
		int[] comnXStart = { 377, 409, 441, 473, 505 }; // y stays 196
		// length of one card is 32 width

		for (int i = 0; i < 8; i++) {
			if (allPlayers[i] != null) {
				if (allPlayers[i].isInHand()) {

					guiCard firstCard = new guiCard(cardXStart[i], cardYStart[i],
							allPlayers[i].getFirstCard(), allPlayers[i].isMyPlayer());
					guiCard secondCard = new guiCard(cardXStart[i] + 32, cardYStart[i],
							allPlayers[i].getSecondCard(), allPlayers[i].isMyPlayer());
					firstCard.draw(g2d);
					secondCard.draw(g2d);
				}
			}
		}

		if (showFlop == true) {
			// put cards on the board in game representation
			guiCard first = new guiCard(comnXStart[0], 196, communityCards[0], true);
			guiCard second = new guiCard(comnXStart[1], 196, communityCards[1], true);
			guiCard third = new guiCard(comnXStart[2], 196, communityCards[2], true);
			first.draw(g2d);
			second.draw(g2d);
			third.draw(g2d);
		}
		if (showTurn == true) {
			guiCard fourth = new guiCard(comnXStart[3], 196, communityCards[3], true);
			fourth.draw(g2d);
		}
		if (showRiver == true) {
			guiCard fifth = new guiCard(comnXStart[4], 196, communityCards[4], true);
			fifth.draw(g2d);
		}

		// draw the dealer button
		g.setColor(Color.white);

		// place it next to the dealer's seat
		g.fillOval(cardXStart[dealerButton] - 40, cardYStart[dealerButton] + 30, 20, 20);
		g.setColor(Color.black);
		g.drawString("D", cardXStart[dealerButton] - 35, cardYStart[dealerButton] + 45);
		// each call gets a new Graphics, so this one is let go
		g.dispose();
	}

	public void notifyMe() {
		song.play("sounds/UserTurn.wav");
		notifyMe = true;
	}

	/**
	 * The server adds each sound's code to a running total and starts the total again at a new
	 * hand, so the step since the last code names the sound.
	 */
	public void doSound(int soundCODE) {
		int step = soundCODE > soundID ? soundCODE - soundID : soundCODE;
		if (soundCODE != soundID && step < soundIDSong.length) {
			song.play(soundIDSong[step]);
		}
		soundID = soundCODE;
	}

	private class MyMessageListener implements MessageListener {

		// recieve and display messages from the server
		public void messageReceived(String fromUser, String msg) {
			if (fromUser.equals("COMMAND_NEWHAND")) {

				repaint();
				updateAllValues();
				repaint();
				drawBoard();
				repaint();

				// The text fields were refreshed above, before the three values are reset to "0"
				// below; they are refreshed again once they are.
				JOptionPane.showMessageDialog(frame, msg + " = best hand.\n"
						+ "New hand begins now.\n");
				messageArea.append("\nVICTORY> " + msg + "\n--NEW HAND--\n");
				messageArea.setCaretPosition(messageArea.getText().length());

				amountAlreadyBet = "0";
				amountNeededToCall = "0";
				potSize = "0";
				updateAllValues();
			}

			if (fromUser.equals("COMMAND_SERVER")) {

				// A COMMAND_SERVER message is one seat's state as colon-separated tokens, read
				// strictly in order: seat index, current player seat, sound code, name, chip
				// count, in-hand flag, dealer flag, two hole cards, five community cards, then
				// flop, turn and river flags. The own player's message adds pot, amount already
				// bet and amount to call. A blinds flag always comes last. That is 18 tokens for
				// another seat and 21 for this user's seat. Reordering any read shifts every later
				// field.
				StringTokenizer st = new StringTokenizer(msg, ":");
				OtherPlayer nextPlayer = new OtherPlayer();

				nextPlayer.setIndex(st.nextToken()); // seat index of the player
				currentPlayer = Integer.parseInt(st.nextToken()); // this shows
				// the current
				// player
				int coder = Integer.parseInt(st.nextToken()); // sound code
				nextPlayer.setName(st.nextToken());
				nextPlayer.setChipCount(st.nextToken());
				// Only "F" marks a folded player; any other token counts as still in the hand.
				if (st.nextToken().equals("F"))
					nextPlayer.setIsInHand(false);
				else
					nextPlayer.setIsInHand(true);
				// Only "T" moves the dealer button here; any other token leaves the current dealer
				// seat unchanged.
				if (st.nextToken().equals("T"))
					dealerButton = nextPlayer.getIndex();

				nextPlayer.setFirstCard(st.nextToken());
				nextPlayer.setSecondCard(st.nextToken());
				for (int index = 0; index < 5; index++) {
					communityCards[index] = st.nextToken();
				}

				// As with the in-hand flag, anything but "F" counts as true, for the flop, turn
				// and river alike.
				if (st.nextToken().equals("F"))
					showFlop = false;
				else
					showFlop = true;
				if (st.nextToken().equals("F"))
					showTurn = false;
				else
					showTurn = true;
				if (st.nextToken().equals("F"))
					showRiver = false;
				else
					showRiver = true;

				// The pot, bet and call tokens are present and read only when the seat belongs to
				// this user. For any other seat, the next token read is the blinds flag.
				if (userName.equals(nextPlayer.getName())) {
					// play the sound indicated by the server
					doSound(coder);

					myChipAmount = String.valueOf(nextPlayer.getChipCount());
					potSize = st.nextToken();
					amountAlreadyBet = st.nextToken();
					// the amount needed to call by the player
					amountNeededToCall = String.valueOf(Integer.parseInt(st.nextToken()));
					System.out.println(amountNeededToCall);
					nextPlayer.setIsMyPlayer(true);
					// once the turn has passed on, the next one sounds the alert again
					if (currentPlayer != nextPlayer.getIndex())
						notifyMe = false;
				}
				// The seat index from the message is the array slot and also the index into the
				// card position tables in drawBoard, so it has to lie in 0..7.
				allPlayers[nextPlayer.getIndex()] = nextPlayer;
				updateAllValues();

				// For example, "Bob" with 500 chips becomes "Bob(500)".
				String theLabel = nextPlayer.getName() + "(" + nextPlayer.getChipCount()
						+ ")";

				if (nextPlayer.isInHand() == false)
					theLabel += "\n" + "[Folded]";

				// assign the info from the message to the correct player
				// update the player with the new info from the message
				// if it is the player's turn then show the player name
				// in blue, and black if not.
				switch (nextPlayer.getIndex()) {
				case 0:
					if (currentPlayer == 0) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							// The turn sound plays only while the notifyMe flag is false, and
							// notifyMe() sets it to true until the turn has passed on.
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P1info.setForeground(Color.blue);
					} else
						P1info.setForeground(Color.black);
					// The top and bottom centre seats are padded on both sides, the other top and
					// bottom seats only on the right, and the side seats not at all. The padding
					// keeps the table picture centred as names change length.
					P1info.setText(SPACEBUFFER + theLabel + SPACEBUFFER);
					break;
				case 1:
					if (currentPlayer == 1) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P2info.setForeground(Color.blue);
					} else
						P2info.setForeground(Color.black);
					P2info.setText(theLabel + SPACEBUFFER);
					break;
				case 2:
					if (currentPlayer == 2) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P3info.setForeground(Color.blue);
					} else
						P3info.setForeground(Color.black);
					P3info.setText(theLabel + SPACEBUFFER);
					break;
				case 3:
					if (currentPlayer == 3) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P4info.setForeground(Color.blue);
					} else
						P4info.setForeground(Color.black);
					P4info.setText(theLabel);
					break;
				case 4:
					if (currentPlayer == 4) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P5info.setForeground(Color.blue);
					} else
						P5info.setForeground(Color.black);
					P5info.setText(theLabel + SPACEBUFFER);
					break;
				case 5:
					if (currentPlayer == 5) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P6info.setForeground(Color.blue);
					} else
						P6info.setForeground(Color.black);
					P6info.setText(theLabel + SPACEBUFFER);
					break;
				case 6:
					if (currentPlayer == 6) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P7info.setForeground(Color.blue);
					} else
						P7info.setForeground(Color.black);
					P7info.setText(SPACEBUFFER + theLabel + SPACEBUFFER);
					break;
				case 7:
					if (currentPlayer == 7) {
						if (nextPlayer.getName().equals(userName)) {
							isMyTurn = true;
							if (!notifyMe)
								notifyMe();
						} else
							isMyTurn = false;
						P8info.setForeground(Color.blue);
					} else
						P8info.setForeground(Color.black);
					P8info.setText(theLabel);
					break;
				default:
					return;
				}

				// Return true if this player is to do blinds
				// else return false.
				String areBlinds = st.nextToken();
				if (areBlinds.equals("T"))
					doingBlinds = true;
				else
					doingBlinds = false;

			} else if (!fromUser.equals("COMMAND_NEWHAND"))
				// a regular chat message
				// call the runnable method to output the message
				SwingUtilities.invokeLater(new MessageDisplayer(fromUser, msg));
		}
	}

	/**
	 * A class designed to append a message to the display area. This runnable class is
	 * used instead of the simple append on the messageArea class because it needs to be
	 * run on the event dispatch thread for the gui.
	 */

	private class MessageDisplayer implements Runnable {

		/**
		 * The sender and text are captured at construction so the append can run later on the
		 * event dispatch thread.
		 */
		private String msgToDisplay, fromUser;

		public MessageDisplayer(String from, String message) {
			fromUser = from;
			msgToDisplay = message;
		}

		@Override
		public void run() {
			// set the text of thearea to the messages sent by the clients
			messageArea.append("\n" + fromUser + "> " + msgToDisplay);

			// move the vertical slider to the bottom of the scroll pane every time a
			// message comes in
			messageArea.setCaretPosition(messageArea.getText().length());
		}
	}

}

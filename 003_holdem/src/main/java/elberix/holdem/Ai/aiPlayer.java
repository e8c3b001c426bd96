/*
 * A Swing client that seats a computer-controlled player at a no-limit hold'em table and shows the
 * game while it plays. The no-argument constructor loads properties, creates the shared static
 * frame and schedules createAndShowGUI. That method opens a SocketMessageManager and runs the
 * other constructor, which builds the seats, action buttons and chat, then connects. Seat updates
 * from the server reach MyMessageListener, which rewrites the static seat, board and dealer state
 * and the seat labels, while drawBoard paints cards straight onto the frame. On an update about
 * its own seat, on its turn and outside the blinds, the player reads a win probability from a
 * MySQL table and sends a call, fold, raise or check command; other messages go to the chat area.
 */
package elberix.holdem.Ai;

import elberix.holdem.Cards.Card;
import elberix.holdem.Gui.guiCard;
import elberix.holdem.Network.MessageListener;
import elberix.holdem.Network.MessageManager;
import elberix.holdem.Network.SocketMessageManager;
import elberix.holdem.Player.OtherPlayer;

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
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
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
import javax.swing.SwingUtilities;

/**
 * Each instance is itself a JFrame, but the visible window is the static frame. The building
 * constructor puts its panels there and uses its own content pane only to hold the table image.
 */
public class aiPlayer extends JFrame implements ActionListener, WindowListener {

/**
 * 	 	The GUI run as an AI player graphical interface.
 */

	public final String SPACEBUFFER = "                                     ";
	/**
	 * splitPane stacks the chat history over the input row; splitPane2 stacks the game area over
	 * splitPane and fills the frame.
	 */
	public JSplitPane splitPane;
	public JSplitPane splitPane2;
	// These are the components that need to be accessed.
	private JTextArea messageArea;
	private JTextField inputArea;
	private JButton sendButton;
	/**
	 * Name sent with every outgoing message, and compared with each seat's name to find this
	 * player's own seat.
	 */
	static String userName;	
	MessageManager messageManager;
	public MessageListener messageListener;
	/**
	 * The visible window, shared by all instances: the no-argument constructor creates it, the
	 * other constructor fills it, and drawBoard paints on it.
	 */
	static JFrame frame;
	/**
	 * Address handed to SocketMessageManager in createAndShowGUI.
	 */
	static String inputAddress = "localhost"; // Default to connect to localhost.
	/**
	 * Holds the Graphics taken by the latest drawBoard call.
	 */
	static Graphics g;
	/**
	 * Seat index 0..7 whose turn it is, taken from the second field of each seat update.
	 */
	int currentPlayer = 0; //indication of who current player is
	int soundID = 0;
	/**
	 * Changed only by updates about the current seat; updates about other seats leave it as it
	 * was.
	 */
	boolean isMyTurn = false;
	/**
	 * Set true the first time its own seat is current and never cleared in this class.
	 */
	boolean notifyMe = false;
	/**
	 * Taken from the last field of each seat update; while it is true the AI makes no move.
	 */
	boolean doingBlinds;
	/**
	 * Cleared at the start of every seat update and set again only for an update about its own
	 * seat.
	 */
	boolean execMe = false;
	/**
	 * Limits the MySQL warning to one print per JVM run.
	 */
	static boolean displayedSQLError = false;	
	//images
	ImageIcon foldDownIM = new ImageIcon("images/jpegS/Fold_Pressed.jpg");
	ImageIcon foldOverIM = new ImageIcon("images/jpegS/Fold_Hover.jpg");
	ImageIcon foldUpIM = new ImageIcon("images/jpegS/Fold_Normal.jpg");
	JLabel foldLabel =  new JLabel(foldUpIM,JLabel.CENTER);

	ImageIcon raiseDownIM = new ImageIcon("images/jpegS/Raise_Pressed.jpg");
	ImageIcon raiseOverIM = new ImageIcon("images/jpegS/Raise_Hover.jpg");
	ImageIcon raiseUpIM = new ImageIcon("images/jpegS/Raise_Normal.jpg");
	JLabel raiseLabel =  new JLabel(raiseUpIM,JLabel.CENTER);

	ImageIcon allinDownIM = new ImageIcon("images/jpegS/AllIn_Pressed.jpg");
	ImageIcon allinOverIM = new ImageIcon("images/jpegS/AllIn_Hover.jpg");
	ImageIcon allinUpIM = new ImageIcon("images/jpegS/AllIn_Normal.jpg");
	JLabel allinLabel =  new JLabel(allinUpIM,JLabel.CENTER);

	ImageIcon callDownIM = new ImageIcon("images/jpegS/Call_Pressed.jpg");
	ImageIcon callOverIM = new ImageIcon("images/jpegS/Call_Hover.jpg");
	ImageIcon callUpIM = new ImageIcon("images/jpegS/Call_Normal.jpg");
	JLabel callLabel =  new JLabel(callUpIM,JLabel.CENTER);

	ImageIcon checkDownIM = new ImageIcon("images/jpegS/Check_Pressed.jpg");
	ImageIcon checkOverIM = new ImageIcon("images/jpegS/Check_Hover.jpg");
	ImageIcon checkUpIM = new ImageIcon("images/jpegS/Check_Normal.jpg");
	JLabel checkLabel =  new JLabel(checkUpIM,JLabel.CENTER);
	
	private JButton refreshButton;
	private JButton exitButton;
	private JButton startGameButton;
	private JTextField amountAlreadyBet_Field;
	private JTextField potSize_Field;
	private JTextField amountNeededToCall_Field;
	JTextField raiseAmount_Field;
	private JTextField myChipAmount_Field;
	//labels
	private JLabel amountInLabel; //swing text, not image text
	private JLabel potSizeLabel; //swing text, not image text
	private JLabel amountCallLabel; //swing text, not image text
	private JLabel amountRaiseLabel; //swing text, not image text
	private JLabel myChipAmountLabel; //swing text, not image text

	//player Labels
	private JLabel P1info = new JLabel("                                     Empty Seat (0)                                     ");
	private JLabel P2info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P3info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P4info = new JLabel("Empty Seat (0)");
	private JLabel P5info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P6info = new JLabel("Empty Seat (0)                                     ");
	private JLabel P7info = new JLabel("                                     Empty Seat (0)                                     ");
	private JLabel P8info = new JLabel("Empty Seat (0)");
	
	/**
	 * Latest values from the server, kept as decimal text. updateAllValues shows them, and the
	 * click handlers and the AI parse them with Integer.parseInt.
	 */
	private String amountAlreadyBet="0";
	private String potSize="0";
	String amountNeededToCall="0";
	String raiseAmount="0";
	String myChipAmount="0";//store this locally
	
	/**
	 * Latest OtherPlayer for each seat 0..7, null until that seat's first update. It is static so
	 * the static drawBoard can read it.
	 */
	private static OtherPlayer allPlayers[] = new OtherPlayer[8];
	/**
	 * Each flag is set from its own field of every seat update and decides whether drawBoard shows
	 * that stage of community cards.
	 */
	private static boolean showFlop=false;
	private static boolean showTurn=false;
	private static boolean showRiver=false;
	/**
	 * The five community cards as sent; drawBoard reads them only when the matching stage flag is
	 * set.
	 */
	private static String communityCards[] = new String[5];
	/**
	 * Seat index holding the dealer button; it stays 0 until an update marks another seat.
	 */
	private static int dealerButton = 0;
		
	// Unused WindowListeners
	public void windowOpened(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowGainedFocus(WindowEvent e) {}
	public void windowLostFocus(WindowEvent e) {}
	public void windowStateChanged(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	/**
	 * Runs when the shared frame closes, because the building constructor registers this object on
	 * it; the listener is disconnected before the JVM exits.
	 */
	public void windowClosing(WindowEvent e) 
	{
		messageManager.disconnect(messageListener);
		System.exit(0);
	}
	    
	/**
	  * @param messageManager  the connection to use to talk to the server.
	  */	    
	public aiPlayer(MessageManager messageManager) 
	{
		// Requires the static frame to exist already, as the no-argument constructor creates it;
		// otherwise this throws NullPointerException.
		frame.addWindowListener(this);

		this.messageManager = messageManager;

		// Created here but only registered with the manager in connectToGame, at the end of this
		// constructor.
		messageListener = new MyMessageListener();

		messageArea = new JTextArea();
		messageArea.setEditable(false);
		messageArea.setWrapStyleWord(true);
		messageArea.setLineWrap(true);

		JScrollPane scrollPane = new JScrollPane(messageArea);
		inputArea = new JTextField();
		// Pressing Enter in the input field does the same as the Send button: it sends the text
		// under userName and clears the field.
		inputArea.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					messageManager.sendMessage(userName, inputArea.getText());
					inputArea.setText("");
				}
			}
		);
		JScrollPane inputPane = new JScrollPane(inputArea);
		scrollPane.setMinimumSize(new Dimension(800,110));
		scrollPane.setPreferredSize(new Dimension(800,110));
		inputPane.setMinimumSize(new Dimension(700,40));
		inputPane.setPreferredSize(new Dimension(800,40));
		JPanel superPane3 = new JPanel();
		superPane3.setLayout(new BoxLayout(superPane3, BoxLayout.X_AXIS));
		superPane3.setMinimumSize(new Dimension(800,40));
		superPane3.setPreferredSize(new Dimension(800,40));
		superPane3.add(inputPane);
		superPane3.setBackground(Color.white);
		ImageIcon chatSend = new ImageIcon("images/Send_Icon.jpg");
		sendButton = new JButton("Send",chatSend);
		superPane3.add(sendButton);
		sendButton.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent event) 
			{
				messageManager.sendMessage(userName, inputArea.getText());
				inputArea.setText("");
			}
		});
		addWindowListener(new WindowAdapter() 
		{
			public void windowClosing(WindowEvent e) 
			{
				messageManager.disconnect(messageListener);
				System.exit(0);
			}
		});
		// Chat history sits above the input row.
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scrollPane, superPane3);
		splitPane.setOneTouchExpandable(true);
		splitPane.setPreferredSize(new Dimension(800,150));

		// Seat labels surround the table image in the same order drawBoard uses: seats 0-2 across
		// the top, seat 3 on the right, seats 6, 5 and 4 across the bottom, and seat 7 on the
		// left.
		JPanel panelPlayerRow1 = new JPanel();
		panelPlayerRow1.setLayout(new javax.swing.BoxLayout(panelPlayerRow1, javax.swing.BoxLayout.Y_AXIS));
		

		JPanel panelPlayers = new JPanel();
		panelPlayers.setLayout(new javax.swing.BoxLayout(panelPlayers, javax.swing.BoxLayout.X_AXIS));
		panelPlayers.setBackground(Color.white);
		panelPlayers.add(P1info);
		panelPlayers.add(P2info);
		panelPlayers.add(P3info);

		JPanel panelPlayerCol3 = new JPanel();
		panelPlayerCol3.setLayout(new javax.swing.BoxLayout(panelPlayerCol3, javax.swing.BoxLayout.Y_AXIS));
		panelPlayerCol3.add(P4info);
		panelPlayerCol3.setBackground(Color.white);
		JPanel panelPlayers3 = new JPanel();
		panelPlayers3.setLayout(new javax.swing.BoxLayout(panelPlayers3, javax.swing.BoxLayout.X_AXIS));
		panelPlayers3.add(P7info);	
		panelPlayers3.add(P6info);
		panelPlayers3.add(P5info);
		panelPlayers3.setBackground(Color.white);

//put in Panel8 at the beginning of card row
		JPanel panelPlayerCol8 = new JPanel();
		panelPlayerCol8.setLayout(new javax.swing.BoxLayout(panelPlayerCol8, javax.swing.BoxLayout.Y_AXIS));
		panelPlayerCol8.add(P8info);
		panelPlayerCol8.setBackground(Color.white);
		
		ImageIcon gameTable = new ImageIcon("images/Game-Table.jpg");
		JLabel gameTableLabel =  new JLabel(gameTable);
		// This object's own content pane holds the table image and is placed between the top and
		// bottom seat rows.
		Container cp = getContentPane();
		cp.setLayout(new FlowLayout());
		cp.setBackground(Color.white);
		cp.add(gameTableLabel);
		
	
		panelPlayerRow1.add(panelPlayers);
		panelPlayerRow1.add(cp);
		panelPlayerRow1.add(panelPlayers3);
		panelPlayerRow1.setBackground(Color.white);

		JPanel selectTopicsPane = new JPanel();
		selectTopicsPane.setLayout(new javax.swing.BoxLayout(selectTopicsPane,
				javax.swing.BoxLayout.X_AXIS));
		selectTopicsPane.add(panelPlayerCol8);
		selectTopicsPane.add(panelPlayerRow1);
		selectTopicsPane.add(panelPlayerCol3);
		selectTopicsPane.setBackground(Color.white);
		JPanel selectionPane = new JPanel();
		selectionPane.setLayout(new javax.swing.BoxLayout(selectionPane, javax.swing.BoxLayout.Y_AXIS));				
		selectionPane.setMinimumSize(new Dimension(800,200));		
		selectionPane.add(selectTopicsPane);
		selectionPane.setBackground(Color.white);
		ImageIcon refreshButtonIM = new ImageIcon("images/Observe_Icon.jpg");
		ImageIcon exitIcon = new ImageIcon("images/Exit_Icon.jpg");
		ImageIcon startIcon = new ImageIcon("images/Start_Icon.jpg");
		// All three buttons report to actionPerformed, which tells them apart by event source.
		refreshButton = new JButton("Refresh",refreshButtonIM);
		refreshButton.addActionListener(this);	
		exitButton = new JButton("Exit",exitIcon);
		exitButton.addActionListener(this);	
		startGameButton = new JButton("",startIcon);
		startGameButton.addActionListener(this);				
						
		amountAlreadyBet_Field = new JTextField(10);
		amountAlreadyBet_Field.setEditable(false);
		potSize_Field = new JTextField(10);
		potSize_Field.setEditable(false);
		amountNeededToCall_Field = new JTextField(10);
		amountNeededToCall_Field.setEditable(false);
		// Only the raise field is editable; the raise click handler reads its text.
		raiseAmount_Field = new JTextField(10);
		raiseAmount_Field.setEditable(true);
		myChipAmount_Field = new JTextField(10);		
		myChipAmount_Field.setEditable(false);
		
		//labels for picture panels - swing text, not image text
		amountInLabel = new JLabel("Bet So Far:");
		potSizeLabel = new JLabel("Pot Size:");
		amountCallLabel = new JLabel("Call Amount:");
		amountRaiseLabel = new JLabel("Raise Amount:");
		myChipAmountLabel = new JLabel("Your Chip Amount:");

		JPanel superPane2 = new JPanel();
		superPane2.setLayout(new javax.swing.BoxLayout(superPane2,javax.swing.BoxLayout.X_AXIS));
		superPane2.setMinimumSize(new Dimension(600,75));
		superPane2.setPreferredSize(new Dimension(600,75));
		// wide enough that Exit stays in the row with wider fonts
		superPane2.setMaximumSize(new Dimension(1000,75));		
		superPane2.setBackground(Color.white);		


     
		JPanel foldAmountPanel = new JPanel();
		foldAmountPanel.setBackground(Color.white);
		foldAmountPanel.setLayout(new javax.swing.BoxLayout(foldAmountPanel,javax.swing.BoxLayout.Y_AXIS));
		foldAmountPanel.add(amountInLabel);
		foldAmountPanel.add(amountAlreadyBet_Field);
		
		// Each action is a panel holding an image label. The mouse handlers swap that label among
		// its normal, hover and pressed images, and a click sends a command only while isMyTurn is
		// set. The listener is on the panel, so a click anywhere in the panel counts.
		JPanel foldJPanel = new JPanel();
		foldJPanel.setBackground(Color.white);
		foldJPanel.addMouseListener(
				new MouseAdapter() 
				{
					public void mousePressed(MouseEvent me) 
					{
						foldLabel.setIcon(foldDownIM);
					}		

					public void mouseReleased(MouseEvent me) 
					{
						foldLabel.setIcon(foldUpIM);
					}		

					public void mouseExited(MouseEvent me) 
					{
						foldLabel.setIcon(foldUpIM);
					}		

					public void mouseEntered(MouseEvent me) 
					{
						foldLabel.setIcon(foldOverIM);
					}		

					public void mouseClicked(MouseEvent me) 
					{
						if (isMyTurn)
						{
							// Fold has no amount check.
							String commandText = "COMMAND:" + "fold";
							messageManager.sendMessage(userName, commandText);
							updateAllValues(); //just for sanity check
						}
					}		
				});	
		foldJPanel.add(foldLabel);

		foldAmountPanel.add(foldJPanel);

		JPanel potAmountPanel = new JPanel();
		potAmountPanel.setBackground(Color.white);
		potAmountPanel.setLayout(new javax.swing.BoxLayout(potAmountPanel,javax.swing.BoxLayout.Y_AXIS));
		potAmountPanel.add(potSizeLabel);
		potAmountPanel.add(potSize_Field);
		
		JPanel checkJPanel = new JPanel();
		checkJPanel.setBackground(Color.white);
		checkJPanel.addMouseListener(
				new MouseAdapter() 
				{
					public void mousePressed(MouseEvent me) 
					{
						checkLabel.setIcon(checkDownIM);
					}		

					public void mouseReleased(MouseEvent me) 
					{
						checkLabel.setIcon(checkUpIM);
					}		

					public void mouseExited(MouseEvent me) 
					{
						checkLabel.setIcon(checkUpIM);
					}		

					public void mouseEntered(MouseEvent me) 
					{
						checkLabel.setIcon(checkOverIM);
					}		

					public void mouseClicked(MouseEvent me) 
					{
						if (isMyTurn)
						{
							String commandText = "COMMAND:";
							// Check is sent only when nothing is owed. The test compares against
							// the text "0", which the seat-update parsing keeps normalised.
							if(amountNeededToCall.equals("0"))
							{
								commandText = commandText + "check";
								messageManager.sendMessage(userName, commandText);
								updateAllValues(); //just for sanity check
							}					
						}
					}		
				});	
		checkJPanel.add(checkLabel);
		potAmountPanel.add(checkJPanel);

		JPanel callAmountPanel = new JPanel();
		callAmountPanel.setBackground(Color.white);
		callAmountPanel.setLayout(new javax.swing.BoxLayout(callAmountPanel,javax.swing.BoxLayout.Y_AXIS));
		callAmountPanel.add(amountCallLabel);
		callAmountPanel.add(amountNeededToCall_Field);

		JPanel callJPanel = new JPanel();
		callJPanel.setBackground(Color.white);
		callJPanel.addMouseListener(
				new MouseAdapter() 
				{
					public void mousePressed(MouseEvent me) 
					{
						callLabel.setIcon(callDownIM);
					}		

					public void mouseReleased(MouseEvent me) 
					{
						callLabel.setIcon(callUpIM);
					}		

					public void mouseExited(MouseEvent me) 
					{
						callLabel.setIcon(callUpIM);
					}		

					public void mouseEntered(MouseEvent me) 
					{
						callLabel.setIcon(callOverIM);
					}		


					public void mouseClicked(MouseEvent me) 
					{
						if (isMyTurn)
						{
							// Call is sent only when the amount owed is above zero and below the
							// chip count, with the amount appended. For example, 50 owed with 500
							// chips sends COMMAND:call50, while owing 500 with 500 chips sends
							// nothing.
							if(Integer.parseInt(amountNeededToCall) < Integer.parseInt(myChipAmount)&& Integer.parseInt(amountNeededToCall) > 0)
							{
								String commandText = "COMMAND:" + "call" + amountNeededToCall;
								messageManager.sendMessage(userName, commandText);
								updateAllValues(); //just for sanity check
							}					
						}
					}		
				});	

		callJPanel.add(callLabel);
		callAmountPanel.add(callJPanel);
	//raise amount		
		JPanel raiseAmountPanel = new JPanel();
		raiseAmountPanel.setBackground(Color.white);
		raiseAmountPanel.setLayout(new javax.swing.BoxLayout(raiseAmountPanel,javax.swing.BoxLayout.Y_AXIS));
		raiseAmountPanel.add(amountRaiseLabel);
		raiseAmountPanel.add(raiseAmount_Field);

		JPanel raiseJPanel = new JPanel();
		raiseJPanel.setBackground(Color.white);
		raiseJPanel.addMouseListener(
				new MouseAdapter() 
				{
					public void mousePressed(MouseEvent me) 
					{
						raiseLabel.setIcon(raiseDownIM);
					}		

					public void mouseReleased(MouseEvent me) 
					{
						raiseLabel.setIcon(raiseUpIM);
					}		

					public void mouseExited(MouseEvent me) 
					{
						raiseLabel.setIcon(raiseUpIM);
					}		

					public void mouseEntered(MouseEvent me) 
					{
						raiseLabel.setIcon(raiseOverIM);
					}		

					public void mouseClicked(MouseEvent me) 
					{
						if (isMyTurn)
						{
							raiseAmount = raiseAmount_Field.getText();
							// The typed amount must be above zero and below the chip count. With
							// 500 chips, "200" sends COMMAND:raise200, "500" or "0" sends nothing,
							// and non-numeric text makes parseInt throw.
							if(Integer.parseInt(raiseAmount) < Integer.parseInt(myChipAmount)&&Integer.parseInt(raiseAmount) > 0&& Integer.parseInt(myChipAmount) - Integer.parseInt(raiseAmount) > 0)
							{
								String commandText = "COMMAND:";
								commandText = commandText + "raise" + raiseAmount;
								messageManager.sendMessage(userName, commandText);
								updateAllValues(); //just for sanity check
							}					
						}
					}		
				});	

		raiseJPanel.add(raiseLabel);
		raiseAmountPanel.add(raiseJPanel);

		//allin amount				
		JPanel allinAmountPanel = new JPanel();
		allinAmountPanel.setBackground(Color.white);
		allinAmountPanel.setLayout(new javax.swing.BoxLayout(allinAmountPanel,javax.swing.BoxLayout.Y_AXIS));
		allinAmountPanel.add(myChipAmountLabel);
		allinAmountPanel.add(myChipAmount_Field);		


		JPanel allinJPanel = new JPanel();
		allinJPanel.setBackground(Color.white);
		allinJPanel.addMouseListener(
				new MouseAdapter() 
				{
					public void mousePressed(MouseEvent me) 
					{
						allinLabel.setIcon(allinDownIM);
					}		

					public void mouseReleased(MouseEvent me) 
					{
						allinLabel.setIcon(allinUpIM);
					}		

					public void mouseExited(MouseEvent me) 
					{
						allinLabel.setIcon(allinUpIM);
					}		

					public void mouseEntered(MouseEvent me) 
					{
						allinLabel.setIcon(allinOverIM);
					}		

					public void mouseClicked(MouseEvent me) 
					{
						if (isMyTurn)
						{
							String commandText = "COMMAND:";
							// Sends the whole stored chip count, such as COMMAND:allin500, with no
							// amount check.
							commandText = commandText + "allin" + myChipAmount;
							messageManager.sendMessage(userName, commandText);
							updateAllValues(); //just for sanity check
						}
					}		
				});
					
		allinJPanel.add(allinLabel);
		allinAmountPanel.add(allinJPanel);

		JPanel refreshAmountPanel = new JPanel();
		refreshAmountPanel.setBackground(Color.white);
		refreshAmountPanel.setLayout(new javax.swing.BoxLayout(refreshAmountPanel,javax.swing.BoxLayout.Y_AXIS));
		JPanel startAmountPanelA = new JPanel();
		startAmountPanelA.setBackground(Color.white);
		startAmountPanelA.setMinimumSize(new Dimension (120,37));
		startAmountPanelA.setPreferredSize(new Dimension (120,37));
		startAmountPanelA.setMaximumSize(new Dimension (120,37));
		startAmountPanelA.add(startGameButton);	
		JPanel startAmountPanelB = new JPanel();
		startAmountPanelB.setBackground(Color.white);
		startAmountPanelB.setMinimumSize(new Dimension (120,37));
		startAmountPanelB.setPreferredSize(new Dimension (120,37));
		startAmountPanelB.setMaximumSize(new Dimension (120,37));
		startAmountPanelB.add(refreshButton);		
		refreshAmountPanel.add(startAmountPanelA);
		refreshAmountPanel.add(startAmountPanelB);
		refreshAmountPanel.setMinimumSize(new Dimension (120,75));
		refreshAmountPanel.setPreferredSize(new Dimension (120,75));
		refreshAmountPanel.setMaximumSize(new Dimension (120,75));		
		
		// The row, left to right: fold, check, call, raise, all-in, then start/refresh and exit.
		superPane2.add(foldAmountPanel);	
		superPane2.add(potAmountPanel);
		superPane2.add(callAmountPanel);
		superPane2.add(raiseAmountPanel);
		superPane2.add(allinAmountPanel);
		superPane2.add(refreshAmountPanel);		
		superPane2.add(exitButton);
					
		selectionPane.add(superPane2);
		
		JScrollPane actionPane = new JScrollPane(selectionPane);
		actionPane.setMinimumSize(new Dimension(800,450));
		actionPane.setPreferredSize(new Dimension(800,450));								
		// The divider starts 450 pixels down, below the game area.
		splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, actionPane, splitPane);
		splitPane2.setOneTouchExpandable(true);
		splitPane2.setDividerLocation(450);
		splitPane2.setPreferredSize(new Dimension(900,625));
		// Place content in frame.
		frame.getContentPane().add(splitPane2);
		frame.pack();
		frame.setVisible(true);											
		// Connecting comes after the frame is shown, and updateAllValues then draws the first
		// board, since drawBoard paints on the frame's Graphics.
		connectToGame();
		updateAllValues();
	}//end of constructor

	public static final String DEFAULT_MYSQL_PATH = "jdbc:mysql://localhost/handvalues?user=DB_USER&password=DB_PASSWORD";
	public static String mySQLPath = "";
	/**
	 * Loads holdem.properties into the system properties. A missing or unreadable file falls back
	 * to DEFAULT_MYSQL_PATH, but a file without the ELBERIX.holdem.MySQL.PATH key leaves
	 * mySQLPath null.
	 */
	public static void initPropertiesSetup()
	{
		try{
			// Loading into System.getProperties() adds every key in the file to the JVM-wide
			// system properties, not only the path read here.
			Properties props = System.getProperties();  
			FileInputStream fis=new FileInputStream("holdem.properties");  
			props.load(fis);
			fis.close();
			mySQLPath = props.getProperty("ELBERIX.holdem.MySQL.PATH");		
		}catch(Exception e){
			System.out.println("Unable to setup properties file which was setup when the server was created. Reverting to default mysql path.");
			mySQLPath = DEFAULT_MYSQL_PATH;
		}
	}

	/**
	 * Launcher: it reads the database path, creates the static frame and schedules the building
	 * instance. This object itself is never shown; the instance made in createAndShowGUI owns the
	 * table.
	 */
	public aiPlayer() 
	{
	    initPropertiesSetup();
	    JFrame.setDefaultLookAndFeelDecorated(true);
	    JDialog.setDefaultLookAndFeelDecorated(true);
	    frame = new JFrame("No Limit Texas Holdem Game - by Team Riverside");
	    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);	         	    
	    // The message dialog is modal, so the lines below wait until it is dismissed.
	    JOptionPane.showMessageDialog(frame,"AI player created, watch all the action on this GUI!");
	    userName = "AI v1.2";
	    inputAddress = "localhost";
	    //Schedule a job for the event-dispatching thread:
	    //creating and showing this application's GUI.
	    javax.swing.SwingUtilities.invokeLater(
	            new Runnable() {
		        public void run() {
		            createAndShowGUI();
		        }
		     }
	    );
	}    
	/**
	 * Runs one query on a fresh connection to mySQLPath and flattens the result into every column
	 * value of every row, in row order, joined by ':' without column names. Two rows (a, b) and
	 * (c, d) give "a:b:c:d".
	 */
	private static String executeMySQLCommand(String sqlQuery)
	{
		String resultLine = "";
		try{
		    // Loading the driver class registers it with DriverManager; a failure here is only
		    // printed, and the query is still attempted.
		    Class.forName("com.mysql.jdbc.Driver").newInstance();
		}catch(Exception e)
		{System.out.println("Weird exception caught.");}

		try {
		    Connection conn = DriverManager.getConnection(mySQLPath);
		    Statement stmt = null;
		    ResultSet rs = null;
			try 
			{
		        stmt = conn.createStatement();
		        rs = stmt.executeQuery(sqlQuery);
		        StringBuffer sb = new StringBuffer();
		        ResultSetMetaData rsmd = rs.getMetaData();
		        int columnCount = rsmd.getColumnCount();
		        for(int i=1;i<=columnCount;i++)
		            sb.append(rsmd.getColumnName(i)+"\t");
		        sb.append("\n");
		        while (rs.next()) 
		        {
		            for(int i=1;i<=columnCount;i++)
		            {
		                // The ':' goes before every value except the very first, so the line has
		                // no leading or trailing separator; a SQL NULL appears as the text "null".
		                if(!resultLine.equals(""))
		                    resultLine = resultLine + ":";
		                sb.append(rs.getObject(i)+"\t");
		                resultLine = resultLine + rs.getObject(i);
		            }
		            sb.append("\n");
		        }

			} 
		    finally {
		        // Closes the result set, statement and connection in that order whether the query
		        // worked or not.
		        if (rs != null) {
		            try {
		                rs.close();
		            } catch (SQLException sqlEx) { } // ignore
		           rs = null;
		        }
		        if (stmt != null) {
		            try {
		                stmt.close();
		            } catch (SQLException sqlEx) { } // ignore
		            stmt = null;
		        }
		        if (conn != null) {
		            try {
		                conn.close();
		            } catch (SQLException sqlEx) { } // ignore
		        }
		    }
		} catch (SQLException ex){
			// Any SQLException, including one from connecting, lands here and prints only the
			// first time. The method then returns whatever was joined before the failure, which is
			// empty if connecting failed.
			if(!displayedSQLError)
			{
				System.out.println("WARNING: You dont have MySQL properly installed. Additional information provided below:");
			    System.out.println("         SQLException: " + ex.getMessage());
			    System.out.println("         SQLState: " + ex.getSQLState());
			    System.out.println("         VendorError: " + ex.getErrorCode());
			    displayedSQLError = true;
			}
		}
		return resultLine;
	}
	
	    
	/**
	  * Create the GUI and show it.  For thread safety,
	  * this method should be invoked from the
	  * event-dispatching thread.
	  */
	private static void createAndShowGUI() {
		//Create and set up the content pane. (ie. THE ENTIRE GAME GUI)
		MessageManager messageManager = new SocketMessageManager(inputAddress);
	    // The new instance is not stored; the listeners registered during construction keep it in
	    // use.
	    new aiPlayer(messageManager);
	}    

	/**
	  * Attempt to connect to the game.
	  */	    
	public void connectToGame() {
		// Connect up to the game.
		messageManager.connect(messageListener, userName);
		// The listener is registered first, then the CONNECT_SERVER request is sent with the
		// player name as its body.
		messageManager.sendMessage("CONNECT_SERVER",userName);
		messageArea.setText("");
		inputArea.setEditable(true);
		inputArea.requestFocus();
	}

		     
	/**
	  * @param e  the event that has occurred.
	  */	    
	public void actionPerformed(ActionEvent e) {

		// check to see which component the event came from.
		String commandText = "COMMAND:";
		// Every button event repaints and redraws the cards at the end; Exit ends the JVM before
		// reaching that point.
		repaint();
					
						
		if (e.getSource() == exitButton)
		{
			messageManager.disconnect(messageListener);
			System.exit(0);
		}
		// Start sends COMMAND:STARTGAME; Refresh only repaints.
		if (e.getSource() == startGameButton)
		{
			commandText = commandText + "STARTGAME";
			messageManager.sendMessage(userName, commandText);
			updateAllValues();
		}
		if (e.getSource() == refreshButton)
		{
			repaint();
		}
			repaint();
			drawBoard();
	}

    
	/**
	 * Copies the stored strings into the five fields and redraws, and sends nothing. After a
	 * command the fields keep the old values until the server's next seat update, and every call
	 * overwrites any typed raise amount with the last one used.
	 */
	public void updateAllValues()
	{		
		amountAlreadyBet_Field.setText(amountAlreadyBet);
		potSize_Field.setText(potSize);
		amountNeededToCall_Field.setText(amountNeededToCall);
		raiseAmount_Field.setText(raiseAmount);
		myChipAmount_Field.setText(myChipAmount);
		repaint();
		drawBoard();
	}

	
	/**
	 * Each paint of this window also redraws the cards onto the shared frame after the normal
	 * paint.
	 */
	public void paint(Graphics g)
	{
	    super.paint(g);
	    drawBoard();
	}	


	/**
	 * drawBoard() draws the players' hole cards, the community cards and
	 * the dealer button onto the frame.
	 */
	private static void drawBoard()
	{
		Graphics2D g2D;//for drawing shapes, images and other graphical goodies to the background canvas
		// Drawing through getGraphics is not kept when the frame repaints, which is why paint,
		// actionPerformed and updateAllValues all call this method again.
		g = frame.getGraphics();		
		g2D = (Graphics2D) g;

		// p and p3 give each seat's card x and y, clockwise from the top-left: seats 0-2 along the
		// top, 3 on the right, 4-6 along the bottom from right to left, and 7 on the left. p2
		// gives the x of the five community cards, all drawn at y 196.
		int p[] = {270,432,594,675,594,432,270,166};
		int p2[] = {377,409,441,473,505};
		int p3[] = {120,120,120,200,260,260,260,200};

		//signs and cards for every player at a table
		for(int i=0;i<8;i++) //existing AND empty seats		
		{
			
			// Empty seats and seats out of the hand get no cards; the second card sits 32 pixels
			// right of the first.
			if(allPlayers[i] != null && allPlayers[i].isInHand())
			{
				guiCard a = new guiCard(p[i],p3[i],allPlayers[i].getFirstCard(),allPlayers[i].isMyPlayer());
				guiCard b = new guiCard(p[i]+32,p3[i],allPlayers[i].getSecondCard(),allPlayers[i].isMyPlayer());

				a.draw(g2D); //0
				b.draw(g2D); //1
			}
	       }

		//community cards
		if (showFlop)
		{
			// The flop draws cards 0-2, the turn card 3 and the river card 4; each flag is checked
			// on its own.
			guiCard a = new guiCard(p2[0],196,communityCards[0],true);
			guiCard b = new guiCard(p2[1],196,communityCards[1],true);
			guiCard c = new guiCard(p2[2],196,communityCards[2],true);

			a.draw(g2D); //0
			b.draw(g2D); //1
			c.draw(g2D); //2
		}
		if (showTurn)
		{
			guiCard a = new guiCard(p2[3],196,communityCards[3],true);
			a.draw(g2D); //3
		}
		if (showRiver)
		{
			guiCard a = new guiCard(p2[4],196,communityCards[4],true);

			a.draw(g2D); //4
		}
		
		//dealer button		
		g.setColor(Color.white);
		// The button sits left of and below the dealer seat's cards. For seat 3 at (675,200), the
		// 20-pixel circle's box starts at (635,230) and "D" is drawn at (640,245).
		g.fillOval(p[dealerButton]-40, p3[dealerButton]+30, 20, 20);
		g.setColor(Color.black);
		g.drawString("D",p[dealerButton]-35, p3[dealerButton]+45);
		// each call gets a new Graphics, so this one is let go
		g.dispose();
	}
	/**
	 * Only sets the flag; the callers test the flag first.
	 */
	public void notifyMe()
	{
		notifyMe = true;
	}
	/**
	 * Both branches store order, so afterwards soundID equals order; an equal value leaves it
	 * unchanged.
	 */
	public void doSound(final int order)
	{
		if(order < soundID)
		{
			soundID = order;
		}
		else if(order > soundID)
		{
			soundID = order;
		}
	}

	/**
	  * MessageDisplayer is an internal class.  It will be instantiated
      * on the event dispatch thread, and allows messages to be posted
      * in the message area whilst in a different thread.
	  */	    
	private class MessageDisplayer implements Runnable {

		private String fromUser;
		private String messageBody;

		public MessageDisplayer(String fromUser, String messageBody) {
			this.fromUser = fromUser;
			this.messageBody = messageBody;
		}

		/**
		 * Each message goes on a new line as "sender> body", and moving the caret to the end of
		 * the text keeps the scroll pane on the newest line.
		 */
		public void run() {
			messageArea.append("\n" + fromUser + "> " + messageBody);
			messageArea.setCaretPosition(messageArea.getText().length());
		}

	}

	/**
	  * The listener which listens out for messages.
	  */	    
	private class MyMessageListener implements MessageListener {

		/**
		 * Dispatches on the sender name: COMMAND_NEWHAND refreshes, COMMAND_SERVER carries one
		 * seat's state, and anything else is chat.
		 */
		public void messageReceived(final String fromUser, final String messageBody) 
		{
			// This test is not chained to the next one with else, so a COMMAND_NEWHAND message
			// also reaches the final else and is shown in the chat.
			if(fromUser.equals("COMMAND_NEWHAND"))
			{
				repaint();
				updateAllValues();
				repaint();
				drawBoard();
				repaint();		
			}
			if(fromUser.equals("COMMAND_SERVER"))
			{
				/*
				 * colon separated fields:
				 * 		seat index, current player, sound id, name, chip count,
				 * 		in hand, dealer button, two hole cards, five community cards,
				 * 		flop/turn/river visible,
				 * 		(own player only) pot size, bet so far, amount to call,
				 * 		doing blinds
				 */
				StringTokenizer st = new StringTokenizer(messageBody,":");
				// StringTokenizer skips empty fields, so every field must be non-empty. A short
				// message throws NoSuchElementException partway, leaving the fields read before it
				// already applied.
				OtherPlayer ourPlayer = new OtherPlayer();
				ourPlayer.setIndex(st.nextToken());
				currentPlayer = Integer.parseInt(st.nextToken());
				int playerSound = Integer.parseInt(st.nextToken());
				ourPlayer.setName(st.nextToken());
				ourPlayer.setChipCount(st.nextToken());
				String isInHand = st.nextToken(); //is T or F
				// Only "F" marks the seat out of the hand; any other text counts as in.
				if(isInHand.equals("F"))
					ourPlayer.setIsInHand(false);
				else
					ourPlayer.setIsInHand(true);
		
				// Only a "T" moves the button, to this seat; otherwise the last position stays.
				if(st.nextToken().equals("T"))
					dealerButton = ourPlayer.getIndex();
		
				ourPlayer.setFirstCard(st.nextToken());
				ourPlayer.setSecondCard(st.nextToken());
				for(int i=0;i<5;i++)
					communityCards[i] = st.nextToken();
				// this sets the flop, turn and river to be visible or not visible	
				String flop = st.nextToken();
				// Each stage is shown unless its field is exactly "F".
				if(flop.equals("F"))
					showFlop=false;
				else
					showFlop=true;
				
				String turn = st.nextToken();
				if(turn.equals("F"))
					showTurn=false;
				else
					showTurn=true;
								
				String river = st.nextToken();
				if(river.equals("F"))
					showRiver=false;
				else
					showRiver=true;

					
				execMe=false;
				// The own seat is found by name. Only its message carries the pot, bet-so-far and
				// call fields, so reading them only here keeps the doing-blinds field last in both
				// message forms.
				if(userName.equals(ourPlayer.getName()))
				{
					doSound(playerSound);
					myChipAmount = String.valueOf(ourPlayer.getChipCount());
					potSize = st.nextToken();
					amountAlreadyBet = st.nextToken();
					// Parsing and reformatting normalises the text, so "007" becomes "7" and later
					// equals("0") tests match any zero; a non-number throws here.
					amountNeededToCall = String.valueOf(Integer.parseInt(st.nextToken()));
					ourPlayer.setIsMyPlayer(true);
					execMe=true;
				}
				//update
				allPlayers[ourPlayer.getIndex()] = ourPlayer;
				updateAllValues();		
						
				// Label text is the name with the chip count in parentheses, e.g. a player P with
				// 250 chips shows "P(250)".
				String playerInformation = ourPlayer.getName()+"("+ourPlayer.getChipCount()+")";
				if(!ourPlayer.isInHand())
				{
					playerInformation += "\n[Folded]";
				}
					
				// Every case follows one pattern. When this seat is current, its label turns blue
				// and isMyTurn becomes true for its own name and false for any other; otherwise
				// the label turns black and isMyTurn keeps its value.
				switch(ourPlayer.getIndex())
				{
					case 0:
					{
					if (currentPlayer == 0)
					{
						if(ourPlayer.getName().equals(userName))
						{
							isMyTurn = true;
							if(!notifyMe)
								notifyMe();
						}
						else
						{
						isMyTurn = false;
						}

						P1info.setForeground(Color.blue);
					}
					else
						P1info.setForeground(Color.black);
			
					P1info.setText("                                     "+playerInformation+"                                     ");
					 
					 
						break;
					}
					case 1:
					{
					if (currentPlayer == 1)
					{
						if(ourPlayer.getName().equals(userName))
						{
							isMyTurn = true;
							if(!notifyMe)
								notifyMe();
						}
						else
						{
						isMyTurn = false;
						}	
							P2info.setForeground(Color.blue);
					}
					else
						P2info.setForeground(Color.black);
			
					P2info.setText(playerInformation+"                                     ");
						break;
					}
					case 2:
					{

					if (currentPlayer == 2)
					{
						if(ourPlayer.getName().equals(userName))
						{
							isMyTurn = true;
							if(!notifyMe)
								notifyMe();
						
						}
						else
						{
						isMyTurn = false;
						}	
						P3info.setForeground(Color.blue);
					}
					else
						P3info.setForeground(Color.black);
			
					P3info.setText(playerInformation+"                                     ");
			
						break;
					}
					case 3:
					{
					if (currentPlayer == 3)
					{
						if(ourPlayer.getName().equals(userName))
						{
							isMyTurn = true;
							if(!notifyMe)
								notifyMe();
						}
						else
						{
						isMyTurn = false;
						}	
						P4info.setForeground(Color.blue);

					}
					else
						P4info.setForeground(Color.black);
			
						P4info.setText(playerInformation);
						break;
					}
					case 4:
						if (currentPlayer == 4)
						{
							if(ourPlayer.getName().equals(userName))
							{
								isMyTurn = true;
								if(!notifyMe)
									notifyMe();
							}
							else
							{
							isMyTurn = false;
							}	
							P5info.setForeground(Color.blue);
						}
						else
							P5info.setForeground(Color.black);
							P5info.setText(playerInformation+"                                     ");
							break;
					case 5:
					{
						if (currentPlayer == 5)
						{
							if(ourPlayer.getName().equals(userName))
							{
								isMyTurn = true;
								if(!notifyMe)
									notifyMe();
							}
							else
							{
							isMyTurn = false;
							}					
							
							P6info.setForeground(Color.blue);
						}
						else
							P6info.setForeground(Color.black);
							P6info.setText(playerInformation+"                                     ");
							break;
					}
					case 6:
					{
					if (currentPlayer == 6)
					{
						if(ourPlayer.getName().equals(userName))
						{
							isMyTurn = true;
							if(!notifyMe)
								notifyMe();
						}
						else
						{
						isMyTurn = false;
						}					
							P7info.setForeground(Color.blue);
					}
					else
						P7info.setForeground(Color.black);

					P7info.setText("                                     "+playerInformation+"                                     ");
						break;
					}
					case 7:
					{
					if (currentPlayer == 7)
					{
						if(ourPlayer.getName().equals(userName))
						{
							isMyTurn = true;
							if(!notifyMe)
								notifyMe();
						}
						else
						{
						isMyTurn = false;
						}						
						P8info.setForeground(Color.blue);
					}
					else
						P8info.setForeground(Color.black);
			
					P8info.setText(playerInformation);
						break;
					}
					default:
						return;
				}//end switch

				// This is the last field, read after the switch; the default branch returns before
				// reading it.
				String doingBlindsString = st.nextToken();
				if (doingBlindsString.equals("T"))
					doingBlinds = true;
				else
					doingBlinds = false;
			// Acts only on its own turn, outside the blinds, and only while handling its own
			// seat's message while its seat is the current one; isMyTurn alone may be left over
			// from its last turn.
			if(isMyTurn&&!doingBlinds&&execMe&&currentPlayer==ourPlayer.getIndex())
			{
				// look up the win probability of the hole cards and act on it
				String ProbabilityResult = "0";
				// toCard fills each Card from the hole-card text stored for the current seat,
				// which the condition above makes its own seat.
				Card firstCard = new Card();
				firstCard.toCard(allPlayers[currentPlayer].getFirstCard());
				Card secondCard = new Card();
				secondCard.toCard(allPlayers[currentPlayer].getSecondCard());

				String probabilityLine;
				// Equal numeric suits pick the suited table, otherwise the unsuited one; each
				// query returns the whole table flattened into one ':'-separated line.
				if(firstCard.getNumSuit()==secondCard.getNumSuit())
					probabilityLine = executeMySQLCommand("SELECT * FROM hands_suited");
				else
					probabilityLine = executeMySQLCommand("SELECT * FROM hands_unsuited");
    			// The table is read as 13 values per row. The two loops stop on token (rank1 - 1)
    			// + (rank2 - 1) * 13, counting from 0; ranks 3 and 2 give token 2 + 13 = 15. If
    			// the line runs out first, the last token read is used. An empty line, as when the
    			// database can't be read, leaves the probability at 0: the AI folds to a bet and
    			// checks otherwise.
    			StringTokenizer probabilityTokens = new StringTokenizer(probabilityLine,":");
    			for(int i=0;i<firstCard.getNumRank()&&probabilityTokens.hasMoreTokens();i++)
    				ProbabilityResult = probabilityTokens.nextToken();     
				for(int i=0;i<((secondCard.getNumRank()-1)*13)&&probabilityTokens.hasMoreTokens();i++)
    				ProbabilityResult = probabilityTokens.nextToken();    
				// Logs every decision's ranks and looked-up probability to the console.
				System.out.println("HAND: "+firstCard.getNumRank()+"+"+secondCard.getNumRank()+"     PROB: "+ProbabilityResult);
				// A positive amount owed leads to a choice between call and fold; otherwise the
				// choice is between raise and check.
				if(Integer.parseInt(amountNeededToCall) > 0)
				{
					// Calls when the share of its chips it must put in is at most the probability.
					// For example, 50 owed with 500 chips gives 0.1, so a probability of 0.35
					// calls and 0.05 folds; chips "0" give Infinity, which folds.
					if((Double.parseDouble(amountNeededToCall)/Double.parseDouble(myChipAmount)) <= Double.parseDouble(ProbabilityResult))
					{
						// When the amount owed is at least the chip count, nothing is sent and
						// only the console line prints; this logic never chooses all-in.
						if(Integer.parseInt(amountNeededToCall) < Integer.parseInt(myChipAmount) && Integer.parseInt(amountNeededToCall) > 0)
						{
							String commandText = "COMMAND:" + "call" + amountNeededToCall;
							messageManager.sendMessage(userName, commandText);
							updateAllValues(); //just for sanity check
						}					
						else
						{
							System.out.println("Sanity check failed.");
						}				
					}
					else
					{ 
						String commandText = "COMMAND:" + "fold";
						messageManager.sendMessage(userName, commandText);
						updateAllValues(); //just for sanity check
					}
				}
				else
				{
						// Nothing is owed here, so the ratio is 0 and the probability alone
						// decides: above 0.20 raises, otherwise checks, as it does when the raise
						// below truncates to 0. A chip count of "0" makes the ratio NaN, which
						// fails the test.
						if((Double.parseDouble(amountNeededToCall)/Double.parseDouble(myChipAmount)) <= Double.parseDouble(ProbabilityResult) && (Double.parseDouble(ProbabilityResult) > 0.20)
								&& (int)(Double.parseDouble(myChipAmount)*((Double.parseDouble(ProbabilityResult) - .15)*.25)) > 0) //RAISE
						{
							// The raise is a share of the chips that grows with the probability.
							// With 1000 chips and probability 0.65 it is (int)(1000 * 0.5 * 0.25)
							// = 125, sent as COMMAND:raise125.
							String commandText = "COMMAND:" + "raise"+(int)(Double.parseDouble(myChipAmount)*((Double.parseDouble(ProbabilityResult) - .15)*.25));
							messageManager.sendMessage(userName, commandText);
							updateAllValues(); //just for sanity check
						}					
						else
						{ 
							String commandText = "COMMAND:";
							// The same text test as the check button, so a zero read from the
							// server still matches after normalising.
							if(amountNeededToCall.equals("0"))
							{
								commandText = commandText + "check";
								messageManager.sendMessage(userName, commandText);
								updateAllValues(); //just for sanity check
							}					
						}
				}
			}
		}
		else
			SwingUtilities.invokeLater(new MessageDisplayer(fromUser, messageBody));

	}
	}

}

/*
 * Shows a practice copy of the poker table screen in which clicking a control opens a dialog
 * saying what that control does in a real game, instead of acting. The constructor builds the
 * whole layout in one pass: the table image ringed by eight seat labels, a row of bet fields with
 * image buttons, two columns of side buttons, and a chat area, stacked in two vertical split
 * panes. The finished layout goes into the static frame rather than into this object, so a new
 * instance replaces the previous content of that one window. Image buttons swap icons on press,
 * hover and exit and play a sound on click, while the Refresh, Exit and start buttons all go
 * through actionPerformed, which picks the dialog by event source.
 */
package elberix.holdem.Gui;

import elberix.holdem.Network.MessageListener;
import elberix.holdem.Network.MessageManager;
import elberix.holdem.Player.OtherPlayer;
import elberix.holdem.Sound.waveObj;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Listens for its own Refresh, Exit and start buttons and for window events on the shared frame;
 * the JFrame it extends only lends its content pane to the table image.
 */
public class howToUse extends JFrame implements ActionListener, WindowListener{
	/**
	 * Padding placed around seat names in the two horizontal rows so BoxLayout spreads three names
	 * across the table width; seats 4 and 8 sit alone in vertical side columns and get no padding.
	 */
	public final String SPACEBUFFER = "                                     ";
	public JSplitPane splitPane, splitPane2;
	private JTextArea messageArea;
	private JTextField inputArea;
	private JButton sendButton;
	/**
	 * Static, so every instance builds its layout into this one shared window, in place of the
	 * last one's, and packs it.
	 */
	static JFrame frame = new JFrame("How To Use Our Game");
	static String inputAddress = "localhost";
	static Graphics g;
	int currentPlayer = 0;
	int soundID = 0;
	/**
	 * One player shared by all instances; each image-button click hands it a wav path to play.
	 */
	static waveObj song = new waveObj();
	boolean isMyTurn = false;
	boolean notifyMe = false;
	boolean doingBlinds;
	private JButton rulesButton;
	private static String userName;
	private MessageManager messageManager;
	public MessageListener  messageListener;

	/**
	 * Each action button has three icons (pressed, hover, normal); its label starts on the normal
	 * one and the mouse listener on the wrapping panel swaps among them.
	 */
	ImageIcon foldDownIM	= new ImageIcon("images/jpegS/Fold_Pressed.jpg");
	ImageIcon foldOverIM	= new ImageIcon("images/jpegS/Fold_Hover.jpg");
	ImageIcon foldUpIM		= new ImageIcon("images/jpegS/Fold_Normal.jpg");
	JLabel foldLabel		= new JLabel(foldUpIM, SwingConstants.CENTER);

	ImageIcon raiseDownIM	= new ImageIcon("images/jpegS/Raise_Pressed.jpg");
	ImageIcon raiseOverIM	= new ImageIcon("images/jpegS/Raise_Hover.jpg");
	ImageIcon raiseUpIM		= new ImageIcon("images/jpegS/Raise_Normal.jpg");
	JLabel raiseLabel		= new JLabel(raiseUpIM, SwingConstants.CENTER);

	ImageIcon allinDownIM	= new ImageIcon("images/jpegS/AllIn_Pressed.jpg");
	ImageIcon allinOverIM	= new ImageIcon("images/jpegS/AllIn_Hover.jpg");
	ImageIcon allinUpIM		= new ImageIcon("images/jpegS/AllIn_Normal.jpg");
	JLabel allinLabel		= new JLabel(allinUpIM, SwingConstants.CENTER);

	ImageIcon callDownIM	= new ImageIcon("images/jpegS/Call_Pressed.jpg");
	ImageIcon callOverIM	= new ImageIcon("images/jpegS/Call_Hover.jpg");
	ImageIcon callUpIM		= new ImageIcon("images/jpegS/Call_Normal.jpg");
	JLabel callLabel		= new JLabel(callUpIM, SwingConstants.CENTER);

	ImageIcon checkDownIM	= new ImageIcon("images/jpegS/Check_Pressed.jpg");
	ImageIcon checkOverIM	= new ImageIcon("images/jpegS/Check_Hover.jpg");
	ImageIcon checkUpIM		= new ImageIcon("images/jpegS/Check_Normal.jpg");
	JLabel checkLabel		= new JLabel(checkUpIM, SwingConstants.CENTER);


	private JButton refreshButton, exitButton, startGameButton;
	private JTextField amountAlreadyBet_Field,potSize_Field,amountNeededToCall_Field,raiseAmount_Field,myChipAmount_Field;
	private JLabel amountInLabel,potSizeLabel,amountCallLabel,amountRaiseLabel,myChipAmountLabel;
	/**
	 * Seat labels are placed so that 1, 2, 3 run across the top, 4 on the right, 7, 6, 5 across
	 * the bottom and 8 on the left.
	 */
	private JLabel P1info = new JLabel(SPACEBUFFER + "Player     (1)" + SPACEBUFFER);
	private JLabel P2info = new JLabel(			"Player     (2)" + SPACEBUFFER);
	private JLabel P3info = new JLabel(			"Player     (3)" + SPACEBUFFER);
	private JLabel P4info = new JLabel(			"Player     (4)");
	private JLabel P5info = new JLabel(			"Player     (5)" + SPACEBUFFER);
	private JLabel P6info = new JLabel(			"Player     (6)" + SPACEBUFFER);
	private JLabel P7info = new JLabel(SPACEBUFFER + "Player     (7)" + SPACEBUFFER);
	private JLabel P8info = new JLabel(			"Player     (8)");
	/**
	 * Fixed sample figures copied into the fields at the end of the constructor so the screen
	 * looks like a hand in progress; raiseAmount is empty, which leaves the editable raise field
	 * blank.
	 */
	private String amountAlreadyBet = "2000";
	private String potSize = "9000";
	private String amountNeededToCall = "1000";
	private String raiseAmount = "";
	private String myChipAmount = "8000";

	/**
	 * Eight slots, one per seat label; communityCards has five, one per board card.
	 */
	private static OtherPlayer[] allPlayers = new OtherPlayer[8];
	private static boolean showFlop = false;
	private static boolean showTurn = false;
	private static boolean showRiver = false;
	private static String[] communityCards = new String[5];
	private static int dealerButton = 0;
	/**
	 * Sound paths looked up by index; indices 2 and 3 both give ChipsBet.wav, so those two ids
	 * play the same clip.
	 */
	private String[] soundIDSong = {"sounds/UserTurn.wav", "sounds/ButtonClick.wav", "sounds/ChipsBet.wav",
			"sounds/ChipsBet.wav", "sounds/FoldCards.wav", "sounds/DealCard.wav", "sounds/NewHand.wav", "sounds/Flop.wav"};

	public void windowOpened(WindowEvent e) {}
	public void windowIconified(WindowEvent e){}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e){}
	public void windowGainedFocus(WindowEvent event) {}
	public void windowLostFocus(WindowEvent event) {}
	public void windowStateChanged(WindowEvent event) {}
	public void windowClosed(WindowEvent e) {}	
	public void windowClosing(WindowEvent e) {}



	public howToUse(){
		// Every window callback on this class is empty, so closing frame falls to its default
		// close operation. The shared frame lets go of the last instance first.
		for (WindowListener old : frame.getWindowListeners())
			if (old instanceof howToUse)
				frame.removeWindowListener(old);
		frame.addWindowListener(this);
		// Read-only and wrapped at word boundaries; here it only ever holds the starting hint.
		messageArea = new JTextArea();
		messageArea.setEditable(false);
		messageArea.setWrapStyleWord(true);
		messageArea.setLineWrap(true);
		messageArea.append("Click a button to see what it does in the game");
		JScrollPane areaScrollPane = new JScrollPane(messageArea);
		
		inputArea = new JTextField();
		// Pressing Enter in the input field runs this empty handler, so nothing happens; only the
		// Send button reacts.
		inputArea.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent event) {
			}
		});
		JScrollPane sendScrollPane = new JScrollPane(inputArea);
		// Heights of 110 for the log and 40 for the input row add up to the 150 preferred for
		// splitPane further down.
		areaScrollPane.setMinimumSize(new Dimension(800, 110));
		areaScrollPane.setPreferredSize(new Dimension(800, 110));
		
		sendScrollPane.setMinimumSize(new Dimension(700, 40));
		sendScrollPane.setPreferredSize(new Dimension(800, 40));
		JPanel messagePanel = new JPanel();
		messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.X_AXIS));
		messagePanel.setMinimumSize(new Dimension(800, 40));
		messagePanel.setPreferredSize(new Dimension(800, 40));
		messagePanel.add(sendScrollPane);
		messagePanel.setBackground(Color.white);
		rulesButton = new JButton("Help");
		// Like Send, Help has its own anonymous listener and shows a dialog rather than the rules.
		rulesButton.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent event) {
				JOptionPane.showMessageDialog(frame, "This button displays the rules of the game.");
			}
		});
		ImageIcon sendIcon = new ImageIcon("images/Send_Icon.jpg");
		sendButton = new JButton("Send", sendIcon);
		messagePanel.add(sendButton);
		sendButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event){
					JOptionPane.showMessageDialog(frame, "Click here to send the message you have typed to other players or observers.");
			}
		});
		// Registered on this object, not on frame, so it would fire only if this JFrame itself
		// were shown; the handler is empty either way.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				
			}
		});
		// Chat log above, input row below; the one-touch arrows let the user collapse either side.
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,areaScrollPane,messagePanel);
		splitPane.setOneTouchExpandable(true);
		splitPane.setPreferredSize(new Dimension(800,150));
		JPanel gamePanel = new JPanel();
		gamePanel.setLayout(new BoxLayout(gamePanel, BoxLayout.Y_AXIS));
		JPanel P1P2P3Panel = new JPanel();
		P1P2P3Panel.setLayout(new BoxLayout(P1P2P3Panel, BoxLayout.X_AXIS));
		P1P2P3Panel.setBackground(Color.white);
		P1P2P3Panel.add(P1info);
		P1P2P3Panel.add(P2info);
		P1P2P3Panel.add(P3info);
		
		JPanel P4Panel = new JPanel();
		P4Panel.setLayout(new BoxLayout(P4Panel, BoxLayout.Y_AXIS));
		P4Panel.add(P4info);
		P4Panel.setBackground(Color.white);

		JPanel P5P6P7Panel = new JPanel();
		P5P6P7Panel.setLayout(new BoxLayout(P5P6P7Panel, BoxLayout.X_AXIS));
		// Added 7, 6, 5 from left to right so that, with 1 to 3 across the top, 4 on the right and
		// 8 on the left, seat numbers run clockwise around the table image.
		P5P6P7Panel.add(P7info);
		P5P6P7Panel.add(P6info);
		P5P6P7Panel.add(P5info);
		P5P6P7Panel.setBackground(Color.white);
		
		JPanel P8Panel = new JPanel();
		P8Panel.setLayout(new BoxLayout(P8Panel, BoxLayout.Y_AXIS));
		P8Panel.add(P8info);
		P8Panel.setBackground(Color.white);
		
		JLabel label = new JLabel(new ImageIcon("images/TablewRealPeople_800x350dpi.jpg"));
		// This JFrame's own content pane is reused as the holder for the table image and nested in
		// gamePanel between the two seat rows; the constructor makes only the shared frame
		// visible.
		Container c = getContentPane();
		c.setLayout(new FlowLayout());
		c.setBackground(Color.white);
		c.add(label);
		gamePanel.add(P1P2P3Panel);
		gamePanel.add(c);
		gamePanel.add(P5P6P7Panel);
		gamePanel.setBackground(Color.white);
		
		JPanel sectionPanel = new JPanel();
		sectionPanel.setLayout(new BoxLayout(sectionPanel, BoxLayout.X_AXIS));
		// Left seat column, table in the middle, right seat column.
		sectionPanel.add(P8Panel);
		sectionPanel.add(gamePanel);
		sectionPanel.add(P4Panel);
		sectionPanel.setBackground(Color.white);
		
		//this panel is just the wrapper for everything
		JPanel wrapperPanel = new JPanel();
		wrapperPanel.setLayout(new BoxLayout(wrapperPanel, BoxLayout.Y_AXIS));
		wrapperPanel.setMinimumSize(new Dimension(800, 200));
		wrapperPanel.add(sectionPanel);
		wrapperPanel.setBackground(Color.white);
		ImageIcon observeIcon = new ImageIcon("images/Observe_Icon.jpg");
		ImageIcon exitIcon = new ImageIcon("images/Exit_Icon.jpg");
		ImageIcon startIcon = new ImageIcon("images/Start_Icon.jpg");
		refreshButton = new JButton("Refresh", observeIcon);
		// These three buttons share actionPerformed; every other control has its own anonymous
		// listener.
		refreshButton.addActionListener(this);
		exitButton = new JButton( "Exit", exitIcon);
		exitButton.addActionListener(this);
		startGameButton= new JButton( "", startIcon);
		startGameButton.addActionListener(this);

		// Ten columns each; all are read-only except the raise field, which the user can type
		// into.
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


		JPanel amountPanel = new JPanel();
		amountPanel.setBackground(Color.white);
		amountPanel.setLayout(new BoxLayout(amountPanel, BoxLayout.Y_AXIS));
		amountPanel.add(amountInLabel);
		amountPanel.add(amountAlreadyBet_Field);
		JPanel foldpanel = new JPanel();
		foldpanel.setBackground(Color.white);
		// The listener sits on the wrapping panel, not the label; a JLabel with no mouse listener
		// lets events pass to its parent, so clicks on the image reach it. Release and exit both
		// restore the normal icon, so after a press and release over the button it stays on
		// normal, not hover, until the pointer leaves and comes back.
		foldpanel.addMouseListener(new MouseAdapter(){
			public void mousePressed  (MouseEvent me){ foldLabel.setIcon(foldDownIM);}
			public void mouseReleased (MouseEvent me){ foldLabel.setIcon(foldUpIM);}
			public void mouseExited   (MouseEvent me){ foldLabel.setIcon(foldUpIM);}
			public void mouseEntered  (MouseEvent me){ foldLabel.setIcon(foldOverIM);}
			// AWT delivers a click only after press and release at the same spot, so the icon is
			// already back to normal when the sound starts and the modal dialog opens.
			public void mouseClicked  (MouseEvent me){
				song.play("sounds/FoldCards.wav");
				JOptionPane.showMessageDialog(frame, "During game play, this button allows you to fold this hand.");
			}
		});
		foldpanel.add(foldLabel);
		amountPanel.add(foldpanel);

		JPanel potsizePanel = new JPanel();
		potsizePanel.setBackground(Color.white);
		potsizePanel.setLayout(new BoxLayout(potsizePanel, BoxLayout.Y_AXIS));
		potsizePanel.add(potSizeLabel);
		potsizePanel.add(potSize_Field);
		JPanel checkpanel = new JPanel();
		checkpanel.setBackground(Color.white);
		checkpanel.addMouseListener(new MouseAdapter(){
			public void mousePressed  (MouseEvent me){checkLabel.setIcon(checkDownIM); }
			public void mouseReleased (MouseEvent me){checkLabel.setIcon(checkUpIM);   }
			public void mouseExited   (MouseEvent me){checkLabel.setIcon(checkUpIM);   }
			public void mouseEntered  (MouseEvent me){checkLabel.setIcon(checkOverIM); }
			public void mouseClicked  (MouseEvent me){
				// Check plays the generic click sound, while call, raise and all-in all play
				// ChipsBet.wav.
				song.play("sounds/ButtonClick.wav");
				JOptionPane.showMessageDialog(frame, "During game play, this button allows you to check the bet.");
			}
		});
		checkpanel.add(checkLabel);
		potsizePanel.add(checkpanel);
		JPanel callAmountPanel = new JPanel();
		callAmountPanel.setBackground(Color.white);
		callAmountPanel.setLayout(new BoxLayout(callAmountPanel, BoxLayout.Y_AXIS));
		callAmountPanel.add(amountCallLabel);
		callAmountPanel.add(amountNeededToCall_Field);
		JPanel callpanel = new JPanel();
		callpanel.setBackground(Color.white);
		callpanel.addMouseListener(new MouseAdapter(){
			public void mousePressed  (MouseEvent me){callLabel.setIcon(callDownIM); }
			public void mouseReleased (MouseEvent me){callLabel.setIcon(callUpIM);   }
			public void mouseExited   (MouseEvent me){callLabel.setIcon(callUpIM);   }
			public void mouseEntered  (MouseEvent me){callLabel.setIcon(callOverIM); }
			public void mouseClicked  (MouseEvent me){
				song.play("sounds/ChipsBet.wav");
				JOptionPane.showMessageDialog(frame, "During game play, this button allows you to call the bet.");
			}
		});
		callpanel.add(callLabel);
		callAmountPanel.add(callpanel);
		JPanel raiseAmountPanel = new JPanel();
		raiseAmountPanel.setBackground(Color.white);
		raiseAmountPanel.setLayout(new BoxLayout(raiseAmountPanel, BoxLayout.Y_AXIS));
		raiseAmountPanel.add(amountRaiseLabel);
		raiseAmountPanel.add(raiseAmount_Field);
		JPanel raisepanel = new JPanel();
		raisepanel.setBackground(Color.white);
		raisepanel.addMouseListener(new MouseAdapter(){
			public void mousePressed  (MouseEvent me){raiseLabel.setIcon(raiseDownIM); }
			public void mouseReleased (MouseEvent me){raiseLabel.setIcon(raiseUpIM);   }
			public void mouseExited   (MouseEvent me){raiseLabel.setIcon(raiseUpIM);   }
			public void mouseEntered  (MouseEvent me){raiseLabel.setIcon(raiseOverIM); }
			public void mouseClicked  (MouseEvent me){
				song.play("sounds/ChipsBet.wav");
				JOptionPane.showMessageDialog(frame, "During game play, this button allows you to raise the bet.");
			}
		});
		raisepanel.add(raiseLabel);
		raiseAmountPanel.add(raisepanel);
		JPanel myChipPanel = new JPanel();
		myChipPanel.setBackground(Color.white);
		myChipPanel.setLayout(new BoxLayout(myChipPanel, BoxLayout.Y_AXIS));
		myChipPanel.add(myChipAmountLabel);
		myChipPanel.add(myChipAmount_Field);
		JPanel allinpanel = new JPanel();
		allinpanel.setBackground(Color.white);
		allinpanel.addMouseListener(new MouseAdapter(){
			public void mousePressed  (MouseEvent me){allinLabel.setIcon(allinDownIM); }
			public void mouseReleased (MouseEvent me){allinLabel.setIcon(allinUpIM);   }
			public void mouseExited   (MouseEvent me){allinLabel.setIcon(allinUpIM);   }
			public void mouseEntered  (MouseEvent me){allinLabel.setIcon(allinOverIM); }
			public void mouseClicked  (MouseEvent me){
				song.play("sounds/ChipsBet.wav");
				JOptionPane.showMessageDialog(frame, "During game play, this button allows you to put all your chips in the pot.");
			}
		});
		allinpanel.add(allinLabel);
		myChipPanel.add(allinpanel);
		// Two 120x37 rows stacked in a 120x75 column, start above refresh; minimum, preferred and
		// maximum are all pinned so BoxLayout neither stretches nor squeezes them.
		JPanel startPanel = new JPanel();
		startPanel.setBackground(Color.white);
		startPanel.setLayout(new BoxLayout(startPanel, BoxLayout.Y_AXIS));
		JPanel startpanel2 = new JPanel();
		startpanel2.setBackground(Color.white);
		startpanel2.setMinimumSize(new Dimension(120, 37));
		startpanel2.setPreferredSize(new Dimension(120, 37));
		startpanel2.setMaximumSize(new Dimension(120, 37));
		startpanel2.add(startGameButton);
		JPanel startpanel = new JPanel();
		startpanel.setBackground(Color.white);
		startpanel.setMinimumSize(new Dimension(120, 37));
		startpanel.setPreferredSize(new Dimension(120, 37));
		startpanel.setMaximumSize(new Dimension(120, 37));
		startpanel.add(refreshButton);
		startPanel.add(startpanel2);
		startPanel.add(startpanel);
		startPanel.setMinimumSize(new Dimension(120, 75));
		startPanel.setPreferredSize(new Dimension(120, 75));
		startPanel.setMaximumSize(new Dimension(120, 75));
		// Same pinned 120x75 column as startPanel, with Exit above Help.
		JPanel findPanel = new JPanel();
		findPanel.setBackground(Color.white);
		findPanel.setLayout(new BoxLayout(findPanel, BoxLayout.Y_AXIS));
		JPanel findpanel2 = new JPanel();
		findpanel2.add(rulesButton);
		findpanel2.setBackground(Color.white);
		findpanel2.setMinimumSize(new Dimension(120, 37));
		findpanel2.setPreferredSize(new Dimension(120, 37));
		findpanel2.setMaximumSize(new Dimension(120, 37));
		JPanel findpanel = new JPanel();
		findpanel.add(exitButton);
		findpanel.setBackground(Color.white);
		findpanel.setMinimumSize(new Dimension(120, 37));
		findpanel.setPreferredSize(new Dimension(120, 37));
		findpanel.setMaximumSize(new Dimension(120, 37));
		findPanel.add(findpanel);
		findPanel.add(findpanel2);
		findPanel.setMinimumSize(new Dimension(120, 75));
		findPanel.setPreferredSize(new Dimension(120, 75));
		findPanel.setMaximumSize(new Dimension(120, 75));
		// Seven columns from left to right: bet so far with fold, pot with check, call, raise,
		// chips with all-in, start with refresh, and exit with help.
		JPanel buttonpanel = new JPanel();
		buttonpanel.setBackground(Color.white);
		buttonpanel.setLayout(new BoxLayout(buttonpanel, BoxLayout.X_AXIS));
		buttonpanel.setMinimumSize(new Dimension(600, 75));
		buttonpanel.setPreferredSize(new Dimension(600, 75));
		// wide enough that Exit and Help stay in the row with wider fonts
		buttonpanel.setMaximumSize(new Dimension(1000, 75));
		buttonpanel.add(amountPanel);
		buttonpanel.add(potsizePanel);
		buttonpanel.add(callAmountPanel);
		buttonpanel.add(raiseAmountPanel);
		buttonpanel.add(myChipPanel);
		buttonpanel.add(startPanel);
		buttonpanel.add(findPanel);
		
		wrapperPanel.add(buttonpanel);
		// Wraps the table and bet row so they scroll instead of clipping when the upper pane is
		// smaller than 450 high.
		JScrollPane wrapperScrollPane = new JScrollPane(wrapperPanel);
		wrapperScrollPane.setMinimumSize(new Dimension(800, 450));
		wrapperScrollPane.setPreferredSize(new Dimension(800, 450));
		// Table and bet row on top, chat below; the divider at 450 matches the upper scroll pane's
		// preferred height.
		splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT,wrapperScrollPane,splitPane);
		splitPane2.setOneTouchExpandable(true);
		splitPane2.setDividerLocation(450);
		splitPane2.setPreferredSize(new Dimension(900,625));
		// Clears whatever an earlier instance put into the shared frame; without it the old layout
		// would stay a child of the content pane next to the new one.
		frame.getContentPane().removeAll();
		frame.getContentPane().add(splitPane2);
		// pack sizes the frame from the preferred sizes set above, so it has to come after the add
		// and before setVisible.
		frame.pack();
		frame.setVisible(true);	
		// Fills the sample values after the frame is shown: 2000 bet so far, 9000 pot, 1000 to
		// call, 8000 chips and an empty raise.
		amountAlreadyBet_Field.setText(amountAlreadyBet);
		potSize_Field.setText(potSize);
		amountNeededToCall_Field.setText(amountNeededToCall);
		raiseAmount_Field.setText(raiseAmount);
		myChipAmount_Field.setText(myChipAmount);
	}//end of Constructor

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == exitButton) {
			JOptionPane.showMessageDialog(frame, "If you click this. you will disconnect from the game and your session will end.");
		}
		if (event.getSource() == startGameButton) {
			JOptionPane.showMessageDialog(frame, "If the game has not started, this button will start the game, else this will do nothing.");
		}
		if (event.getSource() == refreshButton) {
			JOptionPane.showMessageDialog(frame, "This button redraws the board.");
		}
	}

}

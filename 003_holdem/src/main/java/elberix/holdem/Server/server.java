/*
 * Runs the table of a networked hold'em game, keeping every seat's chips, bets and cards in one
 * object's fields. startServer accepts sockets and starts a ReceivingThread per client, which
 * passes each name and line to messageReceived. Before play, that method seats players and deals
 * on COMMAND:STARTGAME. Afterwards it applies fold, raise, check, call and allin from the seat
 * holding the turn, updating potSize and seven layered side pots. When a round closes,
 * newCardDealtInHand deals the next street or, after the river, pays each pot, resets the seats
 * and posts blinds as synthetic commands fed back into messageReceived.
 */
package elberix.holdem.Server;

import elberix.holdem.Cards.Card;
import elberix.holdem.Cards.Deck;
import elberix.holdem.Network.MessageListener;
import elberix.holdem.Network.constants;
import elberix.holdem.Player.Player;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Implements MessageListener so a ReceivingThread can hand each received line to messageReceived.
 * All table state lives in the fields of the single instance that main creates.
 */
public class server implements MessageListener {
	public static final String DEFAULT_MYSQL_PATH = "jdbc:mysql://localhost/handvalues?user=elberix&password=YOUR_PASSWORD";
	/**
	 * Number of seats taken. Each CONNECT_SERVER join rebuilds allPlayers to exactly this length,
	 * joins stop at 8, and every loop over seats is bounded by this count.
	 */
	public int numOfPlayers = 0;
	/**
	 * Empty at construction because numOfPlayers is still 0 here. Each join replaces it with a
	 * copy one seat longer.
	 */
	private Player[] allPlayers = new Player[numOfPlayers];
	/**
	 * Switches messageReceived between the seating branch and the play branch. startServer reads
	 * it only before each accept, so the accept already waiting when the game starts still takes
	 * one more connection.
	 */
	private boolean gameStart = false;
	/**
	 * Seat index whose action is applied. A command passes only if its sender's seat has the turn
	 * flag, and it then changes allPlayers[currentPlayer].
	 */
	public int currentPlayer = 0;
	/**
	 * Seat that opened the current betting round or last raised. A round ends when nextPlayer of
	 * the seat that just acted equals this seat.
	 */
	public int lastActionPlayer = 0;
	Deck cardDeck;
	/**
	 * Counter sent as the third field of every status string. It grows by fixed steps with each
	 * deal and is set back to 6 after a showdown.
	 */
	int soundID = 0;
	/**
	 * The three street flags pick what newCardDealtInHand does next: flop unset deals the flop,
	 * turn unset deals the turn, river set runs the showdown, and otherwise the river is dealt.
	 * Setting all three forces a showdown.
	 */
	boolean flop = false;
	boolean turn = false;
	boolean river = false;
	/**
	 * With both amounts at 75, the small blind posts 75 and the big blind posts 150 in total,
	 * since doBigBlind raises by 75 on top of the 75 it owes.
	 */
	int smallBlindAmount = 75;
	int bigBlindAmount = 75;
	/**
	 * Total chips put in during the hand, shown to clients. Payouts use the side pot totals, not
	 * this.
	 */
	int potSize = 0;
	/**
	 * Written during a fold as the highest seat index still in the hand.
	 */
	int soleRemainingPlayer = -1;

	/**
	 * Board cards start as Card(0) objects so status strings can be built before anything is
	 * dealt. The deal steps overwrite them.
	 */
	private Card flop1 = new Card(0);
	private Card flop2 = new Card(0);
	private Card flop3 = new Card(0);
	private Card turnCard = new Card(0);
	private Card riverCard = new Card(0);

	/**
	 * Pot 1 holds chips up to the smallest stack in play. Each pot above it holds the layer
	 * between two successive stack sizes, so eight seats need at most seven pots. All seven are
	 * replaced with new objects after each showdown.
	 */
	private sidePot pot1 = new sidePot();
	private sidePot pot2 = new sidePot();
	private sidePot pot3 = new sidePot();
	private sidePot pot4 = new sidePot();
	private sidePot pot5 = new sidePot();
	private sidePot pot6 = new sidePot();
	private sidePot pot7 = new sidePot();

	/**
	 * Set by goNextPlayersTurn when it finds a seat in the hand. It is cleared only at the start
	 * of messageReceived, never inside goNextPlayersTurn.
	 */
	private boolean foundNextPlayer;
	/**
	 * True while the blinds are posted through synthetic commands. It is sent to clients, and it
	 * keeps the no-betting check in messageReceived from dealing the flop during the blinds.
	 */
	private boolean doingBlinds;
	// server listens for players wanting to connect
	public void startServer() {
		// Runs on the calling thread and does not return while waiting for players, since accept
		// blocks. An IOException, including failure to bind the port, is logged as severe and ends
		// the listening.
		try {
			// The second argument is the backlog of pending connections, here 100.
			ServerSocket connectFromClient = new ServerSocket(constants.SERVER_PORT, 100);
			while (gameStart == false) {
				log.finer(String.valueOf(gameStart));
				Socket newPlayer = connectFromClient.accept();
				// The thread gets this server so it can call messageReceived for each line the
				// client sends.
				ReceivingThread rt = new ReceivingThread(this, newPlayer);
				rt.start();
			}
		} catch (IOException ioe) {
			log.severe("Not listening for players: " + ioe.getMessage());
		}
	}

	/**
	 * Handles one line from a client, or a synthetic command from doSmallBlind or doBigBlind,
	 * which call it recursively. Non-command text is relayed as chat. While playing, commands from
	 * the seat holding the turn change chips and pots and pass the turn on. Before play, it seats
	 * players and starts the game. Paths that reach the end broadcast every seat's state.
	 */
	public void messageReceived(String name, String message) {
		// Chat lines go out as the sender name, a tab, then the text.
		String name_message = name + "\t" + message;
		// Lines starting with COMMAND: are game actions and are never echoed as chat.
		if (!(message.matches("COMMAND:.*"))) {
			try {
				this.wait(100);
			} catch (Exception e) {
			}
			MulticastSendingThread mcast = new MulticastSendingThread(name_message
					.getBytes());
			mcast.start();
		}

		// Cleared here so goNextPlayersTurn, which only ever sets it, starts each message's search
		// afresh.
		foundNextPlayer = false;
		int k = 0;
		if (gameStart == true) {
			if (message.matches("COMMAND:.*")) {
				log.finest("Got command");
				// Returns -1 for an unknown name, which the check below rejects.
				int playerIndex = getPlayerIndex(name);
				// verify it is the correct player going with everyone in the
				// hand
				if ((playerIndex >= 0)
						&& (allPlayers[playerIndex].getIsMyTurn() == true)) {
					// The action is applied to allPlayers[currentPlayer], not looked up again from
					// the sender's index.
					if (allPlayers[this.currentPlayer].isInCurrentHand() == true) {
						// Drops the eight characters of "COMMAND:", leaving text such as "raise75"
						// or "fold".
						String newmessage = message.substring(8);

						// player can fold
						if (newmessage.equals("fold")) {
							// A fold broadcasts the name with FOLD! and takes the seat out of the
							// hand and out of every pot it has chips in. It then either ends the
							// hand or closes the round.
							String name_Action = name + "\t" + " FOLD!";
							MulticastSendingThread mst = new MulticastSendingThread(name_Action
									.getBytes());
							mst.start();
							log.finest("I FOLD");
							allPlayers[this.currentPlayer]
									.setInCurrentHand(false);
							// Counts seats still in the hand after this fold. soleRemainingPlayer
							// ends up as the highest such seat.
							int remainingPlayers = 0;
							for (int q = 0; q < numOfPlayers; q++) {
								if (allPlayers[q].isInCurrentHand() == true) {
									remainingPlayers++;
									soleRemainingPlayer = q;
								}
							}
							// folding player owes nothing to any pot
							allPlayers[currentPlayer].setCallForPot1(0);
							allPlayers[currentPlayer].setCallForPot2(0);
							allPlayers[currentPlayer].setCallForPot3(0);
							allPlayers[currentPlayer].setCallForPot4(0);
							allPlayers[currentPlayer].setCallForPot5(0);
							allPlayers[currentPlayer].setCallForPot6(0);
							allPlayers[currentPlayer].setCallForPot7(0);
							// The deepest pot holding the folder's chips decides how far down the
							// removal goes: a stake in pot 4, for example, takes the seat out of
							// pots 4, 3, 2 and 1. Chips already put in stay in those pots; only
							// the seat's place in them is removed.
							if (allPlayers[currentPlayer]
									.getAmountBetInPot7() > 0) {
								pot7.remove(currentPlayer);
								pot6.remove(currentPlayer);
								pot5.remove(currentPlayer);
								pot4.remove(currentPlayer);
								pot3.remove(currentPlayer);
								pot2.remove(currentPlayer);
								pot1.remove(currentPlayer);
							} else if (allPlayers[currentPlayer]
									.getAmountBetInPot6() > 0) {
								pot6.remove(currentPlayer);
								pot5.remove(currentPlayer);
								pot4.remove(currentPlayer);
								pot3.remove(currentPlayer);
								pot2.remove(currentPlayer);
								pot1.remove(currentPlayer);

							} else if (allPlayers[currentPlayer]
									.getAmountBetInPot5() > 0) {
								pot5.remove(currentPlayer);
								pot4.remove(currentPlayer);
								pot3.remove(currentPlayer);
								pot2.remove(currentPlayer);
								pot1.remove(currentPlayer);
							} else if (allPlayers[currentPlayer]
									.getAmountBetInPot4() > 0) {
								pot4.remove(currentPlayer);
								pot3.remove(currentPlayer);
								pot2.remove(currentPlayer);
								pot1.remove(currentPlayer);
							} else if (allPlayers[currentPlayer]
									.getAmountBetInPot3() > 0) {
								pot3.remove(currentPlayer);
								pot2.remove(currentPlayer);
								pot1.remove(currentPlayer);
							} else if (allPlayers[currentPlayer]
									.getAmountBetInPot2() > 0) {
								pot2.remove(currentPlayer);
								pot1.remove(currentPlayer);
							} else if (allPlayers[currentPlayer]
									.getAmountBetInHand() > 0) {
								// A seat with chips only in pot 1 leaves pot 1. A seat with
								// nothing in the hand is in no pot, so nothing is removed.
								pot1.remove(currentPlayer);
							}
							// With one seat left, all street flags are set, so newCardDealtInHand
							// goes straight to the showdown branch and pays the pots.
							if (remainingPlayers == 1) {
								flop = true;
								river = true;
								turn = true;
								newCardDealtInHand();
								return;
							}
							// nextPlayer skips the folded seat. The round therefore closes when
							// the next seat still in the hand is the one that opened the round or
							// last raised.
							if (lastActionPlayer == nextPlayer(currentPlayer)) {
								newCardDealtInHand();
								return;
							}
						}
						// player can raise
						if (newmessage.matches("raise.*")) {

							// "raise" is five characters, so "raise400" gives 400. Non-numeric
							// text makes Integer.parseInt throw NumberFormatException, which this
							// method does not catch.
							int raiseAmount = Integer.parseInt(newmessage
									.substring(5));
							// the raise comes on top of the call the player owes
							if (raiseAmount < 0
									|| raiseAmount > allPlayers[currentPlayer]
											.getChipCount()
											- allPlayers[currentPlayer]
													.getCallAmount()) {
								// The raise must fit in what is left after paying the call: with
								// 1000 chips and 150 owed, at most 850. A rejected raise returns
								// before the turn moves and before any broadcast, so the same seat
								// still acts.
								return;
							}
							// The raise is announced before the bookkeeping below, so clients see
							// it even when the raise closes the round at once.
							String name_raiseAmt = name + " " + "\t"
									+ " RAISE by " + raiseAmount;
							MulticastSendingThread action = new MulticastSendingThread(
									name_raiseAmt.getBytes());
							action.start();

							// Seat with the smallest total, meaning chips plus chips already in
							// the hand, among seats still in the hand.
							int smallesthand = getSmallestChipHolder();
							// Side pots are needed once pot 2 already holds chips, or once the
							// raiser's total commitment passes the smallest total; that commitment
							// is chips already in the hand plus the call plus the raise. Example:
							// smallest total 500, raiser has 150 in, owes 0 and raises 400; 550
							// exceeds 500, so this path runs.
							if (pot2.getSidePot() > 0
									|| allPlayers[currentPlayer].getAmountBetInHand()
									+ allPlayers[currentPlayer].getCallAmount()
									+ raiseAmount > allPlayers[smallesthand]
									.getChipCount()
									+ allPlayers[smallesthand].getAmountBetInHand()) {
								// raise is bigger than the smallest stack, or
								// side pots were made already, so side pots
								// are created
								int[] chipCountArrayOrder = orderOfChipHolders();
								// what the current player has in the hand once
								// the call and the raise are paid
								int remainderStack = allPlayers[currentPlayer]
										.getAmountBetInHand()
										+ allPlayers[currentPlayer]
												.getCallAmount()
										+ raiseAmount;
								// order all chip stacks to get size of pot 1,2,
								// etc.
								int chipCount1 = chipCountArrayOrder[0];
								// The sorted totals mark the pot boundaries: pot 1 takes up to
								// chipCount1 from each seat, and each higher pot takes the gap to
								// the next total. Example: totals 500, 2000 and 10000 give pot
								// layers of 500, 1500 and 8000. The padded totals repeat 10000, so
								// the later layers are 0.
								int chipCount2 = chipCountArrayOrder[1];
								int chipCount3 = chipCountArrayOrder[2];
								int chipCount4 = chipCountArrayOrder[3];
								int chipCount5 = chipCountArrayOrder[4];
								int chipCount6 = chipCountArrayOrder[5];
								int chipCount7 = chipCountArrayOrder[6];
								// The raiser opens a new round, so the action must come back
								// around to it.
								lastActionPlayer = currentPlayer;
								// Layer sizes of pots 2 to 7. A difference of 0 means that pot
								// gets no layer at these stack sizes.
								int difference2 = chipCount2 - chipCount1;
								int difference3 = chipCount3 - chipCount2;
								int difference4 = chipCount4 - chipCount3;
								int difference5 = chipCount5 - chipCount4;
								int difference6 = chipCount6 - chipCount5;
								int difference7 = chipCount7 - chipCount6;
								
								// Players get call amount for side pot 1.
								for(int q1=0; q1<numOfPlayers; q1++){
									// Every seat, folded or not, owes pot 1 its cap less what it
									// already has there. For example, a cap of 500 with 150
									// already in gives 350.
									if(allPlayers[q1].getAmountBetInPot1()>=0){
										allPlayers[q1].setCallForPot1(chipCount1-allPlayers[q1].getAmountBetInPot1());
									}else{
										allPlayers[q1].setCallForPot1(chipCount1-allPlayers[q1].getAmountBetInHand());
									}
								}
								// Pot 2 calls are set only when the raise reaches above the pot 1
								// cap, and only for seats whose total exceeds that cap. If the
								// raise covers the whole layer, each such seat owes the layer size
								// less its pot 2 stake; otherwise it owes the part of the raise
								// above the cap, less that stake. Example: cap 500, layer 1500,
								// raiser total 1200; each seat owes 700 less what it has in pot 2.
								for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount1; p++) {
									// raise covers the whole of pot 2
									if (remainderStack - chipCount1 >= difference2) {
										if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount1) {
											allPlayers[p]
													.setCallForPot2(difference2
															- allPlayers[p]
																	.getAmountBetInPot2());
										}
									}
									// raise covers only part of pot 2
									else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount1)
										allPlayers[p]
												.setCallForPot2(remainderStack
														- chipCount1
														- allPlayers[p]
																.getAmountBetInPot2());
								}

								// Same rule as pot 2, one layer up. Pot 3 calls apply only while
								// the raiser's total passes chipCount2, and only to seats holding
								// more than chipCount2.
								for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount2; p++) {
									if (remainderStack - chipCount2 >= difference3) {
										if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount2)
											allPlayers[p]
													.setCallForPot3(difference3
															- allPlayers[p]
																	.getAmountBetInPot3());
									} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount2)
										allPlayers[p]
												.setCallForPot3(remainderStack
														- chipCount2
														- allPlayers[p]
																.getAmountBetInPot3());
								}
								// Pot 4 repeats the rule above chipCount3.
								for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount3; p++) {
									if (remainderStack - chipCount3 >= difference4) {
										if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount3)
											allPlayers[p]
													.setCallForPot4(difference4
															- allPlayers[p]
																	.getAmountBetInPot4());
									} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount3)
										allPlayers[p]
												.setCallForPot4(remainderStack
														- chipCount3
														- allPlayers[p]
																.getAmountBetInPot4());
								}
								// Pot 5 repeats the rule above chipCount4.
								for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount4; p++) {
									if (remainderStack - chipCount4 >= difference5) {
										if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount4)
											allPlayers[p]
													.setCallForPot5(difference5
															- allPlayers[p]
																	.getAmountBetInPot5());
									} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount4)
										allPlayers[p]
												.setCallForPot5(remainderStack
														- chipCount4
														- allPlayers[p]
																.getAmountBetInPot5());
								}
								// Pot 6 repeats the rule above chipCount5.
								for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount5; p++) {
									if (remainderStack - chipCount5 >= difference6) {
										if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount5)
											allPlayers[p]
													.setCallForPot6(difference6
															- allPlayers[p]
																	.getAmountBetInPot6());
									} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount5)
										allPlayers[p]
												.setCallForPot6(remainderStack
														- chipCount5
														- allPlayers[p]
																.getAmountBetInPot6());
								}
								// Pot 7 is the top layer, between chipCount6 and chipCount7, and
								// follows the same rule.
								for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount6; p++) {
									if (remainderStack - chipCount6 >= difference7) {
										if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount6)
											allPlayers[p]
													.setCallForPot7(difference7
															- allPlayers[p]
																	.getAmountBetInPot7());
									} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount6)
										allPlayers[p]
												.setCallForPot7(remainderStack
														- chipCount6
														- allPlayers[p]
																.getAmountBetInPot7());
								}
								// Each other seat's total call is the sum of its seven per-pot
								// calls, so a later call pays exactly these parts. The raiser has
								// paid in full and owes 0.
								for (int p = 0; p < numOfPlayers; p++) {
									if (p != currentPlayer) {
										allPlayers[p]
												.setCallAmount(allPlayers[p]
														.getCallForPot1()
														+ allPlayers[p]
																.getCallForPot2()
														+ allPlayers[p]
																.getCallForPot3()
														+ allPlayers[p]
																.getCallForPot4()
														+ allPlayers[p]
																.getCallForPot5()
														+ allPlayers[p]
																.getCallForPot6()
														+ allPlayers[p]
																.getCallForPot7());
									} else {
										allPlayers[p].setCallAmount(0);
									}
								}
								// The new chip count is chips plus what was already in the hand
								// minus the new total, which equals chips less the call and the
								// raise. Example: 1000 chips, 150 in, total 550 gives 1000 + 150 -
								// 550 = 600.
								allPlayers[currentPlayer]
										.setChipCount(allPlayers[currentPlayer]
												.getChipCount()
												+ allPlayers[currentPlayer]
														.getAmountBetInHand()
												- remainderStack);
								// Only the new chips reach potSize: with the numbers above, 550 -
								// 150 = 400.
								potSize = potSize + remainderStack
										- allPlayers[currentPlayer]
												.getAmountBetInHand();
								// From here on, the hand total is the new commitment, which the
								// all-in and side-pot checks read as chips plus amount in hand.
								allPlayers[currentPlayer]
										.setAmountBetInHand(remainderStack);
								// each pot below gets the raiser's whole share, so
								// what it put in before comes off first
								pot1.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot1());
								pot2.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot2());
								pot3.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot3());
								pot4.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot4());
								pot5.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot5());
								pot6.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot6());
								pot7.addToSidePot(-allPlayers[currentPlayer].getAmountBetInPot7());

								// lastActionPlayer was just set to the raiser, so this holds only
								// when nextPlayer wraps round to the raiser, meaning no other seat
								// is left in the hand. The next card is then dealt at once.
								if (nextPlayer(currentPlayer) == lastActionPlayer) {
									newCardDealtInHand();
									return;

								}
								// The new total fills each pot's layer in order while it reaches
								// that layer's top, and the first layer it stops inside gets only
								// the remainder. Example: caps 500 and 2000 with a total of 1200;
								// pot 1 gets 500, pot 2 gets 700, and pots 3 to 7 get nothing.
								if (remainderStack >= chipCount1) {
									allPlayers[currentPlayer]
											.setAmountBetInPot1(chipCount1);
									pot1.addToSidePot(chipCount1);
									// Records the raiser with the pot, so its seat is among those
									// the showdown compares for this pot.
									pot1.setInSidePot(currentPlayer);
									allPlayers[currentPlayer]
											.setAmountBetInPot1(chipCount1);
									if (remainderStack >= chipCount2) {
										allPlayers[currentPlayer]
												.setAmountBetInPot2(difference2);
										pot2.addToSidePot(difference2);
										pot2.setInSidePot(currentPlayer);
										allPlayers[currentPlayer]
												.setAmountBetInPot2(difference2);
										if (remainderStack >= chipCount3) {
											allPlayers[currentPlayer]
													.setAmountBetInPot3(difference3);
											pot3.addToSidePot(difference3);
											pot3.setInSidePot(currentPlayer);
											allPlayers[currentPlayer]
													.setAmountBetInPot3(difference3);
											if (remainderStack >= chipCount4) {
												allPlayers[currentPlayer]
														.setAmountBetInPot4(difference4);
												pot4.addToSidePot(difference4);
												pot4.setInSidePot(currentPlayer);
												allPlayers[currentPlayer]
														.setAmountBetInPot4(difference4);
												if (remainderStack >= chipCount5) {
													allPlayers[currentPlayer]
															.setAmountBetInPot5(difference5);
													pot5.addToSidePot(difference5);
													pot5.setInSidePot(currentPlayer);
													allPlayers[currentPlayer]
															.setAmountBetInPot5(difference5);
													if (remainderStack >= chipCount6) {
														allPlayers[currentPlayer]
																.setAmountBetInPot6(difference6);
														pot6.addToSidePot(difference6);
														pot6.setInSidePot(currentPlayer);
														allPlayers[currentPlayer]
																.setAmountBetInPot6(difference6);
														// Reaching chipCount7 fills all seven layers.
														if (remainderStack >= chipCount7) {
															allPlayers[currentPlayer]
																	.setAmountBetInPot7(difference7);
															pot7.addToSidePot(difference7);
															pot7.setInSidePot(currentPlayer);
															allPlayers[currentPlayer]
																	.setAmountBetInPot7(difference7);
														} else {
															// Between chipCount6 and chipCount7, only the part
															// above chipCount6 goes to pot 7.
															allPlayers[currentPlayer]
																	.setAmountBetInPot7(remainderStack
																			- chipCount6);
															pot7
																	.addToSidePot(remainderStack
																			- chipCount6);
															pot7.setInSidePot(currentPlayer);
															allPlayers[currentPlayer]
																	.setAmountBetInPot7(remainderStack
																			- chipCount6);
														}
													} else {
														allPlayers[currentPlayer]
																.setAmountBetInPot6(remainderStack
																		- chipCount5);
														pot6
																.addToSidePot(remainderStack
																		- chipCount5);
														pot6.setInSidePot(currentPlayer);
														allPlayers[currentPlayer]
																.setAmountBetInPot6(remainderStack
																		- chipCount5);
													}
												} else {
													allPlayers[currentPlayer]
															.setAmountBetInPot5(remainderStack
																	- chipCount4);
													pot5
															.addToSidePot(remainderStack
																	- chipCount4);
													pot5.setInSidePot(currentPlayer);
													allPlayers[currentPlayer]
															.setAmountBetInPot5(remainderStack
																	- chipCount4);
												}
											} else {
												allPlayers[currentPlayer]
														.setAmountBetInPot4(remainderStack
																- chipCount3);
												pot4
														.addToSidePot(remainderStack
																- chipCount3);
												pot4.setInSidePot(currentPlayer);
												allPlayers[currentPlayer]
														.setAmountBetInPot4(remainderStack
																- chipCount3);
											}
										} else {
											allPlayers[currentPlayer]
													.setAmountBetInPot3(remainderStack
															- chipCount2);
											pot3
													.addToSidePot(remainderStack
															- chipCount2);
											pot3.setInSidePot(currentPlayer);
											allPlayers[currentPlayer]
													.setAmountBetInPot3(remainderStack
															- chipCount2);
										}
									} else {
										allPlayers[currentPlayer]
												.setAmountBetInPot2(remainderStack
														- chipCount1);
										pot2
												.addToSidePot(remainderStack
														- chipCount1);
										pot2.setInSidePot(currentPlayer);
										allPlayers[currentPlayer]
												.setAmountBetInPot2(remainderStack
														- chipCount1);
									}
								} else {
									// Reached when side pots already exist but the new total stays
									// under the pot 1 cap. All of it is booked to pot 1.
									allPlayers[currentPlayer]
											.setAmountBetInPot1(remainderStack);
									pot1.addToSidePot(remainderStack);
									pot1.setInSidePot(currentPlayer);
									allPlayers[currentPlayer]
											.setAmountBetInPot1(remainderStack);
								}
							} else {
								// raise is within the smallest stack, so
								// everything goes into pot 1
								if (allPlayers[currentPlayer]
										.getAmountBetInHand() <= 0) {
									// Records the raiser with pot 1 on its first chips of the
									// hand. A seat that already has chips in the hand is expected
									// to be recorded already.
									pot1.setInSidePot(currentPlayer);
								}
								// Kept on the raiser's seat; every other seat's raise amount is
								// cleared in the loop below.
								allPlayers[currentPlayer]
										.setRaiseAmount(raiseAmount);
								allPlayers[currentPlayer]
										.setAmountBetInRound(raiseAmount
												+ allPlayers[currentPlayer]
														.getAmountBetInRound());
								// Chips drop by both the raise and the call the seat owed. Example
								// for the big blind: 10000 chips, 75 owed and a raise of 75 leave
								// 9850.
								allPlayers[currentPlayer]
										.setChipCount(allPlayers[currentPlayer]
												.getChipCount()
												- raiseAmount
												- allPlayers[currentPlayer]
														.getCallAmount());
								allPlayers[currentPlayer]
										.setAmountBetInHand(allPlayers[currentPlayer]
												.getAmountBetInHand()
												+ raiseAmount
												+ allPlayers[currentPlayer]
														.getCallAmount());
								// The same call-plus-raise sum goes into potSize here and into pot
								// 1 on the next step.
								potSize = potSize + raiseAmount
										+ allPlayers[currentPlayer]
												.getCallAmount();
								pot1.addToSidePot(raiseAmount
										+ allPlayers[currentPlayer]
												.getCallAmount());
								// takes personal call amount into account
								allPlayers[currentPlayer]
										.setAmountBetInPot1(raiseAmount
												+ allPlayers[currentPlayer]
														.getCallForPot1()
												+ allPlayers[currentPlayer]
														.getAmountBetInPot1());

								// Every other seat still in the hand owes the raise on top of its
								// current call, and the same total becomes its pot 1 call. Example
								// with three seats: after the 75 small blind the dealer owes 75.
								// The big blind's 75 raise then makes the dealer owe 150, and the
								// small blind, which owed 0, now owes 75.
								for (int p = 0; p < numOfPlayers; p++) {
									// must be in current hand
									if ((currentPlayer != p)
											&& allPlayers[p].isInCurrentHand() == true) {
										allPlayers[p]
												.setCallForPot1(raiseAmount
														+ allPlayers[p]
																.getCallAmount());
										allPlayers[p]
												.setCallAmount(raiseAmount
														+ allPlayers[p]
																.getCallAmount());
										// Prints each updated call to standard output.
										System.out
												.println(allPlayers[p]
														.getCallAmount());
										// Only the latest raiser keeps a raise amount.
										allPlayers[p].setRaiseAmount(0);
									}
								}
								// the raiser's call is paid, into pot 1 as well
								allPlayers[currentPlayer].setCallAmount(0);
								allPlayers[currentPlayer].setCallForPot1(0);

								// make lastActionPlayer the player who raised
								lastActionPlayer = currentPlayer;
							}
						}
						// player can check
						if ((newmessage.matches("check.*"))) {
							// A check is announced first, then accepted only if nothing is owed.
							String name_checks = name + "\t" + " CHECK.";
							MulticastSendingThread action = new MulticastSendingThread(
									name_checks.getBytes());
							action.start();

							// With a call owed, the method returns here: the turn stays with this
							// seat and no state broadcast follows, though the CHECK line has
							// already gone out.
							if (allPlayers[currentPlayer].getCallAmount() == 0) {

								// A check closes the round when the next seat in the hand is the
								// one that opened it.
								if (lastActionPlayer == nextPlayer(currentPlayer)) {
									newCardDealtInHand();
									return;
								}

							} else
								return;
						}
						// player can call
						if (newmessage.matches("call.*")) {
							// A call pays callAmount in full and spreads it over the pots
							// according to the per-pot calls that the last raise or all-in set.
							String name_calls = name + "\t" + " CALL.";
							MulticastSendingThread action = new MulticastSendingThread(
									name_calls.getBytes());
							action.start();

							// Chips and potSize change by the whole callAmount, while each pot
							// gets only its own per-pot part below.
							allPlayers[currentPlayer]
									.setChipCount(allPlayers[currentPlayer].getChipCount()
											- allPlayers[currentPlayer]
													.getCallAmount());
							potSize = potSize
									+ allPlayers[currentPlayer]
											.getCallAmount();
							// add part of call amount to pot1
							pot1
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot1());
							// The hand total grows by the call, matching the chips taken above.
							allPlayers[currentPlayer]
									.setAmountBetInHand(allPlayers[currentPlayer]
											.getAmountBetInHand()
											+ allPlayers[currentPlayer]
													.getCallAmount());
							// Clearing the total call here leaves the per-pot parts, which the
							// steps below still read.
							allPlayers[currentPlayer].setCallAmount(0);

							// Pots 2 to 7 each get this seat's per-pot call; a zero part adds
							// nothing.
							pot2
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot2());
							pot3
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot3());
							pot4
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot4());
							pot5
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot5());
							pot6
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot6());
							pot7
									.addToSidePot(allPlayers[currentPlayer]
											.getCallForPot7());
							// Each pot stake grows by its part, so a later side-pot calculation
							// subtracts the right amount from this seat's next call.
							allPlayers[currentPlayer]
									.setAmountBetInPot1(allPlayers[currentPlayer]
											.getCallForPot1()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot1());
							allPlayers[currentPlayer]
									.setAmountBetInPot2(allPlayers[currentPlayer]
											.getCallForPot2()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot2());
							allPlayers[currentPlayer]
									.setAmountBetInPot3(allPlayers[currentPlayer]
											.getCallForPot3()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot3());
							allPlayers[currentPlayer]
									.setAmountBetInPot4(allPlayers[currentPlayer]
											.getCallForPot4()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot4());
							allPlayers[currentPlayer]
									.setAmountBetInPot5(allPlayers[currentPlayer]
											.getCallForPot5()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot5());
							allPlayers[currentPlayer]
									.setAmountBetInPot6(allPlayers[currentPlayer]
											.getCallForPot6()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot6());
							allPlayers[currentPlayer]
									.setAmountBetInPot7(allPlayers[currentPlayer]
											.getCallForPot7()
											+ allPlayers[currentPlayer]
													.getAmountBetInPot7());

							// The caller is recorded only with the pots it paid into now.
							if (allPlayers[currentPlayer].getCallForPot1() > 0) {
								pot1.setInSidePot(currentPlayer);
							}
							if (allPlayers[currentPlayer].getCallForPot2() > 0) {
								pot2.setInSidePot(currentPlayer);
							}
							if (allPlayers[currentPlayer].getCallForPot3() > 0) {
								pot3.setInSidePot(currentPlayer);
							}
							if (allPlayers[currentPlayer].getCallForPot4() > 0) {
								pot4.setInSidePot(currentPlayer);
							}
							if (allPlayers[currentPlayer].getCallForPot5() > 0) {
								pot5.setInSidePot(currentPlayer);
							}
							if (allPlayers[currentPlayer].getCallForPot6() > 0) {
								pot6.setInSidePot(currentPlayer);
							}
							if (allPlayers[currentPlayer].getCallForPot7() > 0) {
								pot7.setInSidePot(currentPlayer);
							}

							// Per-pot calls are cleared so a later fold or call in the round does
							// not apply them again.
							allPlayers[currentPlayer].setCallForPot1(0);
							allPlayers[currentPlayer].setCallForPot2(0);
							allPlayers[currentPlayer].setCallForPot3(0);
							allPlayers[currentPlayer].setCallForPot4(0);
							allPlayers[currentPlayer].setCallForPot5(0);
							allPlayers[currentPlayer].setCallForPot6(0);
							allPlayers[currentPlayer].setCallForPot7(0);

							// A call closes the round when the next seat in the hand is the one
							// that raised or opened.
							if (lastActionPlayer == nextPlayer(currentPlayer)) {
								newCardDealtInHand();
								return;
							}
						}
						// Player can go all in
						if (newmessage.matches("allin.*")) {
							// An all-in is announced first. Since && binds tighter than ||, side
							// pots are built when pot 2 already holds chips, or when this seat is
							// not the smallest stack and its total differs from the smallest
							// total. Otherwise the shove is booked as a plain raise into pot 1.
							String name_allin = name + "\t" + " All In! Bring It!";
							MulticastSendingThread action = new MulticastSendingThread(
									name_allin.getBytes());
							action.start();
							// get the smallest player
							int smallesthand = getSmallestChipHolder();

							// is this the smallest stack on the table? If not
							// calculate and create side pots.
							// if player's stack is same size as the smallest
							// stack on the table,
							// no side pot creation needed, unless side pots
							// were made already.
							if (pot2.getSidePot() > 0 || smallesthand != currentPlayer
									&& (allPlayers[currentPlayer].getChipCount() + (allPlayers[currentPlayer]
											.getAmountBetInHand())) != (allPlayers[smallesthand]
											.getChipCount() + (allPlayers[smallesthand]
											.getAmountBetInHand()))) {

								// create any possible side pots using all
								// in chip amount to other remaining stacks
								// in any side pots.
								int[] chipCountArrayOrder = orderOfChipHolders();
								// the total chip count of the current
								// player
								int remainderStack = allPlayers[currentPlayer]
										.getChipCount()
										+ allPlayers[currentPlayer]
												.getAmountBetInHand();
								// order all chip stacks to get size of pot
								// 1,2, etc.
								int chipCount1 = chipCountArrayOrder[0];
								// The sorted totals set the pot caps exactly as in the raise path.
								// remainderStack above is this seat's whole holding: chips left
								// plus chips already in the hand.
								int chipCount2 = chipCountArrayOrder[1];
								int chipCount3 = chipCountArrayOrder[2];
								int chipCount4 = chipCountArrayOrder[3];
								int chipCount5 = chipCountArrayOrder[4];
								int chipCount6 = chipCountArrayOrder[5];
								int chipCount7 = chipCountArrayOrder[6];
								// decide if player going all in needs to
								// create any more pots.
								if (allPlayers[currentPlayer]
										.getChipCount() > allPlayers[currentPlayer]
										.getCallAmount()) {
									// start creating calls scenarios
									lastActionPlayer = currentPlayer;
									// Having more chips than the call means the all-in also
									// raises, so it sets new calls for everyone and becomes the
									// last action seat. The layer sizes follow.
									int difference2 = chipCount2
											- chipCount1;
									int difference3 = chipCount3
											- chipCount2;
									int difference4 = chipCount4
											- chipCount3;
									int difference5 = chipCount5
											- chipCount4;
									int difference6 = chipCount6
											- chipCount5;
									int difference7 = chipCount7
											- chipCount6;
									
									// Pot 1 calls: each seat owes the pot 1 cap less its pot 1
									// stake, as in the raise path.
									for(int q1=0; q1<numOfPlayers; q1++){
										if(allPlayers[q1].getAmountBetInPot1()>=0){
											allPlayers[q1].setCallForPot1(chipCount1-allPlayers[q1].getAmountBetInPot1());
										}else{
											allPlayers[q1].setCallForPot1(chipCount1-allPlayers[q1].getAmountBetInHand());
										}
									}
									
									// Pot 2 calls follow the same layer rule as a raise, with the
									// all-in total in place of the raise total.
									for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount1; p++) {
										if (remainderStack - chipCount1 >= difference2) {
											if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount1)
												allPlayers[p]
														.setCallForPot2(difference2
																- allPlayers[p]
																		.getAmountBetInPot2());
										} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount1)
											allPlayers[p]
													.setCallForPot2(remainderStack
															- chipCount1
															- allPlayers[p]
																	.getAmountBetInPot2());
									}

									// Pot 3 calls, same rule above chipCount2.
									for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount2; p++) {
										if (remainderStack - chipCount2 >= difference3) {
											if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount2)
												allPlayers[p]
														.setCallForPot3(difference3
																- allPlayers[p]
																		.getAmountBetInPot3());
										} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount2)
											allPlayers[p]
													.setCallForPot3(remainderStack
															- chipCount2
															- allPlayers[p]
																	.getAmountBetInPot3());
									}
									// Pot 4 calls, same rule above chipCount3.
									for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount3; p++) {
										if (remainderStack - chipCount3 >= difference4) {
											if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount3)
												allPlayers[p]
														.setCallForPot4(difference4
																- allPlayers[p]
																		.getAmountBetInPot4());
										} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount3)
											allPlayers[p]
													.setCallForPot4(remainderStack
															- chipCount3
															- allPlayers[p]
																	.getAmountBetInPot4());
									}
									// Pot 5 calls, same rule above chipCount4.
									for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount4; p++) {
										if (remainderStack - chipCount4 >= difference5) {
											if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount4)
												allPlayers[p]
														.setCallForPot5(difference5
																- allPlayers[p]
																		.getAmountBetInPot5());
										} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount4)
											allPlayers[p]
													.setCallForPot5(remainderStack
															- chipCount4
															- allPlayers[p]
																	.getAmountBetInPot5());
									}
									// Pot 6 calls, same rule above chipCount5.
									for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount5; p++) {
										if (remainderStack - chipCount5 >= difference6) {
											if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount5)
												allPlayers[p]
														.setCallForPot6(difference6
																- allPlayers[p]
																		.getAmountBetInPot6());
										} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount5)
											allPlayers[p]
													.setCallForPot6(remainderStack
															- chipCount5
															- allPlayers[p]
																	.getAmountBetInPot6());
									}
									// Pot 7 calls, same rule above chipCount6.
									for (int p = 0; p < numOfPlayers
										&& remainderStack > chipCount6; p++) {
										if (remainderStack - chipCount6 >= difference7) {
											if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount6)
												allPlayers[p]
														.setCallForPot7(difference7
																- allPlayers[p]
																		.getAmountBetInPot7());
										} else if (allPlayers[p].getChipCount()
												+ allPlayers[p].getAmountBetInHand() > chipCount6)
											allPlayers[p]
													.setCallForPot7(remainderStack
															- chipCount6
															- allPlayers[p]
																	.getAmountBetInPot7());
									}
									// Total calls are the per-pot sums; the all-in seat owes
									// nothing.
									for (int p = 0; p < numOfPlayers; p++) {
										if (p != currentPlayer) {
											allPlayers[p]
													.setCallAmount(allPlayers[p]
															.getCallForPot1()
															+ allPlayers[p]
																	.getCallForPot2()
															+ allPlayers[p]
																	.getCallForPot3()
															+ allPlayers[p]
																	.getCallForPot4()
															+ allPlayers[p]
																	.getCallForPot5()
															+ allPlayers[p]
																	.getCallForPot6()
															+ allPlayers[p]
																	.getCallForPot7());
										}
										else {
											allPlayers[p].setCallAmount(0);
										}
									}
									// All the chips it had left move to potSize before its stack
									// is emptied.
									potSize += allPlayers[currentPlayer]
											.getChipCount();
									allPlayers[currentPlayer]
											.setChipCount(0);
									// The hand total becomes the seat's whole holding.
									allPlayers[currentPlayer]
											.setAmountBetInHand(remainderStack);

									// Because remainderStack is this seat's own total, it equals
									// one of the sorted totals, so every layer it reaches is
									// filled whole and none is split. Each pot gets only the
									// top-up over what the seat already has there, and the seat is
									// recorded with that pot only when the top-up is positive.
									// Example: caps 500 and 2000, total 2000, 150 already in pot
									// 1; pot 1 gains 350 and pot 2 gains 1500.
									if (remainderStack >= chipCount1) {
										// create pot one assuming
										// everyone in hand will be in side
										// pot 1
										if ((chipCount1 - allPlayers[currentPlayer]
												.getAmountBetInPot1()) > 0) {
											pot1
													.addToSidePot(chipCount1
															- allPlayers[currentPlayer]
																	.getAmountBetInPot1());
											allPlayers[currentPlayer]
													.setAmountBetInPot1(chipCount1);
											pot1
													.setInSidePot(currentPlayer);
										}
										if (remainderStack >= chipCount2) {
											if ((difference2 - allPlayers[currentPlayer]
													.getAmountBetInPot2()) > 0) {
												pot2
														.addToSidePot(difference2
																- allPlayers[currentPlayer]
																		.getAmountBetInPot2());
												allPlayers[currentPlayer]
														.setAmountBetInPot2(difference2);
												pot2
														.setInSidePot(currentPlayer);
											}
											if (remainderStack >= chipCount3) {
												if ((difference3 - allPlayers[currentPlayer]
														.getAmountBetInPot3()) > 0) {
													pot3
															.addToSidePot(difference3
																	- allPlayers[currentPlayer]
																			.getAmountBetInPot3());
													allPlayers[currentPlayer]
															.setAmountBetInPot3(difference3);
													pot3
															.setInSidePot(currentPlayer);
												}

												if (remainderStack >= chipCount4) {
													if ((difference4 - allPlayers[currentPlayer]
															.getAmountBetInPot4()) > 0) {
														pot4
																.addToSidePot(difference4
																		- allPlayers[currentPlayer]
																				.getAmountBetInPot4());
														allPlayers[currentPlayer]
																.setAmountBetInPot4(difference4);
														pot4
																.setInSidePot(currentPlayer);
													}
													if (remainderStack >= chipCount5) {
														if ((difference5 - allPlayers[currentPlayer]
																.getAmountBetInPot5()) > 0) {
															pot5
																	.addToSidePot(difference5
																			- allPlayers[currentPlayer]
																					.getAmountBetInPot5());
															allPlayers[currentPlayer]
																	.setAmountBetInPot5(difference5);
															pot5
																	.setInSidePot(currentPlayer);
														}
														if (remainderStack >= chipCount6) {
															if ((difference6 - allPlayers[currentPlayer]
																	.getAmountBetInPot6()) > 0) {
																pot6
																		.addToSidePot(difference6
																				- allPlayers[currentPlayer]
																						.getAmountBetInPot6());
																allPlayers[currentPlayer]
																		.setAmountBetInPot6(difference6);
																pot6
																		.setInSidePot(currentPlayer);
															}
															if (remainderStack >= chipCount7) {
																if ((difference7 - allPlayers[currentPlayer]
																		.getAmountBetInPot7()) > 0) {
																	pot7
																			.addToSidePot(difference7
																					- allPlayers[currentPlayer]
																							.getAmountBetInPot7());
																	allPlayers[currentPlayer]
																			.setAmountBetInPot7(difference7);
																	pot7
																			.setInSidePot(currentPlayer);
																}
															}
														}
													}
												}
											}
										}
									}
									// all remaining call amounts set so no
									// more call amount owed.
									allPlayers[currentPlayer]
											.setCallAmount(0);
								} else if (allPlayers[currentPlayer]
										.getChipCount() == allPlayers[currentPlayer]
										.getCallAmount()) {
									// With chips exactly equal to the call, the all-in is a call:
									// the chips go to potSize and the per-pot calls are paid as in
									// the call branch.
									potSize += allPlayers[currentPlayer]
											.getChipCount();

									// Recorded only with the pots where it owes something.
									if (allPlayers[currentPlayer]
											.getCallForPot1() > 0) {
										pot1.setInSidePot(currentPlayer);
									}
									if (allPlayers[currentPlayer]
											.getCallForPot2() > 0) {
										pot2.setInSidePot(currentPlayer);
									}
									if (allPlayers[currentPlayer]
											.getCallForPot3() > 0) {
										pot3.setInSidePot(currentPlayer);
									}
									if (allPlayers[currentPlayer]
											.getCallForPot4() > 0) {
										pot4.setInSidePot(currentPlayer);
									}
									if (allPlayers[currentPlayer]
											.getCallForPot5() > 0) {
										pot5.setInSidePot(currentPlayer);
									}
									if (allPlayers[currentPlayer]
											.getCallForPot6() > 0) {
										pot6.setInSidePot(currentPlayer);
									}
									if (allPlayers[currentPlayer]
											.getCallForPot7() > 0) {
										pot7.setInSidePot(currentPlayer);
									}

									// Each pot gets this seat's per-pot call.
									pot1
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot1());
									pot2
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot2());
									pot3
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot3());
									pot4
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot4());
									pot5
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot5());
									pot6
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot6());
									pot7
											.addToSidePot(allPlayers[currentPlayer]
													.getCallForPot7());
									allPlayers[currentPlayer]
											.setChipCount(0);
									// paid as a call: the hand and each pot
									// record it
									allPlayers[currentPlayer]
											.setAmountBetInHand(remainderStack);
									// Per-pot stakes grow by the parts just paid, and the parts
									// are cleared below as after a call.
									allPlayers[currentPlayer].setAmountBetInPot1(allPlayers[currentPlayer]
											.getAmountBetInPot1() + allPlayers[currentPlayer].getCallForPot1());
									allPlayers[currentPlayer].setAmountBetInPot2(allPlayers[currentPlayer]
											.getAmountBetInPot2() + allPlayers[currentPlayer].getCallForPot2());
									allPlayers[currentPlayer].setAmountBetInPot3(allPlayers[currentPlayer]
											.getAmountBetInPot3() + allPlayers[currentPlayer].getCallForPot3());
									allPlayers[currentPlayer].setAmountBetInPot4(allPlayers[currentPlayer]
											.getAmountBetInPot4() + allPlayers[currentPlayer].getCallForPot4());
									allPlayers[currentPlayer].setAmountBetInPot5(allPlayers[currentPlayer]
											.getAmountBetInPot5() + allPlayers[currentPlayer].getCallForPot5());
									allPlayers[currentPlayer].setAmountBetInPot6(allPlayers[currentPlayer]
											.getAmountBetInPot6() + allPlayers[currentPlayer].getCallForPot6());
									allPlayers[currentPlayer].setAmountBetInPot7(allPlayers[currentPlayer]
											.getAmountBetInPot7() + allPlayers[currentPlayer].getCallForPot7());

									allPlayers[currentPlayer]
											.setCallForPot1(0);
									allPlayers[currentPlayer]
											.setCallForPot2(0);
									allPlayers[currentPlayer]
											.setCallForPot3(0);
									allPlayers[currentPlayer]
											.setCallForPot4(0);
									allPlayers[currentPlayer]
											.setCallForPot5(0);
									allPlayers[currentPlayer]
											.setCallForPot6(0);
									allPlayers[currentPlayer]
											.setCallForPot7(0);

									allPlayers[currentPlayer]
											.setCallAmount(0);

									// Closes the round when the seat after this one opened it.
									if (nextPlayer(currentPlayer) == lastActionPlayer) {
										newCardDealtInHand();
										return;
									}
								}

							} else {
								// the smallest stack goes all in the same
								// as a raise into pot 1.

								// WARNING will only use text by player for
								// raise amount if going allin.
								int allInAmount = Integer
										.parseInt(newmessage
												.substring(5));
								// "allin" is also five characters, so the amount comes from the
								// text; doSmallBlind and doBigBlind send the seat's chip count. An
								// amount below 0 or above the chips returns with the turn
								// unchanged.
								if (allInAmount < 0
										|| allInAmount > allPlayers[currentPlayer]
												.getChipCount()) {
									return;
								}
								// From here the shove is booked like a raise inside the smallest
								// stack, all of it into pot 1.
								allPlayers[currentPlayer]
										.setRaiseAmount(allInAmount);
								allPlayers[currentPlayer]
										.setAmountBetInRound(allInAmount
												+ allPlayers[currentPlayer]
														.getAmountBetInRound());
								allPlayers[currentPlayer]
										.setChipCount(allPlayers[currentPlayer]
												.getChipCount()
												- allInAmount);
								allPlayers[currentPlayer]
										.setAmountBetInHand(allPlayers[currentPlayer]
												.getAmountBetInHand()
												+ allInAmount);
								// potSize and pot 1 both gain the whole amount.
								potSize = potSize + allInAmount;
								pot1.addToSidePot(allInAmount);
								pot1.setInSidePot(currentPlayer);
								// all of it goes into pot 1, the call owed there included
								allPlayers[currentPlayer]
										.setAmountBetInPot1(allPlayers[currentPlayer]
												.getAmountBetInPot1()
												+ allInAmount);
								allPlayers[currentPlayer].setCallForPot1(0);
								// Others owe the part of the shove above what this seat owed.
								// Example: this seat owed 150 and goes in for 400, so each other
								// seat in the hand owes 250 more, both in total and in pot 1.
								for (int p = 0; p < numOfPlayers; p++) {
									// must be in current hand
									if ((currentPlayer != p)
											&& allPlayers[p]
													.isInCurrentHand() == true) {
										allPlayers[p]
												.setCallAmount(allInAmount
														- allPlayers[currentPlayer]
																.getCallAmount()
														+ allPlayers[p]
																.getCallAmount());
										allPlayers[p]
												.setCallForPot1(allInAmount
														- allPlayers[currentPlayer]
																.getCallAmount()
														+ allPlayers[p]
																.getCallForPot1());
										allPlayers[p].setRaiseAmount(0);
									}
								}
								// a raise larger than the call amount makes
								// this player the last action player
								if (allInAmount > allPlayers[currentPlayer]
										.getCallAmount()) {
									// Only a shove larger than the call reopens the betting. A
									// shove that does not exceed the call leaves the round's
									// opener as it was.
									lastActionPlayer = currentPlayer;
								}
								// Cleared after the loop above, which still needed this seat's old
								// call.
								allPlayers[currentPlayer].setCallAmount(0);
								// The round closes when the next seat in the hand is the last
								// action seat.
								if (nextPlayer(currentPlayer) == lastActionPlayer) {
									newCardDealtInHand();
									return;
								}
							}
						}
					}
					// once at most one player in the hand has chips and no call
					// is owed, nobody can bet: the board is dealt out
					int playersWithChips = 0;
					// Only seats still in the hand and holding chips count, so a call owed by a
					// seat with no chips left is ignored. Any command word from the turn holder
					// reaches this check, including words that match no action above.
					boolean callOwed = false;
					for (int p = 0; p < numOfPlayers; p++) {
						if (allPlayers[p].isInCurrentHand()
								&& allPlayers[p].getChipCount() > 0) {
							playersWithChips++;
							callOwed |= allPlayers[p].getCallAmount() > 0;
						}
					}
					// Example: one seat all in and the other having called it leaves one seat with
					// chips and nothing owed, so the remaining cards are dealt. During the blinds
					// this is skipped so posting does not deal the flop.
					if (!doingBlinds && playersWithChips <= 1 && !callOwed) {
						newCardDealtInHand();
						return;
					}
					// Hands the turn to the next seat; the loop repeats while the chosen seat is
					// out of the hand.
					goNextPlayersTurn();
					while (allPlayers[this.currentPlayer]
							.isInCurrentHand() == false) {
						goNextPlayersTurn();
					}
				}
			}
			// handle an exit command while the game is running
			if (message.matches("COMMAND:EXIT.*")) {
				// "COMMAND:EXIT" is twelve characters; the rest is the leaving player's name,
				// looked up like a sender name.
				int exitingPlayer = getPlayerIndex(message.substring(12));
				// if the client exiting is a seated player
				if ((exitingPlayer >= 0) && (exitingPlayer < numOfPlayers)) {
					// If the leaver holds the turn, currentPlayer moves to the next seat in the
					// hand.
					if (allPlayers[exitingPlayer].getIsMyTurn() == true) {
						// advance player
						currentPlayer = nextPlayer(currentPlayer);
					}
					// if player leaving is the dealer
					if (allPlayers[exitingPlayer].getIsDealer() == true) {
						// A leaving dealer who was also the last action seat passes that role to
						// the next seat in the hand.
						if (exitingPlayer == lastActionPlayer) {
							// last action player now the player after
							// exitingPlayer.
							lastActionPlayer = nextPlayer(exitingPlayer);
						}
					}
					String exitingName = message.substring(12);

					System.out.println(exitingName);
					// The seat stays in the array with zero chips, out of the game and the hand,
					// so every other seat keeps its index.
					allPlayers[exitingPlayer].setInGame(false);
					allPlayers[exitingPlayer].setInCurrentHand(false);
					allPlayers[exitingPlayer].setChipCount(0);
					System.out.println("Someone exited game.");
				}
			}
		} else {
			// Leaving before play starts is handled the same way; STARTGAME below still gives
			// every seat in the array 10000 chips and a place in the hand.
			if (message.matches("COMMAND:EXIT.*")) {
				int exitingPlayer = getPlayerIndex(message.substring(12));
				// if the client exiting is a seated player
				if ((exitingPlayer >= 0) && (exitingPlayer < numOfPlayers)) {
					if (allPlayers[exitingPlayer].getIsMyTurn() == true) {
						// advance player
						currentPlayer = nextPlayer(currentPlayer);
					}
					// if player leaving is the dealer
					if (allPlayers[exitingPlayer].getIsDealer() == true) {
						if (exitingPlayer == lastActionPlayer) {
							// last action player now the player after
							// exitingPlayer.
							lastActionPlayer = nextPlayer(exitingPlayer);
						}
					}
					String exitingName = message.substring(12);

					System.out.println(exitingName);
					allPlayers[exitingPlayer].setInGame(false);
					allPlayers[exitingPlayer].setInCurrentHand(false);
					allPlayers[exitingPlayer].setChipCount(0);
					System.out.println("Someone exited game.");
				}
			}
			// The game starts only with at least two seats taken.
			if ((message.equals("COMMAND:STARTGAME")) && (numOfPlayers > 1)) {
				soundID = soundID + 6;
				// A new deck for the first hand; later hands reuse it after a shuffle.
				cardDeck = new Deck();
				// cards will be dealt since at least two players will join
				gameStart = true;
				// go to first player at the table
				this.currentPlayer = 0;
				potSize = 0;
				// the deal goes out as part of the blinds, so no client acts on it
				doingBlinds = true;
				// Seat 0's turn flag is cleared before the deal; it becomes dealer below.
				allPlayers[currentPlayer].setIsMyTurn(false);
				String seatMessage = "";
				// Deal out cards, 1 card to each player, 2nd card to each
				// player.
				for (int p = 0; p < numOfPlayers; p++) {
					// One card goes to each seat, then a second to each, in seat order.
					allPlayers[p].setFirstCard(cardDeck.nextCard());
				}
				for (int p = 0; p < numOfPlayers; p++) {
					allPlayers[p].setSecondCard(cardDeck.nextCard());
				}

				// Every seat starts with 10000 chips, set after the deal.
				for (int p = 0; p < numOfPlayers; p++) {
					allPlayers[p].setInGame(true);
					allPlayers[p].setInCurrentHand(true);
					allPlayers[p].setChipCount(10000);
				}

				// Each seat gets a status line of 21 colon-separated fields, with booleans sent as
				// T or F. The fields are: seat, currentPlayer, soundID, name, chips, in-hand,
				// dealer, two hole cards, five board cards, the three street flags, potSize, chips
				// in hand, call owed and doingBlinds.
				for (int p = 0; p < numOfPlayers; p++) {

					// player information, boolean values are converted
					// into character form to be reconverted by the client.
					String playerInfo = p + ":" + this.currentPlayer + ":"
							+ soundID + ":" + allPlayers[p].getName() + ":"
							+ allPlayers[p].getChipCount() + ":"
							+ toTF(allPlayers[p].isInCurrentHand()) + ":"
							+ toTF(allPlayers[p].getIsDealer()) + ":"
							+ allPlayers[p].getFirstCard().toString() + ":"
							+ allPlayers[p].getSecondCard().toString() + ":"
							+ flop1 + ":" + flop2 + ":" + flop3 + ":"
							+ turnCard + ":" + riverCard + ":" + toTF(flop)
							+ ":" + toTF(turn) + ":" + toTF(river) + ":"
							+ potSize + ":"
							+ allPlayers[p].getAmountBetInHand() + ":"
							+ allPlayers[p].getCallAmount() + ":"
							+ toTF(doingBlinds);
					// Status lines start with COMMAND_SERVER and a tab, which sets them apart from
					// chat lines that start with a name.
					seatMessage = "COMMAND_SERVER" + "\t" + playerInfo;

					try {
						this.wait(500);
					} catch (Exception e) {
					}
					MulticastSendingThread multi = new MulticastSendingThread(
							seatMessage.getBytes());
					multi.start();

				}
				// Seat 0 deals the first hand.
				allPlayers[currentPlayer].setIsDealer(true);
				// second player is small blind
				currentPlayer = nextPlayer(currentPlayer);
				// currentPlayer is now the seat after the dealer, which posts the small blind.
				allPlayers[currentPlayer].setIsSmallBlind(true);
				allPlayers[currentPlayer].setIsMyTurn(true);
				// The blind runs through messageReceived as a raise or all-in, which passes the
				// turn on. When it returns, currentPlayer already names the next seat, the big
				// blind.
				doSmallBlind(currentPlayer);
				// This clears and marks the big blind seat, not the small blind.
				allPlayers[currentPlayer].setIsMyTurn(false);
				allPlayers[currentPlayer].setIsBigBlind(true);
				allPlayers[currentPlayer].setIsMyTurn(true);
				// After the big blind's synthetic raise the turn has moved again, so currentPlayer
				// is the first seat to act before the flop.
				doBigBlind(currentPlayer);
				allPlayers[currentPlayer].setIsMyTurn(false);
				allPlayers[currentPlayer].setIsMyTurn(true);
				// Overrides the raise's lastActionPlayer with that first seat, so the round ends
				// after the seat before it has acted.
				lastActionPlayer = currentPlayer;
				// The blinds are done, so the no-betting check may now deal early.
				doingBlinds = false;

			}
			// A join arrives with CONNECT_SERVER as the sender and the player name as the text. A
			// name already seated, or a ninth player, is ignored.
			if (name.equals("CONNECT_SERVER") && notInGame(message)
					&& numOfPlayers < 8) {
				// The array is copied into one a seat longer, keeping seat order, so the newcomer
				// takes the last index.
				Player[] savePlayerList = new Player[numOfPlayers];
				for (k = 0; k < (numOfPlayers); k++) {
					savePlayerList[k] = allPlayers[k];
				}
				numOfPlayers = numOfPlayers + 1;
				allPlayers = new Player[numOfPlayers];
				// change array size for adding a new player.
				for (k = 0; k < numOfPlayers - 1; k++) {
					allPlayers[k] = savePlayerList[k];
				}
				// add last player to array.
				allPlayers[numOfPlayers - 1] = new Player();
				allPlayers[numOfPlayers - 1].setName(message);

			}
		}
		// Runs after chat and after any command that did not return early, so every seat's status
		// goes out again.
		if (gameStart == true) {
			updatePlayerInfo();
		}
	}

	/**
	 * Shared logger. The finer and finest messages in messageReceived are below INFO, the level
	 * main sets on the handler, so the handler does not write them.
	 */
	public static Logger log = Logger.getLogger(server.class.getName());
	/**
	 * Writes log records to standard error; it is created once in the static block.
	 */
	public static StreamHandler h;

	// Set up logging
	static {
		// Runs when the class loads, before main adds the handler to the logger.
		try {
			h = new StreamHandler(System.err,
					new SimpleFormatter());

		} catch (Exception e) {
			// Ignore
		}
	}

	/**
	 * Sets up logging and properties, queues the window on the Swing event thread, then listens
	 * for players on the main thread, where startServer blocks.
	 */
	public static synchronized void main(String[] args) {
		server.h.setLevel(Level.INFO);
		server.log.addHandler(server.h);
		server.initPropertiesSetup();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				server.createAndShowGUI();
			}
		});
		server s = new server();
		s.startServer();

	}

	/**
	 * Server properties setup and such
	 */
	private static void initPropertiesSetup() {
		// Loads holdem.properties from the working directory into the system properties. Only when
		// the file is missing does it write one, holding the path property and all other current
		// system properties. Any other failure prints a message and the server carries on.
		try {
			Properties props = System.getProperties();

			// Read the properties file
			try {
				FileInputStream fileInputStream = new FileInputStream(
						"holdem.properties");
				props.load(fileInputStream);
				fileInputStream.close();
			} catch (FileNotFoundException e) {
				// Here we assume some defaults are need; a file that is there but fails to load
				// is left as it is
				String propName = "ELBERIX.holdem.MySQL.PATH";
				// An existing system property of that name wins over the default.
				String value = props.getProperty(propName);

				if (value == null) {
					value = DEFAULT_MYSQL_PATH;
				}

				props.setProperty(propName, value);

				// Save props file
				FileOutputStream propStream = new FileOutputStream(
						"holdem.properties");
				// store writes the whole system property set, not only the path entry.
				props.store(propStream, "*** Elberix.Holdem ***");
				propStream.close();
			}
		} catch (Exception e) {
			System.out.println("Unable to setup properties file.");
		}
	}

	/**
	 * Create the GUI and show it. For thread safety, this method is invoked
	 * from the event dispatch thread.
	 */
	private static void createAndShowGUI() {
		// Set look and feel.
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);

		// Create and set up the window.
		JFrame frame = new ServerGui();
		// Closing the window ends the whole process, the listening thread included.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Display the window.
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Uses an exact, case-sensitive name match against every seat, including seats that have left.
	 * True means the name is free.
	 */
	private synchronized boolean notInGame(String name) {
		for (int j = 0; j < numOfPlayers; j++) {
			if (allPlayers[j].getName().equals(name)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the lowest seat whose name equals the given one, or -1.
	 */
	private synchronized int getPlayerIndex(String name) {
		int j = 0;
		for (; j < numOfPlayers; j++) {
			if (name.equals(allPlayers[j].getName())) {
				return j;

			}
		}
		return -1;
	}

	/**
	 * Sends one status line per seat, with the same 21 fields as at game start. Because the method
	 * is synchronized, wait(500) pauses up to half a second before each send and releases the lock
	 * meanwhile, so eight seats take up to about four seconds.
	 */
	private synchronized void updatePlayerInfo() {
		String playerInfo;
		String player2Info;
		for (int p = 0; p < numOfPlayers; p++) {
			// boolean values are changed to character form to be
			// reconverted by the client.
			playerInfo = p + ":" + this.currentPlayer + ":" + soundID + ":"
					+ allPlayers[p].getName() + ":"
					+ allPlayers[p].getChipCount() + ":"
					+ toTF(allPlayers[p].isInCurrentHand()) + ":"
					+ toTF(allPlayers[p].getIsDealer()) + ":"
					+ allPlayers[p].getFirstCard().toString() + ":"
					+ allPlayers[p].getSecondCard().toString() + ":" + flop1
					+ ":" + flop2 + ":" + flop3 + ":" + turnCard + ":"
					+ riverCard + ":" + toTF(flop) + ":" + toTF(turn) + ":"
					+ toTF(river) + ":" + potSize + ":"
					+ allPlayers[p].getAmountBetInHand() + ":"
					+ allPlayers[p].getCallAmount() + ":" + toTF(doingBlinds);
			player2Info = "COMMAND_SERVER" + "\t" + playerInfo;

			try {
				this.wait(500);
			} catch (Exception e) {
			}
			MulticastSendingThread multi2 = new MulticastSendingThread(player2Info
					.getBytes());
			multi2.start();

		}
	}

	/**
	 * Steps round the table from the given seat, wrapping after the last, to the next seat still
	 * in the hand. The given seat is returned if it is the only one left. At least one seat must
	 * be in the hand, or the loop does not end.
	 */
	private synchronized int nextPlayer(int separationPlayer) {
		do {
			if (separationPlayer == numOfPlayers - 1) {
				separationPlayer = 0;
			} else {
				separationPlayer = separationPlayer + 1;
			}
		}
		// skip to the next player that has not folded
		while (allPlayers[separationPlayer].isInCurrentHand() == false);
		return separationPlayer;
	}

	/**
	 * Advances the hand by one stage chosen from the street flags: flop, turn, river or, once the
	 * river is out, the showdown. Each street burns one card first and announces its cards. If
	 * fewer than two seats in the hand can still bet, it calls itself to deal the next stage at
	 * once. Afterwards the turn goes to the first seat in the hand after the dealer, which opens
	 * the new round.
	 */
	private synchronized void newCardDealtInHand() {
		String command2Text;
		String player3Text;
		String playerInfo;
		String player2Info;
		String servernewhandText;
		// deal a flop
		if (flop == false) {
			soundID = soundID + 7;
			flop = true;
			// burn card
			cardDeck.nextCard();
			flop1 = cardDeck.nextCard();
			flop2 = cardDeck.nextCard();
			flop3 = cardDeck.nextCard();

			// Each seat stores the flop as its third to fifth cards, next to its two hole cards.
			for (int p = 0; p < numOfPlayers; p++) {
				allPlayers[p].setThirdCard(flop1);
				allPlayers[p].setFourthCard(flop2);
				allPlayers[p].setFifthCard(flop3);
			}
			// The announcement is DEALING_FLOP, a tab, then the three cards in brackets.
			command2Text = "DEALING_FLOP" + "\t" + "[" + flop1 + ", " + flop2
					+ ", " + flop3 + "]";

			MulticastSendingThread multi3 = new MulticastSendingThread(command2Text
					.getBytes());
			multi3.start();

			for (int p = 0; p < numOfPlayers; p++) {

				// player information
				playerInfo = p + ":" + this.currentPlayer + ":" + soundID + ":"
						+ allPlayers[p].getName() + ":"
						+ allPlayers[p].getChipCount() + ":"
						+ toTF(allPlayers[p].isInCurrentHand()) + ":"
						+ toTF(allPlayers[p].getIsDealer()) + ":"
						+ allPlayers[p].getFirstCard().toString() + ":"
						+ allPlayers[p].getSecondCard().toString() + ":"
						+ flop1 + ":" + flop2 + ":" + flop3 + ":" + turnCard
						+ ":" + riverCard + ":" + toTF(flop) + ":" + toTF(turn)
						+ ":" + toTF(river) + ":" + potSize + ":"
						+ allPlayers[p].getAmountBetInHand() + ":"
						+ allPlayers[p].getCallAmount() + ":"
						+ toTF(doingBlinds);
				player3Text = "COMMAND_SERVER" + "\t" + playerInfo;

				try {
					this.wait(500);
				} catch (Exception e) {
				}
				MulticastSendingThread multi = new MulticastSendingThread(
						player3Text.getBytes());
				multi.start();
			}
			System.out.println("sent flop");

			// validPlayer becomes 1 only if at least two seats in the hand hold chips: once the
			// first such seat is found, every later seat is searched for a second. Example: three
			// seats in the hand with 0, 0 and 300 chips leave it at 0, so the turn is dealt
			// straight away.
			int isTrueFirstPlayer = 0;
			int validPlayer = 0;
			int playersActive = 0;
			for (int p = 0; p < numOfPlayers; p++) {
				// count players in current hand
				if (allPlayers[p].isInCurrentHand() == true) {
					playersActive = playersActive + 1;
				}
			}
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].isInCurrentHand() == true) {
					if (allPlayers[p].getChipCount() > 0) {
						isTrueFirstPlayer = 1;
					}
					// verify there are two players left with chips
					if (isTrueFirstPlayer != 0) {
						for (int q = p + 1; q < numOfPlayers; q++) {
							if ((allPlayers[q].isInCurrentHand() == true)
									&& (allPlayers[q].getChipCount() > 0)) {
								validPlayer = 1;
								break;
							}
						}
					}
				}

			}
			// no betting possible, deal the next card right away
			if ((validPlayer == 0) && (playersActive > 1)) {
				// The nested call deals the next stage, and on down to the showdown if nobody can
				// bet. It finishes its own turn handling and broadcast before this call goes on.
				newCardDealtInHand();
				try {
					this.wait(100);
				} catch (Exception e) {
				}
			}

		}

		// deal a turn
		else if (turn == false) {
			// The turn follows the same steps as the flop: burn one card, deal one, and store it
			// as every seat's sixth card.
			soundID = soundID + 5;
			turn = true;
			cardDeck.nextCard();
			turnCard = cardDeck.nextCard();

			for (int p = 0; p < numOfPlayers; p++) {
				allPlayers[p].setSixthCard(turnCard);
			}
			command2Text = "DEALING_TURN" + "\t" + "[" + turnCard + "]";

			MulticastSendingThread multi2 = new MulticastSendingThread(command2Text
					.getBytes());
			multi2.start();
			for (int p = 0; p < numOfPlayers; p++) {
				// player information
				playerInfo = p + ":" + this.currentPlayer + ":" + soundID + ":"
						+ allPlayers[p].getName() + ":"
						+ allPlayers[p].getChipCount() + ":"
						+ toTF(allPlayers[p].isInCurrentHand()) + ":"
						+ toTF(allPlayers[p].getIsDealer()) + ":"
						+ allPlayers[p].getFirstCard().toString() + ":"
						+ allPlayers[p].getSecondCard().toString() + ":"
						+ flop1 + ":" + flop2 + ":" + flop3 + ":" + turnCard
						+ ":" + riverCard + ":" + toTF(flop) + ":" + toTF(turn)
						+ ":" + toTF(river) + ":" + potSize + ":"
						+ allPlayers[p].getAmountBetInHand() + ":"
						+ allPlayers[p].getCallAmount() + ":"
						+ toTF(doingBlinds);
				player3Text = "COMMAND_SERVER" + "\t" + playerInfo;

				try {
					this.wait(500);
				} catch (Exception e) {
				}
				MulticastSendingThread multi3 = new MulticastSendingThread(
						player3Text.getBytes());
				multi3.start();

			}
			System.out.println("sent turn");
			// An extra pause after the turn's status lines.
			try {
				this.wait(1000);
			} catch (Exception e) {
			}
			int isTrueFirstPlayer = 0;
			int validPlayer = 0;
			int playersActive = 0;
			for (int p = 0; p < numOfPlayers; p++) {
				// count players in current hand
				if (allPlayers[p].isInCurrentHand() == true) {
					playersActive = playersActive + 1;
				}
			}
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].isInCurrentHand() == true) {
					if (allPlayers[p].getChipCount() > 0) {
						isTrueFirstPlayer = 1;
					}
					// verify there are two players left with chips
					if (isTrueFirstPlayer != 0) {
						for (int q = p + 1; q < numOfPlayers; q++) {
							if ((allPlayers[q].isInCurrentHand() == true)
									&& (allPlayers[q].getChipCount() > 0)) {
								validPlayer = 1;
								break;
							}
						}
					}
				}

			}
			// no betting possible, deal the next card right away
			if ((validPlayer == 0) && (playersActive > 1)) {
				newCardDealtInHand();
				try {
					this.wait(100);
				} catch (Exception e) {
				}

			}

		}

		// showdown after the river
		else if (river == true) {
			// The five board cards are gathered for hand scoring. Every seat is scored, folded or
			// not, but only seats recorded with a pot compete for it.
			Card[] communityCards = new Card[5];
			// determine who won and let the players know.
			int k = 0;
			communityCards[0] = flop1;
			communityCards[1] = flop2;
			communityCards[2] = flop3;
			communityCards[3] = turnCard;
			communityCards[4] = riverCard;
			for (int p = 0; p < numOfPlayers; p++) {
				// Street flags are cleared for the next hand.
				flop = false;
				turn = false;
				river = false;
			}

			for (k = 0; k < numOfPlayers; k++) {
				// placed community cards in object
				allPlayers[k].setCommunityCards(communityCards);
				// hand score is evaluated five times per player
				for (int i1 = 0; i1 < 5; i1++) {
					allPlayers[k].getHandScore();
				}
			}

			// Pot1 Winners
			int[] possiblePlayers1 = getWinnerIndexes(pot1.getInSidePot());
			// Pot2 Winners
			int[] possiblePlayers2 = getWinnerIndexes(pot2.getInSidePot());
			// Pot3 Winners
			int[] possiblePlayers3 = getWinnerIndexes(pot3.getInSidePot());
			// Pot4 Winners
			int[] possiblePlayers4 = getWinnerIndexes(pot4.getInSidePot());
			// Pot5 Winners
			int[] possiblePlayers5 = getWinnerIndexes(pot5.getInSidePot());
			// Pot6 Winners
			int[] possiblePlayers6 = getWinnerIndexes(pot6.getInSidePot());
			// Pot7 Winners
			int[] possiblePlayers7 = getWinnerIndexes(pot7.getInSidePot());

			// Each pot's winner count ends up as the index of the first -1 in its winner list.
			int winner1 = 0;
			int winner2 = 0;
			int winner3 = 0;
			int winner4 = 0;
			int winner5 = 0;
			int winner6 = 0;
			int winner7 = 0;
			// only the players in each pot share that pot; the first winner
			// also takes the odd chips of a split
			for (winner1 = 0; winner1 <= numOfPlayers; winner1++) {
				// Scans to the first -1; that index is the winner count. Each winner gets the pot
				// divided by the count, and the first also gets the remainder: 1001 chips and two
				// winners pay 501 and 500. The list is one longer than the seats, so a -1 is
				// always found.
				if (possiblePlayers1[winner1] != -1) {
					continue;
				} else {
					for (k = 0; k < winner1; k++) {
						allPlayers[possiblePlayers1[k]].setChipCount(allPlayers[possiblePlayers1[k]]
								.getChipCount()
								+ pot1.getSidePot() / winner1
								+ (k == 0 ? pot1.getSidePot() % winner1 : 0));
						System.out.println("winners pot1 "
								+ possiblePlayers1[k]);
						System.out.println(allPlayers[possiblePlayers1[k]]
								.getChipCount());
					}

					break;
				}
			}
			// Pot 2 is shared among its own winners the same way; a list starting with -1 pays
			// nothing.
			for (winner2 = 0; winner2 <= numOfPlayers; winner2++) {
				if (possiblePlayers2[winner2] != -1) {
					continue;
				} else {
					for (k = 0; k < winner2; k++) {
						allPlayers[possiblePlayers2[k]].setChipCount(allPlayers[possiblePlayers2[k]]
								.getChipCount()
								+ pot2.getSidePot() / winner2
								+ (k == 0 ? pot2.getSidePot() % winner2 : 0));

					}
					break;
				}
			}
			// Pot 3, same split.
			for (winner3 = 0; winner3 <= numOfPlayers; winner3++) {
				if (possiblePlayers3[winner3] != -1) {
					continue;
				} else {
					for (k = 0; k < winner3; k++) {
						allPlayers[possiblePlayers3[k]].setChipCount(allPlayers[possiblePlayers3[k]]
								.getChipCount()
								+ pot3.getSidePot() / winner3
								+ (k == 0 ? pot3.getSidePot() % winner3 : 0));

					}
					break;
				}
			}
			// Pot 4, same split.
			for (winner4 = 0; winner4 <= numOfPlayers; winner4++) {
				if (possiblePlayers4[winner4] != -1) {
					continue;
				} else {
					for (k = 0; k < winner4; k++) {
						allPlayers[possiblePlayers4[k]].setChipCount(allPlayers[possiblePlayers4[k]]
								.getChipCount()
								+ pot4.getSidePot() / winner4
								+ (k == 0 ? pot4.getSidePot() % winner4 : 0));

					}
					break;
				}
			}
			// Pot 5, same split.
			for (winner5 = 0; winner5 <= numOfPlayers; winner5++) {
				if (possiblePlayers5[winner5] != -1) {
					continue;
				} else {
					for (k = 0; k < winner5; k++) {
						allPlayers[possiblePlayers5[k]].setChipCount(allPlayers[possiblePlayers5[k]]
								.getChipCount()
								+ pot5.getSidePot() / winner5
								+ (k == 0 ? pot5.getSidePot() % winner5 : 0));

					}
					break;
				}
			}
			// Pot 6, same split.
			for (winner6 = 0; winner6 <= numOfPlayers; winner6++) {
				if (possiblePlayers6[winner6] != -1) {
					continue;
				} else {
					for (k = 0; k < winner6; k++) {
						allPlayers[possiblePlayers6[k]].setChipCount(allPlayers[possiblePlayers6[k]]
								.getChipCount()
								+ pot6.getSidePot() / winner6
								+ (k == 0 ? pot6.getSidePot() % winner6 : 0));

					}
					break;
				}
			}
			// Pot 7, same split.
			for (winner7 = 0; winner7 <= numOfPlayers; winner7++) {
				if (possiblePlayers7[winner7] != -1) {
					continue;
				} else {
					for (k = 0; k < winner7; k++) {
						allPlayers[possiblePlayers7[k]].setChipCount(allPlayers[possiblePlayers7[k]]
								.getChipCount()
								+ pot7.getSidePot() / winner7
								+ (k == 0 ? pot7.getSidePot() % winner7 : 0));

					}
					break;
				}
			}

			String commandText = "";
			// Status lines go out after the payouts, still showing this hand's cards and potSize.
			for (int p = 0; p < numOfPlayers; p++) {
				playerInfo = p + ":" + this.currentPlayer + ":" + soundID + ":"
						+ allPlayers[p].getName() + ":"
						+ allPlayers[p].getChipCount() + ":"
						+ toTF(allPlayers[p].isInCurrentHand()) + ":"
						+ toTF(allPlayers[p].getIsDealer()) + ":"
						+ allPlayers[p].getFirstCard().toString() + ":"
						+ allPlayers[p].getSecondCard().toString() + ":"
						+ flop1 + ":" + flop2 + ":" + flop3 + ":" + turnCard
						+ ":" + riverCard + ":" + toTF(flop) + ":" + toTF(turn)
						+ ":" + toTF(river) + ":" + potSize + ":"
						+ allPlayers[p].getAmountBetInHand() + ":"
						+ allPlayers[p].getCallAmount() + ":"
						+ toTF(doingBlinds);
				player2Info = "COMMAND_SERVER" + "\t" + playerInfo;

				try {
					this.wait(500);
				} catch (Exception e) {
				}
				MulticastSendingThread multi = new MulticastSendingThread(
						player2Info.getBytes());
				multi.start();

			}

			// combine winners into one statement
			for (k = 0; k < numOfPlayers; k++) {
				// The announcement names only pot 1's winners, each with both hole cards.
				if (possiblePlayers1[k] != -1) {
					if (!commandText.equals("")) {
						commandText = commandText + " and ";
					}
					commandText = commandText
							+ allPlayers[possiblePlayers1[k]].getName()
							+ "["
							+ allPlayers[possiblePlayers1[k]].getFirstCard()
							+ "]["
							+ allPlayers[possiblePlayers1[k]].getSecondCard()
							+ "]";
				}

			}

			// The line is COMMAND_NEWHAND, a tab, then the winners joined with "and".
			servernewhandText = "COMMAND_NEWHAND" + "\t" + commandText;
			try {
				this.wait(200);
			} catch (Exception e) {
			}
			MulticastSendingThread multi = new MulticastSendingThread(
					servernewhandText.getBytes());
			multi.start();
			
			// Fresh pots, so nothing carries over into the next hand.
			pot1 = new sidePot();
			pot2 = new sidePot();
			pot3 = new sidePot();
			pot4 = new sidePot();
			pot5 = new sidePot();
			pot6 = new sidePot();
			pot7 = new sidePot();
			
			for(int p1=0; p1<numOfPlayers; p1++){
				allPlayers[p1].resetPotInfo();			
			}	
			
			for(int p = 0; p < numOfPlayers; p++) {
				allPlayers[p].resetScoreInfo();
			}
			
			// Reuses the deck after a shuffle.
			cardDeck.shuffle();
			soundID = 6;
			// Seats with no chips leave the game and the hand.
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].getChipCount() == 0) {
					allPlayers[p].setInGame(false);
					allPlayers[p].setInCurrentHand(false);
				}
			}

			potSize = 0;
			// give all allPlayers in the game active in current hand status
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].getChipCount() > 0) {
					allPlayers[p].setInCurrentHand(true);
				}
			}
			
			// All betting state is zeroed for every seat.
			for (int p = 0; p < numOfPlayers; p++) {
				allPlayers[p].setAmountBetInPot1(0);
				allPlayers[p].setAmountBetInPot2(0);
				allPlayers[p].setAmountBetInPot3(0);
				allPlayers[p].setAmountBetInPot4(0);
				allPlayers[p].setAmountBetInPot5(0);
				allPlayers[p].setAmountBetInPot6(0);
				allPlayers[p].setAmountBetInPot7(0);
				allPlayers[p].setCallForPot1(0);
				allPlayers[p].setCallForPot2(0);
				allPlayers[p].setCallForPot3(0);
				allPlayers[p].setCallForPot4(0);
				allPlayers[p].setCallForPot5(0);
				allPlayers[p].setCallForPot6(0);
				allPlayers[p].setCallForPot7(0);
				allPlayers[p].setAmountBetInHand(0);
				allPlayers[p].setAmountBetInRound(0);
				allPlayers[p].setRaiseAmount(0);
				allPlayers[p].setCallAmount(0);
			}
			
			for(int p = 0; p < numOfPlayers; p++) {
				allPlayers[p].resetPotInfo();				
			}
			
			// send this message to all clients.
			commandText = "";
			// Status lines for the reset table, sent before the blinds.
			for (int p = 0; p < numOfPlayers; p++) {
				// player information
				playerInfo = p + ":" + this.currentPlayer + ":" + soundID + ":"
						+ allPlayers[p].getName() + ":"
						+ allPlayers[p].getChipCount() + ":"
						+ toTF(allPlayers[p].isInCurrentHand()) + ":"
						+ toTF(allPlayers[p].getIsDealer()) + ":"
						+ allPlayers[p].getFirstCard().toString() + ":"
						+ allPlayers[p].getSecondCard().toString() + ":"
						+ flop1 + ":" + flop2 + ":" + flop3 + ":" + turnCard
						+ ":" + riverCard + ":" + toTF(flop) + ":" + toTF(turn)
						+ ":" + toTF(river) + ":" + potSize + ":"
						+ allPlayers[p].getAmountBetInHand() + ":"
						+ allPlayers[p].getCallAmount() + ":"
						+ toTF(doingBlinds);
				commandText = "COMMAND_SERVER" + "\t" + playerInfo;

				try {
					this.wait(500);
				} catch (Exception e) {
				}
				MulticastSendingThread multi1 = new MulticastSendingThread(
						commandText.getBytes());
				multi1.start();

			}

			// move the dealer button and post the blinds
			int nextDealer = 0;
			// Finds the current dealer. If none is marked, no blinds are posted and currentPlayer
			// stays where the hand left it.
			for (; nextDealer < numOfPlayers
					&& (allPlayers[nextDealer].getIsDealer() == false); nextDealer++) {
			}
			if (nextDealer < numOfPlayers) {
				doingBlinds = true;
				allPlayers[nextDealer].setIsDealer(false);
				// The button moves to the next seat in the hand, and the blinds follow it exactly
				// as at game start, with the nested messageReceived calls moving the turn on after
				// each.
				currentPlayer = nextPlayer(nextDealer);
				allPlayers[currentPlayer].setIsDealer(true);

				// second player is small blind
				currentPlayer = nextPlayer(currentPlayer);
				allPlayers[currentPlayer].setIsSmallBlind(true);
				allPlayers[currentPlayer].setIsMyTurn(true);
				doSmallBlind(currentPlayer);
				allPlayers[currentPlayer].setIsMyTurn(false);
				allPlayers[currentPlayer].setIsBigBlind(true);
				allPlayers[currentPlayer].setIsMyTurn(true);
				doBigBlind(currentPlayer);
				lastActionPlayer = currentPlayer;
				doingBlinds = false;
			}

			// Prints each seat's call after the blinds.
			for (int p = 0; p < numOfPlayers; p++) {
				System.out.println(allPlayers[p].getCallAmount());
			}

			// The seat after the big blind is given the turn.
			allPlayers[currentPlayer].setIsMyTurn(true);

			command2Text = "";
			// New hole cards go only to seats with chips, dealt after the blinds; seats without
			// chips keep their old cards.
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].getChipCount() != 0) {
					allPlayers[p].setFirstCard(cardDeck.nextCard());
					allPlayers[p].setSecondCard(cardDeck.nextCard());
				}

			}

			// The final status lines show the new hole cards.
			for (int p = 0; p < numOfPlayers; p++) {
				commandText = p + ":" + this.currentPlayer + ":" + soundID
						+ ":" + allPlayers[p].getName() + ":"
						+ allPlayers[p].getChipCount() + ":"
						+ toTF(allPlayers[p].isInCurrentHand()) + ":"
						+ toTF(allPlayers[p].getIsDealer()) + ":"
						+ allPlayers[p].getFirstCard().toString() + ":"
						+ allPlayers[p].getSecondCard().toString() + ":"
						+ flop1 + ":" + flop2 + ":" + flop3 + ":" + turnCard
						+ ":" + riverCard + ":" + toTF(flop) + ":" + toTF(turn)
						+ ":" + toTF(river) + ":" + potSize + ":"
						+ allPlayers[p].getAmountBetInHand() + ":"
						+ allPlayers[p].getCallAmount() + ":"
						+ toTF(doingBlinds);
				command2Text = "COMMAND_SERVER" + "\t" + commandText;
				try {
					this.wait(500);
				} catch (Exception e) {
				}
				MulticastSendingThread multi3 = new MulticastSendingThread(
						command2Text.getBytes());
				multi3.start();

			}
		}

		// deal a river
		else {
			// River: burn one card, deal one, and store it as each seat's seventh card.
			soundID = soundID + 5;
			river = true;
			cardDeck.nextCard();
			riverCard = cardDeck.nextCard();

			for (int p = 0; p < numOfPlayers; p++) {
				allPlayers[p].setSeventhCard(riverCard);
			}
			command2Text = "DEALING_RIVER" + "\t" + "[" + riverCard + "]";

			MulticastSendingThread multi2 = new MulticastSendingThread(command2Text
					.getBytes());
			multi2.start();
			for (int p = 0; p < numOfPlayers; p++) {
				// player information
				playerInfo = p + ":" + this.currentPlayer + ":" + soundID + ":"
						+ allPlayers[p].getName() + ":"
						+ allPlayers[p].getChipCount() + ":"
						+ toTF(allPlayers[p].isInCurrentHand()) + ":"
						+ toTF(allPlayers[p].getIsDealer()) + ":"
						+ allPlayers[p].getFirstCard().toString() + ":"
						+ allPlayers[p].getSecondCard().toString() + ":"
						+ flop1 + ":" + flop2 + ":" + flop3 + ":" + turnCard
						+ ":" + riverCard + ":" + toTF(flop) + ":" + toTF(turn)
						+ ":" + toTF(river) + ":" + potSize + ":"
						+ allPlayers[p].getAmountBetInHand() + ":"
						+ allPlayers[p].getCallAmount() + ":"
						+ toTF(doingBlinds);
				player3Text = "COMMAND_SERVER" + "\t" + playerInfo;

				try {
					this.wait(500);
				} catch (Exception e) {
				}
				MulticastSendingThread multi3 = new MulticastSendingThread(
						player3Text.getBytes());
				multi3.start();

			}
			System.out.println("sent river");
			int isTrueFirstPlayer = 0;
			int validPlayer = 0;
			int playersActive = 0;
			for (int p = 0; p < numOfPlayers; p++) {
				// count players in current hand
				if (allPlayers[p].isInCurrentHand() == true) {
					playersActive = playersActive + 1;
				}
			}
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].isInCurrentHand() == true) {
					if (allPlayers[p].getChipCount() > 0) {
						isTrueFirstPlayer = 1;
					}
					// verify there are two players left with chips
					if (isTrueFirstPlayer != 0) {
						for (int q = p + 1; q < numOfPlayers; q++) {
							if ((allPlayers[q].isInCurrentHand() == true)
									&& (allPlayers[q].getChipCount() > 0)) {
								validPlayer = 1;
								break;
							}
						}
					}
				}

			}
			// no betting possible, go straight to the showdown
			if ((validPlayer == 0) && (playersActive > 1)) {
				// The nested call runs the showdown at once.
				newCardDealtInHand();
				try {
					this.wait(100);
				} catch (Exception e) {
				}

			}
		}
		// After a street, the turn goes to the first seat in the hand after the dealer. This is
		// skipped after a showdown, where flop is false and the blinds have already placed the
		// turn.
		if (flop == true) {
			allPlayers[currentPlayer].setIsMyTurn(false);
			for (int p = 0; p < numOfPlayers; p++) {
				if (allPlayers[p].getIsDealer() == true) {
					// advance player
					currentPlayer = nextPlayer(p);
					allPlayers[currentPlayer].setIsMyTurn(true);

				}
			}
		}
		// That seat opens the round, so the round closes after the seat before it acts. After a
		// showdown, this is the first seat to act following the blinds.
		lastActionPlayer = currentPlayer;

		// Broadcasts even when a nested call has already sent a round of status lines.
		updatePlayerInfo();

	}

	// return an array of indices, with one winner at minimum. return all win
	// same amount
	private int[] getWinnerIndexes() {
		// Compares every seat, folded or not, starting from seat 0, and returns the winners first,
		// then -1s. Only seats tying the current leader are added; a better hand clears the list
		// and starts it again.
		int[] roundWinner = new int[numOfPlayers];
		int amountOfWinners = 0;
		for (int z = 0; z < numOfPlayers; z++) {
			roundWinner[z] = -1;
		}
		roundWinner[0] = 0;
		for (int p = 1; p < numOfPlayers; p++) {
			if (allPlayers[p].equivalentHand(allPlayers[roundWinner[0]])) {
				amountOfWinners = amountOfWinners + 1;
				roundWinner[amountOfWinners] = p;
			} else if (allPlayers[p].isBetter(allPlayers[roundWinner[0]])) {
				// mark all remaining values as -1
				for (int z = 0; z < numOfPlayers; z++) {
					roundWinner[z] = -1;
				}
				amountOfWinners = 0;
				roundWinner[0] = p;
			}
		}
		return roundWinner;
	}

	// return an array of indices, with one winner at minimum. return all win
	// same amount
	private int[] getWinnerIndexes(int[] inPot) {
		// a slot more than the seats, so that -1 ends the winners even when
		// every seat ties
		int[] roundWinner = new int[numOfPlayers + 1];
		// The seat list from a pot ends at its first -1, and inPot[0] starts as leader. Ties are
		// appended and a better hand restarts the list. The last slot is never written, since at
		// most numOfPlayers winners fit before it. Example: seats 2, 5 and 6 in the pot with 5 and
		// 6 tied best give [5, 6, -1, ...].
		int amountOfWinners = 0;
		for (int z = 0; z <= numOfPlayers; z++) {
			roundWinner[z] = -1;
		}
		roundWinner[0] = inPot[0];
		for (int p = 1; p < numOfPlayers; p++) {
			// -1 marks the end of the players in the pot
			if (inPot[p] != -1) {
				if (allPlayers[inPot[p]]
						.equivalentHand(allPlayers[roundWinner[0]])) {
					amountOfWinners = amountOfWinners + 1;
					roundWinner[amountOfWinners] = inPot[p];
				} else if (allPlayers[inPot[p]]
						.isBetter(allPlayers[roundWinner[0]])) {
					// mark all remaining values as -1
					for (int z = 0; z < numOfPlayers; z++) {
						roundWinner[z] = -1;
					}
					amountOfWinners = 0;
					roundWinner[0] = inPot[p];
				}
			} else {
				// Setting p to numOfPlayers ends the loop at the first -1.
				p = numOfPlayers;
			}
		}
		return roundWinner;
	}

	/**
	 * Lists the total, chips plus chips in the hand, of each seat that has any, folded seats
	 * included, in ascending order and padded to eight with the largest. Example: totals 2000, 0,
	 * 500 and 10000 give [500, 2000, 10000, 10000, ...]. At least one seat must hold something, or
	 * the padding reads index -1.
	 */
	private int[] orderOfChipHolders() {
		int[] chipCount = new int[8];
		// a player out of the game holds nothing and sets no pot's size
		int holders = 0;
		for (int p = 0; p < numOfPlayers; p++) {
			if (allPlayers[p].getChipCount()
					+ allPlayers[p].getAmountBetInHand() > 0) {
				chipCount[holders] = allPlayers[p].getChipCount()
						+ allPlayers[p].getAmountBetInHand();
				holders++;
			}
		}

		// order chip placements
		for (int p = 0; p < holders; p++) {
			// Swapping whenever the outer entry is smaller than the inner one leaves the first
			// holders entries in ascending order once both loops finish.
			for (int q = 0; q < holders; q++) {
				if (chipCount[p] < chipCount[q]) {
					int switcher = chipCount[q];
					chipCount[q] = chipCount[p];
					chipCount[p] = switcher;
				}

			}
		}
		// the pots above the largest stack stay empty
		for (int p = holders; p < 8; p++) {
			chipCount[p] = chipCount[holders - 1];
		}

		return chipCount;
	}

	/**
	 * Starts from the lowest seat in the hand and keeps the seat in the hand with the smallest
	 * total, counting chips plus chips in the hand. Ties go to the lower index.
	 */
	private int getSmallestChipHolder() {
		int smallesthand = -1;

		if (allPlayers[0].isInCurrentHand() == true) {
			smallesthand = 0;
		} else if (allPlayers[1].isInCurrentHand() == true) {
			smallesthand = 1;
		} else if (allPlayers[2].isInCurrentHand() == true) {
			smallesthand = 2;
		} else if (allPlayers[3].isInCurrentHand() == true) {
			smallesthand = 3;
		} else if (allPlayers[4].isInCurrentHand() == true) {
			smallesthand = 4;
		} else if (allPlayers[5].isInCurrentHand() == true) {
			smallesthand = 5;
		} else if (allPlayers[6].isInCurrentHand() == true) {
			smallesthand = 6;
		} else if (allPlayers[7].isInCurrentHand() == true) {
			smallesthand = 7;
		} else
			smallesthand = 8;
		for (int p = 0; p < numOfPlayers; p++) {

			if (allPlayers[p].isInCurrentHand() == true) {
				if ((allPlayers[p].getChipCount() + allPlayers[p]
						.getAmountBetInHand()) < (allPlayers[smallesthand]
						.getChipCount() + allPlayers[smallesthand]
						.getAmountBetInHand())) {
					smallesthand = p;
				}
			}
		}
		return smallesthand;
	}

	/**
	 * Passes the turn from the current seat to the next seat in the hand, wrapping to seat 0 if
	 * needed, and moves the turn flag with it. If no seat is found, the process exits. It reads
	 * foundNextPlayer without clearing it, so messageReceived clears it.
	 */
	private void goNextPlayersTurn() {
		allPlayers[currentPlayer].setIsMyTurn(false);
		if (currentPlayer == numOfPlayers - 1)
			currentPlayer = 0;
		else
			currentPlayer = currentPlayer + 1;

		for (int p = currentPlayer; p < numOfPlayers; p++) {
			if (allPlayers[p].isInCurrentHand() == true) {
				allPlayers[p].setIsMyTurn(true);
				currentPlayer = p;
				foundNextPlayer = true;
				break;
			}
		}
		// wrap around to the start of the table
		if (foundNextPlayer == false) {
			for (int p = 0; p < currentPlayer; p++) {
				if (allPlayers[p].isInCurrentHand() == true) {
					allPlayers[p].setIsMyTurn(true);
					currentPlayer = p;
					foundNextPlayer = true;
					break;
				}
			}
		}
		if (foundNextPlayer == false) {
			System.out
					.println("All players have either left the game or lost. Game over.");
			System.exit(0);
		}
	}

	/**
	 * Returns the lowest seat flagged as dealer, or -1 when none is.
	 */
	private int getCurrentDealerIndex() {
		for (int p = 0; p < numOfPlayers; p++) {
			if (allPlayers[p].getIsDealer() == true) {
				return p;
			}
		}
		return -1;
	}

	/**
	 * Clients read booleans in status lines as T or F.
	 */
	private String toTF(boolean val) {
		if (val == true) {
			return "T";
		} else
			return "F";
	}

	/**
	 * Posts the small blind by sending a synthetic raise through messageReceived, so it gets the
	 * same checks and pot bookkeeping and passes the turn on. A seat whose chips do not exceed the
	 * blind goes all in with everything; 50 chips, for example, sends "allin50".
	 */
	private void doSmallBlind(int player1) {

		if (smallBlindAmount < allPlayers[player1].getChipCount()) {
			String command = "";
			command = "COMMAND:" + "raise" + smallBlindAmount;
			messageReceived(allPlayers[player1].getName(), command);
		} else {
			// not enough chips for the blind, go all in
			String command = "";
			command = "COMMAND:" + "allin" + allPlayers[player1].getChipCount();
			messageReceived(allPlayers[player1].getName(), command);
		}
	}

	/**
	 * Posts the big blind through messageReceived like the small blind. The all-in fallback covers
	 * a stack that cannot pay both call and blind with chips to spare.
	 */
	private void doBigBlind(int player1) {
		// the big blind pays the small blind's call as well as its raise
		if (bigBlindAmount + allPlayers[player1].getCallAmount() < allPlayers[player1]
				.getChipCount()) {
			// With 10000 chips and 75 owed, 150 is below the chips, so this sends "raise75".
			String command = "";
			command = "COMMAND:" + "raise" + bigBlindAmount;
			messageReceived(allPlayers[player1].getName(), command);
		} else {
			// not enough chips for the blind, go all in
			String command = "";
			command = "COMMAND:" + "allin" + allPlayers[player1].getChipCount();
			messageReceived(allPlayers[player1].getName(), command);
		}
	}

}

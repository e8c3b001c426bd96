/*
 * Holds one seat's state at a poker table: name, chips, turn and position flags, per-round and
 * per-pot bet tallies, and hole cards, all set and read by the table code through accessors.
 * getHandScore joins the two hole cards with the five shared cards from setCommunityCards, scores
 * each five-card subset with ScoreHand and caches the best score, hand and set values. isBetter
 * and equivalentHand read that cache to order two players. The cached maximum only rises, so
 * resetScoreInfo must run before new cards are scored, and resetPotInfo clears the pot tallies
 * between hands.
 */
package elberix.holdem.Player;

import elberix.holdem.Cards.Card;
import elberix.holdem.Cards.ScoreHand;

public class Player {

	protected String PlayerName;
	/**
	 * highSet and lowSet are copied from the best ScoreHand found, and isBetter compares them
	 * before card ranks when two scores tie.
	 */
	private int PlayerChipCount, amountBetInHand, betInRound, highSet, lowSet;
	/**
	 * Starts at -1 so the first scored subset that beats -1 replaces it; getHandScore keeps the
	 * running maximum here across calls until resetScoreInfo puts back -1.
	 */
	private double highScore = -1;
	
	protected Card card1; 
	protected Card card2; 
	protected Card card3; 
	protected Card card4; 
	protected Card card5; 
	protected Card card6; 
	protected Card card7; 
	/**
	 * highHand caches the best five cards found by getHandScore; community is the shared-card
	 * array passed to setCommunityCards.
	 */
	private Card[] highHand, community;
	
	private boolean isMyTurn, inGame, inCurrentHand, currentHandCheckStatus,
			isDealer, isBigBlind, isSmallBlind;
	private int callAmount, raiseAmount;
	/**
	 * Each callForPot value starts at 0 and returns to 0 in resetPotInfo; pots 2 to 7 can also be
	 * raised through their addCallForPot methods.
	 */
	private int callForPot1 = 0, callForPot2 = 0, callForPot3 = 0, callForPot4 = 0, callForPot5 = 0, callForPot6 = 0, callForPot7 = 0;
	private int amountBetInPot1, amountBetInPot2, amountBetInPot3, amountBetInPot4, amountBetInPot5, amountBetInPot6, amountBetInPot7;
	
	/**
	 * Fields not set here, such as inCurrentHand and the pot tallies, keep Java's defaults of
	 * false and 0.
	 */
	public Player() {
		isMyTurn = false;
		inGame = false;
		PlayerChipCount = 0;
		amountBetInHand = 0;
		isDealer = false;
		isBigBlind = false;
		isSmallBlind = false;
	}
	
	public void setCommunityCards(Card[] community){
		// Keeps the caller's array itself rather than a copy, so later changes to it are seen by
		// getHandScore, which reads indices 0 to 4 and needs all five filled.
		this.community = community;
	}
	
	public int getCallAmount() {
		return callAmount;
	}

	public void setCallAmount(int callAmount) {
		this.callAmount = callAmount;
	}

	public int getRaiseAmount() {
		return raiseAmount;
	}

	public void setRaiseAmount(int raiseAmount) {
		this.raiseAmount = raiseAmount;
	}

	public boolean inGameStatus() {
		return inGame;
	}

	public void setInGame(boolean inGame) {
		this.inGame = inGame;
	}

	public String getName() {
		return PlayerName;
	}

	public void setName(final String name) {
		PlayerName = name;
	}

	public boolean getIsMyTurn() {
		return isMyTurn;
	}

	public void setIsMyTurn(final boolean isMyTurn) {
		this.isMyTurn = isMyTurn;
	}

	public int getChipCount() {
		return PlayerChipCount;
	}

	public void setChipCount(final int chipCount) {
		PlayerChipCount = chipCount;
	}

	public void setInCurrentHand(final boolean inCurrentHand) {
		this.inCurrentHand = inCurrentHand;
	}

	public boolean isInCurrentHand() {
		return inCurrentHand;
	}

	public Card getFirstCard() {
		return card1;
	}

	public void setFirstCard(final Card card1) {
		this.card1 = card1;
	}

	public Card getSecondCard() {
		return card2;
	}

	public void setSecondCard(final Card card2) {
		this.card2 = card2;
	}

	public Card getThirdCard() {
		return card3;
	}

	public void setThirdCard(final Card card3) {
		this.card3 = card3;
	}

	public Card getFourthCard() {
		return card4;
	}

	public void setFourthCard(final Card card4) {
		this.card4 = card4;
	}
	
	public Card getFifthCard() {
		return card5;
	}

	public void setFifthCard(final Card card5) {
		this.card5 = card5;
	}
	
	public Card getSixthCard() {
		return card6;
	}

	public void setSixthCard(final Card card6) {
		this.card6 = card6;
	}

	public Card getSeventhCard() {
		return card7;
	}

	public void setSeventhCard(final Card card7) {
		this.card7 = card7;
	}

	public void setCallForPot1(int callForPot1) {
		this.callForPot1 = callForPot1;
	}
	
	public int getCallForPot1()
	{
		return callForPot1;
	}
	
	public void setAmountBetInPot1(int amountBetInPot1)
	{
		this.amountBetInPot1 = amountBetInPot1;
	}
	
	public int getAmountBetInPot1()
	{
		return amountBetInPot1;
	}
	
	public void setCallForPot2(int callForPot2) {
		this.callForPot2 = callForPot2;
	}
	
	/**
	 * Adds to the running call amount for this pot instead of replacing it, so repeated calls
	 * accumulate; pot 1 has only a setter.
	 */
	public void addCallForPot2(int callForPot2) {
		this.callForPot2 += callForPot2;
	}
	
	public int getCallForPot2()
	{
		return callForPot2;
	}
	
	public void setAmountBetInPot2(int amountBetInPot2)
	{
		this.amountBetInPot2 = amountBetInPot2;
	}
	
	public int getAmountBetInPot2()
	{
		return amountBetInPot2;
	}
	
	public void setCallForPot3(int callForPot3) {
		this.callForPot3 = callForPot3;
	}
	
	public void addCallForPot3(int callForPot3) {
		this.callForPot3 += callForPot3;
	}
	
	public int getCallForPot3()
	{
		return callForPot3;
	}
	
	public void setAmountBetInPot3(int amountBetInPot3)
	{
		this.amountBetInPot3 = amountBetInPot3;
	}
	
	public int getAmountBetInPot3()
	{
		return amountBetInPot3;
	}
	
	public void setCallForPot4(int callForPot4) {
		this.callForPot4 = callForPot4;
	}
	
	public void addCallForPot4(int callForPot4) {
		this.callForPot4 += callForPot4;
	}
	
	public int getCallForPot4()
	{
		return callForPot4;
	}
	
	public void setAmountBetInPot4(int amountBetInPot4)
	{
		this.amountBetInPot4 = amountBetInPot4;
	}
	
	public int getAmountBetInPot4()
	{
		return amountBetInPot4;
	}
	
	public void setCallForPot5(int callForPot5) {
		this.callForPot5 = callForPot5;
	}
	
	public void addCallForPot5(int callForPot5) {
		this.callForPot5 += callForPot5;
	}
	
	public int getCallForPot5()
	{
		return callForPot5;
	}
	
	public void setAmountBetInPot5(int amountBetInPot5)
	{
		this.amountBetInPot5 = amountBetInPot5;
	}
	
	public int getAmountBetInPot5()
	{
		return amountBetInPot5;
	}
	
	public void setCallForPot6(int callForPot6) {
		this.callForPot6 = callForPot6;
	}
	
	public void addCallForPot6(int callForPot6) {
		this.callForPot6 += callForPot6;
	}
	
	public int getCallForPot6()
	{
		return callForPot6;
	}
	
	public void setAmountBetInPot6(int amountBetInPot6)
	{
		this.amountBetInPot6 = amountBetInPot6;
	}
	
	public int getAmountBetInPot6()
	{
		return amountBetInPot6;
	}
	
	public void setCallForPot7(int callForPot7) {
		this.callForPot7 = callForPot7;
	}
	
	public void addCallForPot7(int callForPot7) {
		this.callForPot7 += callForPot7;
	}
	
	public int getCallForPot7()
	{
		return callForPot7;
	}
	
	public void setAmountBetInPot7(int amountBetInPot7)
	{
		this.amountBetInPot7 = amountBetInPot7;
	}
	
	public int getAmountBetInPot7()
	{
		return amountBetInPot7;
	}
	
	public int getAmountBetInHand() {
		return amountBetInHand;
	}

	public void setAmountBetInHand(final int amountBetInHand) {
		this.amountBetInHand = amountBetInHand;
	}
	
	public int getAmountBetInRound() {
		return betInRound;
	}

	public void setAmountBetInRound(final int betInRound) {
		this.betInRound = betInRound;
	}

	public boolean getCurrentHandCheckStatus() {
		return currentHandCheckStatus;
	}

	public void setCurrentHandCheckStatus(boolean currentHandCheckStatus) {
		this.currentHandCheckStatus = currentHandCheckStatus;
	}

	public boolean getIsDealer() {
		return isDealer;
	}

	public void setIsDealer(boolean isDealer) {
		this.isDealer = isDealer;
	}

	public boolean getIsBigBlind() {
		return isBigBlind;
	}

	public void setIsBigBlind(final boolean isBigBlind) {
		this.isBigBlind = isBigBlind;
	}
	
	public boolean getIsSmallBlind() {
		return isSmallBlind;
	}

	public void setIsSmallBlind(final boolean isSmallBlind) {
		this.isSmallBlind = isSmallBlind;
	}
	
	// Scores every 5-card combination of the two hole cards and the five community cards
	public int getHandScore(){
		ScoreHand hand;
		// hand1 holds the seven cards in fixed order: hole cards at 0 and 1, community cards at 2
		// to 6.
		Card[] hand1 = new Card[7];
		Card[] hand2 = new Card[5];
		hand1[0] = card1;
		hand1[1] = card2;
		for (int j = 0; j < 5; j++) {
			hand1[2+j] = community[j];
		}
		// The five nested indices rise strictly, which yields each of the C(7,5) = 21 subsets
		// exactly once: the first is indices 0,1,2,3,4 and the last is 2,3,4,5,6, which uses only
		// community cards.
		for (int i1 = 0; i1 < 3; ++i1) {
			for (int i2 = i1+1; i2 < 4; ++i2) {
				for (int i3 = i2+1; i3 < 5; ++i3) {
					for (int i4 = i3+1; i4 < 6; ++i4) {
						for (int i5 = i4+1; i5 < 7; ++i5) {
							hand2[0] = hand1[i1];
							hand2[1] = hand1[i2];
							hand2[2] = hand1[i3];
							hand2[3] = hand1[i4];
							hand2[4] = hand1[i5];
							// hand2 is reused for every subset and handed to a new ScoreHand each
							// time.
							hand = new ScoreHand(hand2);
							// Strict greater-than means a later subset with the same score does
							// not replace the stored one, so the first best subset found wins. If
							// no subset beats the stored highScore, highHand, highSet and lowSet
							// keep their earlier values.
							if (hand.getScore() > highScore) {
								highScore = hand.getScore();
								highHand = hand.getHand();
								highSet = hand.getHighSet();
								lowSet = hand.getLowSet();
							}
						}
					}
				}
			}
		}
		// The double maximum is truncated to int, so callers see only its whole part; isBetter
		// breaks ties between equal whole parts by sets and card ranks.
		return (int) highScore;
	}
	
	public Card[] getHighHand() {
		return highHand;
	}
	
	public int getHighSet() {
		return highSet;
	}
	
	public int getLowSet() {
		return lowSet;
	}
	
	/**
	 * Calls getHandScore on both players, so both need community cards set and scores reset for
	 * the current cards. A score of 5 on either side never counts as equal. Otherwise the hands
	 * match when all five positions of the two best hands hold the same numeric rank.
	 */
	public boolean equivalentHand(Player other) {
		int handScore = this.getHandScore();
		int otherScore = other.getHandScore();
		if(handScore==5||otherScore==5) {
			return false;
		}
		Card[] otherHand = other.getHighHand();
		for(int i=0; i<5; ++i) {
			if(this.highHand[i].getNumRank()!=otherHand[i].getNumRank()) return false;
		}
		return true;
	}
	
	/**
	 * Returns true only when this hand wins outright. An exact tie falls through every branch and
	 * returns false, so ties are checked with equivalentHand. Equal scores outside the listed
	 * values also return false.
	 */
	public boolean isBetter(Player other) {
		boolean betterHand = false;
		int handScore = this.getHandScore();
		int otherScore = other.getHandScore();
		Card[] otherHand = other.getHighHand();
		if(handScore>otherScore) {
			betterHand = true;
		} else if(handScore<otherScore) {
			betterHand = false;
		} else if(handScore==8||handScore==5||handScore==4||handScore==0||handScore==-1) {
			// Each rank loop stops at the first position where this hand is lower, so the first
			// rank that differs decides.
			for(int i=0; i<5 && this.highHand[i].getNumRank()>=otherHand[i].getNumRank(); ++i) {
				if(this.highHand[i].getNumRank()>otherHand[i].getNumRank()) {
					betterHand = true;
				}
			}
		} else if(handScore==1) {
			// For scores 1, 3, 6 and 7, highSet (the trips of a full house) is compared before the
			// card ranks. Score 2 also compares lowSet before falling back to ranks.
			if(this.getHighSet()>other.getHighSet()) {
				betterHand = true;
			} else if(this.getHighSet()==other.getHighSet()) {
				for(int i=0; i<5 && this.highHand[i].getNumRank()>=otherHand[i].getNumRank(); ++i) {
					if(this.highHand[i].getNumRank()>otherHand[i].getNumRank()) {
						betterHand = true;
					}
				}
			}
		} else if(handScore==2) {
			if(this.getHighSet()>other.getHighSet()) {
				betterHand = true;
			} else if(this.getHighSet()==other.getHighSet()) {
				// lowSet decides only when highSet ties, and card ranks decide only when both tie.
				if(this.getLowSet()>other.getLowSet()) {
					betterHand = true;
				} else if(this.getLowSet()==other.getLowSet()) {
					for(int i=0; i<5 && this.highHand[i].getNumRank()>=otherHand[i].getNumRank(); ++i) {
						if(this.highHand[i].getNumRank()>otherHand[i].getNumRank()) {
							betterHand = true;
						}
					}
				}
			}
		} else if(handScore==3) {
			if(this.getHighSet()>other.getHighSet()) {
				betterHand = true;
			} else if(this.getHighSet()==other.getHighSet()) {
				for(int i=0; i<5 && this.highHand[i].getNumRank()>=otherHand[i].getNumRank(); ++i) {
					if(this.highHand[i].getNumRank()>otherHand[i].getNumRank()) {
						betterHand = true;
					}
				}
			}
		} else if(handScore==7||handScore==6) {
			// Scores 6 and 7 share one rule: the higher highSet wins, and an equal highSet falls
			// back to the card ranks in order.
			if(this.getHighSet()>other.getHighSet()) {
				betterHand = true;
			} else if(this.getHighSet()==other.getHighSet()) {
				for(int i=0; i<5 && this.highHand[i].getNumRank()>=otherHand[i].getNumRank(); ++i) {
					if(this.highHand[i].getNumRank()>otherHand[i].getNumRank()) {
						betterHand = true;
					}
				}
			}
		}
		return betterHand;
	}
	
	public void resetScoreInfo(){
		
		// Must run before getHandScore is called for new cards, since the running maximum only
		// rises. highHand is left as is and is overwritten by the next subset that beats -1.
		highScore = -1;
		highSet = 0;
		lowSet = 0;
	}
	
	public void resetPotInfo(){
		
		// Clears every per-pot call and bet tally and the call amount; raiseAmount,
		// amountBetInHand and betInRound are left unchanged.
		callForPot1 = 0;
		callForPot2 = 0;
		callForPot3 = 0;
		callForPot4 = 0;
		callForPot5 = 0;
		callForPot6 = 0;
		callForPot7 = 0;
		
		amountBetInPot1 = 0;
		amountBetInPot2 = 0;
		amountBetInPot3 = 0;
		amountBetInPot4 = 0;
		amountBetInPot5 = 0;
		amountBetInPot6 = 0;
		amountBetInPot7 = 0;
		
		callAmount = 0;
	}
	
}

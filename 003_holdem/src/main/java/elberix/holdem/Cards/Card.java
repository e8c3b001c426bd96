package elberix.holdem.Cards;

/**
 * One playing card: a rank number (0 ace, 1 two ... 12 king, and 13 for an ace counted high) and
 * a suit number (0 clubs, 1 diamonds, 2 hearts, 3 spades). Its text is rank then suit, e.g. "KS"
 * or "10H".
 */
public class Card {

    private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};
    private static final String[] SUITS = {"C", "D", "H", "S"};

    private int numRank;
    private int numSuit;

    public Card() {
    }

    /**
     * Card index in a deck; indexes past 51 come from further decks.
     */
    public Card(int index) {
        this(index % 13, (index / 13) % 4);
    }

    public Card(int numRank, int numSuit) {
        this.numRank = numRank;
        this.numSuit = numSuit;
    }

    public String getRank() {
        return RANKS[numRank];
    }

    public int getNumRank() {
        return numRank;
    }

    public void setNumRank(int numRank) {
        this.numRank = numRank;
    }

    public String getSuit() {
        return SUITS[numSuit];
    }

    public int getNumSuit() {
        return numSuit;
    }

    public void setNumSuit(int numSuit) {
        this.numSuit = numSuit;
    }

    /**
     * Reads a card's text back: the last character is the suit, the rest the rank. An ace reads
     * as 13.
     */
    public void toCard(String card) {
        String rank = card.substring(0, card.length() - 1);
        String suit = card.substring(card.length() - 1);
        for (int i = 1; i < RANKS.length; i++) {
            if (RANKS[i].equals(rank)) {
                numRank = i;
            }
        }
        for (int i = 0; i < SUITS.length; i++) {
            if (SUITS[i].equals(suit)) {
                numSuit = i;
            }
        }
    }

    public String toString() {
        return getRank() + getSuit();
    }
}

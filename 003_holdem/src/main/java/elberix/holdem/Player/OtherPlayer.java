package elberix.holdem.Player;

/**
 * Object used to represent all of the information known by any other player 
 * that is known to the local player.  
 *
 */
public class OtherPlayer {

    private String name;
    private String card1;
    private String card2;
    private int playerIndex;
    private int chipCount;
    private boolean inHand;
    private boolean isMe;

    /**
     * Placeholder player named voidPlayer with no chips, not in the hand; index stays 0 and both
     * cards stay null until set.
     */
    public OtherPlayer() {
        this.inHand = false;
        this.isMe = false;
        this.name = "voidPlayer";
        this.chipCount = 0;
    }

    /**Constructor accepting a name and chip count
     * @param name Name of this <code>Player</code>.
     * @param chipCount Number of chips.
     */
    public OtherPlayer(String name, int chipCount) {
        this.inHand = false;
        this.isMe = false;
        this.name = name;
        this.chipCount = chipCount;
    }

    /**
     * The index arrives as text; non-numeric input throws NumberFormatException and leaves the old
     * index unchanged.
     */
    public void setIndex(String index){ playerIndex = Integer.parseInt(index); }

    public void setName(String newName) {
        name = newName;
    }

    /**
     * Same parsing rule as setIndex: non-numeric text throws and the previous count is kept.
     */
    public void setChipCount(String newChipCount) {
        chipCount = Integer.parseInt(newChipCount);
    }

    public void setFirstCard(String newFirstCard) {
        card1 = newFirstCard;
    }

    public void setSecondCard(String newSecondCard) {
        card2 = newSecondCard;
    }

    public void setIsInHand(boolean isInHand){
        inHand = isInHand;
    }

    public void setIsMyPlayer(boolean isMyPlayer){
        isMe = isMyPlayer;
    }

    
    /**Returns name of the <code>Player</code>.
     * @return Name of the <code>Player</code>.
     */
    public String getName() {
        return name;
    }

    public int getIndex(){ return playerIndex; }

    /**Returns total chip count of <code>Player</code>.
     * @return Number of chips the <code>Player</code> owns.
     */
    public int getChipCount() {
        return chipCount;
    }

    public String getFirstCard() {
        return card1;
    }

    public String getSecondCard() {
        return card2;
    }

    public boolean isInHand(){ return inHand; }

    public boolean isMyPlayer(){ return isMe; }

    /**
     * Two lines, e.g. Bob with 1234 chips gives "Bob\nChip Count: 1234".
     */
    public String toString() {
        return getName() + "\n" + "Chip Count: " + getChipCount();
    }
}

/*
 * Scores five cards as a double: the whole part is the category matched and the fraction adds each
 * rank divided by 100 to break ties. The constructor runs its checks in sequence, each match
 * overwriting score, then sorts with arrange(), tests for a straight and takes the fraction over
 * getHand(); highSet and lowSet keep the ranks of the matched sets.
 */
package elberix.holdem.Cards;

/**
 * ScoreHand scores a 5 card hand based upon the rules of texas hold'em
 */
public class ScoreHand {

    /**
     * lowSet gets a nonzero rank only from the two-pair step, and the set steps after it reset it
     * to 0; no card keeps rank 0 after the ace step.
     */
    private int lowSet;
    private int highSet;
    private double score;
    private boolean straight = false;
    private boolean flush = false;
    private boolean hasAce = false;
    /**
     * Set when the straight runs down to the appended low ace; getHand then skips the high ace.
     */
    private boolean lowAce = false;
    /**
     * Holds the caller's Card references, not copies; arrange() swaps in a six-card array when an
     * ace is present.
     */
    private Card cards[] = new Card[5];
    private Card highCards[] = new Card[5];

    /**
     * Basic Constructor.
     */
    public ScoreHand() {
        score = -1;
    }

    /**
     * Scores a 5 card hand. ACES NUM_RANK counts as a high card by default
     * @param hand standard texas hold'em 5 card hand.
     */
    public ScoreHand(Card hand[]) {

        // Needs at least five non-null cards; extra ones are ignored, and the rank change below
        // alters the caller's Card objects.
        for (int i = 0; i < 5; i++) {
            this.cards[i] = hand[i];
        }

        for (int i = 0; i < 5; i++) {
            // 0 and 13 both count as an ace, so a card raised to 13 by an earlier scoring is still
            // treated as one.
            if ((this.cards[i].getNumRank() == 0) || (this.cards[i].getNumRank() == 13)) {
                this.cards[i].setNumRank(13);
                hasAce = true;
                score = 0;
            }
        }

        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 5; j++) {
                if (this.cards[i].getNumRank() == this.cards[j].getNumRank()) {
                    score = 1;
                    lowSet = 0;
                    highSet = this.cards[i].getNumRank();
                }
            }
        }

        // Counts cards with a later match, one per card: ranks 5,9,5,9,2 give num 2, highSet 9 and
        // lowSet 5.
        int num = 0;

        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 5; j++) {
                if (this.cards[i].getNumRank() == this.cards[j].getNumRank()) {
                    num++;
                    if (this.cards[i].getNumRank() != highSet) {
                        if (this.cards[i].getNumRank() < highSet) {
                            lowSet = this.cards[i].getNumRank();
                        } else {
                            lowSet = highSet;
                            highSet = this.cards[i].getNumRank();
                        }
                    }
                    break;
                }
            }
        }

        if (num > 1) {
            score = 2;
        }

        for (int i = 0; i < 3; i++) {
            for (int j = i + 1; j < 4; j++) {
                for (int k = j + 1; k < 5; k++) {
                    if (this.cards[i].getNumRank() == this.cards[j].getNumRank() && this.cards[j].getNumRank() == this.cards[k].getNumRank()) {
                        score = 3;
                        lowSet = 0;
                        highSet = this.cards[i].getNumRank();
                    }
                }
            }
        }

        int sum = 0;

        for (int i = 0; i < 4; i++) {
            // Comparing neighbours and stopping at the first mismatch lets sum reach 4 only when
            // all five suits match.
            if (this.cards[i].getSuit().equals((this.cards[i + 1].getSuit()))) {
                sum++;
                if (sum == 4) {
                    score = 5;
                    flush = true;
                }
            } else {
                break;
            }
        }

        int pair = 0;

        int card = -1;

        // pair ends at 1 only when the hand holds exactly two distinct ranks, as in 7,7,7,4,4;
        // four of a kind is then raised to 7 by the next step.
        for (int i = 1; i < 5; i++) {
            if ((this.cards[0].getNumRank() != this.cards[i].getNumRank()) && (this.cards[i].getNumRank() != card)) {
                pair++;
                card = this.cards[i].getNumRank();
            }
        }

        if (pair == 1) {
            score = 6;
        }

        for (int i = 0; i < 2; i++) {
            for (int j = i + 1; j < 3; j++) {
                for (int k = j + 1; k < 4; k++) {
                    for (int l = k + 1; l < 5; l++) {
                        if (((this.cards[i].getNumRank() == this.cards[j].getNumRank()) && (this.cards[k].getNumRank() == this.cards[l].getNumRank()) && (this.cards[i].getNumRank() == this.cards[l].getNumRank()))) {
                            lowSet = 0;
                            highSet = this.cards[i].getNumRank();
                            score = 7;
                        }
                    }
                }
            }
        }

        int stCard;
        arrange();

        if (hasAce) {
            stCard = 6;
        } else {
            stCard = 5;
        }

        int cardNum = 0;

        // An ace adds a sixth card to scan: ranks 13,4,3,2,1 with the appended 0 finish the run at
        // i equal to 4, setting lowAce.
        for (int i = 0; i < stCard - 1; i++) {
            if (this.cards[i].getNumRank() == this.cards[i + 1].getNumRank() + 1) {
                cardNum++;
            } else {
                cardNum = 0;
            }

            if (cardNum == 4) {
                if (i == 4) {
                    lowAce = true;
                }
                score = 4;
                straight = true;
                break;
            }
        }

        if (straight && flush) {
            score = 8;
        }

        Card tempHand[] = this.getHand();

        for (int i = 0; i < 5; i++) {
            // With ranks up to 13 the five sum to at most 65, so the whole part keeps the
            // category: a pair hand 13,13,9,5,2 scores 1.42.
            score += ((double) (tempHand[i].getNumRank()) / 100);
        }



    }

    /*
     * Arranges the cards from high to low, adding an ace high card if applicable
     */
    private void arrange() {
        int min;
        Card temp;
        for (int i = 0; i < 5; i++) {
            min = i;
            for (int j = i + 1; j < 5; j++) {
                // min ends as the index of the highest remaining rank, so the sort is descending.
                if (this.cards[j].getNumRank() > this.cards[min].getNumRank()) {
                    min = j;
                }
            }
            temp = this.cards[i];
            this.cards[i] = this.cards[min];
            this.cards[min] = temp;
        }

        if (hasAce) {
            Card tempCards[] = this.cards;
            this.cards = new Card[6];
            // With 13 as the top rank, cards[0] is now an ace; a rank-0 card of its suit is
            // appended as the low ace.
            this.cards[5] = new Card(0, tempCards[0].getNumSuit());
            for (int i = 0; i < 5; i++) {
                this.cards[i] = tempCards[i];
            }
        }
    }

    /**
     *
     * @return the score of the 5 card hand
     */
    public double getScore() {
        return score;
    }

    /**
     *
     * @return The hand from Highest card to Lowest card, taking into account Aces being a low card
     */
    public Card[] getHand() {
        Card temp[] = new Card[5];
        int i;

        // Starting at index 1 drops the high ace so the low ace ends the hand.
        if (lowAce) {
            i = 1;
        } else {
            i = 0;
        }
        for (int j = i; j < 5 + i; j++) {
            temp[j - i] = this.cards[j];
        }

        return temp;
    }

    public int getHighSet() {
        return highSet;
    }

    public int getLowSet() {
        return lowSet;
    }
}

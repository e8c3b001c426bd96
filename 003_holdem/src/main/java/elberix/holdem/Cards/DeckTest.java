/*
 * Checks that a new Deck deals two different first cards, that reshuffling changes the dealing
 * order and that stepping back returns the card just dealt; it can run in the Swing or text JUnit
 * runner.
 */
package elberix.holdem.Cards;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

/**
 * A test harness for the class <code>Deck</code>.
 *
 */
public class DeckTest extends TestCase {

    public DeckTest(String testName) {
        super(testName);
    }

    public static Test suite() {
        return new TestSuite((deckTestClass == null ? (deckTestClass = classForName("elberix.holdem.Cards.DeckTest")) : deckTestClass));
    }

    public static void main(java.lang.String[] args) {
        if (args.length > 0 && args[0].startsWith("-g")) {
            junit.swingui.TestRunner.run((deckTestClass == null ? (deckTestClass = classForName("elberix.holdem.Cards.DeckTest")) : deckTestClass));
        } else {
            
            junit.textui.TestRunner runner = new junit.textui.TestRunner();
            TestResult result = runner.doRun(runner.getTest((deckTestClass == null ? (deckTestClass = classForName("elberix.holdem.Cards.DeckTest")) : deckTestClass).getName()));
            int status = result.wasSuccessful() ? 0 : 1;
            System.exit(status);
        }
    }

    public void testNextCard() {
        System.out.println("testNextCard");
        Deck deck = new Deck();
        Card card1 = deck.nextCard();
        Card card2 = deck.nextCard();
        // Passes when Card.equals reports the first two dealt cards as different.
        assertFalse(card2.equals(card1));
    }
    
    public void testShuffle() {
        System.out.println("testShuffle");
        Deck deck = new Deck();
        Card []cards = new Card[52];
        // Deals the full 52 cards; a 53rd nextCard would run past the end of the iterator.
        for (int i = 0; i < 52; i++) {
            cards[i] = deck.nextCard();
        }
        // shuffle() reorders the same list and restarts the iterator, so the next 52 deals come
        // from the top again.
        deck.shuffle();
        // dealt again, the deck comes in another order
        Card []reshuffled = new Card[52];
        for (int i = 0; i < 52; i++) {
            reshuffled[i] = deck.nextCard();
        }
        // Arrays.equals compares element by element with equals, so the test passes when at least
        // one position differs between the two deals.
        assertFalse(java.util.Arrays.equals(cards, reshuffled));
    }
    
    public void testPreviousCard() {
        System.out.println("testPreviousCard");
        Deck deck = new Deck();
        Card card1 = deck.nextCard();
        // Right after next, previous on a ListIterator returns that same element, so previousCard
        // should give card1 back.
        assertTrue(deck.previousCard().equals(card1));
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class deckTestClass;
}

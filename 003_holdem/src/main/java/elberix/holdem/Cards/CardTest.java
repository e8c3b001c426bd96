/*
 * Checks Card's accessors, setters and string form on one card built from the numbers 12 and 3,
 * and can run itself in the Swing or text JUnit runner.
 */
package elberix.holdem.Cards;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

/**
 * A test harness for the class <code>Card</code>.
 *
 */
public class CardTest extends TestCase {

    public CardTest(String testName) {
        super(testName);
    }

    public static Test suite() {
        // Builds a test for each public method whose name starts with test, using the class object
        // cached in cardTestClass.
        return new TestSuite((cardTestClass == null ? (cardTestClass = classForName("elberix.holdem.Cards.CardTest")) : cardTestClass));
    }

    public static void main(java.lang.String[] args) {
        if (args.length > 0 && args[0].startsWith("-g")) {
            junit.swingui.TestRunner.run((cardTestClass == null ? (cardTestClass = classForName("elberix.holdem.Cards.CardTest")) : cardTestClass));
        } else {
            
            junit.textui.TestRunner runner = new junit.textui.TestRunner();
            // getTest resolves the name back to this class's suite; the exit status is 0 only when
            // every test passes.
            TestResult result = runner.doRun(runner.getTest((cardTestClass == null ? (cardTestClass = classForName("elberix.holdem.Cards.CardTest")) : cardTestClass).getName()));
            int status = result.wasSuccessful() ? 0 : 1;
            System.exit(status);
        }
    }

    public void testGetRank() {
        System.out.println("testGetRank");
        // The tests below expect Card(12,3) to give rank text K, rank number 12, suit text S and
        // suit number 3.
        assertTrue(new Card(12,3).getRank().equals("K"));
    }

    public void testGetNumRank() {
        System.out.println("testGetNumRank");
        assertTrue(new Card(12,3).getNumRank() == 12);
    }
    
    public void testGetSuit() {
        System.out.println("testGetSuit");
        assertTrue(new Card(12,3).getSuit().equals("S"));
    }
    
    public void testGetNumSuit() {
        System.out.println("testGetNumSuit");
        assertTrue(new Card(12,3).getNumSuit() == 3);
    }
    
    public void testSetNumRank() {
        System.out.println("testSetNumRank");
        Card card = new Card(12,3);
        int num = 10;
        // Sets a rank other than the constructor's 12, so the test shows the setter's value is the
        // one read back.
        card.setNumRank(num);
        assertTrue(num == card.getNumRank());
    }
    
    public void testSetNumSuit() {
        System.out.println("testSetNumSuit");
        Card card = new Card(12,3);
        int num = 1;
        card.setNumSuit(num);
        assertTrue(num == card.getNumSuit());
    }
    
    public void testToString() {
        System.out.println("testToString");
        Card card = new Card(12,3);
        // Concatenating with an empty string calls toString, which is expected to join the rank
        // and suit text.
        assertTrue("KS".equals(card + ""));
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class cardTestClass;
}

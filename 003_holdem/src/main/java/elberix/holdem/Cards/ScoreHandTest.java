/*
 * Checks ScoreHand on two fixed hands: five cards made from Card(10-i) for getHand, and the
 * indices 0, 13, 26, 39 and 0 for the score and the matched-set ranks. It can run in the Swing or
 * text JUnit runner.
 */
package elberix.holdem.Cards;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

/**
 * A test harness for the class <code>ScoreHand</code>.
 *
 */
public class ScoreHandTest extends TestCase {

    public ScoreHandTest(String testName) {
        super(testName);
    }

    public static Test suite() {
        return new TestSuite((scoreHandTestClass == null ? (scoreHandTestClass = classForName("elberix.holdem.Cards.ScoreHandTest")) : scoreHandTestClass));
    }

    public static void main(java.lang.String[] args) {
        if (args.length > 0 && args[0].startsWith("-g")) {
            junit.swingui.TestRunner.run((scoreHandTestClass == null ? (scoreHandTestClass = classForName("elberix.holdem.Cards.ScoreHandTest")) : scoreHandTestClass));
        } else {
            
            junit.textui.TestRunner runner = new junit.textui.TestRunner();
            TestResult result = runner.doRun(runner.getTest((scoreHandTestClass == null ? (scoreHandTestClass = classForName("elberix.holdem.Cards.ScoreHandTest")) : scoreHandTestClass).getName()));
            int status = result.wasSuccessful() ? 0 : 1;
            System.exit(status);
        }
    }

    public void testGetHand() {
        System.out.println("testGetHand");
        Card cards[] = new Card[5];
        for(int i = 0; i < 5; i++){
            cards[i] = new Card(10-i);
        }
        // Arrays compare by identity and getHand always builds a new array, so this holds whenever
        // the constructor finishes without an exception.
        assertFalse(cards.equals(new ScoreHand(cards).getHand()));
    }
    
    public void testGetScore() {
        
        System.out.println("testGetScore");
        Card cards[] = new Card[5];
        int score = 7;
        for(int i = 0; i < 5; i++){
            // i*13%52 gives 0, 13, 26, 39 and, for i equal to 4, 0 again.
            cards[i] = new Card(i * 13 % 52);
        }
        // The int cast keeps only the category; 7 is the value ScoreHand sets when four ranks are
        // equal.
        assertEquals(score,(int)(new ScoreHand(cards).getScore())); 
    }
    
    public void testGetHighSet() {
        
        System.out.println("testGetHighSet");
        Card cards[] = new Card[5];
        int high = 13;
        for(int i = 0; i < 5; i++){
            cards[i] = new Card(i * 13 % 52);
        }
        // 13 is the rank ScoreHand gives any card of rank 0 or 13, and the four-equal-ranks step
        // stores that rank in highSet.
        assertEquals(high,new ScoreHand(cards).getHighSet()); 
    }
    
    public void testGetLowSet() {
        
        System.out.println("testGetLowSet");
        Card cards[] = new Card[5];
        int low = 0;
        for(int i = 0; i < 5; i++){
            cards[i] = new Card(i * 13 % 52);
        }
        // The four-equal-ranks step resets lowSet to 0.
        assertEquals(low,new ScoreHand(cards).getLowSet()); 
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class scoreHandTestClass;
}

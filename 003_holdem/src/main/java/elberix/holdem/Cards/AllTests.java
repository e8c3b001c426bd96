/*
 * Builds the suite for the Cards package from CardTest, DeckTest and ScoreHandTest and runs it in
 * the Swing or text JUnit runner, looking each class up by name once and caching it in a static
 * field.
 */
package elberix.holdem.Cards;

import junit.framework.Test;
import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * A test runner for all the tests in the <code>elberix.holdem.Cards</code> package.
 */
public class AllTests {

    public static void main(String[] args) {
        // With a first argument starting with -g the Swing runner gets this class's name;
        // otherwise the text runner's result becomes exit status 0 or 1.
        if (args.length > 0 && args[0].startsWith("-g")) {
            TestRunner.main(new String[] { (allTestsClass == null ? (allTestsClass = classForName("elberix.holdem.Cards.AllTests")) : allTestsClass).getName() });
        } else {
            
            junit.textui.TestRunner runner = new junit.textui.TestRunner();
            TestResult result = runner.doRun(suite());
            int status = result.wasSuccessful() ? 0 : 1;
            System.exit(status);
        }
    }

    public static Test suite() {
        TestSuite suite = new TestSuite("cards Tests");
        // addTestSuite turns each public test method of the class into its own test case.
        suite.addTestSuite((cardTestClass == null ? (cardTestClass = classForName("elberix.holdem.Cards.CardTest")) : cardTestClass));
        suite.addTestSuite((deckTestClass == null ? (deckTestClass = classForName("elberix.holdem.Cards.DeckTest")) : deckTestClass));
        suite.addTestSuite((scoreHandTestClass == null ? (scoreHandTestClass = classForName("elberix.holdem.Cards.ScoreHandTest")) : scoreHandTestClass));
        return suite;
    }

    static Class allTestsClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class cardTestClass;

    static Class deckTestClass;

    static Class scoreHandTestClass;
}

/*
 * Gathers the Cards, Player and Server test suites into one suite and runs it in the Swing or text
 * JUnit runner.
 */
package elberix.holdem;

import junit.framework.Test;
import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * A test runner for all the tests in the <code>elberix.holdem</code> package
 * and it's subdirectories.
 */
public class AllTests {

    public static void main(String[] args) {
        // A first argument starting with -g opens the Swing runner by class name; otherwise the
        // text runner runs suite() and the exit status is 0 on success, 1 on any failure or error.
        if (args.length > 0 && args[0].startsWith("-g")) {
            TestRunner.main(new String[] { (allTestsClass == null ? (allTestsClass = classForName("elberix.holdem.AllTests")) : allTestsClass).getName() });
        } else {
            
            junit.textui.TestRunner runner = new junit.textui.TestRunner();
            TestResult result = runner.doRun(suite());
            int status = result.wasSuccessful() ? 0 : 1;
            System.exit(status);
        }
    }

    public static Test suite() {
        TestSuite suite = new TestSuite("holdem Tests");
        suite.addTest(elberix.holdem.Cards.AllTests.suite());
        suite.addTest(elberix.holdem.Player.AllTests.suite());
        suite.addTest(elberix.holdem.Server.AllTests.suite());
        return suite;
    }

    /**
     * Filled on first use by classForName, whose lookup failure surfaces as a
     * NoClassDefFoundError.
     */
    static Class allTestsClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}

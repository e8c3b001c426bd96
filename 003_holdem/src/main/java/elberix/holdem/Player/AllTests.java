/*
 * Builds a JUnit suite from the two player test classes and runs it either in the Swing runner or
 * in the text runner, whose result becomes the process exit code. Each test class is loaded by
 * name through loadClass and cached in a static field, so later calls reuse the same Class object.
 */
package elberix.holdem.Player;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * Test Suite for the player package
 *
 */
public class AllTests {
    /**
     * Each field stays null until its class is first loaded, then holds that Class for later
     * calls.
     */
    static Class allTestsClass;
    static Class playerTestClass;
    static Class otherPlayerTestClass;

    /**
     * Runs the test cases.
     */
    public static void main(String[] args) {
        // A first argument starting with "-g" picks the Swing runner; any other or no argument
        // uses the text runner.
        if (args.length > 0 && args[0].startsWith("-g")) {
            TestRunner.main(new String[] { (allTestsClass == null ?
                    (allTestsClass = loadClass("elberix.holdem.Player.AllTests")) : allTestsClass).getName() });
        }
        else {
            // Exits with 0 when every test passed and 1 otherwise.
            System.exit(junit.textui.TestRunner.run(suite()).wasSuccessful() ? 0 : 1);
        }
    }

    /**
     * Returns the test to run.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite("player Tests");
        suite.addTestSuite(playerTestClass == null ?
                (playerTestClass = loadClass("elberix.holdem.Player.PlayerTest")) : playerTestClass);
        suite.addTestSuite(otherPlayerTestClass == null ?
                (otherPlayerTestClass = loadClass("elberix.holdem.Player.OtherPlayerTest")) : otherPlayerTestClass);
        return suite;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the callers need no
     * throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Unit tests for OtherPlayer, where most tests build a fresh object, call one setter and read the
 * value back through the matching getter. The testGet methods repeat the steps of their testSet
 * twins, so each setter and getter pair is covered twice. The class can run alone through main,
 * which uses the same "-g" switch as AllTests, and it is loaded by name and cached in a static
 * field.
 */
package elberix.holdem.Player;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
 * Unit tests for the OtherPlayer class
 *
 */
public class OtherPlayerTest extends TestCase {
    /**
     * Null until the first loadClass call, then reused by suite() and main.
     */
    static Class otherPlayerTestClass;

    /**
     * JUnit uses the name to pick which test method this instance runs.
     */
    public OtherPlayerTest(String name) {
        super(name);
    }

    /**
     * TestSuite(Class) gathers every public method whose name starts with "test".
     */
    public static Test suite() {
        return new TestSuite(otherPlayerTestClass == null ? (otherPlayerTestClass = loadClass("elberix.holdem.Player.OtherPlayerTest")) : otherPlayerTestClass);
    }

    public static void main(String[] args) {
        if (args.length > 0 && args[0].startsWith("-g")) {
            // Starts the Swing runner on this class.
            TestRunner.run(otherPlayerTestClass == null ? (otherPlayerTestClass = loadClass("elberix.holdem.Player.OtherPlayerTest")) : otherPlayerTestClass);
        }
        else {
            // The text runner builds the test from the class name, runs it, and exits with 0 on
            // success or 1 on any failure.
            System.exit(junit.textui.TestRunner.run(new junit.textui.TestRunner().getTest((otherPlayerTestClass == null ? (otherPlayerTestClass = loadClass("elberix.holdem.Player.OtherPlayerTest")) : otherPlayerTestClass).getName())).wasSuccessful() ? 0 : 1);
        }
    }

    /**
     * setIndex parses its String argument, so "1" becomes the int 1; a non-numeric string would
     * make Integer.parseInt throw NumberFormatException.
     */
    public void testSetIndex() {
        System.out.println("testSetIndex");
        OtherPlayer p = new OtherPlayer();
        p.setIndex("1");
        assertTrue( p.getIndex() == 1 );
    }

    public void testSetName() {
        System.out.println("testSetName");
        OtherPlayer p = new OtherPlayer();
        p.setName("Test");
        assertTrue( p.getName() == "Test" );
    }

    public void testSetChipCount() {
        System.out.println("testSetChipCount");
        OtherPlayer p = new OtherPlayer();
        // The chip count is also parsed from a String, so "100" gives 100.
        p.setChipCount("100");
        assertTrue( p.getChipCount() == 100 );
    }

    public void testSetFirstCard() {
        System.out.println("testSetFirstCard");
        OtherPlayer p = new OtherPlayer();
        p.setFirstCard("k");
        assertTrue( p.getFirstCard() == "k" );
    }

    public void testSetSecondCard() {
        System.out.println("testSetSecondCard");
        OtherPlayer p = new OtherPlayer();
        p.setSecondCard("k");
        assertTrue( p.getSecondCard() == "k" );
    }

    /**
     * A new OtherPlayer starts with inHand false, so reading true shows the setter took effect.
     */
    public void testSetIsInHand() {
        System.out.println("testSetIsInHand");
        OtherPlayer p = new OtherPlayer();
        p.setIsInHand(true);
        assertTrue( p.isInHand() );
    }

    /**
     * isMe also starts false in both constructors, so true can only come from the setter.
     */
    public void testSetIsMyPlayer() {
        System.out.println("testSetIsMyPlayer");
        OtherPlayer p = new OtherPlayer();
        p.setIsMyPlayer(true);
        assertTrue( p.isMyPlayer() );
    }

    public void testGetIndex() {
        System.out.println("testGetIndex");
        OtherPlayer p = new OtherPlayer();
        p.setIndex("1");
        assertTrue( p.getIndex() == 1 );
    }

    public void testGetName() {
        System.out.println("testGetName");
        OtherPlayer p = new OtherPlayer();
        p.setName("Test");
        assertTrue( p.getName() == "Test" );
    }

    public void testGetChipCount() {
        System.out.println("testGetChipCount");
        OtherPlayer p = new OtherPlayer();
        p.setChipCount("100");
        assertTrue( p.getChipCount() == 100 );
    }

    public void testGetFirstCard() {
        System.out.println("testGetFirstCard");
        OtherPlayer p = new OtherPlayer();
        p.setFirstCard("k");
        assertTrue( p.getFirstCard() == "k" );
    }

    public void testGetSecondCard() {
        System.out.println("testGetSecondCard");
        OtherPlayer p = new OtherPlayer();
        p.setSecondCard("k");
        assertTrue( p.getSecondCard() == "k" );
    }

    public void testIsInHand() {
        System.out.println("testIsInHand");
        OtherPlayer p = new OtherPlayer();
        p.setIsInHand(true);
        assertTrue( p.isInHand() );
    }

    public void testIsMyPlayer() {
        System.out.println("testIsMyPlayer");
        OtherPlayer p = new OtherPlayer();
        p.setIsMyPlayer(true);
        assertTrue( p.isMyPlayer() );
    }

    /**
     * toString joins the name, a newline, "Chip Count: " and the count, so "Bob" with 1234 gives
     * "Bob\nChip Count: 1234".
     */
    public void testToString() {
        System.out.println("testToString");
        OtherPlayer p = new OtherPlayer("Bob",1234);
        assertEquals("Bob\nChip Count: "+1234, p.toString());
    }

    /**
     * Same helper as in AllTests: a missing class is rethrown as NoClassDefFoundError.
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

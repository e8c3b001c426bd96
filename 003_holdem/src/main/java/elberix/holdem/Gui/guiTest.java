/*
 * Builds the client window on the Swing event thread with a TestMessageManager, feeds its listener
 * one server line for its own seat, then reads the window's text fields by reflection and clicks
 * its action panels to see which messages it sends.
 */
package elberix.holdem.Gui;

import elberix.holdem.Network.TestMessageManager;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The client window with a recording MessageManager standing in for the network.
 */
public class guiTest extends TestCase {

    /**
     * Assigned on the event thread inside invokeAndWait and read afterwards from the test thread.
     */
    private gui table;

    public guiTest(String testName) {
        super(testName);
    }

    protected void tearDown() {
        gui.frame.dispose();
    }

    /**
     * Its own seat's line fills the fields and gives it the turn; fold is then sent, while check,
     * with a call owed, sends nothing.
     */
    public void testOwnSeatLineThenFoldAndCheckClicks() throws Exception {
        gui.frame = new JFrame("guiTest");
        gui.userName = "Bea";
        final TestMessageManager network = new TestMessageManager();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The window must connect to the manager while it is built, or network.listener is
                // still null when the test delivers the next line.
                table = new gui(network);
            }
        });

        // The fourth field is the seat's name, so it matches the userName set above and the window
        // takes this seat as its own.
        network.listener.messageReceived("COMMAND_SERVER",
                "1:1:6:Bea:9925:T:F:KS:10H:AC:AC:AC:AC:AC:F:F:F:225:75:75:F");

        assertEquals("9925", text("myChipAmount_Field"));
        assertEquals("225", text("potSize_Field"));
        assertEquals("75", text("amountAlreadyBet_Field"));
        assertEquals("75", text("amountNeededToCall_Field"));
        assertTrue(table.isMyTurn);
        int before = network.sent.size();
        // The mouse listener sits on the panel that holds the label, so the click goes to the
        // label's parent.
        click(table.checkLabel.getParent());
        assertEquals(before, network.sent.size());
        click(table.foldLabel.getParent());
        assertEquals("COMMAND:fold", network.sent.get(network.sent.size() - 1));
    }

    private String text(String fieldName) throws Exception {
        Field field = gui.class.getDeclaredField(fieldName);
        // setAccessible lets the test read the field whatever its declared access.
        field.setAccessible(true);
        return ((JTextField) field.get(table)).getText();
    }

    private static void click(final Component panel) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // One click at (5,5) with no modifiers; dispatchEvent delivers it at once, so it
                // has been handled before invokeAndWait returns.
                panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED,
                        System.currentTimeMillis(), 0, 5, 5, 1, false));
            }
        });
    }
}

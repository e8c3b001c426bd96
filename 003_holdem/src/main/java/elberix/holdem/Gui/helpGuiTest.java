/*
 * Creates the Help window on the event thread, clicks its three buttons, and checks by reflection
 * that each opened its window, the rules window showing the rules text.
 */
package elberix.holdem.Gui;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The Help window's buttons open the rules, the winning hands and the how-to windows.
 */
public class helpGuiTest extends TestCase {

    private helpGui help;

    public helpGuiTest(String testName) {
        super(testName);
    }

    protected void tearDown() {
        // Both the static frames and the two frames held in the Help window's fields are disposed,
        // so no window stays open after the test.
        for (JFrame window : new JFrame[] { helpGui.frame, howToUse.frame, (JFrame) field("rules"), (JFrame) field("combos") }) {
            window.dispose();
        }
    }

    public void testRulesWinningHandsAndHowToOpenTheirWindows() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Building and clicking in one event-thread task means every window exists before
                // the checks run.
                help = new helpGui();
                ((JButton) field("rulesButton")).doClick();
                ((JButton) field("comboButton")).doClick();
                ((JButton) field("infoButton")).doClick();
            }
        });

        JFrame rules = (JFrame) field("rules");
        assertTrue(rules.isVisible());
        // The rules text is a text area inside a scroll pane, the first component of the first
        // panel; a change to that layout makes these casts fail.
        JScrollPane pane = (JScrollPane) ((JPanel) rules.getContentPane().getComponent(0)).getComponent(0);
        assertTrue(((JTextArea) pane.getViewport().getView()).getText().contains("Texas Holdem Poker Rules"));
        assertTrue(((JFrame) field("combos")).isVisible());
        assertTrue(howToUse.frame.isVisible());
    }

    private Object field(String name) {
        try {
            Field field = helpGui.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(help);
        } catch (Exception e) {
            // Rethrown unchecked so the helper can be called inside Runnable.run, which declares
            // no checked exceptions.
            throw new RuntimeException(e);
        }
    }
}

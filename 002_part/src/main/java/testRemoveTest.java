/*
 * Runs testRemove's main with standard output redirected into a buffer, then compares everything
 * it printed with eight slot lines before the removal and eight after.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * What the program <code>testRemove</code> prints: the pot's player slots before and after
 * player 2 is removed.
 */
public class testRemoveTest extends TestCase
{
    public testRemoveTest(String testName)
    {
        super(testName);
    }

    public void testPrintsSlotsBeforeAndAfterRemove()
    {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(printed, true));
        try
        {
            testRemove.main(new String[0]);
        }
        finally
        {
            // Restored in finally so that a failing main cannot leave later tests printing into
            // the buffer.
            System.setOut(console);
        }

        String before = "3 2 24 34 6 -1 -1 -1";
        // Player 2 is gone, the players after it move down one slot, and -1 fills the last slot.
        String after = "3 24 34 6 -1 -1 -1 -1";
        assertEquals(slots(before) + slots(after), printed.toString());
    }

    private static String slots(String players)
    {
        StringBuilder lines = new StringBuilder();
        String[] slot = players.split(" ");
        for (int i = 0; i < 8; i++)
            lines.append("Player slot " + i + ": " + slot[i] + System.lineSeparator());
        return lines.toString();
    }
}

/*
 * Checks that orderOfChipHolders returns the eight players' chip counts in ascending order and
 * leaves each player's own count untouched.
 */
import junit.framework.TestCase;

/**
 * A test harness for the class <code>sort</code>.
 */
public class sortTest extends TestCase
{
    public sortTest(String testName)
    {
        super(testName);
    }

    public void testOrderOfChipHoldersAscendingSeatsKept()
    {
        sort sorter = new sort();
        int[] seats = {5000, 300, 9000, 10, 700, 20, 8000, 40};
        for (int i = 0; i < 8; i++)
            sorter.allPlayers[i].setChipCount(seats[i]);

        int[] ordered = sorter.orderOfChipHolders();

        int[] ascending = {10, 20, 40, 300, 700, 5000, 8000, 9000};
        for (int i = 0; i < 8; i++)
        {
            assertEquals(ascending[i], ordered[i]);
            // Each seat must still hold the count it was given, so the ordering may neither move
            // nor change the players.
            assertEquals(seats[i], sorter.allPlayers[i].getChipCount());
        }
    }
}

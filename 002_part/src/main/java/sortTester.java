/**
 * Runs the chip-count demo; the sort constructor does all the work.
 */
public class sortTester
{
    public static void main(String[] args)
    {
        new sort();
    }
}

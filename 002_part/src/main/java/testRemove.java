/*
 * Fills a sidePot with eight values, including four 3s, and prints it before and after calling
 * remove(2) for comparison.
 */
import elberix.holdem.Server.sidePot;

public class testRemove
{
    public static void main(String[] args)
    {
        sidePot pot = new sidePot();
        pot.setInSidePot(3);

        pot.setInSidePot(3);
        pot.setInSidePot(2);
        pot.setInSidePot(3);
        pot.setInSidePot(3);
        pot.setInSidePot(24);
        pot.setInSidePot(34);
        pot.setInSidePot(6);

        pot.printString();

        pot.remove(2);

        pot.printString();

    }
}

/*
 * Gives eight players random chip counts from 0 to 9999, then prints each count beside a sorted
 * copy; allPlayers itself is never reordered.
 */
import elberix.holdem.Player.Player;

public class sort
{
    public int numOfPlayers = 8;
    public Player[] allPlayers = new Player[8];

    public sort()
    {
        this.allPlayers = new Player[8];
        for (int i=0; i<8;i++)
            allPlayers[i] = new Player();
        for(int i=0; i<8;i++)
        {
            double a = Math.random()*10000;
            allPlayers[i].setChipCount((int)a);
        }
        int[] pc = orderOfChipHolders();

        // Rows pair by index: player k's count beside the k-th smallest count, not that player's
        // rank.
        for(int k = 0; k<8; k++)
            System.out.println(allPlayers[k].getChipCount() + "  :  " + pc[k]);
    }

    public int[] orderOfChipHolders()
    {
        int[] playerChips = new int[8];

        for(int i=0; i<numOfPlayers; i++)
        {
            playerChips[i] = allPlayers[i].getChipCount();
        }

        // sorts the chip counts into ascending order
        for(int j = 0; j<numOfPlayers; j++)
        {
            for(int i = 0; i<numOfPlayers; i++)
            {
                // Example [3,1,2]: j=1 swaps with i=0 giving [1,3,2], then j=2 swaps with i=1
                // giving [1,2,3].
                if(playerChips[j] < playerChips[i])
                {
                    int temp = playerChips[i];
                    playerChips[i] = playerChips[j];
                    playerChips[j] = temp;
                }
            }
        }

        return playerChips;
    }

}

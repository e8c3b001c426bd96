package elberix.holdem.Server;

/**
 *
 * This keeps an object of the side pot when ever there is an All-In. The server keeps one for each
 * size of stack in the hand (pot1 to pot7), so each All-In for another amount has a pot of its own.
 *
 */
public class sidePot
{
	/**
     * Integer amount of the all-in which holds the amount of the side pot.
     */

    int amount = 0;

    /**
     * This is a list of integers which represent the player numbers who were included
     * in the all in
     */

    int[] players = new int[8];

    /**
     * Holds a counter for players so we know what players are ONLY in the pot for tracking.
     */
    int next = 0;

    

    /**
     * Used to keep a temporary usable players list
     */
    int[] temp = new int[8];
  

    /**
     * This constructor builds a sidePot object with no size in the pot and no players.
     * It's now up to the methods addToSidePot and SetInSidePot to change the values.
     */

    public sidePot()
    {
        // -1 marks an empty slot, so player number 0 can be stored; a player number of -1 would
        // look like an empty slot.
        for ( int i1 = 0; i1 < 8; i1++ )
        {
            players[i1] = -1;
        }
    }

    /**
     * This constructor builds a sidePot object with an amount already in place.
     * 
     * @param r_int This integer is the amount to be placed as the starting amount in the sidePot
     * object.
     */

    public sidePot( int r_int )
    {
        for ( int i = 0; i < 8; i++ )
        {
            players[i] = -1;
        }

        // The start amount is taken as given; no range is checked.
        amount = r_int;

    }

    /**
     * This method returns the int which holds the value of the side pot.
     * 
     * @return sidepotAmount This is the amount of the side pot.
     */

    public int getSidePot()
    {
        return amount;
    }

    /**
     *This method sets the holdings of the sidePot to the new value sent to it.
     * 
     * @param r_Int This integer is the amount which will be put in the sidePot.
     */

    public void setSidePot( int r_Int )
    {
        amount = r_Int;
    }

    /**
     * This method adds r_Int to the holding of the side pot. No return is necessary as this will
     * always work with whatever was given to it.
     * 
     * @param r_Int This integer is the number which will be added to the previous value.
     * 
     */

    public void addToSidePot( int r_Int )
    {
        // No bound is checked, so a negative value lowers the pot.
        amount += r_Int;

    }

    /**
     * This method sets the players specified to be part of the side pot.
     * 
     * @param r_Int This sets the player r_Int into part of the players list in the sidePot
     * 
     */

    public void setInSidePot( int r_Int )
    {
        // Duplicates are skipped, and new players fill slots from index 0 in call order; only
        // eight distinct players fit, as the array holds eight.
        if ( notAlreadyIn( r_Int ) )
        {
            players[next] = r_Int;
            next++;
        }

    }

    /**
     * This method iterates through the array holding all the players to determine if
     * that player has been added yet.
     * 
     * @param r_int This is the player in question
     * @return true if not in list, false if already in list
     * 
     */

    private boolean notAlreadyIn( int r_int )
    {
        // Only slots below next are searched, as those are the filled ones.
        for ( int j = 0; j < next; j++ )
        {
            if ( players[j] == r_int )
            {
                return false;
            }
        }

        return true;

    }

    /**
     * This method returns the array of the players who are in the side pot.
     * 
     * @return players This is an array of the players who are in the side pot.
     */

    public int[] getInSidePot()
    {
        // This is the internal array, not a copy, so changes made by the caller alter the pot;
        // empty slots hold -1.
        return players;
    }

    /**
     * Method to remove a player from the sidePot
     * 
     * @param r_id This is the player to remove
     */

    public void remove( int r_id )
    {
        // traverse the list
        int spot = -1;

        // With no break the last matching slot is chosen; any other copies are removed by the call
        // back into remove from getRidOf.
        for ( int i = 0; i < 8; i++ )
        {
            if ( r_id == players[i] )
            {
                spot = i;
            }
        }

        if ( spot != -1 )
        {
            getRidOf( spot, r_id );
        }

    }

    /**
     * Shifts every entry after slot r_int one place left and leaves -1 in the last slot, e.g.
     * removing 6 from 0..7 gives 0,1,2,3,4,5,7,-1.
     */
    private void getRidOf( int r_int, int r_value )
    {
        // put them all in a temporary value then clear the players list, then rebuild it

        for ( int i = 0; i < 8; i++ )
        {
            temp[i] = players[i];
            players[i] = -1;
        }

        // now all the players gone. loop through the temp and copy back every entry
        // except the one at the removed spot

        int next = 0;

        for ( int i = 0; i < 8; i++ )
        {
            if ( i != ( r_int ) )
            {
                players[next] = temp[i];
                next++;
            }
        }

        // one filled slot fewer, so the next player added takes the first empty one
        this.next--;

        // now re-call remove to make sure there isn't another player to remove
        remove( r_value );

    }

    public void printString()
    {
        for ( int i = 0; i < 8; i++ )
        {
            System.out.println( "Player slot " + i + ": " + players[i] );
        }
    }

}

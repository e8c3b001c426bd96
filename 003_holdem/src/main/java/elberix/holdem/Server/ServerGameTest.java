package elberix.holdem.Server;

import elberix.holdem.Network.MessageListener;
import elberix.holdem.Network.MessageManager;
import elberix.holdem.Network.SocketMessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

/**
 * Plays through the server as the clients do: a chat line between two connections, and whole
 * hands on a fresh server driven the way ReceivingThread drives it. What the server multicasts is
 * heard through a SocketMessageManager, as "sender TAB text".
 */
public class ServerGameTest extends TestCase
{
    private final List<String> heard = Collections.synchronizedList( new ArrayList<String>() );

    private final MessageListener listener = new MessageListener()
    {
        public void messageReceived( String sender, String text )
        {
            heard.add( sender + "\t" + text );
        }
    };

    private MessageManager ear;

    public ServerGameTest( String testName )
    {
        super( testName );
    }

    protected void setUp() throws Exception
    {
        ServerTest.startServerIfNoneListening();
        ear = new SocketMessageManager( "localhost" );
        ear.connect( listener, "Ear" );
    }

    protected void tearDown()
    {
        ear.disconnect( listener );
    }

    public void testChatLineComesBackThroughTheServer() throws Exception
    {
        new SocketMessageManager( "localhost" ).sendMessage( "Cy", "hello table" );

        assertEquals( "Cy\thello table", await( "Cy\t" ) );
    }

    /**
     * After the blinds the second player is to act and folds: the dealer, who posted both blinds'
     * worth, takes the pot of 225. The third, whose name was taken, was never seated.
     */
    public void testFoldPaysThePotToTheOther() throws Exception
    {
        startHand().messageReceived( "Bea", "COMMAND:fold" );

        assertTrue( await( "COMMAND_NEWHAND\t" ).startsWith( "COMMAND_NEWHAND\tAnn[" ) );
        assertEquals( "10075", seatBeforeNewHand( "Ann" )[4] );
        assertEquals( "9925", seatBeforeNewHand( "Bea" )[4] );
        for ( String line : snapshot() )
        {
            assertFalse( line.startsWith( "COMMAND_SERVER\t2:" ) );
        }
    }

    public void testCheckDownDealsTheBoardAndPaysOnePot() throws Exception
    {
        server table = startHand();
        table.messageReceived( "Bea", "COMMAND:call75" );
        table.messageReceived( "Ann", "COMMAND:check" );
        // turn, river, showdown
        for ( int street = 0; street < 3; street++ )
        {
            table.messageReceived( "Bea", "COMMAND:check" );
            table.messageReceived( "Ann", "COMMAND:check" );
        }

        String winners = await( "COMMAND_NEWHAND\t" );
        boolean riverShown = false;
        for ( String line : snapshot() )
        {
            riverShown |= line.startsWith( "COMMAND_SERVER" ) && line.contains( ":Ann:" ) && line.contains( ":T:T:T:" );
        }
        assertTrue( riverShown );
        int share = 300 / winners.split( " and " ).length;
        for ( String name : new String[] { "Ann", "Bea" } )
        {
            int chips = Integer.parseInt( seatBeforeNewHand( name )[4] );
            assertEquals( winners.contains( name + "[" ) ? 9850 + share : 9850, chips );
        }
    }

    /**
     * The first player seated leaves: the server drops her, with no chips and out of the hand.
     */
    public void testExitDropsThePlayer() throws Exception
    {
        startHand().messageReceived( "Ann", "COMMAND:EXITAnn" );

        Thread.sleep( 500 );
        String[] ann = seatBeforeNewHand( "Ann" );
        assertEquals( "0", ann[4] );
        assertEquals( "F", ann[5] );
    }

    /**
     * Heads-up, the small blind goes all in and the big blind calls: the pot holds the two
     * stacks and no more, so once it is paid the stacks hold 20000.
     */
    public void testBigBlindCallsAllIn() throws Exception
    {
        server table = startHand();
        table.messageReceived( "Bea", "COMMAND:allin9925" );
        table.messageReceived( "Ann", "COMMAND:call9850" );

        await( "COMMAND_NEWHAND\t" );
        assertEquals( 20000, chips( seatBeforeNewHand( "Ann" ) ) + chips( seatBeforeNewHand( "Bea" ) ) );
    }

    /**
     * The short stack goes all in, and the other two go all in over it: nobody is left to bet, so
     * the board is dealt out with no further action and the next hand begins. The short stack
     * takes no more than three times its stake of 9925.
     */
    public void testAllInsOverAShortStackPlayTheHandOut() throws Exception
    {
        server table = startSecondHandOfThree();
        table.messageReceived( "Bea", "COMMAND:allin9925" );
        table.messageReceived( "Cy", "COMMAND:allin10000" );
        table.messageReceived( "Ann", "COMMAND:allin9850" );

        awaitHandsWon( 2 );
        int bea = chips( seatBeforeNewHand( "Bea", 2 ) );
        assertEquals( 30000, chips( seatBeforeNewHand( "Ann", 2 ) ) + bea + chips( seatBeforeNewHand( "Cy", 2 ) ) );
        assertTrue( bea <= 3 * 9925 );
    }

    /**
     * Over the short stack's all in, Cy raises 100: he pays his call of 9850 and the raise, and
     * the pot and the stacks still hold 30000. Ann's call is cut to what she has.
     */
    public void testRaiseOverAShortAllInPaysTheCallAndTheRaise() throws Exception
    {
        server table = startSecondHandOfThree();
        table.messageReceived( "Bea", "COMMAND:allin9925" );
        table.messageReceived( "Cy", "COMMAND:raise100" );

        Thread.sleep( 1000 );
        String[] cy = lastSeat( "Cy" );
        assertEquals( 50, chips( cy ) );
        assertEquals( "20100", cy[17] );
        assertEquals( 30000, chips( lastSeat( "Ann" ) ) + chips( lastSeat( "Bea" ) ) + chips( cy ) + 20100 );
        assertEquals( "9850", lastSeat( "Ann" )[19] );
    }

    /**
     * A stack of 100 at the blinds is asked for no more than it has: as the big blind it goes all
     * in for the 100 (pot 175), and first to act after the blinds its call is 100, not 150.
     */
    public void testShortStacksAtTheBlindsPayNoMoreThanTheyHave() throws Exception
    {
        secondHandWithAShortStack( "Ann" );
        Thread.sleep( 1000 );
        assertEquals( 0, chips( lastSeat( "Ann" ) ) );
        assertEquals( "175", lastSeat( "Ann" )[17] );

        secondHandWithAShortStack( "Bea" );
        Thread.sleep( 1000 );
        assertEquals( "225", lastSeat( "Bea" )[17] );
        assertEquals( "100", lastSeat( "Bea" )[19] );
    }

    /**
     * Bea owes 75 of her 9925: a raise of 9900 would take 9975, more than she has, so the server
     * takes nothing.
     */
    public void testRaiseBeyondTheChipsLeftAfterTheCallIsRefused() throws Exception
    {
        startHand().messageReceived( "Bea", "COMMAND:raise9900" );

        Thread.sleep( 1000 );
        assertEquals( 9925, chips( lastSeat( "Bea" ) ) );
    }

    private server startHand()
    {
        // a name already taken gets no seat
        return startHand( "Ann", "Bea", "Ann" );
    }

    /**
     * A fresh server seats the names in turn and Ann starts the game: she is the dealer.
     */
    private server startHand( String... names )
    {
        server table = new server();
        for ( String name : names )
        {
            table.messageReceived( "CONNECT_SERVER", name );
        }
        table.messageReceived( "Ann", "COMMAND:STARTGAME" );
        return table;
    }

    /**
     * Three are seated and the first hand is folded to the big blind, so the second starts with
     * Ann 10000, Bea 9925 and Cy 10075; Bea, the dealer and the short stack, is first to act.
     */
    private server startSecondHandOfThree()
    {
        server table = startHand( "Ann", "Bea", "Cy" );
        table.messageReceived( "Ann", "COMMAND:fold" );
        table.messageReceived( "Bea", "COMMAND:fold" );
        return table;
    }

    /**
     * Three are seated; in the first hand Ann raises 9750, Bea calls and Cy folds, and on the flop
     * the one who is not to be short folds to a raise of 10. The short one is left with 100, and
     * the second hand's blinds are posted: Ann is its big blind, Bea its first to act.
     */
    private void secondHandWithAShortStack( String shortStack )
    {
        server table = startHand( "Ann", "Bea", "Cy" );
        table.messageReceived( "Ann", "COMMAND:raise9750" );
        table.messageReceived( "Bea", "COMMAND:call9825" );
        table.messageReceived( "Cy", "COMMAND:fold" );
        if ( shortStack.equals( "Ann" ) )
        {
            table.messageReceived( "Bea", "COMMAND:raise10" );
            table.messageReceived( "Ann", "COMMAND:fold" );
        }
        else
        {
            table.messageReceived( "Bea", "COMMAND:check" );
            table.messageReceived( "Ann", "COMMAND:raise10" );
            table.messageReceived( "Bea", "COMMAND:fold" );
        }
    }

    private List<String> snapshot()
    {
        synchronized ( heard )
        {
            return new ArrayList<String>( heard );
        }
    }

    /**
     * The first line heard that starts with the given text, waiting up to ten seconds for it.
     */
    private String await( String start ) throws InterruptedException
    {
        for ( int tries = 0; tries < 100; tries++ )
        {
            for ( String line : snapshot() )
            {
                if ( line.startsWith( start ) )
                {
                    return line;
                }
            }
            Thread.sleep( 100 );
        }
        fail( "never heard " + start );
        return null;
    }

    /**
     * Waits up to ten seconds until at least the given number of hands have been won.
     */
    private void awaitHandsWon( int hands ) throws InterruptedException
    {
        for ( int tries = 0; tries < 100 && countNewHands() < hands; tries++ )
        {
            Thread.sleep( 100 );
        }
        assertTrue( countNewHands() >= hands );
    }

    private int countNewHands()
    {
        int won = 0;
        for ( String line : snapshot() )
        {
            if ( line.startsWith( "COMMAND_NEWHAND" ) )
            {
                won++;
            }
        }
        return won;
    }

    private static int chips( String[] seat )
    {
        return Integer.parseInt( seat[4] );
    }

    /**
     * The fields of the last seat message for this player heard so far.
     */
    private String[] lastSeat( String name )
    {
        return seatBeforeNewHand( name, Integer.MAX_VALUE );
    }

    /**
     * The fields of the last seat message for this player before the hand was won, if it was.
     */
    private String[] seatBeforeNewHand( String name )
    {
        return seatBeforeNewHand( name, 1 );
    }

    /**
     * The fields of the last seat message for this player before the given hand (counted from
     * 1) was won.
     */
    private String[] seatBeforeNewHand( String name, int hand )
    {
        String[] seat = null;
        int won = 0;
        for ( String line : snapshot() )
        {
            if ( line.startsWith( "COMMAND_NEWHAND" ) && ++won == hand )
            {
                break;
            }
            String[] fields = line.substring( line.indexOf( '\t' ) + 1 ).split( ":" );
            if ( line.startsWith( "COMMAND_SERVER" ) && fields[3].equals( name ) )
            {
                seat = fields;
            }
        }
        return seat;
    }
}

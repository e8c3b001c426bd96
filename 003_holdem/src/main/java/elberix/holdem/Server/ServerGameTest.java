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

    private server startHand()
    {
        server table = new server();
        table.messageReceived( "CONNECT_SERVER", "Ann" );
        table.messageReceived( "CONNECT_SERVER", "Bea" );
        // a name already taken gets no seat
        table.messageReceived( "CONNECT_SERVER", "Ann" );
        table.messageReceived( "Ann", "COMMAND:STARTGAME" );
        return table;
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
     * The fields of the last seat message for this player before the hand was won, if it was.
     */
    private String[] seatBeforeNewHand( String name )
    {
        String[] seat = null;
        for ( String line : snapshot() )
        {
            if ( line.startsWith( "COMMAND_NEWHAND" ) )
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

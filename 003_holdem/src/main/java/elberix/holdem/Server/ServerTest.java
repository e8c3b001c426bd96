package elberix.holdem.Server;

import elberix.holdem.Network.MessageManager;
import elberix.holdem.Network.SocketMessageManager;
import elberix.holdem.Network.constants;

import java.io.IOException;
import java.net.Socket;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * 
 * This class tests the server to ensure that commands are handled correctly.
 */
public class ServerTest extends TestCase
{
    /**
     * Each test opens a connection to the server on localhost; when none is listening there, one
     * is started in this process. A test fails only if sendMessage throws; replies from the server
     * are not checked.
     */
    public ServerTest( String testName )
    {
        super( testName );
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite( serverTestClass == null ? ( serverTestClass = loadClass( "elberix.holdem.Server.ServerTest" ) ) : serverTestClass  );

        return suite;
    }

    public static void main( String[] r_args )
    {
        // With a first argument starting with "-g" the Swing runner is used; otherwise the text
        // runner exits with status 0 only if every test passed.
        if ( r_args.length > 0 && r_args[0].startsWith( "-g" ) )
        {
            junit.swingui.TestRunner.run( serverTestClass == null ? ( serverTestClass = loadClass( "elberix.holdem.Server.ServerTest" ) ) : serverTestClass );
        }
        else
        {
            System.exit( junit.textui.TestRunner.run( ( new junit.textui.TestRunner() ).getTest( ((serverTestClass == null ? ( serverTestClass = loadClass( "elberix.holdem.Server.ServerTest" ) ) : serverTestClass).getName()) ) ).wasSuccessful() ? 0 : 1 );
        }
    }

    protected void setUp() throws Exception
    {
        startServerIfNoneListening();
    }

    /**
     * Starts a server in this process, its accept loop on a daemon thread, unless one already
     * listens on localhost, and waits until it listens.
     */
    static synchronized void startServerIfNoneListening() throws InterruptedException
    {
        if ( !serverListening() )
        {
            Thread accepting = new Thread( "in-process server" )
            {
                public void run()
                {
                    new server().startServer();
                }
            };
            accepting.setDaemon( true );
            accepting.start();
            for ( int tries = 0; tries < 50 && !serverListening(); tries++ )
            {
                Thread.sleep( 100 );
            }
        }
    }

    private static boolean serverListening()
    {
        try
        {
            new Socket( "localhost", constants.SERVER_PORT ).close();
            return true;
        }
        catch ( IOException none )
        {
            return false;
        }
    }

    /**
     * Connects three players. Starts the game with the first player, then checks.
     */

    public void testCheck()
    {
        System.out.println( "testCheck" );


        MessageManager mgrP1 = new SocketMessageManager( "localhost" );


        // All three players join over this one connection, then the game is started as Bob, the
        // first to join.
        mgrP1.sendMessage( "CONNECT_SERVER", "Bob" );
        mgrP1.sendMessage( "CONNECT_SERVER", "Tim" );
        mgrP1.sendMessage( "CONNECT_SERVER", "Rob" );
        mgrP1.sendMessage( "Bob", "COMMAND:STARTGAME" );

        try
        {
            mgrP1.sendMessage( "Bob", "COMMAND:Check" );
        }
        catch ( Exception e )
        {
        
            fail();
        }
    }

    /**
     * Connects three players. Starts the game with the first player, then folds.
     */

    public void testFold()
    {
        System.out.println( "testFold" );

    
        MessageManager mgr = new SocketMessageManager( "localhost" );


        mgr.sendMessage( "CONNECT_SERVER", "Bob" );
        mgr.sendMessage( "CONNECT_SERVER", "Tim" );
        mgr.sendMessage( "CONNECT_SERVER", "Rob" );
        mgr.sendMessage( "Bob", "COMMAND:STARTGAME" );

        try
        {
            mgr.sendMessage( "Bob", "COMMAND:Fold" );
        }
        catch ( Exception eme )
        {
            fail();
        }
    }

    /**
     * Connects three players. Starts the game with the first player, then Raises.
     */

    public void testRaise()
    {
        System.out.println( "testRaise" );

        MessageManager mgr = new SocketMessageManager( "localhost" );


        mgr.sendMessage( "CONNECT_SERVER", "Bob" );
        mgr.sendMessage( "CONNECT_SERVER", "Tim" );
        mgr.sendMessage( "CONNECT_SERVER", "Rob" );

        mgr.sendMessage( "Bob", "COMMAND:STARTGAME" );
        try
        {
            // The amount follows the dot in the command, here 200.
            mgr.sendMessage( "Bob", "COMMAND:Raise.200" );
        }
        catch ( Exception eme )
        {
            fail();
        }
    }

    /**
     * Connects three players. Starts the game with the first player, who raises, then another player Calls.
     */

    public void testCall()
    {
        System.out.println( "testCall" );

    
        MessageManager mgr = new SocketMessageManager( "localhost" );


        mgr.sendMessage( "CONNECT_SERVER", "Bob" );
        mgr.sendMessage( "CONNECT_SERVER", "Tim" );
        mgr.sendMessage( "CONNECT_SERVER", "Rob" );

        mgr.sendMessage( "Bob", "COMMAND:STARTGAME" );

        try
        {
            // Tim calls the same 2000 that Bob raised, so the call matches the raise.
            mgr.sendMessage( "Bob", "COMMAND:Raise.2000" );
            mgr.sendMessage( "Tim", "COMMAND:Call.2000" );
        }
        catch ( Exception eme )
        {
            fail();
        }
    }

    static Class serverTestClass;


    static Class loadClass( String r_name )
    {

        try
        {
            return Class.forName( r_name );
        }
        catch ( ClassNotFoundException e )
        {
            // Rethrown as an Error so callers need no throws clause when the class is absent.
            throw new NoClassDefFoundError( e.getMessage() );
        }

    }

}

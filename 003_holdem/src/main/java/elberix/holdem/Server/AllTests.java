package elberix.holdem.Server;

/**
 * 
 * This class is a test suite which is passed to the GUI test runner then
 * executed to allow the GUI to run all the tests also.
 */
public class AllTests
{

    /**
     * With a first argument starting with "-g" the Swing runner opens on this class; otherwise the
     * text runner runs suite() and exits with status 0 only if every test passed.
     */
    public static void main( String[] r_args )
    {

        if ( r_args.length > 0 && r_args[0].startsWith( "-g" ) )
        {
            junit.swingui.TestRunner.main( new String[] { ( allTestsClass == null ? ( allTestsClass = loadClass( "elberix.holdem.Server.AllTests" ) ) : allTestsClass ).getName() } );

        }
        else
        {
            System.exit( junit.textui.TestRunner.run( suite() ).wasSuccessful() ? 0 : 1 );
        }
    }

    public static junit.framework.Test suite()
    {

        junit.framework.TestSuite suite = new junit.framework.TestSuite( "server Tests" );

        // Each test class is looked up by name once and kept in a static field for later calls.
        suite.addTestSuite( sidePotTestClass == null ? ( sidePotTestClass = loadClass( "elberix.holdem.Server.sidePotTest" ) ) : sidePotTestClass );
        // ServerGameTest comes before ServerTest, whose games end the server's accepting of players
        suite.addTestSuite( serverGameTestClass == null ? ( serverGameTestClass = loadClass( "elberix.holdem.Server.ServerGameTest" ) ) : serverGameTestClass );
        suite.addTestSuite( serverTestClass == null ? ( serverTestClass = loadClass( "elberix.holdem.Server.ServerTest" ) ) : serverTestClass );

        return suite;
    }

    static Class allTestsClass;

    static Class sidePotTestClass;

    static Class serverGameTestClass;

    static Class serverTestClass;

    static Class loadClass( String r_name )
    {

        try
        {
            return Class.forName( r_name );
        }
        catch ( ClassNotFoundException e )
        {
            // Rethrown as an Error so callers need no throws clause when a test class is absent.
            throw new NoClassDefFoundError( e.getMessage() );
        }

    }

}

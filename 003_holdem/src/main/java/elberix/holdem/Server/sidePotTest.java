package elberix.holdem.Server;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 *
 * This class tests the sidePot class using multiple iterations of each method.
 *
 */

public class sidePotTest extends TestCase
{
    public sidePotTest( String testName )
    {
        super( testName );
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite( sidePotTestClass == null ? ( sidePotTestClass = loadClass( "elberix.holdem.Server.sidePotTest" ) ) : sidePotTestClass );

        return suite;
    }

    public static void main( String[] r_args )
    {
        // With a first argument starting with "-g" the Swing runner is used; otherwise the text
        // runner exits with status 0 only if every test passed.
        if ( r_args.length > 0 && r_args[0].startsWith( "-g" ) )
        {
            junit.swingui.TestRunner.run( sidePotTestClass == null ? ( sidePotTestClass = loadClass( "elberix.holdem.Server.sidePotTest" ) ) : sidePotTestClass );
        }
        else
        {
            System.exit( junit.textui.TestRunner.run( ( new junit.textui.TestRunner() ).getTest( ((sidePotTestClass == null ? ( sidePotTestClass = loadClass( "elberix.holdem.Server.sidePotTest" ) ) : sidePotTestClass).getName()) ) ).wasSuccessful() ? 0 : 1 );
        }
    }

    /**
     * This method tests whether the side pot amount will return the correct amount.
     */

    public void testGetSidePot()
    {
        System.out.println( "testGetSidePot" );

        sidePot instance = new sidePot( 1000 );

        int result = instance.getSidePot();

        assertEquals( 1000, result );

    }

    /**
     * This method tests whether the side pot amount will return the correct amount.
     */

    public void testSetSidePot()
    {
        System.out.println( "testSetSidePot" );

        sidePot instance = new sidePot();

        instance.setSidePot( 2666 );

        int result = instance.getSidePot();

        assertEquals( 2666, result );

    }

    /**
     * This method tests whether to see if the sidePot new value updated.
     */

    public void testAddToSidePot()
    {
        System.out.println( "testAddToSidePot" );

        // 99 plus 1 must give 100.
        sidePot instance = new sidePot( 99 );

        instance.addToSidePot( 1 );

        int result = instance.getSidePot();

        assertEquals( 100, result );
       
    }

    /**
     * This method tests if the side pot will put in a number properly in an order
     * 
     */

    public void testSetInSidePot()
    {
        // test 1, 3, 7 and 3 again

        System.out.println( "testSetInSidePot" );

        sidePot instance = new sidePot();

        // Expected result: the second 3 is ignored as a duplicate, and untouched slots keep -1.
        int[] k = { 1, 3, 7, -1, -1, -1, -1, -1 };

        instance.setInSidePot( 1 );
        instance.setInSidePot( 3 );
        instance.setInSidePot( 7 );
        instance.setInSidePot( 3 );

        for ( int g = 0; g < 8; g++ )
        {

            // Every one of the eight slots is compared, so an extra entry or a missing -1 also
            // fails the test.
            if ( k[g] != instance.getInSidePot()[g] )
            {
                
                assertTrue( false );
            }

        }

        assertTrue( true );
    }

    /**
     * This method tests if the side pot will dish out the correct numbers.
     * 
     */

    public void testGetInSidePot()
    {

        System.out.println( "testGetInSidePot" );

        sidePot instance = new sidePot();

        // Player 0 is included to show it is stored as a player and not taken for the -1 empty
        // marker.
        int[] g = { 0, 5, 6, 7, -1, -1, -1, -1 };

        instance.setInSidePot( 0 );
        instance.setInSidePot( 5 );
        instance.setInSidePot( 6 );
        instance.setInSidePot( 7 );

        for ( int i = 0; i < 8; i++ )
        {

            if ( g[i] != instance.getInSidePot()[i] )
            {

                assertTrue( false );
            }

        }

        assertTrue( true );

    }

    /**
     * Tests if adding players and removing single numbers works.
     */

    public void testRemove()
    {
        System.out.println( "testRemove" );

        sidePot instance = new sidePot();

        // Removing 6 moves 7 one slot left and leaves -1 in the last slot.
        int[] spanish = { 0, 1, 2, 3, 4, 5, 7, -1 };

        instance.setInSidePot( 0 );
        instance.setInSidePot( 1 );
        instance.setInSidePot( 2 );
        instance.setInSidePot( 3 );
        instance.setInSidePot( 4 );
        instance.setInSidePot( 5 );
        instance.setInSidePot( 6 );
        instance.setInSidePot( 7 );

        instance.remove( 6 );

        for ( int a = 0; a < 8; a++ )
        {

            if ( spanish[a] != instance.getInSidePot()[a] )
            {
                // Prints the slot index, the expected value and the actual value before failing.
                System.out.println( "Test " + a + ": " + spanish[a] + " " + instance.getInSidePot()[a] );

                assertTrue( false );
            }

        }

        // the freed slot is the next one filled
        instance.setInSidePot( 6 );

        assertEquals( 6, instance.getInSidePot()[7] );
    }

    static Class sidePotTestClass;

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

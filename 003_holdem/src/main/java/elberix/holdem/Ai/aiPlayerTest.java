package elberix.holdem.Ai;

import elberix.holdem.Network.TestMessageManager;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The AI player on its own turn, reading the hand-values database that the system property
 * ELBERIX.holdem.MySQL.PATH points at, with a recording MessageManager for the network. A pair of
 * aces is worth 0.37 there, seven-two offsuit 0.07.
 */
public class aiPlayerTest extends TestCase {

    private TestMessageManager network = new TestMessageManager();

    public aiPlayerTest(String testName) {
        super(testName);
    }

    protected void setUp() throws Exception {
        aiPlayer.frame = new JFrame("aiPlayerTest");
        aiPlayer.userName = "AI v1.2";
        aiPlayer.mySQLPath = System.getProperty("ELBERIX.holdem.MySQL.PATH");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                new aiPlayer(network);
            }
        });
    }

    protected void tearDown() {
        aiPlayer.frame.dispose();
    }

    public void testDecidesFromTheWinProbability() {
        assertEquals("COMMAND:call75", decide("AS:AH", 75));
        assertEquals("COMMAND:fold", decide("7C:2D", 2000));
        // 9925 chips * (0.37 - 0.15) * 0.25
        assertEquals("COMMAND:raise545", decide("AS:AH", 0));
        assertEquals("COMMAND:check", decide("7C:2D", 0));
        // its own seat's line while another seat is to act
        int sent = network.sent.size();
        network.listener.messageReceived("COMMAND_SERVER", "2:1:6:AI v1.2:9925:T:F:AS:AH"
                + ":AC:AC:AC:AC:AC:F:F:F:300:75:0:F");
        assertEquals(sent, network.sent.size());
    }

    /**
     * With the database out of reach it still acts: it folds to a bet and checks otherwise.
     */
    public void testActsWithoutTheDatabase() {
        aiPlayer.mySQLPath = "jdbc:mysql://localhost/handvalues?user=elberix&password=wrong&useSSL=false";
        assertEquals("COMMAND:fold", decide("AS:AH", 75));
        assertEquals("COMMAND:check", decide("AS:AH", 0));
    }

    /**
     * Its own seat's line on its turn, outside the blinds, and what it sent in answer.
     */
    private String decide(String holeCards, int call) {
        network.listener.messageReceived("COMMAND_SERVER", "2:2:6:AI v1.2:9925:T:F:" + holeCards
                + ":AC:AC:AC:AC:AC:F:F:F:300:75:" + call + ":F");
        return network.sent.get(network.sent.size() - 1);
    }
}

package elberix.holdem.Player;

import elberix.holdem.Cards.Card;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Unit tests for Player: round trips through its setters and getters, plus a few tests of hand
 * scoring and comparison. Every test builds a new Player, so no state carries over between tests.
 * Each testSet method repeats the round trip of its testGet counterpart, often with the same
 * value, so changing an accessor's behaviour means updating both tests.
 */
public class PlayerTest extends TestCase {
    
    /**
     * JUnit 3 uses testName to choose the single test method this instance runs.
     */
    public PlayerTest(String testName) {
        super(testName);
    }

    /**
     * JUnit 3 builds this suite by reflection from every public no-argument method whose name
     * starts with "test". A new test method is picked up without being listed here.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(PlayerTest.class);
        return suite;
    }

    public static void main(String args[]) {
        // startsWith means any first argument beginning with -g, such as -gui, selects the Swing
        // runner. Only args[0] is inspected, and later arguments are ignored. The text branch
        // exits with 0 when every test passes and 1 otherwise, so a script can check the result.
        if(args.length > 0 && args[0].startsWith("-g"))
       {
           // This branch never calls System.exit, so unlike the text branch it gives no pass or
           // fail exit status.
           junit.swingui.TestRunner.run(PlayerTest.class);
       }
       else
       {
           // without the -g option on the command line, use the plain textui runner
           System.exit(junit.textui.TestRunner.run(new junit.textui.TestRunner().getTest(PlayerTest.class.getName())).wasSuccessful() ? 0 : 1);
       }
    }

    /**
     * Test of getCallAmount method, of class Player.
     */
    public void testGetCallAmount() {
        // Each test prints its own name first, so the console shows which test was running when a
        // failure or exception follows.
        System.out.println("testGetCallAmount");
        Player instance = new Player();
        instance.setCallAmount(2666);
        assertTrue(instance.getCallAmount()==2666);
    }

    /**
     * Test of getRaiseAmount method, of class Player.
     */
    public void testGetRaiseAmount() {
        System.out.println("testGetRaiseAmount");
        Player instance = new Player();
        instance.setRaiseAmount(1000);
        assertTrue(instance.getRaiseAmount()==1000);
    }

    /**
     * Test of inGameStatus method, of class Player.
     */
    public void testInGameStatus() {
        System.out.println("testInGameStatus");
        Player instance = new Player();
        instance.setInGame(false);
        assertFalse(instance.inGameStatus());
    }

    /**
     * Test of getName method, of class Player.
     */
    public void testGetName() {
        System.out.println("testGetName");
        Player instance = new Player();
        instance.setName("test");
        assertTrue(instance.getName()=="test");
    }

    /**
     * Test of getChipCount method, of class Player.
     */
    public void testGetChipCount() {
        System.out.println("testGetChipCount");
        Player instance = new Player();
        instance.setChipCount(200);
        assertTrue(instance.getChipCount()==200);
    }

    /**
     * Test of getAmountBetInHand method, of class Player.
     */
    public void testGetAmountBetInHand() {
        System.out.println("testGetAmountBetInHand");
        Player instance = new Player();
        instance.setAmountBetInHand(100);
        assertTrue(instance.getAmountBetInHand()==100);
    }

    /**
     * Test of getAmountBetInRound method, of class Player.
     */
    public void testGetAmountBetInRound() {
        System.out.println("testGetAmountBetInRound");
        Player instance = new Player();
        instance.setAmountBetInRound(2000);
        assertTrue(instance.getAmountBetInRound()==2000);
    }

    /**
     * Test of isInCurrentHand method, of class Player.
     */
    public void testIsInCurrentHand() {
        System.out.println("testIsInCurrentHand");
        Player instance = new Player();
        instance.setInCurrentHand(true);
        assertTrue(instance.isInCurrentHand());
    }

    /**
     * Test of getFirstCard method, of class Player.
     */
    public void testGetFirstCard() {
        System.out.println("testGetFirstCard");
        Player instance = new Player();
        // The same Card instance is stored and then read back, so the assertion holds whether
        // Card.equals compares identity or contents.
        Card card = new Card(50);
        instance.setFirstCard(card);
        assertTrue(card.equals(instance.getFirstCard()));
    }

    /**
     * Test of getSecondCard method, of class Player.
     */
    public void testGetSecondCard() {
        System.out.println("testGetSecondCard");
        Player instance = new Player();
        Card card = new Card(23);
        instance.setSecondCard(card);
        assertTrue(card.equals(instance.getSecondCard()));
    }

    /**
     * Test of getThirdCard method, of class Player.
     */
    public void testGetThirdCard() {
        System.out.println("testGetThirdCard");
        Player instance = new Player();
        Card card = new Card(12);
        instance.setThirdCard(card);
        assertTrue(card.equals(instance.getThirdCard()));
    }

    /**
     * Test of getFourthCard method, of class Player.
     */
    public void testGetFourthCard() {
        System.out.println("testGetFourthCard");
        Player instance = new Player();
        Card card = new Card(31);
        instance.setFourthCard(card);
        assertTrue(card.equals(instance.getFourthCard()));
    }

    /**
     * Test of getFifthCard method, of class Player.
     */
    public void testGetFifthCard() {
        System.out.println("testGetFifthCard");
        Player instance = new Player();
        Card card = new Card(27);
        instance.setFifthCard(card);
        assertTrue(card.equals(instance.getFifthCard()));
    }

    /**
     * Test of getSixthCard method, of class Player.
     */
    public void testGetSixthCard() {
        System.out.println("testGetSixthCard");
        Player instance = new Player();
        Card card = new Card(44);
        instance.setSixthCard(card);
        assertTrue(card.equals(instance.getSixthCard()));
    }

    /**
     * Test of getSeventhCard method, of class Player.
     */
    public void testGetSeventhCard() {
        System.out.println("testGetSeventhCard");
        Player instance = new Player();
        Card card = new Card(47);
        instance.setSeventhCard(card);
        assertTrue(card.equals(instance.getSeventhCard()));
    }

    /**
     * Test of getCallForPot1 method, of class Player.
     */
    public void testGetCallForPot1() {
        System.out.println("testGetCallForPot1");
        Player instance = new Player();
        instance.setCallForPot1(20);
        assertTrue(instance.getCallForPot1()==20);
    }

    /**
     * Test of getCallForPot2 method, of class Player.
     */
    public void testGetCallForPot2() {
        System.out.println("testGetCallForPot2");
        Player instance = new Player();
        instance.setCallForPot2(210);
        assertTrue(instance.getCallForPot2()==210);
    }

    /**
     * Test of getCallForPot3 method, of class Player.
     */
    public void testGetCallForPot3() {
        System.out.println("testGetCallForPot3");
        Player instance = new Player();
        instance.setCallForPot3(2666);
        assertTrue(instance.getCallForPot3()==2666);
    }

    /**
     * Test of getCallForPot4 method, of class Player.
     */
    public void testGetCallForPot4() {
        System.out.println("testGetCallForPot4");
        Player instance = new Player();
        instance.setCallForPot4(0);
        assertTrue(instance.getCallForPot4()==0);
    }

    /**
     * Test of getCallForPot5 method, of class Player.
     */
    public void testGetCallForPot5() {
        System.out.println("testGetCallForPot5");
        Player instance = new Player();
        instance.setCallForPot5(1000);
        assertTrue(instance.getCallForPot5()==1000);
    }

    /**
     * Test of getCallForPot6 method, of class Player.
     */
    public void testGetCallForPot6() {
        System.out.println("testGetCallForPot6");
        Player instance = new Player();
        instance.setCallForPot6(200);
        assertTrue(instance.getCallForPot6()==200);
    }

    /**
     * Test of getCallForPot7 method, of class Player.
     */
    public void testGetCallForPot7() {
        System.out.println("testGetCallForPot7");
        Player instance = new Player();
        instance.setCallForPot7(1230);
        assertTrue(instance.getCallForPot7()==1230);
    }

    /**
     * Test of getAmountBetInPot1 method, of class Player.
     */
    public void testGetAmountBetInPot1() {
        System.out.println("testGetAmountBetInPot1");
        Player instance = new Player();
        instance.setAmountBetInPot1(321);
        assertTrue(instance.getAmountBetInPot1()==321);
    }

    /**
     * Test of getAmountBetInPot2 method, of class Player.
     */
    public void testGetAmountBetInPot2() {
        System.out.println("testGetAmountBetInPot2");
        Player instance = new Player();
        instance.setAmountBetInPot2(1337);
        assertTrue(instance.getAmountBetInPot2()==1337);
    }

    /**
     * Test of getAmountBetInPot3 method, of class Player.
     */
    public void testGetAmountBetInPot3() {
        System.out.println("testGetAmountBetInPot3");
        Player instance = new Player();
        instance.setAmountBetInPot3(2600);
        assertTrue(instance.getAmountBetInPot3()==2600);
    }

    /**
     * Test of getAmountBetInPot4 method, of class Player.
     */
    public void testGetAmountBetInPot4() {
        System.out.println("testGetAmountBetInPot4");
        Player instance = new Player();
        instance.setAmountBetInPot4(777);
        assertTrue(instance.getAmountBetInPot4()==777);
    }

    /**
     * Test of getAmountBetInPot5 method, of class Player.
     */
    public void testGetAmountBetInPot5() {
        System.out.println("testGetAmountBetInPot5");
        Player instance = new Player();
        instance.setAmountBetInPot5(555);
        assertTrue(instance.getAmountBetInPot5()==555);
    }

    /**
     * Test of getAmountBetInPot6 method, of class Player.
     */
    public void testGetAmountBetInPot6() {
        System.out.println("testGetAmountBetInPot6");
        Player instance = new Player();
        instance.setAmountBetInPot6(321);
        assertTrue(instance.getAmountBetInPot6()==321);
    }

    /**
     * Test of getAmountBetInPot7 method, of class Player.
     */
    public void testGetAmountBetInPot7() {
        System.out.println("testGetAmountBetInPot7");
        Player instance = new Player();
        instance.setAmountBetInPot7(0);
        assertTrue(instance.getAmountBetInPot7()==0);
    }

    /**
     * Test of getCurrentHandCheckStatus method, of class Player.
     */
    public void testGetCurrentHandCheckStatus() {
        System.out.println("testGetCurrentHandCheckStatus");
        Player instance = new Player();
        instance.setCurrentHandCheckStatus(true);
        assertTrue(instance.getCurrentHandCheckStatus());
    }

    /**
     * Test of getIsMyTurn method, of class Player.
     */
    public void testGetIsMyTurn() {
        System.out.println("testGetIsMyTurn");
        Player instance = new Player();
        instance.setIsMyTurn(true);
        assertTrue(instance.getIsMyTurn());
    }

    /**
     * Test of getIsDealer method, of class Player.
     */
    public void testGetIsDealer() {
        System.out.println("testGetIsDealer");
        Player instance = new Player();
        instance.setIsDealer(true);
        assertTrue(instance.getIsDealer());
    }

    /**
     * Test of getIsBigBlind method, of class Player.
     */
    public void testGetIsBigBlind() {
        System.out.println("testGetIsBigBlind");
        Player instance = new Player();
        instance.setIsBigBlind(true);
        assertTrue(instance.getIsBigBlind());
    }

    /**
     * Test of getIsSmallBlind method, of class Player.
     */
    public void testGetIsSmallBlind() {
        System.out.println("testGetIsSmallBlind");
        Player instance = new Player();
        instance.setIsSmallBlind(true);
        assertTrue(instance.getIsSmallBlind());
    }

    /**
     * Test of getHandScore method, of class Player.
     */
    public void testGetHandScore() {
        System.out.println("testGetHandScore");
        Player instance = new Player();
        // The scoring tests set only the two hole cards and pass the board through
        // setCommunityCards. setThirdCard to setSeventhCard are not used by any scoring test.
        instance.setFirstCard(new Card(26));
        instance.setSecondCard(new Card(39));
        // Two hole cards plus five community cards make the seven-card set that getHandScore works
        // on.
        Card [] Coms = new Card[]{new Card(13),new Card(15),new Card(43),new Card(33),new Card(34)};
        instance.setCommunityCards(Coms);
        // The expected score 3 holds for exactly these seven card indices. Changing any one of
        // them may change the expected value.
        assertEquals(3,instance.getHandScore());
    }

    /**
     * Test of getHighHand method, of class Player.
     */
    public void testGetHighHand() {
        System.out.println("testGetHighHand");
        Player instance = new Player();
        instance.setFirstCard(new Card(1));
        instance.setSecondCard(new Card(2));
        Card [] Coms = new Card[]{new Card(3),new Card(4),new Card(5),new Card(33),new Card(34)};
        instance.setCommunityCards(Coms);
        // Called only for its side effect, and the returned score is dropped. getHighHand is read
        // only after this call, and the test never exercises it without one.
        instance.getHandScore();
        // The expected best five are the two hole cards and three community cards, listed from
        // index 5 down to index 1. Community cards 33 and 34 must not appear in the result.
        Card [] hand = new Card[]{new Card(5),new Card(4),new Card(3),new Card(2),new Card(1)};
        for(int i = 0; i < 5;i++){
            // Cards are compared through getNumRank and getNumSuit rather than equals, because the
            // expected array holds new Card objects, not the ones given to the player. The check
            // goes by position, so getHighHand must return at least five cards in exactly the
            // order listed in hand. The right five cards in a different order fail.
            if(instance.getHighHand()[i].getNumRank()!=hand[i].getNumRank() || instance.getHighHand()[i].getNumSuit()!=hand[i].getNumSuit()){
                fail();
            }
        }
        
    }

    /**
     * Test of getHighSet method, of class Player.
     */
    public void testGetHighSet() {
        System.out.println("testGetHighSet");
        Player instance = new Player();
        instance.setFirstCard(new Card(11));
        instance.setSecondCard(new Card(24));
        Card [] Coms = new Card[]{new Card(3),new Card(6),new Card(35),new Card(13),new Card(34)};
        instance.setCommunityCards(Coms);
        // As in testGetHighHand, getHandScore is called for its effect alone, before getHighSet is
        // read.
        instance.getHandScore();
        // The expected 11 belongs to this combination of hole and community cards alone. Editing a
        // card means recomputing it.
        assertEquals(11, instance.getHighSet());
    }

    /**
     * Test of getLowSet method, of class Player.
     */
    public void testGetLowSet() {
        System.out.println("testGetLowSet");
        Player instance = new Player();
        instance.setFirstCard(new Card(25));
        instance.setSecondCard(new Card(38));
        Card [] Coms = new Card[]{new Card(3),new Card(26),new Card(35),new Card(16),new Card(44)};
        instance.setCommunityCards(Coms);
        // getHandScore runs first, and its return value is ignored. getLowSet is only checked
        // after scoring.
        instance.getHandScore();
        // The expected 3 is tied to these seven cards. It is checked against getLowSet, not
        // against a card value.
        assertEquals(3, instance.getLowSet());
    }

    /**
     * Test of equivalentHand method, of class Player.
     */
    public void testEquivalentHand() {
        System.out.println("testEquivalentHand");
        Player enemy = new Player();
        Player instance = new Player();
        instance.setFirstCard(new Card(25));
        instance.setSecondCard(new Card(38));
        enemy.setFirstCard(new Card(12));
        enemy.setSecondCard(new Card(51));
        Card [] Coms = new Card[]{new Card(3),new Card(26),new Card(35),new Card(16),new Card(44)};
        // Both players receive the same array instance. They are compared on identical community
        // cards, and a change made to the array through one player would also be seen by the
        // other.
        instance.setCommunityCards(Coms);
        enemy.setCommunityCards(Coms);
        // equivalentHand is called with no earlier getHandScore on either player, so the test
        // covers comparing unscored players.
        assertTrue(instance.equivalentHand(enemy));
    }

    /**
     * Test of isBetter method, of class Player.
     */
    public void testIsBetter() {
        System.out.println("testIsBetter");
        Player enemy = new Player();
        Player instance = new Player();
        instance.setFirstCard(new Card(24));
        instance.setSecondCard(new Card(38));
        enemy.setFirstCard(new Card(12));
        enemy.setSecondCard(new Card(51));
        // The community cards and the enemy's hole cards are the same as in testEquivalentHand.
        // Only the instance's first card differs, 24 instead of 25.
        Card [] Coms = new Card[]{new Card(3),new Card(26),new Card(35),new Card(16),new Card(44)};
        instance.setCommunityCards(Coms);
        enemy.setCommunityCards(Coms);
        // Only the not-better result is asserted here. A case where isBetter should return true is
        // not tested.
        assertFalse(instance.isBetter(enemy));
    }

    /**
     * High cards are compared from the top down: A K 10 6 5 beats A Q J 10 6.
     */
    public void testIsBetterFirstDifferentRankDecides() {
        System.out.println("testIsBetterFirstDifferentRankDecides");
        Player kingHigh = new Player();
        Player queenHigh = new Player();
        kingHigh.setFirstCard(new Card(16));
        kingHigh.setSecondCard(new Card(38));
        queenHigh.setFirstCard(new Card(37));
        queenHigh.setSecondCard(new Card(36));
        Card [] Coms = new Card[]{new Card(35),new Card(28),new Card(0),new Card(18),new Card(4)};
        kingHigh.setCommunityCards(Coms);
        queenHigh.setCommunityCards(Coms);
        assertTrue(kingHigh.isBetter(queenHigh));
        assertFalse(queenHigh.isBetter(kingHigh));
    }

    /**
     * A full house is ranked by its trips before its pair: 3-3-3-K-K beats 2-2-2-A-A.
     */
    public void testIsBetterFullHouseByTrips() {
        System.out.println("testIsBetterFullHouseByTrips");
        Player threesFull = new Player();
        Player twosFull = new Player();
        threesFull.setFirstCard(new Card(15));
        threesFull.setSecondCard(new Card(28));
        threesFull.setCommunityCards(new Card[]{new Card(2),new Card(12),new Card(25),new Card(45),new Card(34)});
        twosFull.setFirstCard(new Card(14));
        twosFull.setSecondCard(new Card(27));
        twosFull.setCommunityCards(new Card[]{new Card(1),new Card(0),new Card(13),new Card(45),new Card(34)});
        assertTrue(threesFull.isBetter(twosFull));
        assertFalse(twosFull.isBetter(threesFull));
    }

    /**
     * Test of resetScoreInfo method, of class Player.
     */
    public void testResetScoreInfo() {
        System.out.println("testResetScoreInfo");
        Player instance = new Player();
        instance.setFirstCard(new Card(25));
        instance.setSecondCard(new Card(38));
        Card [] Coms = new Card[]{new Card(3),new Card(26),new Card(35),new Card(16),new Card(44)};
        instance.setCommunityCards(Coms);
        // The hand is scored before the reset so that resetScoreInfo acts on a scored player
        // rather than a fresh one.
        instance.getHandScore();
        instance.resetScoreInfo();
        // Both getHighSet and getLowSet must come back as exactly 0, not just different from their
        // scored values.
        assertTrue(instance.getHighSet()==0 && instance.getLowSet()==0);
    }

    /**
     * Test of resetPotInfo method, of class Player.
     */
    public void testResetPotInfo() {
        System.out.println("testResetPotInfo");
        Player instance = new Player();
        instance.setAmountBetInPot1(300);
        instance.setAmountBetInPot2(150);
        instance.resetPotInfo();
        // Only pots 1 and 2 are set and checked. Pots 3 to 7 are not covered by this test.
        assertTrue((instance.getAmountBetInPot1()==0) && (instance.getAmountBetInPot2()==0));
    }

    /**
     * Test of setCallAmount method, of class Player.
     */
    public void testSetCallAmount() {
        System.out.println("testSetCallAmount");
        Player instance = new Player();
        instance.setCallAmount(250);
        assertTrue(instance.getCallAmount()==250);
    }

    /**
     * Test of setRaiseAmount method, of class Player.
     */
    public void testSetRaiseAmount() {
        System.out.println("testSetRaiseAmount");
        Player instance = new Player();
        instance.setRaiseAmount(100);
        assertTrue(instance.getRaiseAmount()==100);
    }

    /**
     * Test of setInGame method, of class Player.
     */
    public void testSetInGame() {
        System.out.println("testSetInGame");
        Player instance = new Player();
        instance.setInGame(true);
        assertTrue(instance.inGameStatus());
    }

    /**
     * Test of setName method, of class Player.
     */
    public void testSetName() {
        System.out.println("testSetName");
        Player instance = new Player();
        instance.setName("name");
        assertTrue(instance.getName()=="name");
    }

    /**
     * Test of setChipCount method, of class Player.
     */
    public void testSetChipCount() {
        System.out.println("testSetChipCount");
        Player instance = new Player();
        instance.setChipCount(100);
        assertTrue(instance.getChipCount()==100);
    }

    /**
     * Test of setAmountBetInHand method, of class Player.
     */
    public void testSetAmountBetInHand() {
        System.out.println("testSetAmountBetInHand");
        Player instance = new Player();
        instance.setAmountBetInHand(100);
        assertTrue(instance.getAmountBetInHand()==100);
    }

    /**
     * Test of setAmountBetInRound method, of class Player.
     */
    public void testSetAmountBetInRound() {
        System.out.println("testSetAmountBetInRound");
        Player instance = new Player();
        instance.setAmountBetInRound(2000);
        assertTrue(instance.getAmountBetInRound()==2000);
    }

    /**
     * Test of setInCurrentHand method, of class Player.
     */
    public void testSetInCurrentHand() {
        System.out.println("testSetInCurrentHand");
        Player instance = new Player();
        instance.setInCurrentHand(true);
        assertTrue(instance.isInCurrentHand());
    }

    /**
     * Test of setFirstCard method, of class Player.
     */
    public void testSetFirstCard() {
        System.out.println("testSetFirstCard");
        Player instance = new Player();
        Card card = new Card(33);
        instance.setFirstCard(card);
        assertTrue(card.equals(instance.getFirstCard()));
    }

    /**
     * Test of setSecondCard method, of class Player.
     */
    public void testSetSecondCard() {
        System.out.println("testSetSecondCard");
        Player instance = new Player();
        Card card = new Card(1);
        instance.setSecondCard(card);
        assertTrue(card.equals(instance.getSecondCard()));
    }

    /**
     * Test of setThirdCard method, of class Player.
     */
    public void testSetThirdCard() {
        System.out.println("testSetThirdCard");
        Player instance = new Player();
        Card card = new Card(11);
        instance.setThirdCard(card);
        assertTrue(card.equals(instance.getThirdCard()));
    }

    /**
     * Test of setFourthCard method, of class Player.
     */
    public void testSetFourthCard() {
        System.out.println("testSetFourthCard");
        Player instance = new Player();
        Card card = new Card(29);
        instance.setFourthCard(card);
        assertTrue(card.equals(instance.getFourthCard()));
    }

    /**
     * Test of setFifthCard method, of class Player.
     */
    public void testSetFifthCard() {
        System.out.println("testSetFifthCard");
        Player instance = new Player();
        Card card = new Card(51);
        instance.setFifthCard(card);
        assertTrue(card.equals(instance.getFifthCard()));
    }

    /**
     * Test of setSixthCard method, of class Player.
     */
    public void testSetSixthCard() {
        System.out.println("testSetSixthCard");
        Player instance = new Player();
        Card card = new Card(36);
        instance.setSixthCard(card);
        assertTrue(card.equals(instance.getSixthCard()));
    }

    /**
     * Test of setSeventhCard method, of class Player.
     */
    public void testSetSeventhCard() {
        System.out.println("testSetSeventhCard");
        Player instance = new Player();
        Card card = new Card(40);
        instance.setSeventhCard(card);
        assertTrue(card.equals(instance.getSeventhCard()));
    }

    /**
     * Test of setCallForPot1 method, of class Player.
     */
    public void testSetCallForPot1() {
        System.out.println("testSetCallForPot1");
        Player instance = new Player();
        instance.setCallForPot1(20);
        assertTrue(instance.getCallForPot1()==20);
    }

    /**
     * Test of setCallForPot2 method, of class Player.
     */
    public void testSetCallForPot2() {
        System.out.println("testSetCallForPot2");
        Player instance = new Player();
        instance.setCallForPot2(210);
        assertTrue(instance.getCallForPot2()==210);
    }

    /**
     * Test of setCallForPot3 method, of class Player.
     */
    public void testSetCallForPot3() {
        System.out.println("testSetCallForPot3");
        Player instance = new Player();
        instance.setCallForPot3(2666);
        assertTrue(instance.getCallForPot3()==2666);
    }

    /**
     * Test of setCallForPot4 method, of class Player.
     */
    public void testSetCallForPot4() {
        System.out.println("testSetCallForPot4");
        Player instance = new Player();
        instance.setCallForPot4(0);
        assertTrue(instance.getCallForPot4()==0);
    }

    /**
     * Test of setCallForPot5 method, of class Player.
     */
    public void testSetCallForPot5() {
        System.out.println("testSetCallForPot5");
        Player instance = new Player();
        instance.setCallForPot5(1000);
        assertTrue(instance.getCallForPot5()==1000);
    }

    /**
     * Test of setCallForPot6 method, of class Player.
     */
    public void testSetCallForPot6() {
        System.out.println("testSetCallForPot6");
        Player instance = new Player();
        instance.setCallForPot6(200);
        assertTrue(instance.getCallForPot6()==200);
    }

    /**
     * Test of setCallForPot7 method, of class Player.
     */
    public void testSetCallForPot7() {
        System.out.println("testSetCallForPot7");
        Player instance = new Player();
        instance.setCallForPot7(1230);
        assertTrue(instance.getCallForPot7()==1230);
    }

    /**
     * Test of setAmountBetInPot1 method, of class Player.
     */
    public void testSetAmountBetInPot1() {
        System.out.println("testSetAmountBetInPot1");
        Player instance = new Player();
        instance.setAmountBetInPot1(20);
        assertTrue(instance.getAmountBetInPot1()==20);
    }

    /**
     * Test of setAmountBetInPot2 method, of class Player.
     */
    public void testSetAmountBetInPot2() {
        System.out.println("testSetAmountBetInPot2");
        Player instance = new Player();
        instance.setAmountBetInPot2(1337);
        assertTrue(instance.getAmountBetInPot2()==1337);
    }

    /**
     * Test of setAmountBetInPot3 method, of class Player.
     */
    public void testSetAmountBetInPot3() {
        System.out.println("testSetAmountBetInPot3");
        Player instance = new Player();
        instance.setAmountBetInPot3(2600);
        assertTrue(instance.getAmountBetInPot3()==2600);
    }

    /**
     * Test of setAmountBetInPot4 method, of class Player.
     */
    public void testSetAmountBetInPot4() {
        System.out.println("testSetAmountBetInPot4");
        Player instance = new Player();
        instance.setAmountBetInPot4(777);
        assertTrue(instance.getAmountBetInPot4()==777);
    }

    /**
     * Test of setAmountBetInPot5 method, of class Player.
     */
    public void testSetAmountBetInPot5() {
        System.out.println("testSetAmountBetInPot5");
        Player instance = new Player();
        instance.setAmountBetInPot5(555);
        assertTrue(instance.getAmountBetInPot5()==555);
    }

    /**
     * Test of setAmountBetInPot6 method, of class Player.
     */
    public void testSetAmountBetInPot6() {
        System.out.println("testSetAmountBetInPot6");
        Player instance = new Player();
        instance.setAmountBetInPot6(321);
        assertTrue(instance.getAmountBetInPot6()==321);
    }

    /**
     * Test of setAmountBetInPot7 method, of class Player.
     */
    public void testSetAmountBetInPot7() {
        System.out.println("testSetAmountBetInPot7");
        Player instance = new Player();
        instance.setAmountBetInPot7(0);
        assertTrue(instance.getAmountBetInPot7()==0);
    }

    /**
     * Test of setCurrentHandCheckStatus method, of class Player.
     */
    public void testSetCurrentHandCheckStatus() {
        System.out.println("testSetCurrentHandCheckStatus");
        Player instance = new Player();
        instance.setCurrentHandCheckStatus(false);
        assertFalse(instance.getCurrentHandCheckStatus());
    }

    /**
     * Test of setIsMyTurn method, of class Player.
     */
    public void testSetIsMyTurn() {
        System.out.println("testSetIsMyTurn");
        Player instance = new Player();
        instance.setIsMyTurn(false);
        assertFalse(instance.getIsMyTurn());
    }

    /**
     * Test of setIsDealer method, of class Player.
     */
    public void testSetIsDealer() {
        System.out.println("testSetIsDealer");
        Player instance = new Player();
        instance.setIsDealer(false);
        assertFalse(instance.getIsDealer());
    }

    /**
     * Test of setIsBigBlind method, of class Player.
     */
    public void testSetIsBigBlind() {
        System.out.println("testSetIsBigBlind");
        Player instance = new Player();
        instance.setIsBigBlind(false);
        assertFalse(instance.getIsBigBlind());
    }

    /**
     * Test of setIsSmallBlind method, of class Player.
     */
    public void testSetIsSmallBlind() {
        System.out.println("testSetIsSmallBlind");
        Player instance = new Player();
        instance.setIsSmallBlind(false);
        assertFalse(instance.getIsSmallBlind());
    }
    
}

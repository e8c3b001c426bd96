/*
 * Holds a shuffled list of cards and deals them one at a time through a list iterator, which
 * shuffle() restarts at the top and previousCard() steps back through.
 */
package elberix.holdem.Cards;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Creates a deck of cards to be used in a game of texas holdem
 */
public class Deck {

    private List cards;
    private ListIterator deck;
    
    public Deck() {
        Card cardDeck[] = new Card[52];
        for (int i = 0; i < 52; i++) {
            cardDeck[i] = new Card(i);
        }
        // Arrays.asList gives a fixed-size list backed by the array, which Collections.shuffle can
        // reorder in place.
        this.cards = Arrays.asList(cardDeck);

        Collections.shuffle(cards);

        deck = cards.listIterator();

    }
    
    public Deck(int numDecks) {
        Card cardDeck[] = new Card[52*numDecks];
        for (int i = 0; i < 52*numDecks; i++) {
            cardDeck[i] = new Card(i);
        }
        this.cards = Arrays.asList(cardDeck);

        Collections.shuffle(cards);

        deck = cards.listIterator();

    }
    
    public Card nextCard() {
        // Throws NoSuchElementException once every card is dealt, until shuffle() makes a new
        // iterator.
        return (Card )deck.next();
    }
    
    public void shuffle() {
        Collections.shuffle(cards);
        deck = cards.listIterator();
    }
    
    public Card previousCard() {
        return (Card) deck.previous();
    }
    
    
    
}

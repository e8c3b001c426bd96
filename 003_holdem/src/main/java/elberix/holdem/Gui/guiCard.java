package elberix.holdem.Gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * Draws one card as a 27x40 rounded rectangle with its top-left corner at (x, y), either face up
 * or as a plain back.
 */
public class guiCard
{
	private int x;
	private int y;
	private String rank;
	private String suit;
	private final int CARD_HEIGHT = 40;
	private final int CARD_WIDTH = 27;
	private boolean showCard;

	// Constructor. The card is passed in as a String: rank followed by a one-letter suit
	public guiCard(int cx, int cy, String card, boolean s)
	{
		// The last character is the suit and everything before it is the rank, so "10H" gives rank
		// "10" and suit "H". An empty string throws here, and a one-character string leaves rank
		// empty.
		int ind = card.length();
		rank = card.substring(0, ind - 1);
		suit = card.substring(ind - 1, ind);
		x = cx;
		y = cy;
		showCard = s;
	}

	// draw the card to the screen
	public void draw(Graphics2D g)
	{
		if (showCard)
		{
			g.setColor(Color.white);
			g.fillRoundRect(x, y, CARD_WIDTH, CARD_HEIGHT, 4, 4);

			g.setColor(Color.black);
			g.drawRoundRect(x, y, CARD_WIDTH, CARD_HEIGHT, 4, 4);

			// Red is the default, so every suit except S and C, including unexpected letters, is
			// drawn red.
			g.setColor(Color.red);

			// change color to black for spades or clubs
			if (suit.equals("S") || suit.equals("C"))
			{
				g.setColor(Color.black);
			}

			g.setFont(new Font("serif", Font.BOLD, 15));

			// Wider rank labels start further left so they sit roughly centred in the 27-pixel
			// width.
			if (rank.equals("10"))
			{
				g.drawString(rank, x + 5, y + 15);
			} else if (rank.equals("Q") || rank.equals("K"))
			{
				g.drawString(rank, x + 7, y + 15);
			} else if (rank.equals("A"))
			{
				g.drawString(rank, x + 8, y + 15);
			} else
			{
				g.drawString(rank, x + 10, y + 15);
			}

			drawSuit(x + 9, y + 19, suit, g);
		} else // draw back of card
		{
			g.setColor(new Color(128, 0, 0));
			g.fillRoundRect(x, y, CARD_WIDTH, CARD_HEIGHT, 4, 4);

			g.setColor(Color.black);
			g.drawRoundRect(x, y, CARD_WIDTH, CARD_HEIGHT, 4, 4);
		}
	}

	private void drawSuit(int cx, int cy, String s, Graphics2D g)
	{
		if (s.equals("C"))
		{
			// draw small club below the rank
			g.setColor(Color.black);

			g.fillOval(cx + 1, cy, 8, 8);
			g.fillOval(cx - 4, cy + 7, 8, 8);
			g.fillOval(cx + 6, cy + 7, 8, 8);
			g.fillRect(cx + 3, cy + 5, 4, 12);
			g.fillRect(cx + 2, cy + 17, 6, 2);
		} else if (s.equals("S"))
		{
			// draw small spade below the rank
			Polygon p = new Polygon();
			p.addPoint(cx + 4, cy);
			p.addPoint(cx - 5, cy + 8);
			p.addPoint(cx + 13, cy + 8);

			g.setColor(Color.black);

			g.fillOval(cx - 4, cy + 5, 8, 12);
			g.fillOval(cx + 5, cy + 5, 8, 12);
			g.fillRect(cx + 2, cy + 4, 5, 11);
			g.fillRect(cx + 3, cy + 14, 3, 4);
			g.fillRect(cx + 1, cy + 17, 7, 2);
			g.fillPolygon(p);
		} else if (s.equals("H"))
		{
			// draw small heart below the rank
			Polygon p = new Polygon();
			p.addPoint(cx - 4, cy + 9); // left point
			p.addPoint(cx + 4, cy + 19); // bottom point
			p.addPoint(cx + 12, cy + 9); // right point

			g.setColor(Color.red);

			g.fillOval(cx - 5, cy + 1, 10, 10);
			g.fillOval(cx + 4, cy + 1, 10, 10);
			g.fillOval(cx + 1, cy + 5, 5, 5);
			g.fillPolygon(p);
		}

		else
		{
			// draw small diamond below the rank
			Polygon p = new Polygon();
			// Any suit that is not C, S or H ends up here, so unknown or lowercase suits also draw
			// as a red diamond.
			p.addPoint(cx + 4, cy - 1); // top point
			p.addPoint(cx - 3, cy + 9); // left point
			p.addPoint(cx + 4, cy + 19); // bottom point
			p.addPoint(cx + 11, cy + 9); // right point

			g.setColor(Color.red);
			g.fillPolygon(p);
		}
	}
}

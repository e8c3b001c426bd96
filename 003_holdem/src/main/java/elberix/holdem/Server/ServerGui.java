/*
 * Shows a small white window with two buttons: one ends the server process, the other starts one
 * AI player the first time it is pressed. Presses on both buttons come back to this frame, which
 * is their ActionListener.
 */
package elberix.holdem.Server;

import elberix.holdem.Ai.aiPlayer;
import elberix.holdem.Sound.waveObj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ServerGui extends JFrame implements ActionListener
{
    JButton quitServer = new JButton( "Quit Server" );

    JButton aiButton = new JButton( "Connect AI Player" );

    JPanel mainPanel = new JPanel();

    /**
     * Set after the first AI player is made, so later presses show a message instead of making
     * another.
     */
    boolean aiExists = false;

    // Empty window event handlers

    public void windowOpened( WindowEvent e )
    {
    }

    public void windowIconified( WindowEvent e )
    {
    }

    public void windowDeiconified( WindowEvent e )
    {
    }

    public void windowActivated( WindowEvent e )
    {
    }

    public void windowDeactivated( WindowEvent e )
    {
    }

    public void windowGainedFocus( WindowEvent e )
    {
    }

    public void windowLostFocus( WindowEvent e )
    {
    }

    public void windowStateChanged( WindowEvent e )
    {
    }

    public void windowClosed( WindowEvent e )
    {
    }

    /**
     * Closing the window ends the whole process, not only this frame.
     */
    public void windowClosing( WindowEvent r_evt )
    {
        System.exit( 0 );
    }

    public ServerGui()
    {
        quitServer.setBounds( new Rectangle( 100, 100, 100, 30 ) );
        quitServer.addActionListener( this );
        // A minimum and preferred size of 300 by 200 sets how large the panel asks to be.
        mainPanel.setMinimumSize( new Dimension( 300, 200 ) );
        mainPanel.setPreferredSize( new Dimension( 300, 200 ) );

        this.aiButton.addActionListener( this );
        mainPanel.add( aiButton );
        mainPanel.add( quitServer );
        mainPanel.setBackground( Color.white );

        getContentPane().setBackground( Color.white );
        getContentPane().add( mainPanel );
    }

    public void actionPerformed( ActionEvent evt )
    {
        // The click sound plays for every button press, before the source is checked.
        new waveObj().play( "sounds/ButtonClick.wav" );

        if ( evt.getSource() == quitServer )
        {
            System.exit( 0 );
        }

        if ( evt.getSource() == aiButton )
        {
            if ( !aiExists )
            {
                new aiPlayer();
                aiExists = true;
            }
            else
            {
                // Only the second and later presses reach here, since the first one makes the
                // player.
                JOptionPane.showMessageDialog( this, "AI player created, watch all the action on this GUI!" );
            }
        }

    }

}

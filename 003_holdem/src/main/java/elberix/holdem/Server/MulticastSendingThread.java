package elberix.holdem.Server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.StandardSocketOptions;

import elberix.holdem.Network.constants;

/**
 * 
 * This thread sends the given message to the multicast group for anyone who is listening.
 */
public class MulticastSendingThread extends Thread
{
    private byte[] msg;

    public MulticastSendingThread( byte[] message )
    {
        super( "MulticastSendingThread" );

        msg = message;
    }

    public synchronized void run()
    {
        DatagramSocket socket = null;

        try
        {
            // Every sender binds the sending port, so they take turns; two at once would lose a message
            synchronized ( MulticastSendingThread.class )
            {
                socket = new DatagramSocket( constants.MULTICAST_SENDING_PORT );
                // Pinned to the named interface when the setting is given; an unknown name sends
                // nothing
                String multicastInterface = System.getProperty( constants.MULTICAST_INTERFACE );
                if ( multicastInterface != null )
                {
                    socket.setOption( StandardSocketOptions.IP_MULTICAST_IF, NetworkInterface.getByName( multicastInterface ) );
                }

                InetAddress group = InetAddress.getByName( constants.MULTICAST_ADDRESS );
                DatagramPacket packet = new DatagramPacket( msg, msg.length, group, constants.MULTICAST_LISTENING_PORT );
                socket.send( packet );
                socket.close();
            }
        }
        catch ( IOException ioe )
        {
            // frees the port for the next sender
            if ( socket != null )
            {
                socket.close();
            }
            try
            {
                wait( 500 );
            }
            catch ( Exception e )
            {
            }
        }
    }

}

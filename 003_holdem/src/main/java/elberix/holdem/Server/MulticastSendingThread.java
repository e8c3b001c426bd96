package elberix.holdem.Server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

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
            socket = new DatagramSocket( 5554 );

            InetAddress group = InetAddress.getByName( "239.0.0.1" );
            DatagramPacket packet = new DatagramPacket( msg, msg.length, group, 5555 );
            socket.send( packet );
            socket.close();
        }
        catch ( IOException ioe )
        {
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

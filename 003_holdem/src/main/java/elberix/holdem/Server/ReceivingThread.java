/*
 * Reads one client's socket line by line on its own thread and hands each tab-separated sender and
 * message pair to the MessageListener given at construction. The loop runs until a disconnect
 * line, end of stream or a socket error ends it, and the reader is then closed.
 */
package elberix.holdem.Server;

import elberix.holdem.Network.MessageListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.StringTokenizer;

/**
 * 
 * This class is a thread which checks for messages sent by the client class.
 * Once a message is received the MessageListener must determine what to do with it.
 */
public class ReceivingThread extends Thread
{
    private MessageListener messageListener;

    private BufferedReader in;

    private boolean listening = true;

    private Socket client;

    public ReceivingThread( MessageListener r_ml, Socket r_sock )
    {
        super( "ReceivingThread: " + r_sock );

        client = r_sock;

        messageListener = r_ml;

        try
        {
            // The 10-second read timeout makes readLine throw InterruptedIOException, which the
            // loop catches to go round again and recheck listening.
            r_sock.setSoTimeout( 10000 );
            in = new BufferedReader( new InputStreamReader( r_sock.getInputStream() ) );
        }
        catch ( IOException ioException )
        {
        }
    }

    public synchronized void run()
    {
        String line = "";

        while ( listening )
        {
            try

            {
                line = in.readLine();
            }
            catch ( SocketException sExc )
            {
                // Player disconnected from server

                stopListening();

                server.log.info( "Disconnected from: " + client.getInetAddress() );
                break;

            }
            catch ( InterruptedIOException iioException )
            {
                // A timeout is not a disconnect, so the same socket is simply read again.
                continue;
            }
            catch ( IOException ioException )
            {

                break;
            }
            // readLine returns null at end of stream, and clearing listening then lets the loop
            // end.
            if ( line != null )
            {

                StringTokenizer st = new StringTokenizer( line, "\t" );

                // StringTokenizer skips empty tokens, so "Bob\tCOMMAND:Check" gives two tokens and
                // reaches messageReceived as ("Bob", "COMMAND:Check"), while "\tDISCONNECT" gives
                // one and falls to the next test; lines with any other count are dropped.
                if ( st.countTokens() == 2 )
                {
                    messageListener.messageReceived( st.nextToken(), st.nextToken() );
                }
                else if ( line.equalsIgnoreCase( "\tDISCONNECT" ) )
                {
                    stopListening();

                    server.log.info( "Disconnected from: " + client.getInetAddress() );
                    break;
                }
            }
            else
            {
                // Connection closed by the client
                stopListening();
            }
        }

        // Reached after every way out of the loop.
        try
        {
            in.close();
        }
        catch ( IOException ioException )
        {
        }
    }

    public synchronized void stopListening()
    {
        listening = false;
    }

}

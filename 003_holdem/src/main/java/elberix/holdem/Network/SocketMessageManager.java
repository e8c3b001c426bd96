/*
 * Sends over one TCP connection opened when the manager is built, and on the first connect joins
 * the multicast group and starts a thread that turns each datagram into listener calls. Listeners
 * are kept by channel, so a second connect on a channel replaces the first. disconnect closes the
 * multicast socket, which ends that thread, and a later connect opens a new one.
 */
package elberix.holdem.Network;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends each message to the server over a TCP connection, one "sender TAB text" line per message,
 * and hands every datagram the server multicasts to the connected listeners.
 */
public class SocketMessageManager implements MessageManager, constants {

    /**
     * Stays null if the connection failed; sends and the disconnect line are then skipped.
     */
    private PrintWriter out;
    private MulticastSocket multicast;
    private final Map<String, MessageListener> listeners = new HashMap<String, MessageListener>();

    public SocketMessageManager(String address) {
        try {
            // Autoflush makes each println reach the socket at once.
            out = new PrintWriter(new Socket(address, SERVER_PORT).getOutputStream(), true);
        } catch (IOException e) {
            System.out.println("Unable to connect to the server at " + address + ": " + e.getMessage());
        }
    }

    public synchronized void connect(MessageListener listener, String channel) {
        listeners.put(channel, listener);
        if (multicast == null) {
            try {
                multicast = new MulticastSocket(MULTICAST_LISTENING_PORT);
                InetAddress group = InetAddress.getByName(MULTICAST_ADDRESS);
                // When this property names an interface the group is joined on it; an unknown name
                // is reported like any other socket failure.
                String multicastInterface = System.getProperty(MULTICAST_INTERFACE);
                if (multicastInterface != null) {
                    NetworkInterface pinned = NetworkInterface.getByName(multicastInterface);
                    if (pinned == null) {
                        throw new SocketException("no interface " + multicastInterface);
                    }
                    multicast.joinGroup(new InetSocketAddress(group, MULTICAST_LISTENING_PORT), pinned);
                } else {
                    multicast.joinGroup(group);
                }
                new Thread(this::receive, "SocketMessageManager").start();
            } catch (IOException e) {
                System.out.println("Unable to receive from the server: " + e.getMessage());
            }
        }
    }

    private void receive() {
        // Held in a local so disconnect nulling the field cannot affect this loop; closing the
        // socket makes receive throw, which ends it.
        MulticastSocket from = multicast;
        while (!from.isClosed()) {
            DatagramPacket packet = new DatagramPacket(new byte[MESSAGE_SIZE], MESSAGE_SIZE);
            try {
                from.receive(packet);
            } catch (IOException e) {
                break;
            }
            // Only the received bytes are decoded, with the default charset; a datagram longer
            // than MESSAGE_SIZE arrives cut short.
            String line = new String(packet.getData(), 0, packet.getLength());
            int separator = line.indexOf(MESSAGE_SEPARATOR);
            if (separator >= 0) {
                MessageListener[] current;
                synchronized (this) {
                    // Copied under the lock so connect and disconnect may run meanwhile, and
                    // listeners are called without holding it.
                    current = listeners.values().toArray(new MessageListener[0]);
                }
                for (MessageListener listener : current) {
                    // Every listener gets every message whatever its channel; the text is all
                    // after the first separator, so it may hold more separators.
                    listener.messageReceived(line.substring(0, separator), line.substring(separator + 1));
                }
            }
        }
    }

    public synchronized void disconnect(MessageListener listener) {
        // Removes one entry holding this listener.
        listeners.values().remove(listener);
        if (out != null) {
            // The disconnect line has an empty sender: it starts with the separator.
            out.println(MESSAGE_SEPARATOR + DISCONNECT_STRING);
        }
        if (multicast != null) {
            multicast.close();
            // Nulled so the next connect joins the group again and starts a fresh receiving
            // thread.
            multicast = null;
        }
    }

    /**
     * Every caller passes the sender first and the text second.
     */
    public void sendMessage(String sender, String text) {
        if (out != null) {
            out.println(sender + MESSAGE_SEPARATOR + text);
        }
    }
}

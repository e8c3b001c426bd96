package elberix.holdem.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the network in the window tests: keeps the listener that connects and records
 * the text of every message sent.
 */
public class TestMessageManager implements MessageManager {

    public MessageListener listener;

    public final List<String> sent = new ArrayList<String>();

    public void connect(MessageListener listener, String channel) {
        this.listener = listener;
    }

    public void disconnect(MessageListener listener) {
    }

    public void sendMessage(String sender, String text) {
        sent.add(text);
    }
}

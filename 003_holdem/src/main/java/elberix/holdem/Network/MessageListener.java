package elberix.holdem.Network;

/**
 * Listener used to pass messages received on a channel in the
 * messageReceived() method.
 *
 */
public interface MessageListener{

    /**
     * channel is the name the message arrived on; message is its text.
     */
    public void messageReceived(String channel , String message);
}

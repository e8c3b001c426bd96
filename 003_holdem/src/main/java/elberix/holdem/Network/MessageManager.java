package elberix.holdem.Network;

/**
 * Interface designed to allow for isolation of the type networking being used.  A listener will be passed in
 * the connect() method,  along with a channel name.  This object will allow for only one listener per channel.
 * If a new listener registers to a channel that already has a listener, the old one will be replaced by the new one.
 * Any messages received on this channel should get passed to the current listener.
 *
 */
public interface MessageManager {

    /**
     * Used to connect a listener to a channel.
     *
     * @param listener
     * @param channel
     */
    public void connect(MessageListener listener, String channel);

    /**
     * Used to disconnect a listener from it's channel.
     *
     * @param listener
     */
    public void disconnect(MessageListener listener);

    /**
     * Used to send a message to a channel
     *
     * @param message
     * @param channel
     */
    public void sendMessage(String message, String channel);
}

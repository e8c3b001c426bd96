package elberix.holdem.Network;

/**
 * Constants that have to deal with the network
 *
 */
public interface constants {

    public static final String  MULTICAST_ADDRESS = "239.0.0.1";
    public static final int     MULTICAST_LISTENING_PORT = 5555;
    public static final int     MULTICAST_SENDING_PORT = 5554;
    public static final int     SERVER_PORT = 2666;

    // System property naming the interface (such as lo) that the multicast is pinned to
    public static final String  MULTICAST_INTERFACE = "ELBERIX.holdem.Multicast.INTERFACE";

    public static final String  DISCONNECT_STRING = "DISCONNECT";
    public static final String  MESSAGE_SEPARATOR = "\t";

    public static final int  MESSAGE_SIZE = 512;
}

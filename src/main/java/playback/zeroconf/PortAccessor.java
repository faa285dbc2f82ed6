/*
 * Reads and stores the port the discovery HTTP server should use.
 */
package playback.zeroconf;

public interface PortAccessor {
    int getPort();

    void setPort(int port);
}

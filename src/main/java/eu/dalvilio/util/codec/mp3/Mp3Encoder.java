/*
 * Java wrapper around a native MP3 encoder from mp3lame. The handle from initEncoder goes with
 * every encode and close call.
 */
package eu.dalvilio.util.codec.mp3;

public class Mp3Encoder {
    public final long handle;

    static {
        System.loadLibrary("mp3lame");
    }

    /**
     * A zero handle means native setup failed, so the constructor throws rather than keep it.
     */
    public Mp3Encoder() {
        handle = initEncoder();
        if (handle == 0) {
            throw new IllegalArgumentException("Couldn't start encoder!");
        }
    }

    public void release() {
        close(handle);
    }

    /**
     * Encodes length bytes of in starting at offset.
     */
    public int encodeFrame(byte[] in, byte[] out, int offset, int length) {
        return encode(handle, in, out, offset, length);
    }

    public final native long initEncoder();

    public final native void close(long handle);

    public final native int encode(long handle, byte[] in, byte[] out, int offset, int length);
}

/*
 * Java wrapper around a native ALAC encoder that holds the handle from initEncoder until release
 * frees it.
 */
package eu.dalvilio.util.codec.alac;

public class AlacEncoder {
    static {
        System.loadLibrary("alac");
    }

    public long handle;

    public AlacEncoder() {
        handle = initEncoder();
        if (handle == 0) {
            throw new IllegalArgumentException("Couldn't start encoder!");
        }
    }

    public synchronized void release() {
        close(handle);
        handle = -1;
    }

    /**
     * Returns -1 after release. Being synchronized with release, it cannot run while the handle is
     * being freed.
     */
    public synchronized int encodeFrame(byte[] in, byte[] out) {
        if (handle == -1) {
            return -1;
        }

        return encode(handle, in, out, in.length);
    }

    public final native long initEncoder();

    public final native void close(long handle);

    public final native int encode(long handle, byte[] in, byte[] out, int length);
}

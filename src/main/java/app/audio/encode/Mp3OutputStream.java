package app.audio.encode;

import eu.dalvilio.util.codec.mp3.Mp3Encoder;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes the 16-bit stereo PCM written to it to MP3 and writes the MP3 to the wrapped stream.
 */
public class Mp3OutputStream extends FilterOutputStream {
	public final Mp3Encoder encoder = new Mp3Encoder();
	/**
	 * The native encoder is gone once released, so write and close are synchronized and nothing
	 * reaches it after close.
	 */
	public boolean released = false;

	public Mp3OutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public synchronized void write(byte[] buf, int off, int len) throws IOException {
		if (released) {
			throw new IOException("Stream closed");
		}

		// LAME's worst case is 1.25 bytes per sample plus 7200; len bytes hold len / 4 stereo
		// samples, so len + 7200 is always enough.
		byte[] mp3 = new byte[len + 7200];
		int written = encoder.encodeFrame(buf, mp3, off, len);
		if (written < 0) {
			throw new IOException("MP3 encoding failed: " + written);
		}

		out.write(mp3, 0, written);
	}

	@Override
	public synchronized void close() throws IOException {
		if (!released) {
			released = true;
			encoder.release();
		}
		super.close();
	}
}

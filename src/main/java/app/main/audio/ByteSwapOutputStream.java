/*
 * Output stream that reverses the byte order of each 16-bit sample before writing it to the
 * wrapped stream.
 */
package app.main.audio;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteSwapOutputStream extends FilterOutputStream {
	public ByteSwapOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * Byte-swap each sample.
	 */
	public final void swapSamples(byte[] input, int inputSampleOffset, byte[] output, int outputSampleOffset, int inputSampleCount) {
		// The count is halved because each swap covers two bytes, so this takes a byte count.
		swapBytePairs(input, inputSampleOffset, output, outputSampleOffset, inputSampleCount/2);
	}


	/**
	 * For byte-pairs like samples, the byte-order is swapped.
	 */
	public final void swapBytePairs(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
		while (length > 0) {
			// Each pair is written high byte first, e.g. input {0x01, 0x02} becomes {0x02, 0x01}.
			output[outputOffset++] = input[inputOffset + 1];
			output[outputOffset++] = input[inputOffset];
			inputOffset += 2;

			length--;
		}
	}

	@Override
	public void write(byte[] buf, int off, int len) throws IOException {
		// A fresh buffer of len bytes leaves the caller's array unchanged.
		byte[] byteBuffer = new byte[len];
		swapSamples(buf, off, byteBuffer, 0, len);

		out.write(byteBuffer, 0, len);
	}
}

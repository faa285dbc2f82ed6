/*
 * Holds WAV format fields and writes the standard 44-byte RIFF/WAVE header for them.
 */
package app.main.audio;

import java.io.IOException;
import java.io.OutputStream;

public class WaveHeader {

	public short audioFormat;
	public int sampleRate;
	public short numChannels;
	public short bitsPerSample;
	public long dataLength;

	public WaveHeader(short audioFormat, short numChannels, int sampleRate, short bitsPerSample, long dataLength) {
		this.audioFormat = audioFormat;
		this.sampleRate = sampleRate;
		this.numChannels = numChannels;
		this.bitsPerSample = bitsPerSample;
		this.dataLength = dataLength;
	}

	public static void writeAscii(OutputStream out, String s) throws IOException {
		for (int n = 0; n < s.length(); n++) {
			// Writes only the low 8 bits of each char, so only ASCII text is written correctly.
			out.write(s.charAt(n));
		}
	}

	public static void writeInt32(OutputStream out, int value) throws IOException {
		// OutputStream.write(int) keeps only the low 8 bits, so this writes little-endian. For
		// example, 44100 (0xAC44) becomes 44 AC 00 00.
		out.write(value >> 0);
		out.write(value >> 8);
		out.write(value >> 16);
		out.write(value >> 24);
	}

	public static void writeInt16(OutputStream out, short value) throws IOException {
		out.write(value >> 0);
		out.write(value >> 8);
	}

	public int writeTo(OutputStream out) throws IOException {
		writeAscii(out, "RIFF");
		// RIFF size counts every byte after its own 8-byte preamble: 36 header bytes plus the
		// data. The int cast keeps only the low 32 bits of dataLength.
		writeInt32(out, (int)(dataLength + 36));
		writeAscii(out, "WAVE");
		writeAscii(out, "fmt ");
		// 16 is the size of a PCM fmt chunk.
		writeInt32(out, 16);
		writeInt16(out, audioFormat);
		writeInt16(out, numChannels);
		writeInt32(out, sampleRate);
		// Byte rate: 2 channels × 44100 × 16 bits / 8 gives 176400.
		writeInt32(out, numChannels * sampleRate * bitsPerSample / 8);
		// Block align is the bytes per frame, e.g. 2 × 16 / 8 = 4.
		writeInt16(out, (short)(numChannels * bitsPerSample / 8));
		writeInt16(out, bitsPerSample);
		writeAscii(out, "data");
		writeInt32(out, (int)dataLength);

		// This matches the bytes written above: five 4-byte tags and sizes (20), then 24 bytes of
		// fmt fields.
		return 44;
	}

	@Override
	public String toString() {
		return String.format("WaveHeader format=%d numChannels=%d sampleRate=%d bitsPerSample=%d numBytes=%d",
			audioFormat, numChannels, sampleRate, bitsPerSample, dataLength);
	}
}

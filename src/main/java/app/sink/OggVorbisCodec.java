/*
 * Adapts a librespot Decoder input to the app's SeekableInputStream so an Ogg decoding stream can
 * read it, with every position shifted by seekZero, the input's position when the codec is built.
 * The Ogg stream therefore sees offset 0 at that point. readInternal copies up to 4096 bytes per
 * call from the Ogg stream into the caller's output, and seek and time go through the Ogg stream
 * in milliseconds.
 */
package app.sink;

import android.util.Log;

import app.audio.stream.SeekableInputStream;

import eu.dalvilio.util.CommonUtils;
import eu.dalvilio.util.codec.ogg.OggDecodingInputStream;

import java.io.IOException;
import java.io.OutputStream;

import xyz.gianlu.librespot.player.decoders.Decoder;
import xyz.gianlu.librespot.player.mixing.output.OutputAudioFormat;

public class OggVorbisCodec extends Decoder {

    private final byte[] buffer = new byte[4096];
    private OggDecodingInputStream inputStream;

    public OggVorbisCodec(xyz.gianlu.librespot.player.decoders.SeekableInputStream input, float normalizationFactor, int duration) {
        super(input, normalizationFactor, duration);
        seekZero = input.position();
        inputStream = new OggDecodingInputStream(new SeekableInputStream() {

            @Override
            public long getLength() throws IOException {
                // Counts bytes from the shifted origin: with seekZero 167, position 167 and 1000
                // bytes available, the length is 1000 + 167 - 167 = 1000.
                return (input.available() + input.position()) - seekZero;
            }

            @Override
            public void close() {
                input.close();
            }

            @Override
            public void seek(long position) throws IOException {
                // Turns a stream position into an input position, e.g. 0 into 167 when seekZero is
                // 167; the sum is narrowed to int.
                input.seek((int)(position + seekZero));
            }

            @Override
            public long getPosition() {
                return input.position() - seekZero;
            }

            @Override
            public int read(byte[] buffer) throws IOException {
                return input.read(buffer);
            }

            @Override
            public int read() throws IOException {
                return input.read();
            }
        });
        // 44100 Hz, 16-bit, 2 channels, signed, little-endian; readInternal passes bytes through
        // unchanged, so this format describes what the Ogg stream yields.
        setAudioFormat(new OutputAudioFormat(44100.0F, 16, 2, true, false));
    }

    @Override
    public void close() throws IOException {
        CommonUtils.log(Log.DEBUG, "OggVorbisCodec: Closing..");
        if (inputStream != null) {
            inputStream.close();
        }
        super.close();
        CommonUtils.log(Log.DEBUG, "OggVorbisCodec: Closed!");
    }

    @Override
    public synchronized int readInternal(OutputStream out) throws IOException {
        // Returns -1 once closed, the same value as end of stream, without touching the Ogg
        // stream.
        if (closed) {
            return -1;
        }
        int len = inputStream.read(buffer);
        if (len == -1) {
            return -1;
        }
        try {
            out.write(buffer, 0, len);
            out.flush();
        }
        catch (IllegalStateException e) {
            CommonUtils.logWithTrace(Log.DEBUG, "Got exception during playback!", e);
        }
        return len;
    }

    @Override
    public void seek(int val) {
        try {
            inputStream.seekMs(val);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int time() throws Decoder.CannotGetTimeException {
        try {
            return (int)inputStream.tellMs();
        } catch (Exception e) {
            throw new Decoder.CannotGetTimeException("Failed to get time", e);
        }
    }

}

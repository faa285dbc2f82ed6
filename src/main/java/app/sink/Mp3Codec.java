package app.sink;

import java.io.IOException;
import java.io.OutputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.MP3Decoder;
import javazoom.jl.decoder.OutputBuffer;

import xyz.gianlu.librespot.player.decoders.Decoder;
import xyz.gianlu.librespot.player.decoders.SeekableInputStream;
import xyz.gianlu.librespot.player.mixing.output.OutputAudioFormat;

/**
 * Decodes MP3 with jlayer into 16-bit little-endian PCM, one frame per read.
 */
public class Mp3Codec extends Decoder {

    private Bitstream bitstream;
    private MP3Decoder decoder = new MP3Decoder();
    private final OutputBuffer outputBuffer;

    public Mp3Codec(SeekableInputStream audioIn, float normalizationFactor, int duration) throws BitstreamException {
        super(audioIn, normalizationFactor, duration);
        bitstream = new Bitstream(audioIn);
        // The first frame's header gives the format; that frame stays current for the first read.
        Header header = bitstream.readFrame();
        int channels = header.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
        outputBuffer = new OutputBuffer(channels, false);
        outputBuffer.setReplayGainScale(normalizationFactor);
        decoder.setOutputBuffer(outputBuffer);
        setAudioFormat(new OutputAudioFormat(header.frequency(), 16, channels, true, false));
    }

    @Override
    protected int readInternal(OutputStream out) throws IOException {
        if (closed) {
            return -1;
        }
        try {
            Header header = bitstream.readFrame();
            if (header == null) {
                return -1;
            }
            decoder.decodeFrame(header, bitstream);
            bitstream.closeFrame();
        } catch (JavaLayerException e) {
            throw new IOException(e);
        }
        int len = outputBuffer.reset();
        out.write(outputBuffer.getBuffer(), 0, len);
        return len;
    }

    @Override
    public void seek(int positionMs) {
        super.seek(positionMs);
        // The bitstream reads ahead through a buffer of its own, and the decoder keeps the bitstream
        // it first decoded from: new ones start at the new position.
        bitstream = new Bitstream(audioIn);
        decoder = new MP3Decoder();
        decoder.setOutputBuffer(outputBuffer);
    }

    @Override
    public int time() throws CannotGetTimeException {
        throw new CannotGetTimeException("No way to get time on MP3 stream");
    }
}

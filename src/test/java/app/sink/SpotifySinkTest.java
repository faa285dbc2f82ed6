package app.sink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.IntStream;

import eu.dalvilio.util.Sha1;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.gianlu.librespot.audio.decoders.Decoders;
import xyz.gianlu.librespot.audio.format.SuperAudioFormat;
import xyz.gianlu.librespot.player.decoders.Decoder;
import xyz.gianlu.librespot.player.decoders.SeekableInputStream;

/**
 * The decoders SpotifySink puts in librespot's place, on a 10 s stereo sweep (300 to 3000 Hz)
 * encoded by Debian's oggenc and lame; the PCM each must give is Debian's own decoding of the file.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotifySinkTest {

    @ClassRule
    public static final TemporaryFolder dir = new TemporaryFolder();

    @BeforeClass
    public static void sweep() throws Exception {
        run("sox", "-n", "-r", "44100", "-c", "2", "-b", "16", "sweep.wav", "synth", "10", "sine", "300-3000", "vol", "0.5");
        run("oggenc", "-Q", "-q", "6", "sweep.wav", "-o", "sweep.ogg");
        run("sox", "sweep.ogg", "-t", "raw", "-e", "signed", "-b", "16", "-L", "ogg.raw");
        run("lame", "--quiet", "-b", "128", "sweep.wav", "sweep.mp3");
        run("lame", "--quiet", "--decode", "-t", "sweep.mp3", "mp3.raw");
    }

    @Test
    public void oggVorbisDecodesAndSeeksInMilliseconds() throws Exception {
        final Decoder decoder = decoder(SuperAudioFormat.VORBIS, "sweep.ogg");
        assertTrue(decoder instanceof OggVorbisCodec);
        final byte[] pcm = read("ogg.raw"), decoded = decode(decoder, Integer.MAX_VALUE);
        assertEquals(pcm.length, decoded.length);
        assertEquals(0, shift(decoded, pcm, 0, 0));
        // Decoded on from the start, then from the page the bisection finds.
        for (int ms : new int[]{2500, 9000}) {
            decoder.seek(ms);
            assertEquals(ms, decoder.time());
            final byte[] part = decode(decoder, 44100);
            assertEquals(ms * 441 / 10, shift(part, pcm, ms * 441 / 10, 0));
            assertEquals(ms + part.length / 4 * 1000 / 44100, decoder.time());
        }
    }

    @Test
    public void mp3DecodesAndSeeks() throws Exception {
        final Decoder decoder = decoder(SuperAudioFormat.MP3, "sweep.mp3");
        assertTrue(decoder instanceof Mp3Codec);
        // jlayer keeps what lame --decode drops: the LAME tag's frame (1152 samples) and the
        // encoder's delay (1105 samples).
        final byte[] pcm = read("mp3.raw"), decoded = decode(decoder, Integer.MAX_VALUE);
        assertEquals(pcm.length + 2257 * 4, decoded.length, 1152 * 4);
        assertEquals(-2257, shift(decoded, pcm, -2257, 0));
        // librespot seeks MP3 by the share of the file's bytes: within 0.2 s here. The first two
        // frames after the jump lack the bit reservoir of the frames before them.
        for (int ms : new int[]{2500, 9000}) {
            decoder.seek(ms);
            decode(decoder, 2304);
            shift(decode(decoder, 44100), pcm, ms * 441 / 10 + 2304, 8820);
        }
    }

    @Test
    public void panicMarksTheSinkError() {
        final AirPlayDevice sink = new AirPlayDevice("A92BB2116F46@Speaker", "Speaker");
        new SinkEventListener(sink).onPanicState(null);
        assertEquals(Sink.SinkState.ERROR, sink.getState());
    }

    @Test
    public void hashesTakenAtOnceStayRight() throws Exception {
        // Device ids are hashed on the discovery threads while login keys are on the server's.
        final ExecutorService pool = Executors.newFixedThreadPool(4);
        final List<Future<Boolean>> results = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            final byte[] data = new byte[8192];
            Arrays.fill(data, (byte) t);
            final String expected = Sha1.toHex(MessageDigest.getInstance("SHA-1").digest(data));
            results.add(pool.submit(() -> IntStream.range(0, 2000).allMatch(i -> expected.equals(Sha1.encodeAsHex(data)))));
        }
        for (Future<Boolean> result : results) {
            assertTrue(result.get());
        }
        pool.shutdown();
    }

    /**
     * The frame of reference at which decoded starts, searched within tolerance of expected; the
     * two must agree there to a mean error of 1/256 of the sweep's amplitude.
     */
    private static int shift(byte[] decoded, byte[] reference, int expected, int tolerance) {
        int best = 0;
        double bestError = Double.MAX_VALUE;
        for (int shift = expected - tolerance; shift <= expected + tolerance; shift++) {
            double error = 0;
            int count = 0;
            for (int frame = Math.max(0, -shift); frame < decoded.length / 4 && frame + shift < reference.length / 4; frame += 7) {
                error += Math.abs(sample(decoded, frame) - sample(reference, frame + shift));
                count++;
            }
            if (count > 1000 && error / count < bestError) {
                bestError = error / count;
                best = shift;
            }
        }
        assertTrue("error " + bestError + " at " + best, bestError < 64);
        return best;
    }

    private static int sample(byte[] pcm, int frame) {
        return (short) ((pcm[frame * 4] & 0xff) | pcm[frame * 4 + 1] << 8);
    }

    private static Decoder decoder(SuperAudioFormat format, String file) throws Exception {
        // SpotifySink's static block puts its decoders in librespot's place when the app creates
        // its first sink.
        Class.forName(SpotifySink.class.getName());
        return Decoders.initDecoder(format, new Bytes(read(file)), 1, 10000).next();
    }

    /** Up to frames frames of 16-bit stereo PCM, or all that is left. */
    private static byte[] decode(Decoder decoder, int frames) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (out.size() < frames * 4L && decoder.writeSomeTo(out) != -1) {
        }
        return out.toByteArray();
    }

    private static byte[] read(String file) throws IOException {
        return Files.readAllBytes(new File(dir.getRoot(), file).toPath());
    }

    private static void run(String... command) throws Exception {
        assertEquals(String.join(" ", command), 0, new ProcessBuilder(command).directory(dir.getRoot()).inheritIO().start().waitFor());
    }

    /** An audio file in memory, as librespot's player hands it to a decoder. */
    private static class Bytes extends SeekableInputStream {
        private final byte[] data;
        private int position;

        Bytes(byte[] data) {
            this.data = data;
        }

        @Override
        public int size() {
            return data.length;
        }

        @Override
        public int position() {
            return position;
        }

        @Override
        public void seek(int position) {
            this.position = position;
        }

        @Override
        public long skip(long n) {
            n = Math.min(n, data.length - position);
            position += (int) n;
            return n;
        }

        @Override
        public int available() {
            return data.length - position;
        }

        @Override
        public void close() {
        }

        @Override
        public int decodedLength() {
            return 0;
        }

        @Override
        public int read() {
            return position < data.length ? data[position++] & 0xff : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            if (position >= data.length) {
                return -1;
            }
            len = Math.min(len, data.length - position);
            System.arraycopy(data, position, b, off, len);
            position += len;
            return len;
        }
    }
}

package app.sink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import eu.dalvilio.HiFyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.gianlu.librespot.player.mixing.output.OutputAudioFormat;

/**
 * The RAOP client against the device script's shairport-sync speakers, driven as the player drives
 * it: a RealtimeAudioOutput on the sink, started and fed PCM. What the speakers play is read back
 * from their .raw files, their metadata from the .meta FIFOs.
 */
@RunWith(RobolectricTestRunner.class)
public class AirPlayDeviceTest {
    public static final String DEVICES = "/tmp/hify-devices/";

    @Test
    public void lockedSpeakerTakesOnlyItsPassword() throws Exception {
        AirPlayDevice sink = speaker("Locked Speaker", 5100);
        sink.setPasswordRequired(true);
        // Unencrypted this time, so the stream without AES is checked as well.
        sink.setEncryptionEnabled(false);

        // Stored at an earlier start; this sink object holds none in memory.
        HiFyApplication.getPreferences().edit().putString("devicePassword" + sink.getSinkId(), "wrong").commit();
        RealtimeAudioOutput output = new RealtimeAudioOutput(sink);
        output.start(OutputAudioFormat.DEFAULT_FORMAT);
        try {
            output.write(new byte[1408], 0, 1408);
            fail("a refused password must fail the output");
        } catch (IOException expected) {
        }
        // Cleared, so the list asks for it again.
        assertNull(sink.getPassword());
        assertTrue(sink.needsPassword());
        output.release();

        sink.setPassword("secret");
        assertTrue(plays(sink));
    }

    @Test
    public void volumeMetadataAndTeardownReachTheReceiver() throws Exception {
        StringBuffer metadata = readMetadata("Speaker");
        AirPlayDevice sink = speaker("Speaker", 5000);
        RealtimeAudioOutput output = new RealtimeAudioOutput(sink);
        output.start(OutputAudioFormat.DEFAULT_FORMAT);

        output.setVolume(0.3f);
        sink.onTrackInfo("An Artist", "An Album", "A Title");
        byte[] art = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F', 0};
        sink.onAlbumArt(art);
        output.release();

        // AirPlay volume first in pvol: 30 of 100 is -21 dB.
        await(metadata, "ssnc pvol -21.00,");
        await(metadata, "core asar An Artist\n");
        await(metadata, "core asal An Album\n");
        await(metadata, "core minm A Title\n");
        await(metadata, "ssnc PICT " + new String(art, StandardCharsets.ISO_8859_1) + "\n");
        // The end of play, on TEARDOWN.
        await(metadata, "ssnc pend");
    }

    /**
     * A sink as AirPlayDiscoverer makes it for the speaker at the device end of the veth pair.
     */
    public static AirPlayDevice speaker(String name, int port) {
        AirPlayDevice sink = new AirPlayDevice("0123456789AB@" + name, name);
        sink.setEncryptionEnabled(true);
        sink.setTextMetadata(true);
        sink.setArtworkMetadata(true);
        sink.setPort(port);
        sink.setAddress("10.77.0.2");
        return sink;
    }

    /**
     * Plays 2 s of a 440 Hz tone through a RealtimeAudioOutput on the sink, as the player would,
     * and tells whether at least 1 s of that tone came out of the speaker.
     */
    public static boolean plays(AirPlayDevice sink) throws Exception {
        File raw = new File(DEVICES + sink.getAlias() + ".raw");
        long before = raw.length();
        RealtimeAudioOutput output = new RealtimeAudioOutput(sink);
        output.start(OutputAudioFormat.DEFAULT_FORMAT);
        // Activated on this thread: the session is set up when start returns.
        assertNotNull(sink.session);
        Process sox = new ProcessBuilder("sox", "-n", "-r", "44100", "-b", "16", "-c", "2", "-e", "signed", "-L", "-t", "raw", "-",
                "synth", "2", "sine", "440", "vol", "0.5").start();
        InputStream tone = sox.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = tone.read(buffer)) > 0; ) {
            output.write(buffer, 0, n);
        }
        // The receiver plays 2 s (AirPlayDevice.LATENCY) after it is sent.
        Thread.sleep(3000);
        output.release();

        byte[] played = new byte[(int) (raw.length() - before) & ~3];
        try (RandomAccessFile file = new RandomAccessFile(raw, "r")) {
            file.seek(before);
            file.readFully(played);
        }
        // Blocks of 0.1 s whose left channel is a tone of 440 Hz (88 zero crossings a block).
        ShortBuffer samples = ByteBuffer.wrap(played).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int toneBlocks = 0;
        for (int block = 0; block + 8820 <= samples.limit(); block += 8820) {
            int crossings = 0;
            long energy = 0;
            for (int i = block + 2; i < block + 8820; i += 2) {
                crossings += (samples.get(i) < 0) != (samples.get(i - 2) < 0) ? 1 : 0;
                energy += samples.get(i) * samples.get(i);
            }
            toneBlocks += Math.abs(crossings - 88) <= 4 && energy / 4410 > 100 * 100 ? 1 : 0;
        }
        return toneBlocks >= 10;
    }

    /**
     * Reads the speaker's metadata FIFO from now on, as lines "type code value" (value as
     * ISO-8859-1 text). Opened for reading and writing, so opening doesn't wait for shairport-sync.
     */
    public static StringBuffer readMetadata(String name) throws IOException {
        RandomAccessFile fifo = new RandomAccessFile(DEVICES + name + ".meta", "rw");
        StringBuffer items = new StringBuffer();
        Thread reader = new Thread(() -> {
            Pattern item = Pattern.compile("<type>(\\w+)</type><code>(\\w+)</code><length>\\d+</length>(?:\\s*<data encoding=\"base64\">\\s*([^<]*)</data>)?</item>");
            StringBuilder text = new StringBuilder();
            byte[] buffer = new byte[65536];
            try {
                for (int n; (n = fifo.read(buffer)) > 0; ) {
                    text.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
                    Matcher matcher = item.matcher(text);
                    int end = 0;
                    while (matcher.find()) {
                        String data = matcher.group(3) == null ? "" : new String(Base64.getMimeDecoder().decode(matcher.group(3)), StandardCharsets.ISO_8859_1);
                        items.append(hex(matcher.group(1))).append(' ').append(hex(matcher.group(2))).append(' ').append(data).append('\n');
                        end = matcher.end();
                    }
                    text.delete(0, end);
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return items;
    }

    public static void await(StringBuffer metadata, String item) throws InterruptedException {
        for (int i = 0; i < 100 && metadata.indexOf(item) < 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(metadata + " lacks " + item, metadata.indexOf(item) >= 0);
    }

    private static String hex(String code) {
        return new String(HexFormat.of().parseHex(code), StandardCharsets.ISO_8859_1);
    }
}

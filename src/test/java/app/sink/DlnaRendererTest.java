package app.sink;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.main.AppSettings;
import app.main.audio.AudioCodec;

import discovery.DlnaDiscoverer;

import eu.dalvilio.AppLauncher;
import eu.dalvilio.LauncherApplication;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.trial.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.jupnp.model.meta.RemoteDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import xyz.gianlu.librespot.player.mixing.output.OutputAudioFormat;

/**
 * The device script's gmediarender "Renderer", from the app's start: listed, then playing what is
 * written through RealtimeAudioOutput (as the player writes) in each codec, read back from what
 * the renderer played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class DlnaRendererTest {
    static final File PLAYED = new File(System.getenv().getOrDefault("HIFY_DEVICES", "/tmp/hify-devices"), "Renderer.raw");

    static void await(MainActivity activity, BooleanSupplier done) throws InterruptedException {
        final TextView empty = activity.findViewById(android.R.id.empty);
        for (long end = System.currentTimeMillis() + 90000; !done.getAsBoolean(); Thread.sleep(250)) {
            assertTrue(AppLauncher.describe(activity), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // the user's tap past the missing internet, as the start command does
            if (empty.isShown() && empty.getText().toString().equals(activity.getString(R.string.no_internet_connection)))
                empty.performClick();
        }
    }

    /** Seconds (in tenths) of the 1 kHz tone in 16-bit stereo PCM: its share of each 0.1 s. */
    static double toneSeconds(byte[] pcm) {
        final ShortBuffer left = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        final double coeff = 2 * Math.cos(2 * Math.PI * 1000 / 44100);
        int tenths = 0;
        for (int at = 0; at + 2 * 4410 <= left.limit(); at += 2 * 4410) {
            double s1 = 0, s2 = 0, energy = 0;
            for (int i = 0; i < 4410; i++) {
                final double x = left.get(at + 2 * i), s0 = x + coeff * s1 - s2;
                s2 = s1;
                s1 = s0;
                energy += x * x;
            }
            if (energy > 4410 * 1e6 && (s1 * s1 + s2 * s2 - coeff * s1 * s2) * 2 / 4410 > 0.9 * energy)
                tenths++;
        }
        return tenths / 10.0;
    }

    @Test
    public void rendererIsListedFromTheStartAndPlaysEachCodecWrittenThroughRealtimeAudioOutput() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, () -> AppLauncher.describe(activity).contains("] Renderer"));
        DlnaSink found = null;
        for (Sink sink : SinkManager.getSinks())
            if (sink instanceof DlnaSink && sink.getAlias().equals("Renderer"))
                found = (DlnaSink) sink;
        final DlnaSink renderer = found;

        final byte[] tone = new ProcessBuilder("sox", "-n", "-t", "raw", "-r", "44100", "-e", "signed", "-b", "16", "-c", "2", "-L", "-",
                "synth", "4", "sine", "1000", "vol", "0.3").start().getInputStream().readAllBytes();
        for (AudioCodec codec : AudioCodec.values()) {
            AppSettings.setDlnaCodec(codec);
            // the renderer rewrites the file for each playback; emptied so nothing earlier counts
            new FileOutputStream(PLAYED).close();
            final RealtimeAudioOutput output = new RealtimeAudioOutput(renderer);
            output.start(OutputAudioFormat.DEFAULT_FORMAT);
            output.write(tone, 0, tone.length);
            final long stop = System.currentTimeMillis();
            output.release();
            assertTrue(codec.name() + ": released after " + (System.currentTimeMillis() - stop) + " ms", System.currentTimeMillis() - stop < 5000);
            // at least half of the 4 s reached the renderer as the tone (the start is lost while it connects)
            for (long end = System.currentTimeMillis() + 5000; toneSeconds(Files.readAllBytes(PLAYED.toPath())) < 2; Thread.sleep(250))
                assertTrue(codec.name() + ": " + toneSeconds(Files.readAllBytes(PLAYED.toPath())) + " s of the tone played", System.currentTimeMillis() < end);
        }

        // the renderer leaves, silent from here (its alive notices every 20 s and search answers
        // would add it again), and its byebye removes it from the registry: it leaves the list
        new ProcessBuilder("pkill", "-STOP", "-x", "gmediarender").start().waitFor();
        try {
            DlnaDiscoverer.getUpnpService().getRegistry().removeDevice((RemoteDevice) renderer.device);
            await(activity, () -> !AppLauncher.describe(activity).contains("] Renderer"));
            assertFalse(SinkManager.getSinks().contains(renderer));
        } finally {
            new ProcessBuilder("pkill", "-CONT", "-x", "gmediarender").start().waitFor();
        }
    }
}

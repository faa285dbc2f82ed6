/*
 * Paces PCM bytes from the player into a sink in real time: write pushes them into a pipe, and a
 * single scheduled thread pulls 1408 bytes every 352/44100 s and passes them to the sink's
 * writeAudioData. Once the pipe is full, write blocks, so the player is held to the writer's rate.
 * start activates the sink if it is not connected and opens the writer, stop only pauses it so
 * silence is sent, and release deactivates the sink and tears the writer down; data written before
 * start or after release is dropped.
 */
package app.sink;

import android.os.Process;
import android.util.Log;

import eu.dalvilio.util.CommonUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import xyz.gianlu.librespot.player.mixing.output.OutputAudioFormat;
import xyz.gianlu.librespot.player.mixing.output.SinkOutput;

public final class RealtimeAudioOutput implements SinkOutput {
    private static final int PACKETSIZE = 352;
    /**
     * For 16-bit stereo, as OggVorbisCodec sets, 1408 bytes are 352 frames of 4 bytes each.
     */
    private static final int BUFFER = PACKETSIZE * 4;
    /**
     * 352 / 44100 s in nanoseconds, truncated: 1e9 * 0.0079818594 gives 7981859 ns, about 8 ms, so
     * each tick supplies as much audio as one tick lasts at 44100 Hz.
     */
    private static final long NANOSPERPACKET = (long)(1000 * 1000 * 1000 * (PACKETSIZE / 44100.0D));
    private final SpotifySink sink;
    private PipedInputStream pipedInputStream;
    private PipedOutputStream pipedOutputStream;
    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    /**
     * Set by the activation in start when the sink fails to activate or become ready; write then
     * throws on every call until the next start clears it.
     */
    private volatile boolean failedToOpenSinkAsync = false;
    private volatile boolean isPaused;

    public RealtimeAudioOutput(AirPlayDevice sink) {
        this.sink = sink;
    }

    public RealtimeAudioOutput(DlnaSink sink) {
        this.sink = sink;
    }

    /**
     * The writer thread is stopped before the pipes are closed, so it is no longer reading from
     * them; shutdownNow interrupts a blocked read, and the thread gets up to 5 s to end. Clearing
     * the fields lets ensureRealtimeAudioWriterOpened build a fresh pipe and executor next time.
     */
    private void closeRealtimeAudioWriter() {
        CommonUtils.log(Log.DEBUG, "Stopping realtime audio writer!");
        if (scheduledThreadPoolExecutor != null) {
            scheduledThreadPoolExecutor.shutdownNow();
            try {
                scheduledThreadPoolExecutor.awaitTermination(5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) { }
            scheduledThreadPoolExecutor = null;
        }
        if (pipedInputStream != null) {
            try {
                pipedInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pipedInputStream = null;
        }
        if (pipedOutputStream != null) {
            try {
                pipedOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pipedOutputStream = null;
        }
    }

    private void ensureRealtimeAudioWriterOpened() {
        // The executor field marks the writer as open; while it is non-null, this method does
        // nothing.
        if(scheduledThreadPoolExecutor == null ) {
            CommonUtils.log(Log.DEBUG,"Starting realtime audio writer!");

            // Raises the priority of the calling thread; the writer thread raises its own on each
            // tick.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

            // Room for five ticks, 7040 bytes or about 40 ms of 44100 Hz 16-bit stereo; once it is
            // full, write blocks.
            pipedInputStream = new PipedInputStream(BUFFER * 5);
            pipedOutputStream = new PipedOutputStream();
            try {
                pipedInputStream.connect(pipedOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Hands one full buffer to the sink per packet interval; silence while paused.
            scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, r -> new Thread(r, "RealtimeAudioWriterThread"));
            // At a fixed rate, a tick whose read blocks on an empty pipe delays later ticks, which
            // then run back to back to catch up; runs never overlap on the single thread.
            scheduledThreadPoolExecutor.scheduleAtFixedRate(new Runnable() {
                private final byte[] buffer = new byte[BUFFER];
                @Override
                public void run() {
                    // the purpose of this is to increase the priority of the current thread
                    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                    try {
                        int len = 0;
                        if(!isPaused) {
                            // The pause flag is checked again before each read, so a pause cuts
                            // the read short; any buffer shorter than 1408 bytes, from that or
                            // from the end of the stream, is not sent.
                            while (!isPaused && len < buffer.length) {
                                int read = pipedInputStream.read(buffer, len, buffer.length - len);
                                if (read > -1) {
                                    len += read;
                                } else {
                                    break;
                                }
                            }
                        } else {
                            Arrays.fill(buffer, (byte) 0);
                            len = buffer.length;
                        }
                        if(len == buffer.length) {
                            try {
                                sink.writeAudioData(buffer);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            CommonUtils.log(Log.DEBUG, "RealtimeAudioExtractor reached end of stream!");
                        }
                    } catch (IOException e) {
                        // An IOException on an interrupted thread is expected after shutdownNow (a
                        // read interrupted in the pipe throws InterruptedIOException and clears
                        // the flag). Only other failures are logged and close the writer.
                        if(!Thread.currentThread().isInterrupted() && !(e instanceof InterruptedIOException)) {
                            CommonUtils.logWithTrace(Log.ERROR, "Got exception while sending audio to sink!", e);
                            closeRealtimeAudioWriter();
                        }
                    }
                }
            }, 0, NANOSPERPACKET, TimeUnit.NANOSECONDS);
        }
    }

    @Override
    public void close() {
        CommonUtils.log(Log.ERROR, "~~close " + sink.getName());
    }

    @Override
    public void flush() {
        CommonUtils.log(Log.ERROR, "~~flush " + sink.getName());
    }

    @Override
    public void release() {
        CommonUtils.log(Log.ERROR, "~~release " + sink.getName());
        if(sink.getState() != Sink.SinkState.DISCONNECTED) {
            sink.setActive(false);
        }
        CommonUtils.log(Log.ERROR, "~~release before closeRealtimeAudioWriter " + sink.getName());
        closeRealtimeAudioWriter();
        CommonUtils.log(Log.ERROR, "~~release after closeRealtimeAudioWriter " + sink.getName());
    }

    @Override
    public boolean setVolume(float value) {
        // Scales to a percent by truncation, e.g. 0.75 gives 75 and 0.999 gives 99.
        int volume = (int) (100.0f * value);
        CommonUtils.log(Log.ERROR, "~~setValue  " + sink.getName() + volume);
        sink.setVolume(volume);
        return true;
    }

    @Override
    public boolean start(OutputAudioFormat format) {
        CommonUtils.log(Log.ERROR, "~~start " + sink.getName());
        // Activation runs only when the sink is not connected; the failure flag is reset first so
        // an earlier failure does not block this attempt.
        if(sink.getState() != Sink.SinkState.CONNECTED) {
            failedToOpenSinkAsync = false;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if(!sink.setActive(true)) {
                        CommonUtils.log(Log.ERROR, "Failed to activate sink " + sink);
                        failedToOpenSinkAsync = true;
                    }
                    if (!sink.isReady()) {
                        CommonUtils.log(Log.ERROR, "Failed to start playback on sink " + sink);
                        failedToOpenSinkAsync = true;
                    }
                }
            });
            if(sink instanceof AirPlayDevice) {
                // run() executes the body on the calling thread, so for an AirPlayDevice start
                // returns only after activation ends; other sinks activate in the background, and
                // a failure surfaces in a later write.
                thread.run();
            } else {
                thread.start();
            }
        }
        // The writer opens and unpauses whatever activation yields, and start returns true in
        // every case.
        ensureRealtimeAudioWriterOpened();
        isPaused = false;
        return true;
    }

    @Override
    public void stop() {
        CommonUtils.log(Log.ERROR, "~~stop " + sink.getName());
        // Only pauses: the writer keeps ticking with silence, and unread bytes stay in the pipe
        // for the next start.
        isPaused = true;
    }

    @Override
    public void write(byte[] buf, int offset, int len) throws IOException {
        if(failedToOpenSinkAsync) {
            throw new IOException("Failed to open sink async!");
        }
        if(len > 0) {
            try {
                pipedOutputStream.write(buf, offset, len);
            } catch (IOException e) {
                throw new IOException("Failed to write audio to sink due to exception:" + e);
            } catch(NullPointerException e) {
                CommonUtils.logWithTrace(Log.ERROR,"Failed to write audio to sink due to exception!", e);
            }
        }

    }
}

/*
 * Tests DlnaSink against a renderer built here from two annotated jupnp services, which record
 * each transport action in the shared static calls list and the last requested level in volume.
 * Each test first calls sink(), which waits for the app's UPnP service and resets that shared
 * state. request() takes the stream URL from the first entry of calls, which is the transport URI
 * the sink sent, and opens a raw socket to it. headers(), streamStart() and close() then take one
 * client through its response headers, its first audio bytes and teardown, in that order.
 */
package app.sink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import discovery.DlnaDiscoverer;

import eu.dalvilio.Await;
import eu.dalvilio.LauncherApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.binding.annotations.UpnpAction;
import org.jupnp.binding.annotations.UpnpInputArgument;
import org.jupnp.binding.annotations.UpnpService;
import org.jupnp.binding.annotations.UpnpServiceId;
import org.jupnp.binding.annotations.UpnpServiceType;
import org.jupnp.binding.annotations.UpnpStateVariable;
import org.jupnp.binding.annotations.UpnpStateVariables;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import xyz.gianlu.librespot.player.mixing.output.OutputAudioFormat;

/**
 * DlnaSink against a renderer written here (test-only, served by jupnp in the app's own UPnP
 * service): it takes any transport URI, refuses Play, stops after stopMillis, and has a Volume
 * range of 0..64. Clients of the sink's stream are raw sockets speaking as the renderers would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class DlnaSinkTest {
    /**
     * Written from jupnp's action threads and read from the test thread, so it is a copy-on-write
     * list. Entry 0 is the first transport URI the sink set, and request() connects to it.
     */
    static final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * stopMillis is how long Stop blocks, 0 unless a test raises it. volume stays -1 until
     * setVolume runs, so a wait for a particular level cannot pass on a stale value. Both are
     * volatile because renderer threads and the test thread share them.
     */
    static volatile long stopMillis, volume = -1;

    /**
     * The declared state variables give each action argument its UPnP type; each argument names
     * one of them through stateVariable.
     */
    @UpnpService(serviceId = @UpnpServiceId("AVTransport"), serviceType = @UpnpServiceType("AVTransport"))
    @UpnpStateVariables({
            @UpnpStateVariable(name = "A_ARG_TYPE_InstanceID", datatype = "ui4", sendEvents = false),
            @UpnpStateVariable(name = "AVTransportURI", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "AVTransportURIMetaData", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "TransportPlaySpeed", datatype = "string", sendEvents = false)})
    public static class Transport {
        // Accepts any URI and only records it, so the first entry of calls is whatever URL the
        // sink serves its stream on.
        @UpnpAction
        public void setAVTransportURI(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes id,
                @UpnpInputArgument(name = "CurrentURI", stateVariable = "AVTransportURI") String uri,
                @UpnpInputArgument(name = "CurrentURIMetaData", stateVariable = "AVTransportURIMetaData") String metaData) {
            calls.add(uri);
        }

        @UpnpAction
        public void play(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes id,
                @UpnpInputArgument(name = "Speed", stateVariable = "TransportPlaySpeed") String speed) throws ActionException {
            // Recorded before the throw so that every attempt appears in calls, even though each
            // one is refused.
            calls.add("Play");
            // UPnP error 701 refuses every Play. The sink is expected to answer with Stop and one
            // more Play, and then give up.
            throw new ActionException(701, "Transition not available");
        }

        @UpnpAction
        public void stop(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes id) {
            calls.add("Stop");
            try {
                // When stopMillis is 60000, this call outlasts the sink's wait for Stop, and the
                // sink must interrupt it.
                Thread.sleep(stopMillis);
            } catch (InterruptedException e) {
                // The disconnect test waits for this entry as proof that the blocked Stop thread
                // was interrupted.
                calls.add("Stop interrupted");
            }
        }
    }

    @UpnpService(serviceId = @UpnpServiceId("RenderingControl"), serviceType = @UpnpServiceType("RenderingControl"))
    @UpnpStateVariables({
            @UpnpStateVariable(name = "A_ARG_TYPE_InstanceID", datatype = "ui4", sendEvents = false),
            @UpnpStateVariable(name = "A_ARG_TYPE_Channel", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "Volume", datatype = "ui2", allowedValueMinimum = 0, allowedValueMaximum = 64, sendEvents = false)})
    public static class Control {
        @UpnpAction
        public void setVolume(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes id,
                @UpnpInputArgument(name = "Channel", stateVariable = "A_ARG_TYPE_Channel") String channel,
                @UpnpInputArgument(name = "DesiredVolume", stateVariable = "Volume") UnsignedIntegerTwoBytes desired) {
            // Only the last requested level is kept, and the channel is ignored.
            volume = desired.getValue();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> LocalService<T> service(Class<T> type) {
        // Builds the service description from the annotations on type.
        final LocalService<T> service = new AnnotationLocalServiceBinder().read(type);
        // Without a manager the service has no implementation to run its actions on.
        // DefaultServiceManager creates an instance of type for that purpose.
        service.setManager(new DefaultServiceManager(service, type));
        return service;
    }

    /** A DlnaSink on the refusing renderer, once the app has bound its UPnP service. */
    static DlnaSink sink() throws Exception {
        // Waits up to 10 s for the app's UPnP service, then clears the state an earlier test may
        // have left.
        Await.until("UPnP service bound", 10000, () -> DlnaDiscoverer.getUpnpService() != null);
        calls.clear();
        stopMillis = 0;
        volume = -1;
        // The device's id and the sink id are the same string, and the device offers both
        // annotated services.
        return new DlnaSink("test-renderer", new LocalDevice(new DeviceIdentity(new UDN("test-renderer")), new UDADeviceType("MediaRenderer", 1),
                new DeviceDetails("Refusing Renderer"), new LocalService[]{service(Transport.class), service(Control.class)}));
    }

    /** A client of the sink's stream: sends the request lines, returns with the socket open. */
    static Socket request(String... lines) throws IOException {
        // Throws IndexOutOfBoundsException unless the sink has already set a transport URI, so the
        // sink must be activated before this is called.
        final URI uri = URI.create(calls.get(0));
        final Socket socket = new Socket(uri.getHost(), uri.getPort());
        // A 10 s read timeout makes a missing answer fail the test instead of hanging it.
        socket.setSoTimeout(10000);
        // Request lines are joined with CRLF, and a final blank line ends the headers.
        socket.getOutputStream().write((String.join("\r\n", lines) + "\r\n\r\n").getBytes());
        return socket;
    }

    /** The response headers, or what came before the connection closed. */
    static String headers(Socket socket) throws IOException {
        final StringBuilder text = new StringBuilder();
        final InputStream in = socket.getInputStream();
        // Reads one byte at a time and stops at the blank line, so no body byte is consumed. A
        // connection closed without an answer yields "".
        for (int c; !text.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1; )
            text.append((char) c);
        return text.toString();
    }

    /** The first bytes the client receives once the sink writes a buffer of 0, 1, 2, ... */
    static byte[] streamStart(DlnaSink sink, Socket socket) throws Exception {
        // The sink sets outputStream once it has taken this client as its stream, and writes
        // before that point would reach no one.
        Await.until("stream open", 10000, () -> sink.outputStream != null);
        // Byte i holds i mod 256, because the cast wraps. A plain stream therefore starts 0,1,2,3,
        // a prepended WAV header starts with "RIFF", and byte-swapped samples start 1,0,3,2.
        final byte[] audio = new byte[8192];
        for (int i = 0; i < audio.length; i++)
            audio[i] = (byte) i;
        sink.writeAudioData(audio);
        // Blocks until four bytes arrive or the stream ends; the 10 s socket timeout bounds the
        // wait.
        return socket.getInputStream().readNBytes(4);
    }

    static void close(DlnaSink sink, Socket socket) throws Exception {
        socket.close();
        // Waits for the sink to notice the closed client, so that the next request is not treated
        // as a second, concurrent client.
        Await.until("stream closed", 10000, () -> sink.outputStream == null);
    }

    @Test
    public void refusedPlayIsRetriedOnceAfterStopThenWritesFail() throws Exception {
        final DlnaSink sink = sink();
        final RealtimeAudioOutput output = new RealtimeAudioOutput(sink);
        output.start(OutputAudioFormat.DEFAULT_FORMAT);
        try {
            // Feeds a 1408-byte buffer every 100 ms for up to 10 s. The test passes only if a
            // write throws before that deadline.
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100))
                output.write(new byte[1408], 0, 1408);
            fail("writes go on after the renderer refused Play: " + calls);
        } catch (IOException e) {
            assertEquals("Failed to open sink async!", e.getMessage());
        }
        // Exactly one retry: the URI, the refused Play, Stop, and the refused Play again, with
        // nothing after it.
        assertEquals(Arrays.asList(calls.get(0), "Play", "Stop", "Play"), calls);
        assertTrue(calls.get(0), calls.get(0).endsWith("/HiFy.LPCM"));
        output.release();
    }

    @Test
    public void volumeIsScaledOntoTheRenderersRange() throws Exception {
        final DlnaSink sink = sink();
        sink.setState(Sink.SinkState.CONNECTED);
        new RealtimeAudioOutput(sink).setVolume(0.5f);
        // 0.5 of the 0..64 range is 32. The level reaches the renderer asynchronously, hence the
        // wait.
        Await.until("volume 50 set as 32 of 0..64", 10000, () -> volume == 32);
    }

    @Test
    public void requestsAreAnsweredByTheCodecInTheUrlAndTheClient() throws Exception {
        final DlnaSink sink = sink();
        // Activation makes the sink send its transport URI, which every request() below depends
        // on.
        assertTrue(sink.setActive(true));

        // album art and unknown requests are closed without an answer
        assertEquals("", headers(request("GET /HiFy.jpg HTTP/1.1")));
        assertEquals("", headers(request("GET /other HTTP/1.1")));

        // HEAD: the headers of the codec named in the URL (in any case), then the connection drops
        final Socket head = request("HEAD /hify.mp3 HTTP/1.1", "User-Agent: J. River Internet Reader");
        final String mp3 = headers(head);
        assertTrue(mp3, mp3.startsWith("HTTP/1.1 200 OK\r\n") && mp3.contains("Content-Type: audio/mpeg\r\n"));
        // -1 means the sink closed the connection after the HEAD headers and sent no body.
        assertEquals(-1, head.getInputStream().read());

        // WAV: a maximal length, and the data without its header when asked from byte 44 on
        Socket wav = request("GET /HiFy.WAV HTTP/1.1", "Range: bytes=44-", "User-Agent: Music Player Daemon");
        // 4294967295 is 2^32 - 1, the largest unsigned 32-bit length.
        assertTrue(headers(wav).contains("Content-Length: 4294967295\r\n"));
        assertArrayEquals(new byte[]{0, 1, 2, 3}, streamStart(sink, wav));
        close(sink, wav);

        // Kodi: WAV with its header but no length; a second Kodi request meanwhile gets headers only
        wav = request("GET /HiFy.WAV HTTP/1.1", "User-Agent: Kodi/20.0");
        assertFalse(headers(wav).contains("Content-Length"));
        // With no Range header, this client gets the WAV header, which starts with "RIFF".
        assertArrayEquals("RIFF".getBytes(), streamStart(sink, wav));
        final Socket second = request("GET /HiFy.WAV HTTP/1.1", "User-Agent: Kodi/20.0");
        assertTrue(headers(second).contains("Content-Type: audio/wav"));
        // While the first client holds the stream, the second client's request is answered with
        // headers and then closed.
        assertEquals(-1, second.getInputStream().read());
        close(sink, wav);

        // LPCM: each 16-bit sample byte-swapped; gstreamer, like MPD on WAV (not J. River on MP3),
        // is forced off shoutcast
        final Socket lpcm = request("GET /HiFy.LPCM HTTP/1.1", "User-Agent: GStreamer souphttpsrc");
        assertTrue(headers(lpcm).contains("Content-Type: audio/L16;rate=44100;channels=2\r\n"));
        // The L16 content type is big-endian, so each little-endian sample pair 0,1 arrives as
        // 1,0.
        assertArrayEquals(new byte[]{1, 0, 3, 2}, streamStart(sink, lpcm));
        close(sink, lpcm);
        // Exactly two "Force " lines: one for the ranged WAV request and one for the LPCM request.
        // The HEAD request for MP3 logs none.
        assertEquals(2, ShadowLog.getLogsForTag("HiFy").stream().filter(log -> log.msg.startsWith("Force ")).count());
        // Deactivating stops the stream server so that it does not outlive this test.
        sink.setActive(false);
    }

    @Test
    public void disconnectEndsWithinFiveSecondsWhenTheRendererDoesNotAnswerStop() throws Exception {
        final DlnaSink sink = sink();
        assertTrue(sink.setActive(true));
        final Socket client = request("GET /HiFy.LPCM HTTP/1.1");
        headers(client);
        // The stream must be open before the delay is raised, so that only the Stop issued by the
        // disconnect blocks.
        Await.until("stream open", 10000, () -> sink.outputStream != null);
        stopMillis = 60000;
        final long start = System.currentTimeMillis();
        sink.setActive(false);
        final long took = System.currentTimeMillis() - start;
        // The call must return after the sink's 5 s wait for Stop and before the renderer's 60 s
        // sleep would end.
        assertTrue(took + " ms", took >= 5000 && took < 6000);
        Await.until("Stop interrupted", 10000, () -> calls.contains("Stop interrupted"));
        // -1 shows that the sink closed the client's stream during the disconnect.
        assertEquals(-1, client.getInputStream().read());
        // Deactivation also clears the server socket, even though Stop was never answered.
        assertNull(sink.serverSocket);
    }
}

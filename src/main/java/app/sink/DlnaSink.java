/*
 * Streams the player's audio to a UPnP/DLNA media renderer by serving it over a small HTTP server
 * on this device. isActive opens a server socket on a free port, starts a thread that accepts
 * connections, and gives the renderer the stream URL through SetAVTransportURI; isReady then sends
 * Play. Each incoming connection gets its own handler thread. The handler parses the request,
 * writes response headers, wraps the socket stream for the requested codec and publishes it in
 * outputStream, where writeAudioData pushes audio from the player's thread. disconnect sends Stop
 * with a timeout, then closes the server, the stream and the socket.
 */
package app.sink;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.main.AppSettings;
import app.main.audio.AudioCodec;
import app.main.audio.ByteSwapOutputStream;
import app.main.audio.WaveHeader;
import app.audio.encode.Mp3OutputStream;

import discovery.DlnaDiscoverer;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.trial.R;
import eu.dalvilio.util.CommonUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.model.meta.StateVariableAllowedValueRange;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.support.avtransport.callback.Play;
import org.jupnp.support.avtransport.callback.SetAVTransportURI;
import org.jupnp.support.avtransport.callback.Stop;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.PersonWithRole;
import org.jupnp.support.model.Protocol;
import org.jupnp.support.model.ProtocolInfo;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.item.MusicTrack;
import org.jupnp.support.renderingcontrol.callback.SetVolume;

public class DlnaSink extends SpotifySink {
    public final static String SINK_PREFIX = "dlna";

    public final static UDAServiceType RENDERING_CONTROL_SERVICE = new UDAServiceType("RenderingControl");
    public final static UDAServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");

    /**
     * Sent as Content-Length for WAV responses in handleClient and set as the resource size in
     * setTransportUri, so the HTTP header and the metadata advertise the same length.
     */
    public static long UNKNOWN_SIZE = 0xffffffffL;
    /**
     * Length passed to the WaveHeader written at the start of each WAV stream that is sent with
     * its header.
     */
    public static long PCM_STREAM_SIZE = 0xffffffd3L;
    public final Device device;
    /**
     * The bounds come from the device's Volume variable when it declares an allowed range. A
     * minVolume of -1 marks that no range has been read yet, and applyVolume resolves it to 0
     * while keeping maxVolume at 100.
     */
    public int maxVolume = 100;
    public int minVolume = -1;
    /**
     * Stays null only until initVolumeRange, which the constructor calls, so supportsVolume never
     * unboxes null on a constructed sink.
     */
    public Boolean volumeSupported = null;
    /**
     * Held by a client handler for its whole streaming session, so a second GET waits on it until
     * the first receiver's connection ends.
     */
    public final Object lock = new Object();
    /**
     * Reset and set again by every request, from whichever handler thread is running, and then
     * read by that handler to choose the headers and stream wrappers.
     */
    public AudioCodec currentFormat;
    public boolean running = false;
    public ServerSocket serverSocket = null;
    /**
     * Socket of the receiver currently streaming. closeConnections closes it, which ends the
     * handler's blocking read loop.
     */
    public volatile Socket clientSocket;
    /**
     * Outermost wrapped stream that audio is written to. It is non-null only while a GET session
     * is open, and handleClient checks it to refuse duplicate requests.
     */
    public OutputStream outputStream = null;
    /**
     * Armed when an active receiver disconnects. It is cancelled when the next client starts a
     * session or when disconnect runs.
     */
    public Timer reconnectTimer = null;

    public DlnaSink(String id, Device device) {
        super(id, device.getDetails().getFriendlyName());
        this.device = device;
        initVolumeRange();
    }

    /**
     * Runs on its own thread, started by isActive. accept blocks until closeConnections closes the
     * server socket; the exception that follows ends the loop, so the catch is the normal way out.
     */
    private void acceptConnections() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                startClientHandler(socket);
            }
        } catch (Exception e) {
            CommonUtils.log(Log.DEBUG, "Stopped server!");
        }
    }

    /**
     * Wraps sendStopCommand as a Callable, so disconnect can submit it to an executor and wait on
     * it with a timeout.
     */
    private Void stopTransportTask() {
        sendStopCommand();
        return null;
    }

    /**
     * Serves one HTTP request on its own thread. It reads the request line and headers and answers
     * with headers for the codec named in the path. For a GET it keeps the socket open as the
     * audio target until the receiver closes it. The socket is always closed in finally.
     */
    private void handleClient(Socket socket) {
        try {
            // start audio conversion and start sending to client
            CommonUtils.log(Log.DEBUG, "Got request from sink " + this);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
            // These writes are buffered, and nothing reaches the receiver until the flush after
            // the header block. The early returns below therefore close the socket without sending
            // any response bytes.
            bufferedWriter.write("HTTP/1.1 200 OK" + "\r\n");

            try {
                Context context = HiFyApplication.getAppContext();
                // A NameNotFoundException here only drops the Server header; the response
                // continues.
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                bufferedWriter.write("Server: " + context.getString(R.string.app_name) + "/" + pinfo.versionName + "\r\n");
            } catch (PackageManager.NameNotFoundException e) {
                CommonUtils.reportException(e);
            }

            String incomingLine = "";
            try {
                // readLine returns null when the peer closes before sending a line. The exception
                // that follows leaves incomingLine empty, which matches no codec, so the request
                // ends as invalid.
                incomingLine = bufferedReader.readLine().toUpperCase();
            } catch (NullPointerException ex) {
                CommonUtils.log(Log.ERROR, "Could not parse first line of request due to exception: " + ex);
            }

            CommonUtils.log(Log.DEBUG, "Incoming connection: " + incomingLine);
            // Non-GET requests, such as HEAD, still get the full header block below but no body.
            boolean isGetRequest = incomingLine.startsWith("GET ");

            // First try to determine the formatName of request
            String lowerCaseFirstLine = incomingLine.toLowerCase();
            // The line was uppercased, so lowercasing it makes this check case-insensitive. The
            // album-art URL that isActive advertises ends in .jpg and gets no response.
            if (lowerCaseFirstLine.contains("jpg")) {
                // this is an album art request, we don't give a shit
                return;
            }
            //compare incoming with accepted formats; an earlier request's format doesn't count
            currentFormat = null;
            // The first constant, in declaration order, whose name appears anywhere in the
            // uppercased line wins. For example, "GET /x.wav HTTP/1.1" becomes "GET /X.WAV
            // HTTP/1.1", which contains WAV, matching the "." plus codec name suffix that isActive
            // puts on the audio URL.
            for (AudioCodec codec : AudioCodec.values()) {
                if (incomingLine.contains(codec.name())) {
                    currentFormat = codec;
                    break;
                }
            }

            // check if formatName was found
            if (currentFormat == null) {
                CommonUtils.log(Log.ERROR, "Invalid request '" + incomingLine + "', closing connection!");
                return;
            }
            CommonUtils.log(Log.DEBUG, "Using " + currentFormat + " for " + DlnaSink.this + "!");

            String line;
            String lowerCaseLine;
            boolean forceNotUseShoutcast = false;
            boolean isKodiDevice = false;
            boolean wavRequestWithoutHeader = false;
            // Reads headers up to the blank line that ends them, or to end of stream. Each header
            // only sets flags, and all matching is done on the lowercased text.
            while ((line = bufferedReader.readLine()) != null) {
                if (line.isEmpty())
                    break;

                CommonUtils.log(Log.DEBUG, "Received: " + line);
                lowerCaseLine = line.toLowerCase();

                // check if receiver is a J-River device
                if (currentFormat != AudioCodec.MP3) {
                    if (lowerCaseLine.contains("j. river") || lowerCaseLine.contains("music player daemon"))
                        forceNotUseShoutcast = true;
                }

                // check if receiver is a gstreamer device
                if (currentFormat == AudioCodec.LPCM && lowerCaseLine.contains("gstreamer"))
                    forceNotUseShoutcast = true;

                // check if this is a request with range identifier -> but ignore the next WAV-request and send the header
                if (currentFormat == AudioCodec.WAV && lowerCaseLine.contains("range: bytes=44-")) {
                    // A range starting at byte 44, the length of a canonical PCM WAV header, means
                    // the receiver skips the header, so the stream below starts directly with
                    // samples.
                    wavRequestWithoutHeader = true;
                }

                // check if user agent is KODI
                if (lowerCaseLine.contains("user-agent: kodi")) {
                    isKodiDevice = true;
                }
            }

            // there are buggy receivers that cannot handle shoutcast headers
            if (forceNotUseShoutcast) {
                CommonUtils.log(Log.INFO, "Force " + DlnaSink.this + " to NOT use shoutcast due to buggy implementation!");
            }

            // write response headers
            bufferedWriter.write("Content-Type: " + currentFormat.getMimeType() + "\r\n");
            bufferedWriter.write("contentFeatures.dlna.org: DLNA.ORG_PN=" + currentFormat.name() + ";DLNA.ORG_OP=00;DLNA.ORG_FLAGS=01700000000000000000000000000000\r\n");
            bufferedWriter.write("transferMode.dlna.org: Streaming\r\n");
            bufferedWriter.write("Accept-Ranges: none\r\n");
            bufferedWriter.write("Connection: close\r\n");
            bufferedWriter.write("Cache-Control: no-cache,no-store,must-revalidate,max-age=0\r\n");
            // WAV streams get a maximal content length, except for Kodi
            if (currentFormat == AudioCodec.WAV && !isKodiDevice) {
                bufferedWriter.write("Content-Length: " + UNKNOWN_SIZE + "\r\n");
            }
            bufferedWriter.write("\r\n");
            bufferedWriter.flush();

            if (!isGetRequest) {
                CommonUtils.log(Log.DEBUG, "Request is not a GET-request, dropping connection!");
                return;
            }
            CommonUtils.log(Log.DEBUG, "Request is a GET-request, establishing connection..");
            // Only requests flagged by that User-Agent are refused while another session holds
            // outputStream. Other receivers fall through and wait on lock.
            if (isKodiDevice) {
                if (outputStream != null) {
                    // We got a second GET request when still running
                    // Log again that connection is established and move on
                    CommonUtils.log(Log.DEBUG, "Skipping this connection as there's already a connection active!");
                    return;
                }
            }
            // Everything from publishing the stream to closing it happens under lock, so the
            // disconnect bookkeeping below finishes before a queued handler starts its own
            // session.
            synchronized (lock) {
                try {
                    // A receiver that reconnects within the grace period cancels the error that
                    // the previous session's end had scheduled.
                    if (reconnectTimer != null) {
                        reconnectTimer.cancel();
                    }
                    clientSocket = socket;
                    // Built locally and published when complete: writeAudioData writes to the
                    // field from another thread, and must not get ahead of the WAV header.
                    OutputStream stream = new BufferedOutputStream(clientSocket.getOutputStream());

                    // LPCM is sent with swapped byte order
                    if (currentFormat == AudioCodec.LPCM) {
                        // The format matches exactly one constant, so at most one codec wrapper
                        // sits over the buffered socket stream. writeAudioData writes into that
                        // outermost wrapper.
                        stream = new ByteSwapOutputStream(stream);
                    }

                    // wrap stream in an MP3 encoder if needed
                    if (currentFormat == AudioCodec.MP3) {
                        stream = new Mp3OutputStream(stream);
                    }

                    // write a WAV header unless the receiver requested the data behind it
                    if (currentFormat == AudioCodec.WAV && !wavRequestWithoutHeader) {
                        WaveHeader header = new WaveHeader((short) 1, (short) 2, 44100, (short) 16, PCM_STREAM_SIZE);
                        header.writeTo(stream);
                    }
                    outputStream = stream;
                    // Blocks until the receiver closes or closeConnections closes the socket,
                    // while audio flows in from writeAudioData on another thread. Any exception
                    // here ends the session the same way.
                    while ((line = bufferedReader.readLine()) != null) {
                        CommonUtils.log(Log.DEBUG, "Received: " + line);
                    }
                } catch (Exception ex) {
                    CommonUtils.log(Log.ERROR, "Exception while listening on client: " + ex);
                }

                // The state is checked after the session ends. A CONNECTED sink gets 10 seconds
                // for a new GET to cancel this timer in the block above; otherwise handleError
                // runs on the timer's thread.
                if (getState() == SinkState.CONNECTED) {
                    CommonUtils.log(Log.INFO, "Receiver  " + DlnaSink.this + " was active and has disconnected! " + DlnaSink.this + ".");
                    if (reconnectTimer != null) {
                        reconnectTimer.cancel();
                    }
                    reconnectTimer = new Timer();
                    // reconnect should happen within 10 seconds
                    reconnectTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handleError(new Exception("Receiver failed to reconnect within 10000ms!"));
                        }
                    }, 10000L);
                } else {
                    CommonUtils.log(Log.DEBUG, "Receiver " + DlnaSink.this + " has disconnected but was inactive!");
                }

                // Nulling the field makes writeAudioData log an error instead of writing, until
                // the next GET publishes a new stream.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                    outputStream = null;
                }
            }
        } catch (IOException ioException) {
            CommonUtils.logWithTrace(Log.DEBUG, "Exception while using client-connection!", ioException);
        } finally {
            try {
                socket.close();
            } catch (IOException ioException) {
                CommonUtils.logWithTrace(Log.DEBUG, "Exception while closing client-connection!", ioException);
            }
        }
    }

    @Override
    public void applyVolume(int volume) {
        Service service = device.findService(RENDERING_CONTROL_SERVICE);

        // Runs when initVolumeRange found no declared range. The range is read again here, and
        // setting minVolume to 0 first leaves a device without a declared range at 0..100.
        if (minVolume == -1) {
            minVolume = 0;
            if (service.getStateVariable("Volume") != null) {
                StateVariableAllowedValueRange stateVariableAllowedValueRange = service.getStateVariable("Volume").getTypeDetails().getAllowedValueRange();
                if (stateVariableAllowedValueRange != null) {
                    minVolume = Long.valueOf(stateVariableAllowedValueRange.getMinimum()).intValue();
                    maxVolume = Long.valueOf(stateVariableAllowedValueRange.getMaximum()).intValue();
                }
            }
        }

        // Scales 0..100 onto the range. For example, with a range of 0..64, volume 50 gives 32, and
        // with 10..74 it gives 42.
        long deviceVolume = minVolume + (long) ((maxVolume - minVolume) * (volume / 100d));
        CommonUtils.log(Log.DEBUG, "Volume-range: " + minVolume + " - " + maxVolume + ". Setting volume to: " + deviceVolume);

        setDeviceVolume(deviceVolume);
    }

    @Override
    public boolean supportsVolume() {
        return volumeSupported;
    }

    @Override
    public boolean supportsTrackInfo() {
        return running;
    }

    /**
     * Starts the session by opening the server and accepting connections. It returns whether the
     * renderer accepted the stream URI, and false on any I/O error.
     */
    @Override
    public boolean isActive() {
        CommonUtils.log(Log.DEBUG, "Connecting to client..");

        try {
            // Port 0 lets the system pick a free port, which is then read back to build the URLs.
            serverSocket = new ServerSocket(0);
            CommonUtils.log(Log.DEBUG, "Listening at: " + CommonUtils.getLocalIpAddress() + ":" + serverSocket.getLocalPort());

            // Accepting runs on its own thread, so this method can go on to configure the
            // renderer.
            new Thread(this::acceptConnections).start();

            String hifyUrl = "http://" + CommonUtils.getLocalIpAddress() + ":" + serverSocket.getLocalPort() + "/HiFy";
            String albumArtUrl = hifyUrl + ".jpg";
            String audioUrl = hifyUrl + "." + AppSettings.getDlnaCodec().name();
            Context context = HiFyApplication.getAppContext();
            String title = context.getString(R.string.app_name);
            String artist = context.getString(R.string.app_name);
            AudioCodec audioCodec = AppSettings.getDlnaCodec();

            return setTransportUri(audioUrl, albumArtUrl, title, artist, audioCodec);
        } catch (IOException e) {
            CommonUtils.logWithTrace(Log.ERROR, "Got exception while activating sink!", e);
        } catch (NullPointerException e) {
            CommonUtils.log(Log.INFO, "Sink " + this + " is already going to be disconnected!");
        }
        return false;
    }

    @Override
    public boolean isReady() {
        // Sends Play with one retry allowed; see sendPlayCommand.
        return sendPlayCommand(true);
    }

    @Override
    public void writeAudioData(byte[] buffer) throws IOException {
        try {
            if (getState() == SinkState.CONNECTED) {
                // The field is read once, so a handler or closeConnections nulling it between the
                // check and the write cannot cause a NullPointerException.
                OutputStream stream = outputStream;
                if (stream != null) {
                    stream.write(buffer, 0, buffer.length);
                } else {
                    CommonUtils.log(Log.ERROR, "Sink is connected but has no socket: " + this);
                }
            }
        } catch (IOException e) {
            // An IOException is rethrown to the caller only while the sink is still CONNECTED. A
            // write that fails after the state has changed, such as during a disconnect, is
            // dropped silently.
            if (getState() == SinkState.CONNECTED) {
                CommonUtils.logWithTrace(Log.ERROR, "Problem with sink " + this + "!", e);
                throw new IOException("Lost connection to sink " + this + "!", e);
            }
        } catch (Exception e) {
            // Other exceptions are logged and not rethrown.
            CommonUtils.logWithTrace(Log.ERROR, "Catched exception with sink " + this + "!", e);
        }
    }

    @Override
    public boolean supportsAlbumArt() {
        return false;
    }

    @Override
    public void onAlbumArt(byte[] image) {
    }

    @Override
    public void onTrackInfo(String artist, String album, String title) {
    }

    @Override
    public void disconnect() {
        // Cancelling first keeps the reconnect timer from raising an error during an intentional
        // disconnect.
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
        }
        CommonUtils.log(Log.DEBUG, "Disconnecting from client..");

        // shutdown with timeout, if a sink doesn't respond correctly there's no need to wait
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(2);
        // The pool has two threads, so the Stop task and the delayed cancel can run side by side.
        Future<Void> timeoutTask = scheduledExecutorService.submit(this::stopTransportTask);
        scheduledExecutorService.schedule(() -> {
            CommonUtils.log(Log.DEBUG, "Sink didn't reply to shutdown, force-close now!");
            timeoutTask.cancel(true);
        }, 5, TimeUnit.SECONDS);

        try {
            // Returns when Stop finishes. If the 5 s cancel fires first, get throws and the
            // exception is logged. The pool shuts down and closeConnections runs either way.
            timeoutTask.get();
        } catch (Exception ex) {
            CommonUtils.log(Log.ERROR, "Failed to properly close connection due to exception: " + ex);
        }
        // shutdownNow also drops the pending cancel when Stop finished within 5 seconds.
        scheduledExecutorService.shutdownNow();
        closeConnections();
        CommonUtils.log(Log.DEBUG, "Disconnected from client!");
    }

    /**
     * Closing the server socket ends acceptConnections. Closing the client socket ends the
     * handler's read loop, which then releases lock. Each step is skipped when its field is
     * already null, so repeated calls do nothing further.
     */
    public final void closeConnections() {
        CommonUtils.log(Log.DEBUG, "Stopping server..");
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ioException) {
                CommonUtils.logWithTrace(Log.ERROR, "Exception while stopping server!", ioException);
            }
            serverSocket = null;
        }
        CommonUtils.log(Log.DEBUG, "Initiated stop of server!");

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Exception ignore) {
            }
            outputStream = null;
        }
        CommonUtils.log(Log.DEBUG, "Closed stream!");

        if (clientSocket != null) {
            try {
                clientSocket.close();
            } catch (Exception ignore) {
            }
            clientSocket = null;
        }
        CommonUtils.log(Log.DEBUG, "Closed socket!");
    }

    /**
     * Volume counts as supported only if the RenderingControl service exists and offers SetVolume.
     * The bounds are taken from the Volume variable's allowed range when one is declared;
     * otherwise minVolume keeps -1 for applyVolume to resolve.
     */
    public final void initVolumeRange() {
        Service service = device.findService(RENDERING_CONTROL_SERVICE);

        volumeSupported = false;
        if (service != null && service.getAction("SetVolume") != null) {
            volumeSupported = true;
            if (service.getStateVariable("Volume") != null) {
                StateVariableAllowedValueRange stateVariableAllowedValueRange = service.getStateVariable("Volume").getTypeDetails().getAllowedValueRange();
                if (stateVariableAllowedValueRange != null) {
                    minVolume = Long.valueOf(stateVariableAllowedValueRange.getMinimum()).intValue();
                    maxVolume = Long.valueOf(stateVariableAllowedValueRange.getMaximum()).intValue();
                }
            }
        }
    }

    /**
     * Starts one thread per connection. Only one handler at a time streams, because handleClient
     * holds lock for the whole session.
     */
    public final void startClientHandler(Socket socket) {
        new Thread(() -> handleClient(socket)).start();
    }

    /**
     * The jupnp callback's run executes the action in the calling thread and calls success or
     * failure before returning, so result[0] is settled when read. The one-element array lets the
     * anonymous callback set the value this method returns.
     */
    public final boolean sendPlayCommand(boolean initial) {
        CommonUtils.log(Log.DEBUG, "Sending play to sink " + this);

        Service service = device.findService(AV_TRANSPORT_SERVICE);
        if (service != null && service.getAction("Play") != null) {
            final boolean[] result = {false};
            new Play(service) {
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    CommonUtils.log(Log.ERROR, "Failed to execute Play on " + DlnaSink.this + " with '" + defaultMsg + "'!");
                    // On the first failure, Stop is sent, the thread waits 2 s and Play is tried
                    // once more with initial false. At most two Play attempts are made.
                    if (initial) {
                        CommonUtils.log(Log.ERROR, "Retrying..");
                        sendStopCommand();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        result[0] = sendPlayCommand(false);
                    } else {
                        CommonUtils.log(Log.ERROR, "Not retrying!");
                        result[0] = false;
                    }
                }

                @Override
                public void success(ActionInvocation invocation) {
                    CommonUtils.log(Log.DEBUG, "Successfully executed Play on " + DlnaSink.this);
                    result[0] = true;
                }
            }.setControlPoint(DlnaDiscoverer.getUpnpService().getControlPoint()).run();
            return result[0];
        } else {
            CommonUtils.log(Log.ERROR, "Cannot retrieve AVTransport on " + this + " or is has no action for 'Play'.");
            return false;
        }
    }

    /**
     * Builds DIDL-Lite metadata for one music track whose single resource is audioUrl, then sends
     * it with the URI through SetAVTransportURI. It returns true only if the renderer reported
     * success; any exception while generating or sending the metadata yields false.
     */
    public final boolean setTransportUri(final String audioUrl, String pictureUrl, String albumTitle, String artist, AudioCodec audioCodec) {
        Service service = device.findService(AV_TRANSPORT_SERVICE);

        if (service != null && service.getAction("SetAVTransportURI") != null) {
            DIDLContent didl = new DIDLContent();

            PersonWithRole creator = new PersonWithRole(artist, "Performer");

            Res res = new Res();
            // The DLNA.ORG_PN value and the flags string match the contentFeatures header that
            // handleClient sends, so the metadata and the HTTP response describe the stream the
            // same way.
            res.setProtocolInfo(new ProtocolInfo(Protocol.HTTP_GET, "*",
                    audioCodec.getMimeType(), "DLNA.ORG_PN=" + audioCodec.name() + ";DLNA.ORG_OP=00;DLNA.ORG_FLAGS=01700000000000000000000000000000"));
            // 176400 = 44100 samples per second × 2 channels × 2 bytes per 16-bit sample, matching
            // the values set below.
            res.setBitrate(176400L);
            res.setBitsPerSample(16L);
            res.setNrAudioChannels(2L);
            res.setSampleFrequency(44100L);
            res.setValue(audioUrl);
            MusicTrack musicTrack = new MusicTrack("0", "0", albumTitle, artist, artist, creator, res);
            musicTrack.setRestricted(true);
            try {
                URL url = new URL(pictureUrl);
                // Rebuilding through the multi-argument URI constructor quotes characters that are
                // not allowed in a URI. If either step fails, the track simply gets no album-art
                // URI.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                musicTrack.addProperty(new DIDLObject.Property.UPNP.ALBUM_ART_URI(uri));
            } catch (URISyntaxException | MalformedURLException ignored) {
            }
            musicTrack.setClazz(MusicTrack.CLASS);

            didl.addItem(musicTrack);

            // These changes still reach the metadata after addItem, because res is the same object
            // and the DIDL text is generated only when the action is built below.
            switch (audioCodec) {
                case MP3:
                    res.setBitrate(320000L);
                    break;
                case WAV:
                    res.setSize(UNKNOWN_SIZE);
            }

            final boolean[] result = {false};
            try {
                new SetAVTransportURI(service, audioUrl, new DIDLParser().generate(didl)) {
                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        CommonUtils.log(Log.ERROR, "Failed to set AVTransportURI (" + audioUrl + "):" + defaultMsg);
                        result[0] = false;
                    }

                    @Override
                    public void success(ActionInvocation invocation) {
                        CommonUtils.log(Log.DEBUG, "Successfully set AVTransportURI (" + audioUrl + ") on " + DlnaSink.this);
                        result[0] = true;
                    }
                }.setControlPoint(DlnaDiscoverer.getUpnpService().getControlPoint()).run();
            } catch (Exception ignored) {
            }
            return result[0];
        } else {
            CommonUtils.log(Log.ERROR, "Cannot retrieve AVTransport or receiver has no action for 'SetAVTransportURI'");
            return false;
        }
    }

    /**
     * Unlike Play and Stop, this action is handed to the control point's execute instead of being
     * run inline. The method returns without waiting, and the outcome is only logged.
     */
    public void setDeviceVolume(long volume) {
        Service service = device.findService(RENDERING_CONTROL_SERVICE);
        SetVolume setVolume = new SetVolume(service, volume) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                CommonUtils.log(Log.ERROR, "Failed to set volume with '" + defaultMsg + "'");
            }

            @Override
            public void success(ActionInvocation invocation) {
                CommonUtils.log(Log.DEBUG, "Successfully set volume");
            }
        };
        DlnaDiscoverer.getUpnpService().getControlPoint().execute(setVolume);
    }

    /**
     * Runs Stop inline on the caller's thread. disconnect calls it through a timed executor, and
     * sendPlayCommand calls it before its retry.
     */
    public final void sendStopCommand() {
        Service service = device.findService(AV_TRANSPORT_SERVICE);
        new Stop(service) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                CommonUtils.log(Log.ERROR, "Failed to send STOP-command to client: " + new Exception(defaultMsg));
            }

            @Override
            public void success(ActionInvocation invocation) {
                CommonUtils.log(Log.DEBUG, "Successfully sent STOP-command to client!");
            }
        }.setControlPoint(DlnaDiscoverer.getUpnpService().getControlPoint()).run();
    }

    @Override
    public String getTypeName() {
        return SINK_PREFIX;
    }

    @Override
    public String getDefaultAlias() {
        return "DLNA";
    }
}

package app.sink;

import android.util.Base64;
import android.util.Log;

import auth.srp.hash.SessionKey;

import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6CryptoParams;

import eu.dalvilio.util.CommonUtils;
import eu.dalvilio.util.Sha1;
import eu.dalvilio.util.codec.alac.AlacEncoder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An AirPlay receiver found by AirPlayDiscoverer, keyed by its DNS-SD service name; the device name
 * is its default alias. It streams over RAOP: an RTSP session (ANNOUNCE, SETUP, RECORD) on the
 * receiver's port, then each buffer of 352 frames as one RTP packet of ALAC over UDP, AES-encrypted
 * when the receiver asks for it, with sync packets once a second and answers to the receiver's
 * timing requests.
 */
public class AirPlayDevice extends SpotifySink {
    public final static String SINK_PREFIX = "airplay";

    /**
     * The AirPort Express public key (X.509, RSA 2048, exponent 65537) that every RAOP client holds
     * and whose private half every receiver has: the AES key is sent wrapped with it. This is the
     * public half of the key that shairport-sync ships (openssl rsa -pubout).
     */
    public final static String AIRPORT_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA59dE8qLieItsH1WgjrcFRKj6eUWqi+bGLOX1HL3U"
            + "3GhC/j0Qg90u3sG/1CUtwC5vOYvfDmFI6oSFXi5ELabWJmT2dKHzBJKa3k9ok+8t9ucRqMd6DZHJ2YCCLlDRKSKv6kDqnw4UwPdpOMXziC/AMj3Z"
            + "/lUVX1G7WSHCAWKf1zNS1eLvqr+boEjXuBOitnZ/bDzPHrTOZz0Dew0uowxf/+sG+NCK3eQJVxqcaJ/vEHKIVd2M+5qL71yJQ+87X6oV3eaYvt3z"
            + "WZYD6z5vYTcrtij2VZ9Zmni/UAaHqn9JdsBWLUEpVviYnhimNVvYFZeCXg/IdTQ+x4IRdiXNv5hEewIDAQAB";
    /**
     * Frames the receiver holds back before it plays them (2 s), told in each sync packet.
     */
    public final static int LATENCY = 88200;

    public boolean encryptionEnabled = false;
    public boolean textMetadata = false;
    public boolean artworkMetadata = false;
    public int port;
    public String address;

    public Socket rtspSocket;
    public BufferedReader rtspReader;
    public OutputStream rtspOutput;
    public String url;
    public String session;
    /**
     * The User-Agent, DACP-ID and Active-Remote headers each request carries: shairport-sync
     * fails without them.
     */
    public String clientHeaders;
    public int cseq;
    /**
     * From the receiver's 401 answer; set, every later request carries the digest.
     */
    public String realm;
    public String nonce;
    /**
     * One socket for all UDP: audio and sync packets go out from it, and it is the control and
     * timing port the receiver is given, so its timing requests arrive here.
     */
    public DatagramSocket udpSocket;
    public InetSocketAddress audioAddress;
    public InetSocketAddress controlAddress;
    public Cipher aes;
    public SecretKeySpec aesKey;
    public IvParameterSpec aesIv;
    public AlacEncoder encoder;
    /**
     * Sequence number and RTP time of the next packet, and packets sent since RECORD.
     */
    public int sequence;
    public int rtpTime;
    public int packets;

    public AirPlayDevice(String serviceName, String deviceName) {
        super(serviceName, deviceName);
    }

    public void setEncryptionEnabled(boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public void setTextMetadata(boolean textMetadata) {
        this.textMetadata = textMetadata;
    }

    public void setArtworkMetadata(boolean artworkMetadata) {
        this.artworkMetadata = artworkMetadata;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean supportsVolume() {
        return true;
    }

    /**
     * Gates the artwork SinkEventListener hands to onAlbumArt.
     */
    @Override
    public boolean supportsAlbumArt() {
        return artworkMetadata;
    }

    /**
     * Gates the track text SinkEventListener hands to onTrackInfo.
     */
    @Override
    public boolean supportsTrackInfo() {
        return textMetadata;
    }

    /**
     * Connects and sets up the session: ANNOUNCE with ALAC 44100/16/2 (and the RSA-wrapped AES key
     * when encryption is on), then SETUP. A password the receiver refuses is cleared, so the user is
     * asked again.
     */
    @Override
    public synchronized boolean isActive() {
        CommonUtils.log(Log.DEBUG, "Connecting to " + address + ":" + port + "..");

        try {
            SecureRandom random = new SecureRandom();
            rtspSocket = new Socket(address, port);
            rtspReader = new BufferedReader(new InputStreamReader(rtspSocket.getInputStream(), StandardCharsets.ISO_8859_1));
            rtspOutput = rtspSocket.getOutputStream();
            String local = rtspSocket.getLocalAddress().getHostAddress();
            int id = random.nextInt() & 0x7fffffff;
            url = "rtsp://" + local + "/" + id;
            session = null;
            clientHeaders = String.format("User-Agent: HiFy/1.0\r\nDACP-ID: %016X\r\nActive-Remote: %d\r\n", random.nextLong(), random.nextInt() & 0x7fffffff);
            realm = null;
            nonce = null;
            udpSocket = new DatagramSocket();
            encoder = new AlacEncoder();
            sequence = random.nextInt() & 0xffff;
            rtpTime = random.nextInt();
            packets = 0;

            String sdp = "v=0\r\n"
                    + "o=iTunes " + id + " 0 IN IP4 " + local + "\r\n"
                    + "s=iTunes\r\n"
                    + "c=IN IP4 " + address + "\r\n"
                    + "t=0 0\r\n"
                    + "m=audio 0 RTP/AVP 96\r\n"
                    + "a=rtpmap:96 AppleLossless\r\n"
                    // frames per packet, version, bits, pb, mb, kb, channels, max run, max frame
                    // bytes, bit rate, sample rate
                    + "a=fmtp:96 352 0 16 40 10 14 2 255 0 0 44100\r\n";
            aes = null;
            if (encryptionEnabled) {
                byte[] key = new byte[16];
                byte[] iv = new byte[16];
                random.nextBytes(key);
                random.nextBytes(iv);
                Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, CommonUtils.decodePublicKey(AIRPORT_PUBLIC_KEY));
                sdp += "a=rsaaeskey:" + Base64.encodeToString(rsa.doFinal(key), Base64.NO_WRAP | Base64.NO_PADDING) + "\r\n"
                        + "a=aesiv:" + Base64.encodeToString(iv, Base64.NO_WRAP | Base64.NO_PADDING) + "\r\n";
                aes = Cipher.getInstance("AES/CBC/NoPadding");
                aesKey = new SecretKeySpec(key, "AES");
                aesIv = new IvParameterSpec(iv);
            }

            if (request("ANNOUNCE", "application/sdp", sdp.getBytes(StandardCharsets.ISO_8859_1), null) != null) {
                String response = request("SETUP", null, null, "Transport: RTP/AVP/UDP;unicast;interleaved=0-1;mode=record;control_port="
                        + udpSocket.getLocalPort() + ";timing_port=" + udpSocket.getLocalPort());

                if (response != null) {
                    session = find(response, "(?im)^Session: *([^;\\s]+)");
                    audioAddress = new InetSocketAddress(address, Integer.parseInt(find(response, "server_port=(\\d+)")));
                    controlAddress = new InetSocketAddress(address, Integer.parseInt(find(response, "control_port=(\\d+)")));
                    new Thread(this::answerTimingRequests, "AirPlayTimingThread").start();
                    return true;
                }
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            CommonUtils.logWithTrace(Log.ERROR, "Got exception while activating sink!", e);
        }
        disconnect();
        return false;
    }

    /**
     * RECORD starts the stream at the first packet's sequence number and RTP time; the stored
     * volume is then set.
     */
    @Override
    public boolean isReady() {
        try {
            if (request("RECORD", null, null, "Range: npt=0-\r\nRTP-Info: seq=" + sequence + ";rtptime=" + (rtpTime & 0xffffffffL)) != null) {
                applyVolume(getVolume());
                return true;
            }
        } catch (IOException | NullPointerException e) {
            CommonUtils.logWithTrace(Log.ERROR, "Failed to start playback on " + this + "!", e);
        }
        return false;
    }

    /**
     * One RTP packet of 352 frames; a sync packet goes first, and again every 125 packets (1 s).
     * Dropped when no session is open.
     */
    @Override
    public synchronized void writeAudioData(byte[] data) throws IOException {
        if (udpSocket == null) {
            return;
        }
        if (packets++ % 125 == 0) {
            // "RTP time of the frame played now" = next packet's RTP time less the latency, at
            // this NTP time. The first sync after RECORD has the extension bit set.
            byte[] sync = new byte[20];
            ByteBuffer.wrap(sync).put((byte) (packets == 1 ? 0x90 : 0x80)).put((byte) 0xd4).putShort((short) 7)
                    .putInt(rtpTime - LATENCY).putLong(ntpTime()).putInt(rtpTime);
            udpSocket.send(new DatagramPacket(sync, sync.length, controlAddress));
        }

        byte[] alac = new byte[data.length + 8];
        int size = encoder.encodeFrame(data, alac);
        byte[] packet = new byte[12 + size];
        ByteBuffer.wrap(packet).put((byte) 0x80).put((byte) 0x60).putShort((short) sequence).putInt(rtpTime);
        System.arraycopy(alac, 0, packet, 12, size);
        if (aes != null) {
            // AES-CBC from the session's IV on each packet; the last partial block stays clear.
            try {
                aes.init(Cipher.ENCRYPT_MODE, aesKey, aesIv);
                aes.doFinal(alac, 0, size / 16 * 16, packet, 12);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        udpSocket.send(new DatagramPacket(packet, packet.length, audioAddress));
        sequence++;
        rtpTime += data.length / 4;
    }

    /**
     * 0..100 onto AirPlay's -30..0 dB; 0 mutes (-144).
     */
    @Override
    public void applyVolume(int volume) {
        float db = volume == 0 ? -144 : -30 + 30 * volume / 100f;
        setParameter("text/parameters", String.format(Locale.US, "volume: %f\r\n", db).getBytes(StandardCharsets.ISO_8859_1));
    }

    @Override
    public synchronized void disconnect() {
        CommonUtils.log(Log.DEBUG, "Disconnecting from " + this + "..");
        if (session != null) {
            try {
                request("TEARDOWN", null, null, null);
            } catch (IOException e) {
                CommonUtils.log(Log.ERROR, "Failed to tear down session due to exception: " + e);
            }
            session = null;
        }
        try {
            if (rtspSocket != null) {
                rtspSocket.close();
            }
        } catch (IOException ignore) {
        }
        rtspSocket = null;
        // Closing it also ends the timing thread.
        if (udpSocket != null) {
            udpSocket.close();
            udpSocket = null;
        }
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        CommonUtils.log(Log.DEBUG, "Disconnected from " + this + "!");
    }

    /**
     * Asks the Apple TV to show a PIN for pairing (pair-pin-start).
     */
    public boolean startPairing() {
        try {
            post("/pair-pin-start", new NSDictionary());
            return true;
        } catch (Exception e) {
            CommonUtils.logWithTrace(Log.ERROR, "Failed to start pairing with " + this + "!", e);
            return false;
        }
    }

    /**
     * pair-setup-pin: the SRP-6a exchange (SessionKey and its calculators) with the PIN the TV
     * shows, as user this sink's device id. On success the pairing is stored; a wrong PIN fails the
     * proofs and leaves the sink unpaired.
     */
    public boolean pair(String pin) {
        try {
            SessionKey srp = new SessionKey();
            srp.step1(getDeviceId(), pin);
            NSDictionary request = new NSDictionary();
            request.put("method", "pin");
            request.put("user", getDeviceId());
            NSDictionary answer = post("/pair-setup-pin", request);
            SRP6ClientCredentials credentials = srp.step2(SRP6CryptoParams.getInstance(2048, "SHA-1"),
                    new BigInteger(1, ((NSData) answer.objectForKey("salt")).bytes()), new BigInteger(1, ((NSData) answer.objectForKey("pk")).bytes()));
            request = new NSDictionary();
            request.put("pk", new NSData(BigIntegerUtils.bigIntegerToBytes(credentials.A)));
            request.put("proof", new NSData(BigIntegerUtils.bigIntegerToBytes(credentials.M1)));
            answer = post("/pair-setup-pin", request);
            srp.step3(new BigInteger(1, ((NSData) answer.objectForKey("proof")).bytes()));
            savePairedState();
            return true;
        } catch (Exception e) {
            CommonUtils.logWithTrace(Log.ERROR, "Failed to pair with " + this + "!", e);
            return false;
        }
    }

    /**
     * One pairing request to the TV's AirPlay port, a binary plist each way; anything but 200 is a
     * failure.
     */
    public final NSDictionary post(String path, NSDictionary body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + address + ":" + port + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-apple-binary-plist");
        connection.getOutputStream().write(BinaryPropertyListWriter.writeToArray(body));
        if (connection.getResponseCode() != 200) {
            throw new IOException(path + " refused: " + connection.getResponseCode());
        }
        byte[] answer = connection.getInputStream().readAllBytes();
        return answer.length == 0 ? new NSDictionary() : (NSDictionary) PropertyListParser.parse(answer);
    }

    /**
     * Artwork, sent as JPEG.
     */
    @Override
    public void onAlbumArt(byte[] image) {
        setParameter("image/jpeg", image);
    }

    /**
     * Track text as DMAP: a listing item with artist, album and title.
     */
    @Override
    public void onTrackInfo(String artist, String album, String title) {
        ByteArrayOutputStream item = new ByteArrayOutputStream();
        dmap(item, "asar", artist.getBytes(StandardCharsets.UTF_8));
        dmap(item, "asal", album.getBytes(StandardCharsets.UTF_8));
        dmap(item, "minm", title.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream listing = new ByteArrayOutputStream();
        dmap(listing, "mlit", item.toByteArray());
        setParameter("application/x-dmap-tagged", listing.toByteArray());
    }

    @Override
    public String getTypeName() {
        return SINK_PREFIX;
    }

    @Override
    public String getDefaultAlias() {
        return "AirPlay";
    }

    public final void setParameter(String contentType, byte[] body) {
        try {
            request("SET_PARAMETER", contentType, body, "RTP-Info: rtptime=" + (rtpTime & 0xffffffffL));
        } catch (IOException | NullPointerException e) {
            CommonUtils.log(Log.ERROR, "Failed to send " + contentType + " to " + this + " due to exception: " + e);
        }
    }

    /**
     * Sends one RTSP request and reads the answer. Returns the answer's status line and headers on
     * 200, else null. A 401 is answered once with the digest of the stored password; a 401 to that
     * clears the password.
     */
    public final String request(String method, String contentType, byte[] body, String headers) throws IOException {
        synchronized (rtspReader) {
            while (true) {
                StringBuilder request = new StringBuilder(method + " " + url + " RTSP/1.0\r\nCSeq: " + (++cseq) + "\r\n" + clientHeaders);
                if (session != null) {
                    request.append("Session: ").append(session).append("\r\n");
                }
                if (nonce != null) {
                    request.append("Authorization: Digest username=\"iTunes\", realm=\"").append(realm).append("\", nonce=\"").append(nonce)
                            .append("\", uri=\"").append(url).append("\", response=\"")
                            .append(md5(md5("iTunes:" + realm + ":" + getPassword()) + ":" + nonce + ":" + md5(method + ":" + url))).append("\"\r\n");
                }
                if (headers != null) {
                    request.append(headers).append("\r\n");
                }
                if (body != null) {
                    request.append("Content-Type: ").append(contentType).append("\r\nContent-Length: ").append(body.length).append("\r\n");
                }
                rtspOutput.write(request.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                if (body != null) {
                    rtspOutput.write(body);
                }
                rtspOutput.flush();

                StringBuilder response = new StringBuilder();
                for (String line; (line = rtspReader.readLine()) != null && !line.isEmpty(); ) {
                    response.append(line).append("\n");
                }
                String length = find(response, "(?im)^Content-Length: *(\\d+)");
                if (length != null) {
                    rtspReader.skip(Long.parseLong(length));
                }
                String status = find(response, "^RTSP/1.0 (\\d+)");
                if ("401".equals(status) && nonce == null && getPassword() != null) {
                    realm = find(response, "realm=\"([^\"]*)\"");
                    nonce = find(response, "nonce=\"([^\"]*)\"");
                    continue;
                }
                if (!"200".equals(status)) {
                    CommonUtils.log(Log.ERROR, method + " refused by " + this + ": " + response);
                    if ("401".equals(status)) {
                        clearPassword();
                    }
                    return null;
                }
                return response.toString();
            }
        }
    }

    /**
     * Answers each timing request (payload type 0x52) with its send time as origin and the time
     * now as receive and send time. Other packets, such as resend requests, are not answered.
     */
    private void answerTimingRequests() {
        DatagramSocket socket = udpSocket;
        byte[] buffer = new byte[128];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            while (true) {
                socket.receive(packet);
                if ((buffer[1] & 0x7f) == 0x52) {
                    byte[] reply = new byte[32];
                    long now = ntpTime();
                    ByteBuffer.wrap(reply).put((byte) 0x80).put((byte) 0xd3).putShort((short) 7).putInt(0)
                            .put(buffer, 24, 8).putLong(now).putLong(now);
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            }
        } catch (IOException e) {
            CommonUtils.log(Log.DEBUG, "Stopped answering timing requests of " + this);
        }
    }

    /**
     * Now as NTP time: seconds since 1900 in the high 32 bits, the fraction in the low.
     */
    public static long ntpTime() {
        Instant now = Instant.now();
        return (now.getEpochSecond() + 2208988800L) << 32 | ((long) now.getNano() << 32) / 1000000000L;
    }

    public static void dmap(ByteArrayOutputStream out, String tag, byte[] value) {
        out.write(tag.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        out.write(ByteBuffer.allocate(4).putInt(value.length).array(), 0, 4);
        out.write(value, 0, value.length);
    }

    public static String md5(String text) {
        try {
            return Sha1.toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.ISO_8859_1)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String find(CharSequence text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }
}

package playback.zeroconf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.main.AppSettings;
import app.sink.Sink;
import app.sink.SinkManager;
import app.sink.SpotifySink;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.LauncherApplication;
import eu.dalvilio.activities.MainActivity;
import eu.dalvilio.fragments.SinkFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import xyz.gianlu.librespot.common.Utils;
import xyz.gianlu.librespot.crypto.DiffieHellman;
import xyz.gianlu.librespot.crypto.PBKDF2;

/**
 * From the app's start: a discovered receiver is published as a Spotify Connect device, answers
 * getInfo and takes a login over addUser as the Spotify app sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherApplication.class)
public class NsdPublisherTest {

    @Test
    public void discoveredSpeakerIsPublishedAndTakesALogin() throws Exception {
        // The port stored at an earlier start is taken by another program now.
        final ServerSocket taken = new ServerSocket(0);
        final SharedPreferences preferences = HiFyApplication.getPreferences();
        preferences.edit().putInt("preferredNsdLoginPort", taken.getLocalPort()).commit();
        AppSettings.setIgnoreInternetReachable(true);
        // The AirPlay speakers only, as the user may choose: the speaker is then the one sink
        // published (the locked one waits for its password).
        preferences.edit().putBoolean("enabledlna", false).commit();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final SinkFragment list = (SinkFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final SpotifySink speaker = published(list, "Speaker");

        final int port = Sink.nsdService.server.getListeningPort();
        assertNotEquals(taken.getLocalPort(), port);
        assertEquals(port, preferences.getInt("preferredNsdLoginPort", 0));

        // Browsed from outside the app; other runs of the app on this host may publish the same
        // receiver, so ours is the one on our port (named after the device id, renamed on conflict).
        final JmDNS browser = JmDNS.create(InetAddress.getByName("10.77.0.1"), "browser");
        ServiceInfo service = null;
        for (int i = 0; i < 5 && service == null; i++) {
            for (ServiceInfo found : browser.list("_spotify-connect._tcp.local.", 3000)) {
                if (found.getPort() == port && found.getName().startsWith(speaker.getDeviceId())) {
                    service = found;
                }
            }
        }
        browser.close();
        assertEquals("/" + speaker.getDeviceId(), service.getPropertyString("CPath"));
        assertEquals("1.0", service.getPropertyString("VERSION"));
        assertEquals("SP", service.getPropertyString("Stack"));

        final String url = "http://10.77.0.1:" + port + "/" + speaker.getDeviceId();
        final JSONObject info = new JSONObject(request(url + "?action=getInfo", null, 200));
        assertEquals(speaker.getDeviceId(), info.getString("deviceID"));
        assertEquals(speaker.getName(), info.getString("remoteName"));
        assertEquals("", info.getString("activeUser"));

        // The Spotify app's side: Diffie-Hellman with the published key, the credentials encrypted
        // for this device, then the blob's AES and HMAC.
        final DiffieHellman client = new DiffieHellman(new SecureRandom());
        final byte[] shared = Utils.toByteArray(client.computeSharedKey(Base64.getDecoder().decode(info.getString("publicKey"))));
        final byte[] base = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(shared), 16);
        final byte[] credentials = credentials(speaker.getDeviceId(), "alice", "stored-token".getBytes());
        final byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        final Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hmac(base, "encryption".getBytes()), 16), "AES"), new IvParameterSpec(iv));
        final byte[] encrypted = aes.doFinal(credentials);
        final byte[] blob = ByteBuffer.allocate(16 + encrypted.length + 20).put(iv).put(encrypted)
                .put(hmac(hmac(base, "checksum".getBytes()), encrypted)).array();
        final String clientKey = Base64.getEncoder().encodeToString(client.publicKeyArray());

        // Missing, malformed and tampered parameters are refused.
        request(url, "action=addUser&userName=alice&clientKey=" + enc(clientKey), 500);
        request(url, "action=addUser&userName=alice&blob=%25%25&clientKey=" + enc(clientKey), 500);
        final byte[] tampered = blob.clone();
        tampered[tampered.length - 1] ^= 1;
        request(url, addUser(tampered, clientKey), 500);
        assertNull(speaker.credentials);

        // The login reaches the sink, whose session can't reach Spotify here; then it is
        // published anew. The server stopped with the last sink and came back on the stored port.
        final Object registration = NsdPublisher.getRegistrations().get(speaker);
        final NsdPublisher.ZeroconfServer server = Sink.nsdService.server;
        assertEquals(101, new JSONObject(request(url, addUser(blob, clientKey), 200)).getInt("status"));
        Object now = registration;
        for (int i = 0; i < 300 && (now == registration || now == null); i++) {
            Thread.sleep(100);
            now = NsdPublisher.getRegistrations().get(speaker);
        }
        assertNotSame(registration, now);
        assertNotNull(now);
        assertEquals("alice", speaker.credentials.getUsername());
        assertArrayEquals(credentials, speaker.credentials.getBlob());
        assertTrue(SinkManager.getSinks().contains(speaker));
        assertNotSame(server, Sink.nsdService.server);
        assertEquals(port, Sink.nsdService.server.getListeningPort());
        taken.close();
    }

    /**
     * Waits for discovery to list the receiver and for its publication, until the same sink has
     * stayed published for 3 s (the start restarts discovery once the UPnP service is bound). The
     * list is pulled to refresh, as a user would, each 20 s nothing is published. The sink returned
     * is the one the server serves.
     */
    private static SpotifySink published(SinkFragment list, String alias) throws InterruptedException {
        Sink published = null;
        for (int i = 1, stable = 0; i <= 900 && stable < 30; i++, stable++) {
            ShadowLooper.idleMainLooper();
            final Sink sink = NsdPublisher.getRegistrations().entrySet().stream()
                    .filter(e -> e.getKey().getAlias().equals(alias) && e.getValue().getValue() != null && SinkManager.getSinks().contains(e.getKey()))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            if (sink == null || sink != published) {
                published = sink;
                stable = 0;
            }
            if (published == null && i % 200 == 0) {
                list.onRefresh();
            }
            Thread.sleep(100);
        }
        assertTrue(alias + " not published", published != null);
        return (SpotifySink) published;
    }

    /** The credentials blob as the Spotify app encrypts it for a device (read by librespot's Session.Builder.blob). */
    private static byte[] credentials(String deviceId, String userName, byte[] authData) throws Exception {
        final MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        final byte[] key = ByteBuffer.allocate(24).put(sha1.digest(PBKDF2.HmacSHA1(sha1.digest(deviceId.getBytes()), userName.getBytes(), 256, 20))).putInt(20).array();
        final ByteBuffer plain = ByteBuffer.allocate(64);
        plain.put((byte) 'I').put((byte) userName.length()).put(userName.getBytes()).put((byte) 'P').put((byte) 1)
                .put((byte) 'Q').put((byte) authData.length).put(authData);
        final byte[] x = plain.array();
        for (int i = 16; i < x.length; i++) {
            x[i] ^= x[i - 16];
        }
        final Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.getEncoder().encode(aes.doFinal(x));
    }

    private static byte[] hmac(byte[] key, byte[] data) throws Exception {
        final Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(data);
    }

    private static String enc(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String addUser(byte[] blob, String clientKey) throws IOException {
        return "action=addUser&userName=alice&blob=" + enc(Base64.getEncoder().encodeToString(blob)) + "&clientKey=" + enc(clientKey);
    }

    /** GET, or POST of a form when given one; returns the body after checking the status. */
    private static String request(String url, String form, int status) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(60000);
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(status, connection.getResponseCode());
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            in.transferTo(body);
        }
        return body.toString("UTF-8");
    }
}

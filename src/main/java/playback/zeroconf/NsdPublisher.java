/*
 * Advertises each Sink as a _spotify-connect._tcp DNS-SD service, with every registration pointing
 * at one embedded HTTP server that answers discovery requests for all of them. The static
 * registrations map is both the set of published sinks and the table the server searches by device
 * id. The server starts with the first publish, on the port PortAccessor holds or else any free
 * one, and stops when unpublish empties the map. An addUser request runs a Diffie-Hellman exchange
 * with the client's key, checks an HMAC-SHA1 over the blob, decrypts it with AES-CTR and hands the
 * result to the sink's reconnect.
 */
package playback.zeroconf;

import android.util.Base64;
import android.util.Log;

import app.sink.Credentials;
import app.sink.Sink;

import com.apple.dnssd.DNSSD;
import com.apple.dnssd.DNSSDException;
import com.apple.dnssd.DNSSDRegistration;
import com.apple.dnssd.DNSSDService;
import com.apple.dnssd.RegisterListener;
import com.apple.dnssd.TXTRecord;
import com.spotify.connectstate.Connect;

import eu.dalvilio.util.CommonUtils;
import eu.dalvilio.util.Sha1;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import xyz.gianlu.librespot.common.Utils;
import xyz.gianlu.librespot.crypto.DiffieHellman;

import org.json.JSONException;
import org.json.JSONObject;

public class NsdPublisher {

    /**
     * Null until the first publish and again after the last unpublish; only the synchronized
     * publish and unpublish change it.
     */
    public ZeroconfServer server;
    /**
     * Static, so all publishers share it; a ConcurrentHashMap, so server threads can iterate it
     * while publish and unpublish change it.
     */
    public static Map<Sink, Holder<DNSSDRegistration>> registrations = new ConcurrentHashMap<>();
    /**
     * Its public key goes out in getInfo and its private half serves addUser, so both answers must
     * come from this same instance.
     */
    public final DiffieHellman diffieHellman = new DiffieHellman(new SecureRandom());

    public final PortAccessor portAccessor;

    public NsdPublisher(PortAccessor portAccessor) {
        this.portAccessor = portAccessor;
    }

    public synchronized void publish(final Sink sink) throws IOException {
        if(!registrations.containsKey(sink)) {
            CommonUtils.log(Log.INFO, "Publishing device " + sink.getName() + " (" + sink.getDeviceId() + ") via NSD..");
            // If the stored port cannot be bound, port 0 lets the system pick one, and the port in
            // use is written back for the next start; an IOException from the second start leaves
            // publish.
            if(server == null) {
                ZeroconfServer server;
                try {
                    server = new ZeroconfServer(this.portAccessor.getPort());
                    server.start();
                } catch (IOException ex) {
                    server = new ZeroconfServer(0);
                    server.start();
                }
                this.portAccessor.setPort(server.getListeningPort());
                CommonUtils.log(Log.INFO, "Started server on port " + server.getListeningPort());
                this.server = server;
            }

            // CPath is the path clients call, e.g. "/abc" for device id "abc"; serve strips the
            // slash to find the sink again.
            TXTRecord record = new TXTRecord();
            record.set("VERSION", "1.0");
            record.set("CPath", "/" + sink.getDeviceId());
            record.set("Stack", "SP");
            try {
                // A Holder with null marks the sink as published while register runs, since
                // ConcurrentHashMap takes no null values; unpublish accepts the empty holder.
                registrations.put(sink, new Holder<>(null));
                // Flags 0, interface index 0 (all interfaces), the device id as name, default
                // domain and host, and the shared server's port; the callbacks only log, so the
                // sink counts as published once register returns.
                DNSSDRegistration registration =
                DNSSD.register(
                    0,
                    0,
                    sink.getDeviceId(),
                    "_spotify-connect._tcp",
                    null,
                    null,
                    this.server.getListeningPort(),
                    record,
                    new RegisterListener() {
                    @Override
                    public void operationFailed(DNSSDService service, int errorCode) {
                        CommonUtils.log(Log.ERROR, "Failed to registered " + sink.getName() + " via NSD: " + errorCode);
                    }

                    @Override
                    public void serviceRegistered(DNSSDRegistration dnssdRegistration, int flags, String serviceName, String regType, String domain) {
                        CommonUtils.log(Log.DEBUG, "Successfully registered " + sink.getName() + " via NSD!");
                    }
                });
                registrations.put(sink, new Holder<>(registration));
                CommonUtils.log(Log.INFO, "Published device " + sink.getName() + " (" + sink.getDeviceId() + ") via NSD!");
            } catch (DNSSDException e) {
                e.printStackTrace();
                // Not published, so a later publish tries again.
                registrations.remove(sink);
            }
        } else {
            CommonUtils.log(Log.WARN, "Device already published via NSD!");
        }
    }

    public synchronized void unpublish(Sink sink) {
        CommonUtils.log(Log.INFO, "Unpublishing device " + sink.getName() + " on NSD.");
        Holder<DNSSDRegistration> value = registrations.remove(sink);
        if(value != null && value.getValue() != null) {
            value.getValue().stop();
        }
        // The server is shared by all sinks, so it stops only when none is left; the next publish
        // starts a new one.
        if(registrations.isEmpty()) {
            if (server != null) {
                server.stop();
                server = null;
                CommonUtils.log(Log.INFO, "Stopped server!");
            }
        }
    }

    public class ZeroconfServer extends NanoHTTPD {

        public ZeroconfServer(int port) {
            super(port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            Method method = session.getMethod();
            Map<String, String> files = new HashMap<>();
            // For PUT and POST, parseBody adds form fields from the body to the parameters, so
            // addUser can read them next to query parameters; a parse error is only printed, and
            // the request goes on with what was parsed.
            if (Method.PUT.equals(method) || Method.POST.equals(method)) {
                try {
                    session.parseBody(files);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } catch (ResponseException re) {
                    re.printStackTrace();
                }
            }
            // response
            if(session.getParameters().containsKey("action")) {
                CommonUtils.log(Log.DEBUG, "Serving " + session.getUri() + "?" + session.getQueryParameterString() + " to " + session.getRemoteIpAddress());
                // With "/abc" as URI the id is "abc"; the registered sinks are scanned one by one
                // for that device id, and only the first action value counts.
                String id = session.getUri().substring(1);
                Sink sinkForNsdPublication = null;
                for (Sink sink : getRegistrations().keySet()) {
                    if(sink.getDeviceId().equals(id)) {
                        sinkForNsdPublication = sink;
                        break;
                    }
                }
                if(sinkForNsdPublication != null) {
                    String action = session.getParameters().get("action").get(0);
                    if ("getInfo".equalsIgnoreCase(action)) {
                        return handleGetInfo(session, sinkForNsdPublication);
                    } else if ("addUser".equalsIgnoreCase(action)) {
                        return handleAddUser(session, sinkForNsdPublication);
                    } else {
                        CommonUtils.log(Log.WARN, "Received unknown action: " + action);
                    }
                } else {
                    CommonUtils.log(Log.ERROR, "Didn't find matching session for request: " + session.getUri());
                }
            } else {
                CommonUtils.log(Log.DEBUG, "Server called without action: " + session.getUri());
            }
            // Every request not answered above gets 204 with a "Not Found" body.
            return newFixedLengthResponse(Response.Status.NO_CONTENT, "text/plain", "Not Found");
        }

        /**
         * Answers with fixed fields plus this sink's id, name, active user and Base64 public key;
         * a JSONException yields 500.
         */
        public final Response handleGetInfo(IHTTPSession session, Sink sinkForNsdPublication) {
            JSONObject answer = new JSONObject();
            try {
                answer.put("status", 101);
                answer.put("statusString", "OK");
                answer.put("spotifyError", 0);
                answer.put("version", "2.7.1");
                answer.put("deviceID", sinkForNsdPublication.getDeviceId());
                answer.put("remoteName", sinkForNsdPublication.getName());
                answer.put("activeUser", sinkForNsdPublication.getActiveUser());
                // The same flags as for decoding in handleAddUser.
                answer.put("publicKey", Base64.encodeToString(diffieHellman.publicKeyArray(), Base64.NO_PADDING | Base64.NO_WRAP));
                answer.put("deviceType", Connect.DeviceType.SPEAKER.name().toUpperCase());
                answer.put("libraryVersion", "0.1.0");
                answer.put("accountReq", "PREMIUM");
                answer.put("brandDisplayName", CommonUtils.getManufacturer());
                answer.put("modelDisplayName", CommonUtils.getModel());
                answer.put("voiceSupport", "NO");
                answer.put("availability", "");
                answer.put("productID", 0);
                answer.put("tokenType", "default");
                answer.put("groupStatus", "NONE");
                answer.put("resolverVersion", "0");
                answer.put("scope", "streaming,client-authorization-universal");
                return newFixedLengthResponse(Response.Status.OK, "application/json", answer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Internal error");
        }

        private String getParameter(IHTTPSession session, String name) {
            List<String> values = session.getParameters().get(name);
            if (values == null || values.isEmpty()) {
                return null;
            }
            return values.get(0);
        }

        /**
         * Every failure answers the same 500 "Internal error"; only the log tells the cases apart.
         */
        public final Response handleAddUser(IHTTPSession session, Sink sinkForNsdPublication) {
            String userName = getParameter(session, "userName");
            String blobParameter = getParameter(session, "blob");
            String clientKeyParameter = getParameter(session, "clientKey");
            if (userName == null || blobParameter == null || clientKeyParameter == null) {
                CommonUtils.log(Log.ERROR, "Failed to login via NSD due to missing parameters!");
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Internal error");
            }
            CommonUtils.log(Log.INFO, "Trying to login with user " + userName + "..");
            // The same user only causes a warning, and the login goes on to reconnect.
            if (userName.equals(sinkForNsdPublication.getActiveUser())) {
                CommonUtils.log(Log.WARN, "User already logged in, recreating session..");
            }
            byte[] blobData;
            byte[] clientKeyBytes;
            try {
                blobData = Base64.decode(blobParameter, Base64.NO_PADDING | Base64.NO_WRAP);
                clientKeyBytes = Base64.decode(clientKeyParameter, Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                CommonUtils.log(Log.ERROR, "Failed to login via NSD due to malformed parameters!");
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Internal error");
            }
            // A 16-byte IV plus a 20-byte HMAC-SHA1 checksum give the 36-byte minimum; exactly 36
            // leaves an empty ciphertext.
            if (blobData.length < 16 + 20) {
                CommonUtils.log(Log.ERROR, "Failed to login via NSD due to malformed blob!");
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Internal error");
            }
            byte[] sharedKey = Utils.toByteArray(diffieHellman.computeSharedKey(clientKeyBytes));
            // Blob layout: for 100 bytes, bytes 0-15 are the IV, 16-79 the 64-byte ciphertext and
            // 80-99 the checksum.
            byte[] iv = Arrays.copyOfRange(blobData, 0, 16);
            byte[] encrypted =
            Arrays.copyOfRange(blobData, 16, blobData.length - 20);
            byte[] checksum =
            Arrays.copyOfRange(blobData, blobData.length - 20, blobData.length);

            // The first 16 of SHA-1's 20 bytes form the base key for both derived keys.
            byte[] baseKey = Sha1.digest(sharedKey);
            baseKey = Arrays.copyOfRange(baseKey, 0, 16);
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(baseKey, "HmacSHA1"));

                // Both keys are HMAC-SHA1 of a fixed label under the base key, 20 bytes each;
                // reset clears the first input before the second.
                byte[] checksumKey = mac.doFinal("checksum".getBytes());
                mac.reset();

                byte[] encryptionKey = mac.doFinal("encryption".getBytes());

                // The checksum covers only the ciphertext, not the IV, and is compared with the
                // blob's last 20 bytes.
                mac.init(new SecretKeySpec(checksumKey, "HmacSHA1"));
                byte[] computedChecksum = mac.doFinal(encrypted);
                if (Arrays.equals(checksum, computedChecksum)) {
                    Cipher cipher =
                    Cipher.getInstance("AES/CTR/NoPadding");
                    // AES-128 with the first 16 bytes of the encryption key and the counter
                    // starting at the IV; in CTR mode with NoPadding, any ciphertext length
                    // decrypts.
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        new SecretKeySpec(
                            Arrays.copyOf(encryptionKey, 16), "AES"),
                        new IvParameterSpec(iv));
                    byte[] data = cipher.doFinal(encrypted);
                    // The decrypted bytes become the credentials for this sink's new session. It
                    // starts on a thread of its own, so this answer goes out first: restarting the
                    // only published sink stops this server.
                    new Thread(() -> sinkForNsdPublication.reconnect(new Credentials(userName, data))).start();
                    JSONObject answer = new JSONObject();
                    try {
                        answer.put("status", 101);
                        answer.put("spotifyError", 0);
                        answer.put("statusString", "OK");
                        return newFixedLengthResponse(Response.Status.OK, "application/json", answer.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A checksum mismatch ends here with 500, with no decryption or reconnect.
                    CommonUtils.log(Log.ERROR, "Failed to login via NSD due to unknown reason!");
                }
            } catch (NoSuchAlgorithmException
                    | InvalidKeyException
                    | NoSuchPaddingException
                    | BadPaddingException
                    | IllegalBlockSizeException
                    | InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Internal error");
        }
    }

    /**
     * Wraps a value that may be null so it can sit in a ConcurrentHashMap, which rejects null
     * values.
     */
    public static class Holder<T> {

        public final T value;

        public Holder(T value) {
            this.value = value;
        }

        public T getValue() {
            return this.value;
        }
    }

    /**
     * Returns the shared map itself, not a copy, so callers see the published set as it changes.
     */
    public static Map<Sink, Holder<DNSSDRegistration>> getRegistrations() {
        return registrations;
    }
}

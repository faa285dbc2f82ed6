// Stand-in for an Apple TV's side of AirPlay PIN pairing (no Apple TV can be had): it answers
// pair-pin-start by choosing the PIN it would show on screen, and pair-setup-pin with nimbus's
// SRP-6a server session, the PIN as password. It does no more than that.
package appletv;

import auth.srp.hash.ClientProofCalculator;
import auth.srp.hash.HashOfTwoCalculator;
import auth.srp.hash.SessionKey;
import auth.srp.hash.SrpM1Calculator;

import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6ServerSession;
import com.nimbusds.srp6.SRP6VerifierGenerator;
import com.nimbusds.srp6.XRoutineWithUserIdentity;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.math.BigInteger;
import java.security.SecureRandom;

public class AppleTv extends NanoHTTPD {

    public static final SRP6CryptoParams GROUP = SRP6CryptoParams.getInstance(2048, "SHA-1");

    /**
     * What the TV shows on screen after pair-pin-start; null before.
     */
    public volatile String pin;
    public SRP6ServerSession srp;

    public AppleTv(String address) {
        super(address, 0);
    }

    /**
     * The project's own SRP calculators, given the server's shared secret as the session they read
     * the key from.
     */
    public static SessionKey keyOf(BigInteger secret) {
        return new SessionKey() {{
            S = secret;
            config = GROUP;
        }};
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            byte[] body = new byte[Integer.parseInt(session.getHeaders().get("content-length"))];
            new DataInputStream(session.getInputStream()).readFully(body);
            if (session.getUri().equals("/pair-pin-start")) {
                pin = String.format("%04d", new SecureRandom().nextInt(10000));
                return newFixedLengthResponse(Response.Status.OK, null, "");
            }
            NSDictionary request = (NSDictionary) PropertyListParser.parse(body);
            NSDictionary answer = new NSDictionary();
            if (request.containsKey("user")) {
                String user = request.objectForKey("user").toJavaObject().toString();
                SRP6VerifierGenerator generator = new SRP6VerifierGenerator(GROUP);
                generator.setXRoutine(new XRoutineWithUserIdentity());
                BigInteger salt = new BigInteger(1, generator.generateRandomSalt(16));
                srp = new SRP6ServerSession(GROUP);
                srp.setHashedKeysRoutine(new HashOfTwoCalculator());
                srp.setClientEvidenceRoutine((group, v) -> new SrpM1Calculator(keyOf(v.S)).computeClientEvidence(group, v));
                srp.setServerEvidenceRoutine((group, v) -> new ClientProofCalculator(keyOf(v.S)).computeServerEvidence(group, v));
                BigInteger b = srp.step1(user, salt, generator.generateVerifier(salt, user, pin));
                answer.put("salt", new NSData(BigIntegerUtils.bigIntegerToBytes(salt)));
                answer.put("pk", new NSData(BigIntegerUtils.bigIntegerToBytes(b)));
            } else {
                BigInteger proof = srp.step2(new BigInteger(1, ((NSData) request.objectForKey("pk")).bytes()),
                        new BigInteger(1, ((NSData) request.objectForKey("proof")).bytes()));
                answer.put("proof", new NSData(BigIntegerUtils.bigIntegerToBytes(proof)));
            }
            byte[] plist = BinaryPropertyListWriter.writeToArray(answer);
            return newFixedLengthResponse(Response.Status.OK, "application/x-apple-binary-plist", new ByteArrayInputStream(plist), plist.length);
        } catch (Exception e) {
            // A wrong PIN fails the client's proof: the TV answers "authentication failed"
            return newFixedLengthResponse(Response.Status.UNAUTHORIZED, null, "");
        }
    }
}

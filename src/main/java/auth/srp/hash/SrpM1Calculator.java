/*
 * Computes the SRP-6 client evidence M1 as one digest over H(N) xor H(g), H(userID), the salt, A,
 * B and the session key bytes, in that order. One MessageDigest is reused throughout, relying on
 * each digest() call to reset it. The key is read from the session this calculator was built with.
 */
package auth.srp.hash;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.ClientEvidenceRoutine;
import com.nimbusds.srp6.SRP6ClientEvidenceContext;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SrpM1Calculator implements ClientEvidenceRoutine {

    public final SRP6ClientSession session;

    public SrpM1Calculator(SRP6ClientSession session) {
        this.session = session;
    }

    /**
     * Output length follows a, and b must be at least as long. Here both arguments are digests of
     * the same algorithm, so their lengths match.
     */
    public static byte[] xor(byte[] a, byte[] b) {
        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }

    @Override
    public BigInteger computeClientEvidence(SRP6CryptoParams group, SRP6ClientEvidenceContext v) {
        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance(group.H);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("Could not locate requested algorithm", ex);
        }

        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(group.N));
        byte[] digest1 = messageDigest.digest();

        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(group.g));
        byte[] digest2 = messageDigest.digest();

        // XOR of the digests of group.N and group.g.
        byte[] xorresult = xor(digest1, digest2);

        messageDigest.update(v.userID.getBytes(Charset.forName("UTF-8")));
        byte[] digest3 = messageDigest.digest();

        messageDigest.update(xorresult);
        messageDigest.update(digest3);
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(v.s));
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(v.A));
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(v.B));
        // If the session secret is not set yet, this returns null and update throws
        // NullPointerException.
        messageDigest.update(session.getSessionKeyHash());

        byte[] output = messageDigest.digest();

        // Signum 1 makes the digest an unsigned value.
        return new BigInteger(1, output);
    }
}

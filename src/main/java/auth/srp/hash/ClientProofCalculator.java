/*
 * Supplies the SRP-6 server evidence check value as an unsigned integer. It is built from one
 * digest over A, the client evidence M1 and the key bytes returned by the owning session.
 */
package auth.srp.hash;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6ServerEvidenceContext;
import com.nimbusds.srp6.ServerEvidenceRoutine;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes v.A, v.M1 and the session key in that order. The session must already hold its shared
 * secret.
 */
public class ClientProofCalculator implements ServerEvidenceRoutine {

    public final SRP6ClientSession session;

    public ClientProofCalculator(SRP6ClientSession session) {
        this.session = session;
    }

    @Override
    public BigInteger computeServerEvidence(SRP6CryptoParams group, SRP6ServerEvidenceContext v) {
        MessageDigest messageDigest;

        try {
            // A new digest is created per call, so repeated computations share no state. An
            // unknown algorithm name becomes an unchecked exception.
            messageDigest = MessageDigest.getInstance(group.H);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("Could not locate requested algorithm", ex);
        }

        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(v.A));
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(v.M1));
        messageDigest.update(session.getSessionKeyHash());

        byte[] output = messageDigest.digest();

        // Signum 1 keeps the result non-negative even when the digest's top bit is set.
        return new BigInteger(1, output);
    }
}

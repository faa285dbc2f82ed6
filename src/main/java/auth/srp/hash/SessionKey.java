/*
 * Configures an SRP-6 client session with custom routines for the two evidence values, x and u,
 * and overrides how the session key is derived from the shared secret S. The evidence routines
 * keep a reference to this session and call getSessionKeyHash when they run. Both M1 and M2
 * therefore depend on this override.
 */
package auth.srp.hash;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.XRoutineWithUserIdentity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class SessionKey extends SRP6ClientSession {

    public SessionKey() {
        setClientEvidenceRoutine(new SrpM1Calculator(this));
        setServerEvidenceRoutine(new ClientProofCalculator(this));
        setXRoutine(new XRoutineWithUserIdentity());
        setHashedKeysRoutine(new HashOfTwoCalculator());
    }

    // Session key is H(S | 00000000) followed by H(S | 00000001)
    @Override
    public byte[] getSessionKeyHash() {
        // Null until the session has computed S.
        if (S == null) {
            return null;
        }

        MessageDigest messageDigest = config.getMessageDigestInstance();
        if (messageDigest == null) throw new IllegalArgumentException("Unsupported hash algorithm 'H': " + config.H);

        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(S));
        messageDigest.update(new byte[]{0, 0, 0, 0});

        byte[] Sa = messageDigest.digest();

        // digest() reset the instance, so this second pair of updates starts fresh from the same
        // S.
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(S));
        messageDigest.update(new byte[]{0, 0, 0, 1});

        byte[] Sb = messageDigest.digest();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byteArrayOutputStream.write(Sa);
            byteArrayOutputStream.write(Sb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result is two digests long, for example 40 bytes with a 20-byte hash.
        return byteArrayOutputStream.toByteArray();
    }
}

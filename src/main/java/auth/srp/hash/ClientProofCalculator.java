package auth.srp.hash;

import d.d.a.e_2;
import d.d.a.f_2;
import d.d.a.i_2;
import d.d.a.k_2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes v.a, v.b and the session key in that order. The session must already hold its shared
 * secret.
 */
public class ClientProofCalculator implements k_2 {

    public final e_2 session;

    public ClientProofCalculator(e_2 session) {
        this.session = session;
    }

    @Override
    public BigInteger a(f_2 group, i_2 v) {
        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance(group.h);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("Could not locate requested algorithm", ex);
        }

        messageDigest.update(d.d.a.a.b(v.a));
        messageDigest.update(d.d.a.a.b(v.b));
        messageDigest.update(session.c());

        byte[] output = messageDigest.digest();

        // Signum 1 keeps the value non-negative whatever the top digest bit is.
        return new BigInteger(1, output);
    }
}

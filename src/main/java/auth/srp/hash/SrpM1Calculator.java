package auth.srp.hash;

import d.d.a.e_2;
import d.d.a.f_2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds a proof over the group values, v's fields and the session key, using the group's hash
 * algorithm.
 */
public class SrpM1Calculator implements d.d.a.b_2 {

    public final e_2 session;

    public SrpM1Calculator(e_2 session) {
        this.session = session;
    }

    /**
     * The result takes a's length, so b must be at least as long. Here both inputs are digests of
     * one algorithm, so their lengths match.
     */
    public static byte[] xor(byte[] a, byte[] b) {
        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }

    @Override
    public BigInteger a(f_2 group, d.d.a.d_2 v) {
        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance(group.h);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("Could not locate requested algorithm", ex);
        }

        messageDigest.update(d.d.a.a.b(group.f));
        byte[] digest1 = messageDigest.digest();

        messageDigest.update(d.d.a.a.b(group.g));
        byte[] digest2 = messageDigest.digest();

        // XOR of the digests of group.f and group.g.
        byte[] xorresult = xor(digest1, digest2);

        messageDigest.update(v.a.getBytes(Charset.forName("UTF-8")));
        byte[] digest3 = messageDigest.digest();

        messageDigest.update(xorresult);
        messageDigest.update(digest3);
        messageDigest.update(d.d.a.a.b(v.b));
        messageDigest.update(d.d.a.a.b(v.c));
        messageDigest.update(d.d.a.a.b(v.d));
        // This needs the shared secret to be set first. A null session key makes update throw.
        messageDigest.update(session.c());

        byte[] output = messageDigest.digest();

        // Signum 1 reads the digest as unsigned, so the result is never negative.
        return new BigInteger(1, output);
    }
}

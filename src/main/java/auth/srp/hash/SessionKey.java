package auth.srp.hash;

import d.d.a.e_2;
import d.d.a.o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * Session whose key is two concatenated digests of the shared secret. The constructor wires in the
 * calculators from this package.
 */
public class SessionKey extends e_2 {

    public SessionKey() {
        e(new SrpM1Calculator(this));
        g(new ClientProofCalculator(this));
        i(new o());
        f(new HashOfTwoCalculator());
    }

    // Session key is H(S | 00000000) followed by H(S | 00000001)
    @Override
    public byte[] c() {
        // With no shared secret there is no key yet, so callers get null.
        if (o == null) {
            return null;
        }

        MessageDigest messageDigest = g.b();
        if (messageDigest == null) throw new IllegalArgumentException("Unsupported hash algorithm 'H': " + g.h);

        messageDigest.update(d.d.a.a.b(o));
        messageDigest.update(new byte[]{0, 0, 0, 0});

        byte[] Sa = messageDigest.digest();

        // digest() reset the hasher, so this second hash starts fresh. The key is twice the digest
        // length, e.g. 40 bytes for SHA-1.
        messageDigest.update(d.d.a.a.b(o));
        messageDigest.update(new byte[]{0, 0, 0, 1});

        byte[] Sb = messageDigest.digest();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byteArrayOutputStream.write(Sa);
            byteArrayOutputStream.write(Sb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return bytes;
    }
}

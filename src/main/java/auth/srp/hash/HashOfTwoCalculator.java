package auth.srp.hash;

import d.d.a.f_2;
import d.d.a.l_2;
import d.d.a.m_2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes input.a, then input.b, with the group's algorithm. Swapping the order changes the result.
 */
public class HashOfTwoCalculator implements l_2 {

    @Override
    public BigInteger a(f_2 group, m_2 input) {
        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance(group.h);
        } catch(NoSuchAlgorithmException ex) {
            throw new RuntimeException("Could not locate requested algorithm", ex);
        }

        messageDigest.update(d.d.a.a.b(input.a));
        messageDigest.update(d.d.a.a.b(input.b));

        byte[] output = messageDigest.digest();

        return d.d.a.a.a(output);
    }
}

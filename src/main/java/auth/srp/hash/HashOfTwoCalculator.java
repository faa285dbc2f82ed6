/*
 * Computes the SRP-6 scrambling value u as one digest over the public values A and B, returned as
 * a BigInteger.
 */
package auth.srp.hash;

import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.URoutine;
import com.nimbusds.srp6.URoutineContext;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes input.A, then input.B, with the group's algorithm. Swapping the order changes the result.
 */
public class HashOfTwoCalculator implements URoutine {

    @Override
    public BigInteger computeU(SRP6CryptoParams group, URoutineContext input) {
        MessageDigest messageDigest;

        try {
            // A fresh digest is created per call. An unknown algorithm surfaces as a
            // RuntimeException.
            messageDigest = MessageDigest.getInstance(group.H);
        } catch(NoSuchAlgorithmException ex) {
            throw new RuntimeException("Could not locate requested algorithm", ex);
        }

        // Each value is hashed as its BigIntegerUtils byte encoding, with no separator or length
        // prefix between the two.
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(input.A));
        messageDigest.update(BigIntegerUtils.bigIntegerToBytes(input.B));

        byte[] output = messageDigest.digest();

        return BigIntegerUtils.bigIntegerFromBytes(output);
    }
}

package eu.dalvilio.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Performs SHA-1 (Secure Hash Algorithm Version 1) hashing.
 */
public class Sha1 {
    /**
     * Shared by all callers, so the hashing methods take turns on it. If SHA-1 is unavailable,
     * this stays null and the hashing methods throw NullPointerException.
     */
    public static MessageDigest digest;

    static {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the set of bytes into a hex string.
     *
     * @param bytes the set of bytes to convert
     * @return a string hex representation of the byte array
     */
    public static String toHex(byte[] bytes) {
        String ret = "";
        for (byte b : bytes) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, keeping
            // zero padding: 0x0A gives "10a", then "0a". The output is lowercase.
            ret += Integer.toString((b & 0xff) + 0x100, 16).substring(1);
        }
        return ret;
    }

    public static synchronized byte[] digest(byte[] data) {
        return digest.digest(data);
    }

    public static synchronized String encodeAsHex(byte[] data) {
        return toHex(digest.digest(data));
    }
}

// Stand-in for the Play licensing client (com.google.android.vending.licensing), whose server
// can't be had; the checker always answers not licensed.
package com.google.android.vending.licensing;

/**
 * Makes no key: with no server answer there is nothing to obfuscate.
 */
public class AESObfuscator {

    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}

// Stand-in for the Play licensing client (com.google.android.vending.licensing), whose server
// can't be had; the checker always answers not licensed.
package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Keeps nothing: with no server there is no answer to store.
 */
public class ServerManagedPolicy {

    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}

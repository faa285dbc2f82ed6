// Stand-in for the Play licensing client (com.google.android.vending.licensing), whose server
// can't be had; it always answers not licensed.
package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Answers every check with "not licensed". The key and the policy are taken and not used: no key
 * is checked and nothing passes.
 */
public class LicenseChecker {

    /**
     * Policy.NOT_LICENSED in the real client: the reason its dontAllow gets for a not-licensed
     * answer.
     */
    private static final int NOT_LICENSED = 0x0231;

    public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(NOT_LICENSED);
    }
}

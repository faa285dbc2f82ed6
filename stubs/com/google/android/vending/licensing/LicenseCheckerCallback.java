// Stand-in for the Play licensing client (com.google.android.vending.licensing), whose server
// can't be had; the checker always answers not licensed.
package com.google.android.vending.licensing;

/**
 * Receives the outcome of {@link LicenseChecker#checkAccess}.
 */
public interface LicenseCheckerCallback {

    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}

/*
 * Runs a license check through the platform licensing library each time the update-status
 * broadcast arrives, and keeps the result in a static tri-state flag. The flag is null while a
 * check is pending or after an error, and true or false after an answer. Every callback path ends
 * by broadcasting the updated-status action, so listeners know to read isLicensed again.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.util.CommonUtils;

import java.util.UUID;

public class LicenseCheckReceiver extends BroadcastReceiver {

    public static Boolean licensed = null;

    public static Boolean setLicensed(Boolean licensed) {
        LicenseCheckReceiver.licensed = licensed;
        return licensed;
    }

    /**
     * Each call registers another receiver instance that carries the given key.
     */
    public static void register(String licenseKey) {
        HiFyApplication.getAppContext().registerReceiver(new LicenseCheckReceiver(licenseKey), new IntentFilter("eu.dalvilio.BROADCAST_ACTION_UPDATE_LICENSE_STATUS"));
    }

    public static Boolean isLicensed() {
        return licensed;
    }

    public final String licenseKey;

    public LicenseCheckReceiver(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reset to pending before the asynchronous check starts, so readers cannot see a stale
        // answer while it runs.
        licensed = null;
        byte[] salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        String deviceId = HiFyApplication.getPreferences().getString("asndjk", UUID.randomUUID().toString());
        HiFyApplication.getPreferences().edit().putString("asndjk", deviceId).commit();

        new LicenseChecker(HiFyApplication.getAppContext(),
                new ServerManagedPolicy(HiFyApplication.getAppContext(), new AESObfuscator(salt, HiFyApplication.getAppContext().getPackageName(),
                        deviceId)), licenseKey)
                .checkAccess(new LicenseCheckerCallback() {
                    @Override
                    public void allow(int reason) {
                        setLicensed(true);
                        d();
                    }

                    @Override
                    public void dontAllow(int reason) {
                        setLicensed(false);
                        d();
                    }

                    @Override
                    public void applicationError(int reason) {
                        // Errors are only reported, so licensed stays null.
                        CommonUtils.reportException(new Exception("Got error while validationg license: " + reason));
                        d();
                    }

                    // Shared by all three outcomes to notify listeners once the check has
                    // finished.
                    public final void d() {
                        Intent popupIntent = new Intent("eu.dalvilio.BROADCAST_ACTION_UPDATED_LICENSE_STATUS");
                        HiFyApplication.getAppContext().sendBroadcast(popupIntent);
                    }
                });
    }
}

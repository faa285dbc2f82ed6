/*
 * Static helpers used across the app: device details such as name, MAC and IPv4 address, launch
 * intents, tinted drawables, the trial flag, logging under one tag, and RSA key decoding with
 * signature checks. The network lookups walk the interfaces from NetworkInterface and swallow
 * errors, returning an empty string or null instead. Failures are written through logWithTrace,
 * and reportException also forwards them to ACRA.
 */
package eu.dalvilio.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.trial.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.List;

import org.acra.ACRA;
import org.acra.ErrorReporter;

public class CommonUtils {

	/**
	 * Upper-cases only the first character. Null or empty input gives "", and a string that
	 * already starts upper-case comes back unchanged.
	 */
	public static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	/**
	 * Decodes the Base64 text to X.509 bytes and builds an RSA public key. A missing algorithm or
	 * a bad key spec is reported to ACRA and rethrown as IllegalArgumentException, so a caller
	 * never gets null back.
	 */
	public static PublicKey decodePublicKey(String base64EncodedPublicKey) {
		try {
			byte[] decodedKey = Base64.decode(base64EncodedPublicKey, Base64.NO_PADDING | Base64.NO_WRAP);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
			CommonUtils.reportException(e);
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Prefers wlan0 and falls back to eth0 only when wlan0 gives an empty result, so the answer
	 * can still be "".
	 */
	public static String getMacAddress() {
		String mac = getInterfaceMacAddress("wlan0");
		if (!TextUtils.isEmpty(mac)) {
			return mac;
		}
		return getInterfaceMacAddress("eth0");
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	/**
	 * Avoids repeating the maker's name: manufacturer "maker" with model "maker M1" gives "Maker
	 * M1", and model "M1" also gives "Maker M1". The prefix test is case-sensitive.
	 */
	public static String getDeviceName() {
		String manufacturer = getManufacturer();
		String model = getModel();
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Returns the first non-loopback IPv4 address in interface order. With wifiOnly set, only
	 * interfaces whose display name starts with "wlan" count. Returns null when nothing matches or
	 * the enumeration throws.
	 */
	public static String getIpAddress(boolean wifiOnly) {
		String ip = null;
		try {
			List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : networkInterfaceList) {
				List<InetAddress> inetAddressList = Collections.list(networkInterface.getInetAddresses());
				for (InetAddress inetAddress : inetAddressList) {
					if (inetAddress.isLoopbackAddress()) {
						continue;
					}

					boolean isIPv4 = !inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address;
					if (isIPv4) {
						if (wifiOnly && !networkInterface.getDisplayName().startsWith("wlan")) {
							continue;
						}
						ip = inetAddress.getHostAddress().toUpperCase();
						return ip;
					}
				}
			}
		} catch (Exception e) {
			//nop
		}
		return ip;
	}

	public static Intent getLaunchIntent(String packageName) {
		Context ctx = HiFyApplication.getAppContext();
		PackageManager packageManager = ctx.getPackageManager();
		// Returns null when no launch intent exists for the package, as PackageManager does.
		return packageManager.getLaunchIntentForPackage(packageName);
	}

	/**
	 * The result is never null: the property comes first, then a Wi-Fi IPv4 address, then any IPv4
	 * address, then the fixed fallback. getIpAddress(true) runs even when the property is set,
	 * because Java evaluates the default argument first.
	 */
	@SuppressLint("DefaultLocale")
	public static String getLocalIpAddress() {
		// The "hify.interface" setting names the one address the app is to use, when it is given.
		String ip = System.getProperty("hify.interface", getIpAddress(true));
		if (ip == null) {
			ip = getIpAddress(false);
		}

		if (ip == null) {
			ip = "10.0.0.2";
		}
		return ip;
	}

	/**
	 * Matches the interface name case-insensitively and renders its hardware address as
	 * colon-separated upper-case hex, so bytes 0x0A, 0xFF give "0A:FF". Returns "" when the
	 * interface is absent, has no hardware address, or the lookup throws.
	 */
	public static String getInterfaceMacAddress(String ifaceName) {
		String macAddress = "";
		try {
			List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : networkInterfaceList) {
				if (!nif.getName().equalsIgnoreCase(ifaceName)) {
					continue;
				}

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}

				StringBuilder mac = new StringBuilder();
				for (byte b : macBytes) {
					mac.append(String.format("%02X:", b));
				}

				// Drops the colon left after the last byte. The length check stops an empty
				// address from calling deleteCharAt(-1).
				if (mac.length() > 0) {
					mac.deleteCharAt(mac.length() - 1);
				}
				return mac.toString();
			}
		} catch (Exception ex) {
			//nop
		}
		return macAddress;
	}

	public static Drawable getTintedDrawable(int resId, int color) {
		Context ctx = HiFyApplication.getAppContext();
		// mutate() keeps the tint off other drawables of the same resource.
		Drawable d = ContextCompat.getDrawable(ctx, resId).mutate();
		// MULTIPLY scales each pixel by the colour, so white areas take the colour and transparent
		// areas stay transparent.
		d.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		return d;
	}

	public static boolean isTrial() {
		return HiFyApplication.getAppContext().getResources().getBoolean(R.bool.is_trial);
	}

	public static void log(int level, String msg) {
		logWithTrace(level, msg, null);
	}

	/**
	 * A non-null throwable adds its full stack trace on a new line. Every message goes to logcat
	 * under the tag "HiFy".
	 */
	public static void logWithTrace(int level, String msg, Throwable throwable) {
		if (throwable != null) {
			msg += "\n" + Log.getStackTraceString(throwable);
		}

		Log.println(level, "HiFy", msg);
	}

	/**
	 * Logs at ERROR level first, then hands the throwable to ACRA as a silent report, which does
	 * not stop the app.
	 */
	public static void reportException(Throwable throwable) {
		logWithTrace(Log.ERROR, "Got exception!", throwable);
		ErrorReporter reporter = ACRA.getErrorReporter();
		reporter.handleSilentException(throwable);
	}

	/**
	 * Hashes signedData's bytes, in the platform default charset, with SHA1withRSA and checks them
	 * against the Base64-decoded signature. Any exception, such as bad Base64 or a null key, is
	 * logged and gives false.
	 */
	public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
		try {
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(publicKey);
			sig.update(signedData.getBytes());
			// Base64 decode the signature.
			byte[] signatureBytes = Base64.decode(signature, Base64.NO_PADDING | Base64.NO_WRAP);
			if (!sig.verify(signatureBytes)) {
				log(Log.ERROR, "Signature verification failed.");
				return false;
			}
			return true;
		} catch (Exception e) {
			logWithTrace(Log.ERROR, "Got Exception!", e);
			return false;
		}
	}
}

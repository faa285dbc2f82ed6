/*
 * Static getters and setters for user settings kept in the shared preferences that
 * HiFyApplication.getPreferences() returns. Enum settings are stored by constant name and read
 * back with valueOf, so renaming a constant changes which stored values still parse. Every setter
 * writes with commit(), which is synchronous, so a get straight after a set sees the new value.
 * Defaults when a key is missing: autoplay on, crossfade 0, schema RECEIVER_PROTOCOL_DEVICE, codec
 * LPCM, quality NORMAL, both flags off.
 */
package app.main;

import android.annotation.SuppressLint;

import app.main.audio.AudioCodec;

import eu.dalvilio.HiFyApplication;

public class AppSettings {
	public static boolean isAutoplayEnabled(){
		return HiFyApplication.getPreferences().getBoolean("autoplayEnabled", true);
	}
	
	public static int getCrossfadeDurationSeconds(){
		return HiFyApplication.getPreferences().getInt("crossfadeDurationSeconds", 0);
	}
	
	public static DisplaySchema getDisplaySchema() {
		return DisplaySchema.valueOf(HiFyApplication.getPreferences().getString("displaySchema", DisplaySchema.RECEIVER_PROTOCOL_DEVICE.name()));
	}
	
	/**
	 * A stored name that matches no AudioCodec makes valueOf throw. The catch then overwrites it
	 * with LPCM and reads it again, so the retry parses "LPCM" and returns it.
	 */
	public static AudioCodec getDlnaCodec() {
		try {
			return AudioCodec.valueOf(HiFyApplication.getPreferences().getString("dlnaCodec", AudioCodec.LPCM.name()));
		}
		catch (IllegalArgumentException e) {
			setDlnaCodec(AudioCodec.LPCM);
			return getDlnaCodec();
		}
	}
	
	public static PlaybackQuality getPlaybackQuality() {
		// Unlike getDlnaCodec, an unknown stored name here makes valueOf throw
		// IllegalArgumentException to the caller.
		return PlaybackQuality.valueOf(HiFyApplication.getPreferences().getString("playbackQuality", PlaybackQuality.NORMAL.name()));
	}
	
	public static boolean isHideBatteryOptimizations(){
		return HiFyApplication.getPreferences().getBoolean("hideBatteryOptimizations", false);
	}

	public static boolean isIgnoreInternetReachable(){
		return HiFyApplication.getPreferences().getBoolean("ignoreInternetReachable", false);
	}
	
	@SuppressLint("ApplySharedPref")
	public static void setCrossfadeDurationSeconds(int value){
		HiFyApplication.getPreferences().edit().putInt("crossfadeDurationSeconds", value).commit();
	}
	
	@SuppressLint("ApplySharedPref")
	public static void setDisplaySchema(DisplaySchema schema) {
		HiFyApplication.getPreferences().edit().putString("displaySchema", schema.name()).commit();
	}
	
	@SuppressLint("ApplySharedPref")
	public static void setDlnaCodec(AudioCodec value) {
		HiFyApplication.getPreferences().edit().putString("dlnaCodec", value.name()).commit();
	}
	
	@SuppressLint("ApplySharedPref")
	public static void setPlaybackQuality(PlaybackQuality value){
		HiFyApplication.getPreferences().edit().putString("playbackQuality", value.name()).commit();
	}
	
	@SuppressLint("ApplySharedPref")
	public static void setHideBatteryOptimizations(boolean value){
		HiFyApplication.getPreferences().edit().putBoolean("hideBatteryOptimizations", value).commit();
	}

	@SuppressLint("ApplySharedPref")
	public static void setIgnoreInternetReachable(boolean value){
		HiFyApplication.getPreferences().edit().putBoolean("ignoreInternetReachable", value).commit();
	}
}

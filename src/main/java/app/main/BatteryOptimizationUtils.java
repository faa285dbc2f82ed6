/*
 * Finds a vendor-specific power-management screen and shows a dialog that can open it.
 * getVendorPowerSettings lists candidate activities in priority order. findPowerSettingsComponent
 * returns the first one the package manager can resolve, or null. hasPowerSettings reduces that
 * result to a boolean. showBatteryDialog calls findPowerSettingsComponent again when the user
 * confirms, and falls back to the system battery-optimization settings when no vendor screen
 * resolves.
 */
package app.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog.Builder;
import eu.dalvilio.HiFyApplication;
import eu.dalvilio.trial.R;
import eu.dalvilio.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BatteryOptimizationUtils {
	/**
	 * A new list is built on each call. Its order decides which screen wins when a device resolves
	 * more than one.
	 */
	public static List<ComponentName> getVendorPowerSettings(){
		List<ComponentName> components = new ArrayList<>();
		//MIUI
		components.add(new ComponentName("com.miui.powerkeeper",
				"com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
		
		//Emui
		components.add(new ComponentName("com.huawei.systemmanager",
				"com.huawei.systemmanager.power.ui.HwPowerManagerActivity"));
		
		//SamsungOne
		components.add(new ComponentName("com.samsung.android.lool",
				"com.samsung.android.sm.ui.battery.BatteryActivity"));
		
		return components;
	}
	
	public static ComponentName findPowerSettingsComponent(Context context){
		for (ComponentName action : getVendorPowerSettings()) {
			Intent intent = new Intent();
			intent.setComponent(action);
			
			// A null result from resolveActivity means no installed activity matches, so the loop
			// moves on to the next candidate.
			if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null){
				return action;
			}
		}
		return null;
	}
	
	public static boolean hasPowerSettings(Context context){
		return findPowerSettingsComponent(context) != null;
	}
	
	public static void showBatteryDialog(Context context, OnSettingsOpenedListener settingsListener, OnIgnoreListener ignoreListener){
		Builder builder = new Builder(context);
		builder.title(R.string.dialog_battery_title);
		builder.content(R.string.dialog_battery_description);
		
		builder.positiveText(R.string.dialog_battery_ok);
		builder.neutralText(R.string.dialog_battery_cancel);
		
		builder.negativeText(R.string.dialog_battery_ignore);
		// Ignore dismisses the dialog and then notifies ignoreListener. Cancel only dismisses.
		// Either listener may be null.
		builder.onNegative((dialog, which) -> {
			dialog.dismiss();
			if (ignoreListener != null) {
				ignoreListener.onIgnore();
			}
		});
		builder.onNeutral((dialog, which) -> dialog.dismiss());
		
		builder.onPositive((dialog, which) -> {
			// The listener is notified before the launch, so it runs even if startActivity later
			// fails.
			if (settingsListener != null){
				settingsListener.onSettingsOpened();
			}
			
			Intent intent = new Intent();
			ComponentName powerComponent = BatteryOptimizationUtils.findPowerSettingsComponent(context);
			if (powerComponent != null) {
				intent.setComponent(powerComponent);
				// These extras carry this app's package name and label to the vendor screen.
				intent.putExtra("package_name", HiFyApplication.getAppContext().getPackageName());
				intent.putExtra("package_label", HiFyApplication.getAppContext().getText(R.string.app_name));
			}
			else {
				intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
			}
			
			// A launch failure, such as no activity handling the intent, is logged instead of
			// thrown.
			try {
				context.startActivity(intent);
			}
			catch (Exception e) {
				CommonUtils.logWithTrace(Log.ERROR, "Failed to open battery-settings due to Exception!", e);
			}
		});
		
		builder.show();
	}
	
	public interface OnSettingsOpenedListener {
		void onSettingsOpened();
	}
	
	public interface OnIgnoreListener {
		void onIgnore();
	}
}

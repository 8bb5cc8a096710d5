package org.egret.java.MahjongAndroid.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class AppUtil {

	private static final String TAG = "AppUtil";

	private AppUtil() {
	}

	/** The versionName that the package manager reports for the context's own package, or "" if it does not know the package. */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "package not found: " + context.getPackageName(), e);
			return "";
		}
	}
}

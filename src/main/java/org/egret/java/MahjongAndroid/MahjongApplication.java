/*
 * Hands the application context to the shared Config singleton at startup.
 */
package org.egret.java.MahjongAndroid;

import android.app.Application;

public class MahjongApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Config.getInstance().init(this);
	}
}

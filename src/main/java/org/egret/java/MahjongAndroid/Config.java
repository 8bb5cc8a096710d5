/*
 * Loads the app's settings once from the bundled config.properties asset into a single
 * process-wide object. Callers get it through getInstance and must call init with a Context before
 * using any getter, because every field stays null or false until then. init reads each key with a
 * default, builds the bundle id and the main config URL from other values, and ends the process if
 * the asset cannot be read. Only disableNativeRender and trackName can change after init.
 */
package org.egret.java.MahjongAndroid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.Properties;

import org.egret.java.MahjongAndroid.utils.AppUtil;

public final class Config {

	private static Config instance;

	private static final String TAG = "Config";

	private String localGameId;

	private String bundleId;

	private String configUrlMain;

	private String configUrlMinor;

	private boolean isPublished;

	private String gameVersion;

	private boolean hideMenu;

	private String preloadPath;

	private String tdTag;

	private String tdGaKey;

	private String tdAdKey;

	private String adjustAppToken;

	private String buglyAppid;

	private String aiHelpAppKey, aiHelpAppDomain, aiHelpAppId;

	private boolean disableNativeRender;

	private Context mContext;

	private Properties mProperties;

	private String sha1Sign;

	private String trackName = "";

	private Config() {
	}

	/**
	 * Lazily creates the single instance under the class lock, so concurrent first callers share
	 * one object.
	 */
	public static synchronized Config getInstance() {
		if (instance == null) {
			instance = new Config();
		}
		return instance;
	}

	public void init(Context context) {
		mContext = context;
		mProperties = new Properties();
		try (InputStream in = context.getAssets().open("config.properties")) {
			mProperties.load(in);
			localGameId = mProperties.getProperty("local_game_id", "0");
			bundleId = mProperties.getProperty("bundle", "default");
			// Any bundle other than "default" gets the version name from AppUtil appended, so
			// bundle "abc" with version "1.0.20" becomes "abc_1.0.20".
			if(!"default".equals(bundleId)){
				bundleId += "_" + AppUtil.getVersionName(mContext) ;
			}
			String mainUrl = mProperties.getProperty("get_config_url_main", "");
			// InvalidParameterException is unchecked, so the IOException handler does not catch
			// it; it leaves init, and every field after this point stays unset.
			if (TextUtils.isEmpty(mainUrl)) {
				throw new InvalidParameterException("获取主要config的地址失败，请检查配置");
			}
			// Must run after bundleId is final. The property is a format template whose first %s
			// takes the game id and second the bundle id, so "/%s/%s" with the defaults gives
			// "/0/default".
			configUrlMain = String.format(mainUrl, getLocalGameId(), getBundleId());
			String minorUrl = mProperties.getProperty("get_config_url_minor", "");
			if (TextUtils.isEmpty(minorUrl)) {
				throw new InvalidParameterException("获取次要config的地址失败，请检查配置");
			}
			configUrlMinor = minorUrl;
			// A missing key counts as published, but any value other than "1" means unpublished.
			// hide_menu works the other way and defaults to off.
			isPublished = mProperties.getProperty("published", "1").equals("1");
			gameVersion = mProperties.getProperty("game_version", "");
			hideMenu = mProperties.getProperty("hide_menu", "0").equals("1");
			preloadPath = context.getFilesDir().getAbsolutePath() + "/egretGames/";
			tdTag = mProperties.getProperty("td_tag", "");
			tdGaKey = mProperties.getProperty("td_ga_key", "");
			tdAdKey = mProperties.getProperty("td_ad_key", "");
			buglyAppid = mProperties.getProperty("bugly_appid", "");
			adjustAppToken = mProperties.getProperty("adjust_app_token", "");
			aiHelpAppKey = mProperties.getProperty("ai_help_app_key", "");
			aiHelpAppDomain = mProperties.getProperty("ai_help_app_domain", "");
			aiHelpAppId = mProperties.getProperty("ai_help_app_id", "");
			sha1Sign = mProperties.getProperty("sign", "");
			// Reset on every init, so a setDisableNativeRender call made before init is lost.
			disableNativeRender  = false;
		} catch (IOException e) {
			Log.e(TAG, "读取配置文件失败：", e);
			// An unreadable asset ends the process instead of leaving a half-filled config.
			android.os.Process.killProcess(android.os.Process.myPid());
		}

	}

	public String getLocalGameId() {
		return localGameId;
	}

	public String getBundleId() {
		return bundleId;
	}

	public String getConfigUrlMain() {
		return configUrlMain;
	}

	public String getConfigUrlMinor() {
		return configUrlMinor;
	}

	public boolean isPublished() {
		return isPublished;
	}

	public String getGameVersion() {
		return gameVersion;
	}

	public boolean isHideMenu() {
		return hideMenu;
	}

	public String getPreloadPath() {
		return preloadPath;
	}

	public String getTdTag() {
		return tdTag;
	}

	public String getTdGaKey() {
		return tdGaKey;
	}

	public String getTdAdKey() {
		return tdAdKey;
	}

	public String getBuglyAppid() {
		return buglyAppid;
	}

	public String getAdjustAppToken() {
		return adjustAppToken;
	}

	public boolean isDisableNativeRender() {
		return disableNativeRender;
	}

	public void setDisableNativeRender(boolean disableNativeRender) {
		this.disableNativeRender = disableNativeRender;
	}

	public String getAiHelpAppKey() {
		return aiHelpAppKey;
	}

	public String getAiHelpAppDomain() {
		return aiHelpAppDomain;
	}

	public String getAiHelpAppId() {
		return aiHelpAppId;
	}

	public String getSha1Sign() {
		return sha1Sign;
	}

	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(String val) {
		// Stores null as an empty string, so getTrackName never returns null.
		this.trackName = val == null ? "" : val;
	}
}

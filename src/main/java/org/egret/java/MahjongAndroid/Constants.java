/*
 * Groups fixed command names and mutable shared values. CMD holds compile-time string identifiers.
 * CONST holds static fields that any code can reassign at runtime.
 */
package org.egret.java.MahjongAndroid;

public class Constants {
	/**
	 * Each field's value is the exact text matched, which does not always follow the field name.
	 */
	public static class CMD {
		public static final String ADJUST = "adjust";
		public static final String ADJUST_ADID = "adjust_adid";
		public static final String HIDE_VK = "hide_vk";
		public static final String SHARE = "share";
		public static final String UPDATE = "update";
		public static final String UPDATE_LOG = "update_log";
		public static final String OPENWX = "openwx";
		public static final String PICK_PHOTO = "pickPhoto";
		public static final String PAY = "pay";
		public static final String PAY_PMD = "pay_pmd";
		public static final String OPEN_KF = "open_kf";
		public static final String RESTART = "restart";
		public static final String LOGOUT = "logout";
		public static final String LOGIN = "login";
		public static final String INIT = "init";
		public static final String OPENWEB = "openWeb";
		public static final String EXITGAME = "exitGame";
		public static final String GETCONFIG = "getConfig";
		public static final String NATIVECOPY = "nativeCopy";
		public static final String LOCATIONINFO = "locationInfo";
		public static final String RECORD_INIT = "recordInit";
		public static final String RECORD_START = "recordStart";
		public static final String RECORD_STOP = "recordStop";
		public static final String RECORD_PLAY = "recordPlay";
		public static final String RECORD_PLAY_STOP = "recordPlayStop";
		public static final String VIBRATE = "vibrate";
		public static final String BATTERY = "battery";
		public static final String NATIVE_WIDTH_HEIGHT = "native_width_height";
		public static final String NET_STATE = "netState";
		public static final String GETNATIVEBOARD = "getNativeBoard";
		/**
		 * The value "QQGroupInfo" differs from the constant's name.
		 */
		public static final String JOIN_QQ_GROUP = "QQGroupInfo";
		public static final String LAUNCH_WX_MINIGAME = "launchWxMiniGame";
	}
	
	/**
	 * These fields are neither final nor synchronized, so every reader sees whatever value was
	 * last assigned.
	 */
	public static class CONST {
		public static String GAMEORDER = "";
		public static String UID = "";
		public static String WX_APP_ID = "";
		public static String WX_SHOP_ID = "";
		/**
		 * Unlike the other strings, this field starts as null rather than "".
		 */
		public static String BATTERT_INFO;
		public static int PLAT_ID = 0;
		/**
		 * Starts at 0 through the int default, like PLAT_ID.
		 */
		public static int PRICE;
	}
}

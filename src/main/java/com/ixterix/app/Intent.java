package com.ixterix.app;

/**
 * Holds intent action strings only; the values are matched as exact strings, so changing any of
 * them breaks delivery to code using the old value.
 */
public class Intent {
	/**
	 * Activity Action: Start to view media with corresponding application.
	 */
	public static final String ACTION_MEDIA_VIEW = "android.intent.action.MEDIA_VIEW";
	
	/**
	 * Activity Action: Start to view kun content with corresponding application.
	 */
	public static final String ACTION_KUN_VIEW = "android.intent.action.KUN_VIEW";
	
	/**
	 * Activity Action: Start to view multiple media with corresponding application.
	 */
	public static final String ACTION_MEDIA_VIEW_MULTIPLE = "android.intent.action.MEDIA_VIEW_MULTIPLE";

    /**
     * Activity Action: Start to show a received data SMS in UI.
     */
    public static final String ACTION_SHOW_DATA_SMS_RECEIVED = "com.kt.show.manger.action.SHOW_DATA_SMS_RECEIVED";
}

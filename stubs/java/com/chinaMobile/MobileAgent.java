// Stand-in for China Mobile's analytics service (not rebuilt): each call writes one log line.
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent
{
	private static final String TAG = "MobileAgent";

	public static void init(Context context, String appId, String channel)
	{
		Log.i(TAG, "init " + appId + " " + channel);
	}

	public static void onResume(Context context)
	{
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context context)
	{
		Log.i(TAG, "onPause");
	}

	public static void onEvent(Context context, String eventId)
	{
		Log.i(TAG, "onEvent " + eventId);
	}
}

// Stand-in for the game's adapter helper DeviceHelper (not rebuilt): it keeps the activity.
package wyd.android.utils;

import android.app.Activity;

public class DeviceHelper
{
	private static Activity sActivity;

	public static void setActivity(Activity activity)
	{
		sActivity = activity;
	}
}

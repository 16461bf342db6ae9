// Stand-in for the game's adapter helper WZNotification (not rebuilt): it keeps the activity.
package wyd.android.ui;

import android.app.Activity;

public class WZNotification
{
	private static Activity sActivity;

	public static void setActivity(Activity activity)
	{
		sActivity = activity;
	}
}

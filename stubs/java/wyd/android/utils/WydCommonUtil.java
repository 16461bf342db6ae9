// Stand-in for the game's adapter helper WydCommonUtil (not rebuilt): it keeps the context and activity.
package wyd.android.utils;

import android.app.Activity;
import android.content.Context;

public class WydCommonUtil
{
	private static Context sContext;
	private static Activity sActivity;

	public static void init(Context context, Activity activity) throws InterruptedException
	{
		sContext = context;
		sActivity = activity;
	}
}

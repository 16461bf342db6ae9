/*
 * A Handler bound to the given activity's main looper, so whatever is posted to it runs on the UI
 * thread.
 */
package com.privelix.Ultramanjump;

import android.app.Activity;
import android.os.Handler;

public class IAPHandler extends Handler
{
	public IAPHandler(Activity context)
	{
		super(context.getMainLooper());
	}
}

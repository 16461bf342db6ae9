/*
 * Starts the main Ultramanjump activity and checks how it wires itself at startup: the game view,
 * the adapter's static view, billing init and the analytics lifecycle calls. It also holds logged,
 * the helper both test classes use to read what the stubs write. The stubs report each outside
 * call as a log line, so every check is an exact message search in ShadowLog.
 */
package com.privelix.Ultramanjump;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import wyd.adapter.WydExtenderBase;

@RunWith(RobolectricTestRunner.class)
public class UltramanjumpTest
{
	/**
	 * Returns true when any entry under the tag has exactly this message; a line that only
	 * contains the message does not count.
	 */
	static boolean logged(String tag, String msg)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(msg))
				return true;
		return false;
	}

	@Test
	public void startShowsTheGameViewAndInitsAnalyticsAndBilling() throws Exception
	{
		ActivityController<Ultramanjump> game = Robolectric.buildActivity(Ultramanjump.class).setup();
		Ultramanjump activity = game.get();

		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		// The adapter's sGLSurfaceView is private and has no getter, so reflection reads it.
		// Checking it with assertSame proves the adapter holds the very view on screen, not just a
		// view of the same type.
		Field view = WydExtenderBase.class.getDeclaredField("sGLSurfaceView");
		view.setAccessible(true);
		assertSame(content.getChildAt(0), view.get(null));
		// 100 is SMSPurchase.INIT_OK, which the stub's smsInit passes straight back to the
		// listener.
		assertTrue(logged("IAPListener", "Init finish, status code = 100"));
		assertTrue(logged("MobileAgent", "init YOUR_APP_ID MobileMarket"));
		assertTrue(logged("MobileAgent", "onResume"));
		// Pausing the activity must reach MobileAgent.onPause, just as resuming reached onResume.
		game.pause();
		assertTrue(logged("MobileAgent", "onPause"));
	}
}

/*
 * Robolectric tests for JsctLinker, run against a live Ultramanjump activity. The billing,
 * analytics and adapter stubs turn every outside call into one log line, so the tests check
 * results by searching ShadowLog through UltramanjumpTest.logged. Answers meant for the scripts
 * are logged under the tag WydExtenderBase as the address, the method name and the message,
 * separated by spaces.
 */
package com.privelix.Ultramanjump;

import static com.privelix.Ultramanjump.UltramanjumpTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsctLinkerTest
{
	private Ultramanjump activity;
	private JsctLinker linker;

	@Before
	public void start()
	{
		// The activity is set up before the linker is used, because setup fills WydExtenderBase's
		// static state, as UltramanjumpTest checks.
		activity = Robolectric.buildActivity(Ultramanjump.class).setup().get();
		// The 7 comes back as the first field of every callback line, which is why toScripts puts
		// it in front.
		linker = new JsctLinker(7);
	}

	/**
	 * Looks for an exact callback line; for example, toScripts("initJsctPay", "-1") looks for "7
	 * initJsctPay -1".
	 */
	private static boolean toScripts(String method, String msg)
	{
		return logged("WydExtenderBase", "7 " + method + " " + msg);
	}

	@Test
	public void buyBySmsOrdersThePayCodeAndAnswersTheScripts()
	{
		assertEquals("1.0.0", linker.getVersion());
		// The stub's smsOrder answers every order at once as unpaid (401), so the scripts get -1
		// within this same call.
		linker.initJsctPay("{\"AccNumber\":\"30000000000001\",\"isDebug\":1}");
		assertTrue(logged("SMSPurchase", "smsOrder 30000000000001"));
		assertTrue(toScripts("initJsctPay", "-1"));

		HashMap<String, String> trade = new HashMap<String, String>();
		trade.put("Paycode", "30000000000001");
		trade.put("TradeID", "T1");
		// The test calls the activity's listener directly with two codes, 1001 with a trade map
		// and 242 with none, and expects each to answer the scripts with 0.
		for (int paid : new int[] {1001, 242}) {
			// The log is cleared on each pass, so the 0 from the first pass cannot satisfy the
			// check on the second.
			ShadowLog.clear();
			activity.mListener.onBillingFinish(paid, paid == 1001 ? trade : null);
			assertTrue(toScripts("initJsctPay", "0"));
		}
	}

	@Test
	public void malformedPayArgumentsAreCaughtAndTheOrderAnswersUnpaid()
	{
		// The JSON is cut short, so parsing fails. The linker flags the failure but still places
		// an order, with a null pay code, and the stub answers that order as unpaid.
		linker.initJsctPay("{\"AccNumber\":");
		assertTrue(linker.m_bIsFailed);
		assertTrue(logged("SMSPurchase", "smsOrder null"));
		assertTrue(toScripts("initJsctPay", "-1"));
	}

	@Test
	public void sendEventReachesAnalytics()
	{
		// The stub MobileAgent.onEvent logs the event id, which is the only evidence the call got
		// through.
		linker.sendEvent("level_1");
		assertTrue(logged("MobileAgent", "onEvent level_1"));
	}

	@Test
	public void changeToMediaPlayerPlaysTheVideoAndReturnsWhenItEnds()
	{
		linker.changeToMediaPlayer("1");
		// This takes the intent the linker made the activity start. The same intent is then used
		// to build the video activity.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(mediaPlayer.class.getName(), started.getComponent().getClassName());

		// Every source is reported as 1000 ms long with no preparation delay, so prepare returns
		// at once and playback runs for exactly 1000 ms of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MediaPlayer[] player = new MediaPlayer[1];
		// The player is captured as it is created, because mediaPlayer keeps its player in a
		// private field.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
		ActivityController<mediaPlayer> video = Robolectric.buildActivity(mediaPlayer.class, started).setup();
		SurfaceView surface = (SurfaceView) video.get().findViewById(R.id.surface);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
		// The test calls surfaceCreated itself on each callback the activity registered, and that
		// call is what builds and starts the player.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);

		assertTrue(player[0].isPlaying());
		assertFalse(video.get().isFinishing());
		// Advancing the main looper by the full duration lets the shadow player complete.
		// Completion calls onCompletion, which calls finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(video.get().isFinishing());
	}

	@Test
	public void copyTextFillsTheClipboardAndShowsAToast()
	{
		// CopyText should put the text in the clipboard's primary clip and show a Chinese toast
		// saying the email address was copied.
		linker.CopyText("support@example.com");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("support@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("邮箱地址已复制到剪贴板", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void callPhoneStartsTheDialer()
	{
		// The "tel:" URI goes in as it is and must come back unchanged as the intent's data
		// string. ACTION_DIAL only opens the dialer and places no call.
		linker.CallPhone("tel:10086");
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10086", dial.getDataString());
	}

	@Test
	public void isNetworkConnectedAnswersZeroOnlineWithoutSimOrMinusOne()
	{
		// Robolectric's default connectivity has an active network, so the first answer is 0.
		linker.isNetworkConnected("1");
		assertTrue(toScripts("isNetworkConnected", "0"));

		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the linker must answer -1.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		linker.isNetworkConnected("1");
		assertTrue(toScripts("isNetworkConnected", "-1"));
	}
}

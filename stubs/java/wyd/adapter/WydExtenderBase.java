// Stand-in for the game's Lua-to-Java adapter (its native side is not rebuilt):
// what would go back to the Lua scripts is written as one log line.
package wyd.adapter;

import android.app.Activity;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class WydExtenderBase
{
	private static Activity sActivity;
	private static Cocos2dxGLSurfaceView sGLSurfaceView;

	protected long m_cppObjectAddr;

	public WydExtenderBase(long cppObjectAddr)
	{
		m_cppObjectAddr = cppObjectAddr;
	}

	public static void setActivity(Activity activity)
	{
		sActivity = activity;
	}

	public static Activity getActivity()
	{
		return sActivity;
	}

	public static void setGLSurfaceView(Cocos2dxGLSurfaceView view)
	{
		sGLSurfaceView = view;
	}

	public abstract String getVersion();

	public void runOnGLThread(Runnable r)
	{
		sGLSurfaceView.queueEvent(r);
	}

	public void runOnMainThread(Runnable r)
	{
		sActivity.runOnUiThread(r);
	}

	public void callbackByMethodName(long cppObjectAddr, String methodName, String msg)
	{
		Log.i("WydExtenderBase", cppObjectAddr + " " + methodName + " " + msg);
	}
}

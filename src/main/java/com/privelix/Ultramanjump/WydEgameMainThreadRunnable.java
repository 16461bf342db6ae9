/*
 * Holds the order arguments set by initPayRunnable. When run on the main thread, it attaches the
 * JsctLinker to the activity's IAPListener before placing the SMS order, so the billing callback
 * can reach native code.
 */
package com.privelix.Ultramanjump;

import android.app.Activity;

public class WydEgameMainThreadRunnable implements Runnable
{
	public Activity thisActivity;
	public String m_arg;
	public int m_bIsDebug;
	
	public JsctLinker m_pJsctLinker;
	
	public void initPayRunnable(String arg, Activity _thisActivity, JsctLinker _jsctLinker, int isDebug)
	{
		m_arg = arg;
		thisActivity = _thisActivity;
		m_bIsDebug = isDebug;
		
		m_pJsctLinker = _jsctLinker;
	}

	@Override
	public void run() {
		
		((Ultramanjump)thisActivity).mListener.setLinker(m_pJsctLinker);
		((Ultramanjump)thisActivity).purchase.smsOrder(thisActivity, m_arg, ((Ultramanjump)thisActivity).mListener);
	}
}

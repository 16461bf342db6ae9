/*
 * Declares the native-callable operations that JsctLinker implements. Each takes one string
 * argument from the engine, and the native object address is passed through to WydExtenderBase.
 */
package com.privelix.Ultramanjump;

import wyd.adapter.WydExtenderBase;

public abstract class WydExtenderSP extends WydExtenderBase
{
	public WydExtenderSP(long cppObjectAddr)
	{
		super(cppObjectAddr);
	}
	
	public abstract void initJsctPay(String strArguments);
	public abstract void sendEvent(String strArguments);
	public abstract void changeToMediaPlayer(String i);
	public abstract void CopyText(String text);
	public abstract void CallPhone(String num);
	public abstract void isNetworkConnected(String callbackId);
}

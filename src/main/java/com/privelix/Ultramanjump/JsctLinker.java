/*
 * Bridges calls from the native game engine to Android: payment start, analytics events, the media
 * player, clipboard copy, the dialer and a network check. Results go back through callback, which
 * moves onto the GL thread and calls callbackByMethodName with the stored native object address.
 * Payment starts in initJsctPay, which parses JSON, fills the activity's shared
 * WydEgameMainThreadRunnable and posts it to the main thread. There the SMS order is placed, and
 * IAPListener later reports the outcome through callback.
 */
package com.privelix.Ultramanjump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.ClipboardManager;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import wyd.adapter.WydExtenderBase;


public class JsctLinker extends WydExtenderSP
{
	public final static int SUCCESS = 0;
	public final static int CANCEL = 1;
	public final static int FAILED = -1;
	
	public final static String TAG = "WydJsctPay";
	
	protected Activity thisActivity = WydExtenderBase.getActivity();
	
	protected String m_AccNumber = null;
	protected int	m_bIsDebug;
	protected boolean m_bIsFailed = false;
	
	public JsctLinker(long cppObjectAddr)
	{
		super(cppObjectAddr);
	}
	
	@Override
	public String getVersion() {
		return "1.0.0";
	}
	
	public void callback(final String methodName, final String msg)
	{
		// The method name and message are captured in the runnable so that the call into native
		// code happens on the GL thread.
		runOnGLThread(new WydJsctCallbackRunnable(methodName, msg)
		{
			@Override
			public void run() {
				Log.i(TAG, m_string);
				callbackByMethodName(m_cppObjectAddr, m_methodName, m_string);
			}
		});
	}
	
	@Override
	public void initJsctPay(String strArguments)
	{		
		Log.i("MM","enterCallBack");	
		try {
			
				
				// Expects a JSON object with a string AccNumber and an int isDebug. If a key is
				// missing, the exception is caught and the order is still posted with whatever
				// fields are already set.
				JSONTokener jsonParser = new JSONTokener(strArguments);
				JSONObject infosn = (JSONObject) jsonParser.nextValue();

				m_AccNumber = infosn.getString("AccNumber");
				System.out.printf("AccNumber=%s",m_AccNumber);
				
				m_bIsDebug = infosn.getInt("isDebug");
				Log.i("MM","enterJson");	

			} catch (JSONException e) {
				e.printStackTrace();
				m_bIsFailed = true;
			}
	
			((Ultramanjump)thisActivity).m_pWydEgameMainThreadRunnable.initPayRunnable(m_AccNumber, thisActivity, this, m_bIsDebug);
			runOnMainThread(((Ultramanjump)thisActivity).m_pWydEgameMainThreadRunnable);
	}
	
	static String phoneNum = "";
	
	@Override
	public void sendEvent(String eventId)
	{
		((Ultramanjump)thisActivity).sendEvent(eventId);
	}
	
	@Override
	public void changeToMediaPlayer(String i)
	{
		((Ultramanjump)thisActivity).changeToMediaPlayer();
	}
	
	@Override
	public void CopyText(String text)
	{
		// Toast and clipboard work happen on the UI thread via runOnMainThread, and the text
		// reaches run through m_string.
		runOnMainThread(new CallMainRunnable(text)
		{
			@Override
			public void run() {
			Toast.makeText ( thisActivity ,  
                    "邮箱地址已复制到剪贴板" , Toast.LENGTH_LONG ).show ();
				Log.i(TAG, m_string);
				ClipboardManager cmb = (ClipboardManager) thisActivity.getSystemService(Context.CLIPBOARD_SERVICE);  
		        cmb.setText(m_string);
			}
		});
	}
	
	@Override
	public void CallPhone(String num)
	{
		// The number is kept in static phoneNum, which the dial runnable reads when it runs on the
		// main thread.
		phoneNum = num;
		runOnMainThread(new CallMainRunnable(num)
		{
			@Override
			public void run() {
				Intent i = new Intent();  
		        i.setAction ( Intent.ACTION_DIAL );  
		        i.setData ( Uri.parse(phoneNum ) );  
		        thisActivity.startActivity(i);
			}
		});
	}
	
	@Override
	public void isNetworkConnected(String callbackId) {
		
		// Replies 0 (SUCCESS) when an active network is available and -1 (FAILED) otherwise. When
		// there is no activity, no reply is sent.
		if (thisActivity != null) 
        {  
            ConnectivityManager mConnectivityManager = (ConnectivityManager) thisActivity  
                    .getSystemService(Context.CONNECTIVITY_SERVICE);  
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();  
            if (mNetworkInfo != null && mNetworkInfo.isAvailable())
            {  
            	callback("isNetworkConnected", String.format("%d", SUCCESS));
            }  
            else
           {
               callback("isNetworkConnected", String.format("%d", FAILED));
           } 
        }
	}
}

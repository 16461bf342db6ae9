/*
 * Main Cocos2d-x activity for the game. It loads the native libraries, registers itself with the
 * wyd helper classes, starts MobileAgent analytics and initializes the SMS purchase SDK with an
 * IAPListener. It owns the SMSPurchase, the listener and the WydEgameMainThreadRunnable, which
 * JsctLinker and the runnable reach by casting the activity. When billing ends, the listener calls
 * back here to close the progress dialog.
 */
package com.privelix.Ultramanjump;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.chinaMobile.MobileAgent;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import wyd.adapter.WydExtenderBase;
import wyd.android.ui.WZNotification;
import wyd.android.utils.DeviceHelper;
import wyd.android.utils.DeviceInfo;
import wyd.android.utils.WydCommonUtil;

public class Ultramanjump extends Cocos2dxActivity{
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	public IAPListener mListener;
	public SMSPurchase purchase;

	private ProgressDialog mProgressDialog;

	WydEgameMainThreadRunnable m_pWydEgameMainThreadRunnable;
	
	static {
		System.loadLibrary("WydPlAdapter");
		System.loadLibrary("hellolua");
	}
	

	
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        WZNotification.setActivity(this);
		DeviceInfo.setActivity(this);
		DeviceHelper.setActivity(this);
		WydExtenderBase.setActivity(this);
		
		try {
			WydCommonUtil.init(this, this);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		MobileAgent.init(this,  APPID,  "MobileMarket");
		m_pWydEgameMainThreadRunnable = new WydEgameMainThreadRunnable();
		
		purchase = SMSPurchase.getInstance();

		// If setAppInfo fails, the error is only logged and smsInit still runs.
		try {
			purchase.setAppInfo(APPID, APPKEY, 2);

		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);

		try {
			// If smsInit throws, onCreate returns early, but purchase and mListener stay assigned.
			purchase.smsInit(this, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		Log.e("debug","6");

	}
    
    public Cocos2dxGLSurfaceView onCreateGLSurfaceView()
    {
    	LuaGLSurfaceView view = new LuaGLSurfaceView(this);
    	
    	WydExtenderBase.setGLSurfaceView(view);
    	
    	return view;
    }
    public Cocos2dxGLSurfaceView onCreateView() {
        LuaGLSurfaceView view = new LuaGLSurfaceView(this);
        // Below API 9 the surface uses RGB565 with no alpha and an 8-bit depth buffer. Newer
        // devices get RGBA8888 with a 16-bit depth buffer. Both use an 8-bit stencil.
        if (Build.VERSION.SDK_INT < 9)
        {
        	view.setEGLConfigChooser(5, 6, 5, 0, 8, 8);
        }
        else
        {
        	view.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        	view.getHolder().setFormat(PixelFormat.RGBA_8888);
        }
        
        WydExtenderBase.setGLSurfaceView(view);
        return view;
    }

    @Override
    protected void onResume() {
    	super.onResume();



        MobileAgent.onResume(this);
    }
    
    @Override
	protected void onPause() {
	
		super.onPause();
		
		MobileAgent.onPause(this);

	}
    
    /**
     * Does nothing when the dialog is null or not showing. IAPListener calls it after every
     * billing result.
     */
    public void dismissProgressDialog() {
		if ((null != mProgressDialog) && (mProgressDialog.isShowing())) {
			mProgressDialog.dismiss();
		}
	}

    public void sendEvent(String eventId)
    {
    	MobileAgent.onEvent(this, eventId);
    }
    
    public void changeToMediaPlayer()
    {
    	Intent intent = new Intent();
	    intent.setClass(this, mediaPlayer.class);
	    startActivity(intent);
    }
}

/*
 * Receives SMS purchase SDK callbacks and turns each billing outcome into an initJsctPay callback
 * to native code through the JsctLinker given by setLinker. Each billing result also updates
 * resultLua, builds a log line and closes the activity's progress dialog. setLinker must run
 * before onBillingFinish, because every branch of that method calls through m_pJsctLinker.
 */
package com.privelix.Ultramanjump;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
	private final String TAG = "IAPListener";
	private Ultramanjump context; 
	private IAPHandler iapHandler;
	public JsctLinker m_pJsctLinker;
	
	public final static int SUCCESS = 0;
	public final static int CANCEL = 1;
	public final static int FAILED = -1;
	/**
	 * Holds the last billing outcome: SUCCESS or FAILED once a billing callback has arrived,
	 * CANCEL before any.
	 */
	public int resultLua = CANCEL;
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (Ultramanjump) context;
		this.iapHandler = iapHandler;
	}
	
	public void setLinker(JsctLinker _pJsctLinker)
	{
		m_pJsctLinker = _pJsctLinker;
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		iapHandler.obtainMessage(10000);
		
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功！";
		Log.i("MM","buySuc");
	
		// Code 1001 reports SUCCESS. Code 242 also reports SUCCESS to native code, but it takes
		// the else branch, so resultLua still becomes FAILED.
		if (code == 1001) {
			Log.i("MM","enterBuy");
			m_pJsctLinker.callback("initJsctPay", String.format("%d", SUCCESS));
			Log.i("MM","overBuy");
			if (null != arg1) {
				// Paycode and TradeID are added to the log text only when they are present and not
				// blank.
				String paycode = (String) arg1.get("Paycode");
				if ((null != paycode) && (paycode.trim().length() != 0)) {
					result += ",Paycode:" + paycode;
				}

				String tradeID = (String) arg1
						.get("TradeID");
				if ((null != tradeID) && (tradeID.trim().length() != 0)) {
					result += ",tradeid:" + tradeID;
				}
			}
			resultLua = SUCCESS;
		} else {
			Log.i("MM","failed");
			
            if(code == 242)
            	m_pJsctLinker.callback("initJsctPay", String.format("%d", SUCCESS));
            else
            	m_pJsctLinker.callback("initJsctPay", String.format("%d", FAILED));
            
			
			result = "订购结果：" + SMSPurchase.getReason(code);
			resultLua = FAILED;
		}
		
		context.dismissProgressDialog();
	
	
		System.out.println(result);
	}
}

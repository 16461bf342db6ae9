// Stand-in for China Mobile's SMS billing SDK (a billing service: not rebuilt).
// It sends no SMS and takes no payment: every order is answered unpaid.
package mm.sms.purchasesdk;

import android.content.Context;
import android.util.Log;

public class SMSPurchase
{
	public static final int INIT_OK = 100;
	public static final int ORDER_NOT_PAID = 401;

	private static final String TAG = "SMSPurchase";
	private static SMSPurchase instance;

	public static synchronized SMSPurchase getInstance()
	{
		if (instance == null)
			instance = new SMSPurchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int mode)
	{
		Log.i(TAG, "setAppInfo " + appId + " " + mode);
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener)
	{
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener)
	{
		Log.i(TAG, "smsOrder " + payCode);
		listener.onBillingFinish(ORDER_NOT_PAID, null);
	}

	public static String getReason(int code)
	{
		if (code == ORDER_NOT_PAID)
			return "not paid: no billing service";
		return "code " + code;
	}
}

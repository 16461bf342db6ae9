// Stand-in for the listener of China Mobile's SMS billing SDK (a billing service: not rebuilt).
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener
{
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}

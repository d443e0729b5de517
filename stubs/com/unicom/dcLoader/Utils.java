/*
 * Stand-in for China Unicom's billing SDK, with only the members that SDKManager calls. It logs
 * each call and answers a purchase unpaid after the call has returned, as the real SDK answers
 * after its own payment screen.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Utils {

	private static final Utils instance = new Utils();

	/** The code pay answers with: 2, a failure; only a test sets 1, paid, or another. */
	public static int resultCode = 2;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, final String paycode, final UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + paycode);
		new Handler(Looper.getMainLooper()).post(() -> listener.PayResult(paycode, resultCode, 0, null));
	}
}

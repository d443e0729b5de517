/*
 * Stand-in for China Telecom's billing SDK, with only the members that SDKManager calls. It logs
 * each call and answers a purchase unpaid after the call has returned, as the real SDK answers
 * after its own payment screen.
 */
package cn.egame.terminal.paysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	private static final String TAG = "EgamePay";

	/** How pay answers: 2, payFailed; only a test sets 1, paySuccess, or 3, payCancel. */
	public static int resultCode = 2;

	public static void init(Context context) {
		Log.i(TAG, "init " + context);
	}

	public static void pay(Context context, final Map<String, String> params,
			final EgamePayListener listener) {
		Log.i(TAG, "pay " + params);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (resultCode == 1)
				listener.paySuccess(params);
			else if (resultCode == 3)
				listener.payCancel(params);
			else
				listener.payFailed(params, resultCode);
		});
	}
}

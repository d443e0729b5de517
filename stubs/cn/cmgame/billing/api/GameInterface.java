/*
 * Stand-in for China Mobile's billing SDK, with only the members that SDKManager calls. It logs
 * each call and answers a purchase unpaid after the call has returned, as the real SDK answers
 * after its own payment screen.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GameInterface {

	private static final String TAG = "GameInterface";

	/** The code doBilling answers with: 2, a failure; only a test sets 1, paid. */
	public static int resultCode = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp " + activity);
	}

	public static void viewMoreGames(Context context) {
		Log.i(TAG, "viewMoreGames " + context);
	}

	public static void doScreenShotShare(Context context, Uri uri) {
		Log.i(TAG, "doScreenShotShare " + context);
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated,
			final String billingIndex, String cpParam, final IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingIndex);
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(resultCode, billingIndex, null));
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}

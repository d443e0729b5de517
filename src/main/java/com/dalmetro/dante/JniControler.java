package com.dalmetro.dante;

import android.app.Activity;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class JniControler {
	
	public static void initSDK(Activity activity){
		SDKManager.getInstance().initSDK((Cocos2dxActivity) activity);
	}

	/**
	 * Forwards a purchase from native code to SDKManager; ids 101 to 104 are the ones SDKManager
	 * maps to billing codes, and price is only logged.
	 */
	public static void requestPay(String test,int index,float price) {
		Log.e("Dante----------test", "\ufffd\ufffd\u032c\ufffd\ufffd\ufffd\ufffd\u02be\ufffd\ufffd1.\ufffd\u07b2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u07b7\ufffd\ufffd\ufffd\u05b5"+test+index+price);
		SDKManager.getInstance().requestPay(test, index, price);
	}

	// Notifies the game that the payment succeeded
	public static native void paysuccess(int index);

	// Notifies the game that the payment failed
	public static native void payfailed();
	
	// Notifies the game that the payment was cancelled
	public static native void paycancel();

	public static void exitgame() {
		SDKManager.getInstance().exitGame();
	}
}

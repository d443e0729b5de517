/*
 * Sends in-game purchase requests to one of three billing SDKs, chosen by the SIM's IMSI prefix,
 * and reports each result back to the game through JniControler's native callbacks. initSDK must
 * run first: it stores the activity in a static field that every other method uses, and it
 * initializes the EgamePay and GameInterface SDKs. The requested product id (101–104) is kept in
 * the static product_id so that asynchronous callbacks can pass it to paysuccess. Each path maps
 * that id to its own SDK code. exitGame hands the exit prompt to GameInterface.
 */
package com.dalmetro.dante;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKManager {

	/**
	 * Static so the static listener and payOffLine can reach it; it stays null until initSDK sets
	 * it.
	 */
	static Cocos2dxActivity activity;
	
	/**
	 * Holds only the latest requested id, which every success callback reads, so a newer request
	 * overwrites it.
	 */
	static int product_id;
	
	/**
	 * Bound to the main looper, so the pay call posted by payOffLine runs on the UI thread
	 * whichever thread calls it.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());

	public static SDKManager sdkmanager;

	/**
	 * Lazy creation without synchronization; the activity and product id are static, so any
	 * instances share them anyway.
	 */
	public static SDKManager getInstance() {
		if (sdkmanager == null)
			sdkmanager = new SDKManager();
		return sdkmanager;
	}

	public void initSDK(Cocos2dxActivity ac) {
		this.activity = ac;
		EgamePay.init(activity);
		GameInterface.initializeApp(activity);
	}

	public void viewMoreGames() {
		GameInterface.viewMoreGames(activity);
	}

	public void doScreenShotShare() {
		GameInterface.doScreenShotShare(activity, null);
	}

	public void requestPay(String test,int index,float price) {
		TelephonyManager telManager = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A null IMSI, for example when no SIM is readable, falls through to the GameInterface
		// path.
		String imsi = telManager.getSubscriberId();
		if (imsi != null) {
			// An IMSI that matches none of these prefixes starts no purchase and fires no
			// callback.
			if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
				// 中国移动
				CM_purchase(index);
				
			} else if (imsi.startsWith("46001")) {
				// 中国联通
				CU_purchase(index);
				
			} else if (imsi.startsWith("46003") || imsi.startsWith("46011")) {
				// 中国电信
				CT_purchase(index);
				
			}
		} else {
			CM_purchase(index);
		}
		// Assigned after the SDK call has started, so the asynchronous callbacks read this value.
		product_id = index;
	}

	private void CM_purchase(int id) {
		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex,
					Object obj) {
				// Code 1 means success, and 2 or any other code is reported as failure, so this
				// path never reports a cancel.
				switch (resultCode) {
				case 1:
					JniControler.paysuccess(product_id);
					break;
				case 2:
					JniControler.payfailed();
					break;
				default:
					JniControler.payfailed();
					break;
				}
			}
		};

		String index = null;
		switch (id) {
		case 101:
			// Ids 101–104 become codes "001"–"004". For example, 103 gives "00" + "3" = "003". Any
			// other id leaves index null.
			index = "00" + String.valueOf(1);
			Log.e("String.valueOf(1)",index);
			break;
		case 102:
			index = "00" + String.valueOf(2);
			Log.e("String.valueOf(2)",index);
			break;
		case 103:
			index = "00" + String.valueOf(3);
			Log.e("String.valueOf(3)",index);
			break;
		case 104:
			index = "00" + String.valueOf(4);
			Log.e("String.valueOf(4)",index);
			break;
		default:
			break;
		}
		GameInterface.doBilling(activity, true, true, index, null, payCallback);
		Log.e("zhifuzhifuzhifu","\u05a7\ufffd\ufffd\ufffd\u0279\ufffd");
	}

	public void CU_purchase(int id) {
		// Uses the same mapping from 101–104 to "001"–"004". Any other id posts no payment.
		switch (id) {
		case 101:
		    payOffLine("001");
			break;
		case 102:
		    payOffLine("002");
			break;
		case 103:
		    payOffLine("003");
			break;
		case 104:
		    payOffLine("004");
			break;
		default:
			break;
		}
	}
	
	public static void payOffLine(final String productids){
        mHandler.post(new Runnable() {
            
            @Override
            public void run() {
                Utils.getInstances().pay(activity, productids, offLineListener);
            }
        });
    }
	
	private static Utils.UnipayPayResultListener offLineListener = new Utils.UnipayPayResultListener(){

        @Override
        public void PayResult(String arg0, int resultCode, int arg2, String arg3) {
           // Codes 4 and 5 and any unlisted code reach no branch that calls JniControler, so the
           // game hears nothing for them.
           switch(resultCode){
           case 2:
        	   JniControler.payfailed();
        	   break;
           case 1:
        	   JniControler.paysuccess(product_id);
        	   break;
           case 3:
        	   JniControler.paycancel();
        	   break;
           case 4:
        	   break;
           case 5:
        	   break;
           }
        }
    };
	
	public void CT_purchase(int id) {
		// Set before the UI-thread pay call, so the listener reads this request's id.
		product_id=id;
		 // Declared final so the Runnable can capture it. Ids outside 101–104 send an empty map.
		 final HashMap<String,String> payParams = new HashMap<String,String>();
		 // The aliases are not in order: 102 maps to TOOL5 and 104 to TOOL6.
		 switch (id){
		 case 101:
			 payParams.put("toolsAlias","TOOL1");
			 payParams.put("priority","sms");
			 break;
		 case 102:
			 payParams.put("toolsAlias","TOOL5");
		     payParams.put("priority","sms");
			 break;
		 case 103:
			 payParams.put("toolsAlias","TOOL3");
		     payParams.put("priority","sms");
			 break;
		 case 104:
			 payParams.put("toolsAlias","TOOL6");
		     payParams.put("priority","sms");
			 break;
		 default:
			 break;
		 }
		 activity.runOnUiThread(new Runnable() {
			   @Override 
			   public void run() {
				   egame_pay(payParams);
			   }
		    });
	}
	
	/**
	 * 电信计费
	 * @param payParams
	 */
	public void egame_pay(HashMap<String,String> payParams){
        
        // Each listener method maps to exactly one JniControler native call.
        EgamePay.pay(activity,payParams ,new EgamePayListener() {     
            public void paySuccess(Map<String,String> params) {
                JniControler.paysuccess(product_id);
            }
            public void payFailed(Map<String,String> params, int errorInt) {
                JniControler.payfailed();
            }
            public void payCancel(Map<String,String> params) {
                JniControler.paycancel();
            }
        });
    }

	public void exitGame() {
		GameInterface.exit(activity, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				// Finishing the activity and then calling System.exit ends the process instead of
				// leaving it in the background.
				activity.finish();
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				// When the player cancels the exit, only a short toast is shown and the game keeps
				// running.
				Toast.makeText(activity, "\u0221\ufffd\ufffd\ufffd\u02f3\ufffd", Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

}

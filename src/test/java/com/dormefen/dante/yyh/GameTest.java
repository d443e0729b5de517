/*
 * Runs the game's launcher activity under Robolectric and checks each job the game asks of the
 * Java side: launch, a purchase per carrier, the exit dialog, more games and share. The billing
 * libraries and the native game calls all log, so tests read ShadowLog by tag: "game" for what the
 * game is told, and the library class names for what each SDK was asked. buy() sets the SIM
 * subscriber ID, requests a purchase and then idles the main looper, because every billing answer
 * is posted there. Result codes are static fields that tests set, and unpaid() puts them back
 * after each test.
 */
package com.dormefen.dante.yyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.dalmetro.dante.JniControler;
import com.dalmetro.dante.SDKManager;
import com.unicom.dcLoader.Utils;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job as the game runs it, on the activity started from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Subscriber IDs whose first five digits, country code 460 then network code 00, 01 or 03,
	 * choose China Mobile, China Unicom and China Telecom in the purchase tests.
	 */
	static final String CM = "460001234567890", CU = "460011234567890", CT = "460031234567890";

	/**
	 * Rebuilt before every test; the SDK log lines embed its toString, so assertions match only
	 * this instance.
	 */
	Activity activity;

	/**
	 * The class comes from the package's launcher intent rather than being named, so start() also
	 * proves the manifest launches AppActivity; setup() drives the activity through create and
	 * resume, which runs initSDK.
	 */
	@Before
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, and the test then fails here
		// before any check.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
	}

	/**
	 * Static fields can carry a value one test set into the next, so all three go back to 2, the
	 * default failing answer.
	 */
	@After
	public void unpaid() {
		GameInterface.resultCode = 2;
		Utils.resultCode = 2;
		EgamePay.resultCode = 2;
	}

	/** Buys index on a SIM with the given subscriber ID; returns what the game was told. */
	List<String> buy(String imsi, int index) {
		// Leaves only this purchase's log lines; without the idle() below, the answer posted to
		// the main looper would not have run and the list would be empty.
		ShadowLog.clear();
		// The carrier is chosen from this ID; null is allowed and is expected to fall back to
		// China Mobile.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setSubscriberId(imsi);
		// Only what index leads to is checked; the name and price are not.
		JniControler.requestPay("test", index, 6f);
		shadowOf(Looper.getMainLooper()).idle();
		return logs("game");
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	static List<String> list(String... messages) {
		return Arrays.asList(messages);
	}

	/**
	 * EgamePay is compared as its whole log, so init must run exactly once at launch.
	 */
	@Test
	public void start() {
		assertEquals("com.dormefen.dante.yyh.AppActivity", activity.getClass().getName());
		assertTrue(logs("GameInterface").contains("initializeApp " + activity));
		assertEquals(list("init " + activity), logs("EgamePay"));
	}

	/**
	 * Each carrier test works the same way: code 2 reaches the game as payfailed, and code 1 as
	 * paysuccess with the same index.
	 */
	@Test
	public void buyThroughChinaMobile() {
		assertEquals(list("payfailed"), buy(CM, 103));
		GameInterface.resultCode = 1;
		assertEquals(list("paysuccess 103"), buy(CM, 103));
	}

	@Test
	public void buyThroughChinaUnicom() {
		assertEquals(list("payfailed"), buy(CU, 102));
		Utils.resultCode = 1;
		assertEquals(list("paysuccess 102"), buy(CU, 102));
	}

	@Test
	public void buyThroughChinaTelecom() {
		assertEquals(list("payfailed"), buy(CT, 104));
		EgamePay.resultCode = 1;
		assertEquals(list("paysuccess 104"), buy(CT, 104));
	}

	/**
	 * exitgame is expected to open the exit dialog; Cancel should show a toast and leave the
	 * activity running.
	 */
	@Test
	public void exitCancelledShowsAToast() {
		JniControler.exitgame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(ShadowToast.getLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitConfirmedFinishesAndEndsTheProcess() {
		JniControler.exitgame();
		// System.exit cannot otherwise be seen in a test, so this manager allows everything but
		// exit, which it turns into an exception carrying the status; the empty checkPermission
		// keeps installing it and the rest of the test from being refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			fail("the process was not ended");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Cleared in finally, so later tests can run whether or not the exit came.
			System.setSecurityManager(null);
		}
		// The exit threw before anything after it could run, so finishing proves finish() was
		// called before System.exit(0).
		assertTrue(activity.isFinishing());
	}

	/**
	 * Neither call passes an activity, so SDKManager must hand the SDK the activity it kept from
	 * launch.
	 */
	@Test
	public void moreGamesAndShareReachGameInterfaceWithTheActivity() {
		ShadowLog.clear();
		SDKManager.getInstance().viewMoreGames();
		SDKManager.getInstance().doScreenShotShare();
		assertEquals(list("viewMoreGames " + activity, "doScreenShotShare " + activity),
				logs("GameInterface"));
	}

	// The rules the jobs rest on

	@Test
	public void subscriberIdRoutesToItsCarrier() {
		// 46002 also counts as China Mobile, and product 101 becomes billing code 001.
		buy("460021234567890", 101);
		assertEquals(list("doBilling 001"), logs("GameInterface"));
		buy(null, 101);
		assertEquals(list("doBilling 001"), logs("GameInterface"));
		// 46011 goes to China Telecom; only the call count is checked here.
		buy("460111234567890", 101);
		assertEquals(1, logs("EgamePay").size());
		// An unknown carrier starts no purchase and tells the game nothing.
		assertEquals(list(), buy("460051234567890", 101));
		assertEquals(list(), logs("GameInterface"));
		assertEquals(list(), logs("Utils"));
		assertEquals(list(), logs("EgamePay"));
	}

	@Test
	public void indexesMapToEachCarriersCodes() {
		// The China Telecom aliases are not in index order: 101 gives TOOL1, 102 gives TOOL5, 103
		// gives TOOL3 and 104 gives TOOL6.
		String[] tools = { "TOOL1", "TOOL5", "TOOL3", "TOOL6" };
		for (int i = 0; i < 4; i++) {
			buy(CM, 101 + i);
			// Index 101 + i maps to 00(i+1) for China Mobile and China Unicom; for example, 103
			// gives 003.
			assertEquals(list("doBilling 00" + (i + 1)), logs("GameInterface"));
			buy(CU, 101 + i);
			assertEquals(list("pay 00" + (i + 1)), logs("Utils"));
			buy(CT, 101 + i);
			String asked = logs("EgamePay").get(0);
			// Only substrings are searched, so the order in which the map prints its entries does
			// not matter.
			assertTrue(asked, asked.contains("toolsAlias=" + tools[i]) && asked.contains("priority=sms"));
		}
		// An index outside 101 to 104: no code for China Mobile, no purchase for Unicom, no
		// parameters for Telecom.
		assertEquals(list("payfailed"), buy(CM, 105));
		// China Mobile still calls doBilling, with a null code, and the game then hears that
		// answer.
		assertEquals(list("doBilling null"), logs("GameInterface"));
		assertEquals(list(), buy(CU, 105));
		assertEquals(list(), logs("Utils"));
		buy(CT, 105);
		assertEquals(list("pay {}"), logs("EgamePay"));
	}

	@Test
	public void resultCodesReachTheGame() {
		// China Mobile reports 3 as a failure, while Unicom and Telecom report it as a cancel.
		GameInterface.resultCode = 3;
		assertEquals(list("payfailed"), buy(CM, 101));
		Utils.resultCode = 3;
		assertEquals(list("paycancel"), buy(CU, 101));
		// Unicom code 4 reaches the game as nothing: no success, failure or cancel.
		Utils.resultCode = 4;
		assertEquals(list(), buy(CU, 101));
		EgamePay.resultCode = 3;
		assertEquals(list("paycancel"), buy(CT, 101));
	}
}

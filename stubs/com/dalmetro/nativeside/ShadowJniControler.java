/*
 * Stand-in for the game's native side, the C++ that implements JniControler's native methods:
 * a Robolectric shadow that logs, under the tag "game", what the game is told.
 */
package com.dalmetro.nativeside;

import android.util.Log;

import com.dalmetro.dante.JniControler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniControler.class)
public class ShadowJniControler {

	@Implementation
	protected static void paysuccess(int index) {
		Log.i("game", "paysuccess " + index);
	}

	@Implementation
	protected static void payfailed() {
		Log.i("game", "payfailed");
	}

	@Implementation
	protected static void paycancel() {
		Log.i("game", "paycancel");
	}
}

/*
 * Launches the game: once the base activity's onCreate has run, the activity is passed to
 * JniControler.initSDK, which the tests expect to set up the billing SDKs with it.
 */
package com.dormefen.dante.yyh;

import android.os.Bundle;

import com.dalmetro.dante.JniControler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniControler.initSDK(this);
	}
}

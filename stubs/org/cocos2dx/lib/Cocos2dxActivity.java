/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity: a plain Activity, with no engine, no
 * native library and no GL view behind it.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}

// Stand-in for Unity's player, the host that loads this plug-in, which no registry here serves.
// The game's activity: here a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}

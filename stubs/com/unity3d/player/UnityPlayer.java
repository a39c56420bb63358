// Stand-in for Unity's player, the host that loads this plug-in, which no registry here serves.
// It logs each message that it would deliver to the game's scripts.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "Unity";

    /**
     * Unity calls the named method on that game object; this only logs.
     */
    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i(TAG, object + "." + method + "(" + arg + ")");
    }
}

// Stand-in for OPPO's game center SDK, which no registry here serves: only what the plug-in calls.
package com.nearme.game.sdk.common.util;

import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;

public class AppUtil {

    public static void exitGameProcess(Context context) {
        Log.i(GameCenterSDK.TAG, "exitGameProcess");
    }
}

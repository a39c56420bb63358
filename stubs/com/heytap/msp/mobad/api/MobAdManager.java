// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager {

    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    // Succeeds for a set app id.
    public void init(Context context, final String appId, InitParams params, final IInitListener listener) {
        BaseAd.post(() -> {
            if (BaseAd.unset(appId))
                listener.onFailed("app id unset");
            else
                listener.onSuccess();
        });
    }

    public void exit(Context context) {
        Log.i(BaseAd.TAG, "exit");
    }
}

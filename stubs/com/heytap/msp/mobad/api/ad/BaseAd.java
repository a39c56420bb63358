// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// What its ad classes share: every answer comes on the main looper after the call returns, and a
// null, empty or "0" position id is unset.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IBaseAdListener;

public abstract class BaseAd {

    public static final String TAG = "MobAd";
    public static final int UNSET = 10001;
    public static final String UNSET_MSG = "position id unset";

    protected final String posId;

    protected BaseAd(String posId) {
        this.posId = posId;
    }

    public static boolean unset(String id) {
        return id == null || id.isEmpty() || "0".equals(id);
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    protected void load(IBaseAdListener listener) {
        if (unset(posId))
            post(() -> listener.onAdFailed(UNSET, UNSET_MSG));
        else
            post(listener::onAdReady);
    }

    // Logs the show; the player closes it at once.
    protected void show(IBaseAdListener listener) {
        shown();
        post(listener::onAdShow);
        post(listener::onAdClose);
    }

    protected void shown() {
        Log.i(TAG, getClass().getSimpleName() + " show " + posId);
    }
}

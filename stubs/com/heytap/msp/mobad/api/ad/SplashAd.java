// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// It shows as soon as it is made, and the player lets it end.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd extends BaseAd {

    public SplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        super(posId);
        if (unset(posId)) {
            post(() -> listener.onAdFailed(UNSET, UNSET_MSG));
            return;
        }
        shown();
        post(listener::onAdShow);
        post(listener::onAdDismissed);
    }
}

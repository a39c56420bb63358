// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd extends BaseAd {

    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        if (unset(posId))
            post(() -> listener.onAdFailed(UNSET, UNSET_MSG));
        else
            post(listener::onAdSuccess);
    }

    // The player watches it to the end and closes it.
    public void showAd() {
        shown();
        post(listener::onVideoPlayStart);
        post(listener::onReward);
        post(listener::onVideoPlayComplete);
        post(() -> listener.onVideoPlayClose(0));
    }

    public void destroyAd() {
    }
}

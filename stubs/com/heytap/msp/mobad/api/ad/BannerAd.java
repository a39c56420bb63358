// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// Its view is a plain bar that shows.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd extends BaseAd {

    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        super(posId);
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(255, 160, 0));
        adView.setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        load(listener);
    }

    public void destroyAd() {
        if (adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);
    }
}

// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// A load brings one plain view that shows; a click on it closes it, as its close mark does.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.Collections;

public class NativeTempletAd extends BaseAd {

    private final Context context;
    private final INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public void loadAd() {
        if (unset(posId))
            post(() -> listener.onAdFailed(new NativeAdError(UNSET, UNSET_MSG)));
        else
            post(() -> listener.onAdSuccess(Collections.<INativeTempletAdView>singletonList(new Templet())));
    }

    public void destroyAd() {
    }

    private class Templet implements INativeTempletAdView {
        private final View adView = new View(context);

        Templet() {
            adView.setBackgroundColor(Color.rgb(21, 101, 192));
            adView.setOnClickListener(v -> listener.onAdClose(this));
        }

        public View getAdView() {
            return adView;
        }

        public void render() {
            shown();
            post(() -> listener.onRenderSuccess(this));
            post(() -> listener.onAdShow(this));
        }

        public void destroy() {
        }
    }
}

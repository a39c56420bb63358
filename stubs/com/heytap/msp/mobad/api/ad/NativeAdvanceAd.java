// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// A load brings one data item with its title, text and click text set.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd extends BaseAd {

    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd() {
        if (unset(posId))
            post(() -> listener.onAdFailed(UNSET, UNSET_MSG));
        else
            post(() -> listener.onAdSuccess(Collections.<INativeAdvanceData>singletonList(new Data())));
    }

    private class Data implements INativeAdvanceData {
        private boolean valid = true;
        private INativeAdvanceInteractListener interact;

        public String getTitle() {
            return "Native ad " + posId;
        }

        public String getDesc() {
            return "A native ad of position " + posId;
        }

        public String getClickBnText() {
            return "Open";
        }

        public INativeAdFile getLogoFile() {
            return null;
        }

        public int getCreativeType() {
            return 13;
        }

        public boolean isAdValid() {
            return valid;
        }

        public void release() {
            valid = false;
        }

        public void setInteractListener(INativeAdvanceInteractListener listener) {
            interact = listener;
        }

        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            for (View view : clickViews)
                view.setOnClickListener(v -> interact.onClick());
            shown();
            post(interact::onShow);
        }

        /**
         * Empty in this stub, so nothing plays in the media view and the media listener is never
         * called, whereas OPPO's SDK binds the ad's video there.
         */
        public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
        }
    }
}

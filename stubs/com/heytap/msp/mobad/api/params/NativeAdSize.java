// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// The stand-in's templet view fills the container that holds it, whatever the size.
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {

    public static class Builder {

        public Builder setWidthInDp(int widthInDp) {
            return this;
        }

        public Builder setHeightInDp(int heightInDp) {
            return this;
        }

        public NativeAdSize build() {
            return new NativeAdSize();
        }
    }
}

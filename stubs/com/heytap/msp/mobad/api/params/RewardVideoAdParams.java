// Stand-in for OPPO's ad SDK, which no registry here serves: only what the plug-in calls.
// The stand-in answers at once, so the fetch timeout is never reached.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {

    public static class Builder {

        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}

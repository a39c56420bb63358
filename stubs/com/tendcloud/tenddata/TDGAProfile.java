// Stand-in for TalkingData's game analytics SDK, which no registry here serves: only what the plug-in calls.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAProfile {

    public enum ProfileType {
        ANONYMOUS
    }

    private final String profileId;

    private TDGAProfile(String profileId) {
        this.profileId = profileId;
    }

    public static TDGAProfile setProfile(String profileId) {
        return new TDGAProfile(profileId);
    }

    public void setProfileType(ProfileType type) {
        Log.i(TalkingDataGA.TAG, "profile " + profileId + " " + type);
    }
}

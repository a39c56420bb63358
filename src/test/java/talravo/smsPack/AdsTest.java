/*
 * Checks each ad kind end to end against the ad-control line FILE: rewarded video, interstitial
 * video, interstitial, native dialog, banner and splash, plus their fallbacks. Each test starts
 * the game, often logs in with a video id, calls SDKHelper as the game would, runs the main looper
 * and reads what the ad classes logged under "MobAd" and what reached Unity. Fallbacks are forced
 * with the id "0", which BaseAd treats as unset, or with a file field of 0.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cool.uuu.R;

public class AdsTest extends GameFixture {

    @Test
    public void rewardVideoShowsAndRewardsTheGameASecondLater() throws Exception {
        start(FILE);
        login("video-id");
        // The id Unity gets back in the reward callback.
        SDKHelper.vivo_vidio_id = 7;
        SDKHelper.spVidio();
        idle();
        assertTrue(logs("MobAd").contains("RewardVideoAd show video-id"));
        // FILE allows 3 videos and one has been shown, so 3 - 1 = 2.
        assertEquals(2, FileDown.getVidioNum());
        // Right after the show the reward is not logged yet; awaitLog then waits up to three
        // seconds for it from another thread.
        assertFalse(logs("Unity").contains("YingHeAdsManager.VideoRewardCallBack(7)"));
        assertTrue(awaitLog("Unity", "YingHeAdsManager.VideoRewardCallBack(7)"));
        assertTrue(logs("TalkingDataGA").contains("event 视频"));
    }

    @Test
    public void failedRewardVideoFallsToAnInterstitialOnlyWhileVideosRemain() throws Exception {
        start(FILE);
        // Video id "0" is unset, so the video load fails and the interstitial takes its place.
        login("0");
        SDKHelper.spVidio();
        idle();
        assertTrue(logs("MobAd").contains("InterstitialAd show inter-id"));

        // Field 5 is 0 here, so no videos remain and the failed video must show nothing at all.
        start("1,1,0,A,A,0,,,,,,,,,splash-id");
        login("0");
        int shows = logs("MobAd").size();
        SDKHelper.spVidio();
        idle();
        assertEquals(shows, logs("MobAd").size());
    }

    @Test
    public void interstitialVideoHidesTheBannerUntilCloseOrFallsToTheInterstitial() throws Exception {
        start(FILE);
        login("video-id");
        SDKHelper.SP_Banner_ID = "banner-id";
        SDKHelper.spBanner(SDKHelper.Banner_BOTTOM);
        idle();
        SDKHelper.spInters();
        // Runs just one queued task instead of all, so the banner can be checked while the ad is
        // up; idle below runs the rest, including the close.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(logs("MobAd").contains("InterstitialVideoAd show inter-video-id"));
        assertEquals(View.GONE, OppoSdk.BanneradView.getVisibility());
        idle();
        assertEquals(View.VISIBLE, OppoSdk.BanneradView.getVisibility());

        // With the interstitial video id unset, the same call falls to the plain interstitial.
        SDKHelper.SP_InterVideo_ID = "0";
        SDKHelper.spInters();
        idle();
        assertTrue(logs("MobAd").contains("InterstitialAd show inter-id"));
    }

    @Test
    public void fileInterstitialShowsAtOnce() throws Exception {
        start(FILE);
        login("video-id");
        // Field 3 of FILE is "A", so the OPPO interstitial shows.
        FileDown.showInters();
        idle();
        assertTrue(logs("MobAd").contains("InterstitialAd show inter-id"));
    }

    @Test
    public void nativeShowsTheVideoNativeDialogUntilClosed() throws Exception {
        start(FILE);
        login("video-id");
        SDKHelper.SDK_native(0, "native-id");
        SDKHelper.spNative();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title and button text come from the loaded native data.
        assertEquals("Native ad native-id", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Open", ((TextView) dialog.findViewById(R.id.click_bn)).getText().toString());
        assertTrue(logs("MobAd").contains("NativeAdvanceAd show native-id"));

        long now = SystemClock.uptimeMillis();
        // A bare touch-down on the close icon is enough to dismiss the dialog.
        dialog.findViewById(R.id.close_iv).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nativeWithoutIdsFallsThroughTemplatesToTheInterstitialVideo() throws Exception {
        start(FILE);
        login("video-id");
        // All three native ids are unset, so each native attempt fails in turn.
        SDKHelper.SDK_native(0, "0");
        SDKHelper.SDK_native(1, "0");
        SDKHelper.SDK_native(2, "0");
        SDKHelper.spNative();
        idle();
        // The dialog is never shown; the interstitial video shows instead.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logs("MobAd").contains("InterstitialVideoAd show inter-video-id"));
    }

    @Test
    public void bannerAtTopOrBottomRestoredByAnAdOnlyWhileWanted() throws Exception {
        start(FILE);
        login("video-id");
        SDKHelper.SP_Banner_ID = "banner-id";
        SDKHelper.spBanner(SDKHelper.Banner_TOP);
        View banner = OppoSdk.BanneradView;
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        SDKHelper.visableBanner(false);
        assertEquals(View.GONE, banner.getVisibility());
        // An ad closing must not bring back a banner the game hid.
        FileDown.showInters();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        SDKHelper.visableBanner(true);
        assertEquals(View.VISIBLE, banner.getVisibility());

        SDKHelper.spBanner(SDKHelper.Banner_BOTTOM);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) OppoSdk.BanneradView.getLayoutParams()).gravity);
    }

    @Test
    public void splashOpensByOrientationAndClosesWhenItEndsOrFails() throws Exception {
        start(FILE);
        SDKHelper.SP_Splash_ID = "splash-id";
        SDKHelper.spSplash();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // setup lets the posted show and close answers run, so the activity is already finishing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(logs("MobAd").contains("SplashAd show splash-id"));
        assertTrue(splash.isFinishing());

        SDKHelper.SP_Splash_ID = "0";
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());

        // Switching to landscape makes spSplash start LandSplashActivity instead.
        RuntimeEnvironment.setQualifiers("+land");
        SDKHelper.spSplash();
        assertEquals(LandSplashActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orientationIsZeroInLandscapeAndOneInPortrait() throws Exception {
        start(FILE);
        // Portrait by default gives 1; the landscape qualifier gives 0.
        assertEquals(1, SDKHelper.getScricp());
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(0, SDKHelper.getScricp());
    }
}

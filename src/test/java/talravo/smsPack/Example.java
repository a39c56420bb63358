/*
 * Runs a full session on the real MainActivity, each step a call the game would make followed by
 * report, which prints only what that call caused. The order matters: the file is awaited before
 * SDK_init, permissions are granted before ads are used, and native ids are set before spNative.
 */
package talravo.smsPack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cool.uuu.R;

/**
 * Plays the game scripts' part once against the ad-control file that APPConst.FILE_URL serves,
 * and prints what comes back. It stops at the exit confirmation, before System.exit.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private MainActivity game;

    @Test
    public void play() throws Exception {
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to five seconds, 250 polls of 20 ms, for the fetch thread to fill the fields.
        GameFixture.awaitFile();
        report("MainActivity started");
        System.out.println("  ad-control file: " + String.join(",", FileDown.end_Array));

        SDKHelper.SP_Banner_ID = "banner-id";
        // Requests the ad SDK's permissions; the answer passed on below is what starts the ads.
        SDKHelper.SDK_init("inter-id", "video-id", "inter-video-id");
        ShadowActivity.PermissionsRequest asked = shadowOf(game).getLastRequestedPermission();
        System.out.println("permissions asked: " + String.join(", ", asked.requestedPermissions));
        shadowOf(game.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission counts as
        // granted.
        game.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        report("SDK_init, permissions granted");

        SDKHelper.SDK_native(0, "native-video-id");
        SDKHelper.SDK_native(1, "templet-id");
        SDKHelper.SDK_native(2, "templet-three-id");
        SDKHelper.spBanner(SDKHelper.Banner_BOTTOM);
        report("spBanner(Banner_BOTTOM)");
        SDKHelper.visableBanner(false);
        report("visableBanner(false)");
        SDKHelper.visableBanner(true);
        report("visableBanner(true)");
        SDKHelper.vivo_vidio_id = 3;
        SDKHelper.spVidio();
        report("spVidio with vivo_vidio_id 3");
        // Real time, since the reward comes a second later on another thread; 1200 ms leaves a
        // margin.
        Thread.sleep(1200);
        report("a second after the reward");
        SDKHelper.spInters();
        report("spInters");
        SDKHelper.spNative();
        report("spNative");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("  native dialog: " + ((TextView) dialog.findViewById(R.id.title_tv)).getText()
                + " / " + ((TextView) dialog.findViewById(R.id.click_bn)).getText());
        SDKHelper.spSplash();
        report("spSplash");
        SDKHelper.PayShow(0);
        report("PayShow(0)");
        SDKHelper.oppoHuTui();
        report("oppoHuTui");
        System.out.println("getScricp: " + SDKHelper.getScricp());
        // Stops at the confirmation dialog; confirming would end the process with System.exit.
        SDKHelper.onExit();
        report("onExit");
        System.out.println("  exit confirmation showing: " + ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Runs what the call posted, then prints the ads, messages, toasts and activities that came of it. */
    private void report(String call) {
        // Runs posted answers first so their log lines exist before printing.
        GameFixture.idle();
        System.out.println(call);
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.matches("MobAd|Unity|GameCenterSDK|TalkingDataGA"))
                System.out.println("  " + item.tag + ": " + item.msg);
        // Clearing logs and toasts keeps each report to the effects of one call.
        ShadowLog.clear();
        if (ShadowToast.getLatestToast() != null)
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        if (OppoSdk.BanneradView != null)
            System.out.println("  banner shown: " + OppoSdk.BanneradView.isShown());
        // Drains every started activity; intents with no component, such as the settings screen,
        // print their action.
        for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null; )
            System.out.println("  started: " + (started.getComponent() == null ? started.getAction()
                    : started.getComponent().getClassName()));
    }
}

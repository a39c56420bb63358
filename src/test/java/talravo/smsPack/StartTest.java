/*
 * Checks start-up: what MainActivity sets up by itself, and how the permission answer to SDK_init
 * either starts the ad SDK, the splash and the auto interstitial, or sends the player to the app's
 * settings.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class StartTest extends GameFixture {

    @Test
    public void startInitsAnalyticsGameCenterAndTheFile() throws Exception {
        start(FILE);
        assertSame(game, SDKHelper.instance);
        assertSame(game, Account.activity);
        assertTrue(logs("TalkingDataGA").contains("init talkingdata-key oppo"));
        // Only the account type at the end of the message is checked.
        assertTrue(logs("TalkingDataGA").stream().anyMatch(msg -> msg.endsWith(" ANONYMOUS")));
        assertTrue(logs("GameCenterSDK").contains("init oppo-app-secret"));
        // Field 14 of FILE, the splash position id, has landed.
        assertEquals("splash-id", FileDown.end_Array[14]);
    }

    @Test
    public void grantedPermissionsInitAdsLogInAndStartSplashAndLoop() throws Exception {
        // Field 2 is 1 here, so an interstitial follows about a second after the ads start.
        start("1,1,1,A,A,3,,,,,,,,,splash-id");
        SDKHelper.SDK_init("inter-id", "video-id", "inter-video-id");
        ShadowActivity.PermissionsRequest asked = shadowOf(game).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION)));

        shadowOf(game.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all PERMISSION_GRANTED (0), so this grants everything asked.
        game.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        idle();
        assertTrue(OppoSdk.isInit);
        // The splash id comes from field 14 of the file.
        assertEquals("splash-id", SDKHelper.SP_Splash_ID);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // Real time for the auto interstitial's first turn; 1500 ms covers the one-second
        // interval.
        Thread.sleep(1500);
        idle();
        assertTrue(logs("MobAd").contains("InterstitialAd show inter-id"));
    }

    @Test
    public void refusedPermissionShowsToastAndOpensSettings() throws Exception {
        start(FILE);
        SDKHelper.SDK_init("inter-id", "video-id", "inter-video-id");
        ShadowActivity.PermissionsRequest asked = shadowOf(game).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        // Every permission is refused, so the ads never start.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        game.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        idle();

        assertFalse(OppoSdk.isInit);
        // The toast names the refused permission.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("READ_PHONE_STATE"));
        Intent settings = shadowOf(game).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings screen opens for this app's own package.
        assertEquals("package:cool.uuu", settings.getDataString());
    }
}

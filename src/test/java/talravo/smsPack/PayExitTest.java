/*
 * Checks the pay results the game is told about, and that exit waits for the player's
 * confirmation.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PayExitTest extends GameFixture {

    @Test
    public void payPaysTheRowAndTellsTheGame() throws Exception {
        start(FILE);
        // Sets the result the game-center class reports for the next pay.
        GameCenterSDK.setPayResult(GameCenterSDK.PAID);
        SDKHelper.PayShow(0);
        idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("Unity").contains("YingHeAdsManager.PaySuccessCallBack(0)"));
    }

    @Test
    public void unpaidCancelledAndUnknownPays() throws Exception {
        start(FILE);
        GameCenterSDK.setPayResult(GameCenterSDK.UNPAID);
        SDKHelper.PayShow(1);
        idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("Unity").contains("YingHeAdsManager.PayFailureCallBack(1)"));

        // A result code other than paid and unpaid still fails the pay, with its own toast.
        GameCenterSDK.setPayResult(1004);
        SDKHelper.PayShow(2);
        idle();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("Unity").contains("YingHeAdsManager.PayFailureCallBack(2)"));

        // A row past the end of smsInfo shows no toast and sends nothing to Unity, so both counts
        // stay at 2.
        SDKHelper.PayShow(SDKHelper.smsInfo.length);
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(2, logs("Unity").size());
    }

    @Test
    public void exitAsksForConfirmationFirst() throws Exception {
        start(FILE);
        SDKHelper.onExit();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog only asks; the activity keeps running until the player confirms.
        assertFalse(game.isFinishing());
    }
}

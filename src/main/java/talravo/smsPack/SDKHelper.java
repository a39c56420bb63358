/*
 * Static bridge between the Unity game and the ad and payment wrapper: Unity-facing methods store
 * ad ids and forward to OppoSdk or the native-ad classes, and results go back to the
 * YingHeAdsManager object through UnityPlayer.UnitySendMessage. init must run first, since
 * instance is the activity every other call uses; InitFile then starts analytics, the game-center
 * SDK and FileDown, and SDK_init stores ad ids before ad start-up.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

public class SDKHelper {

    /**
     * Compared in OppoSdk.showBanner; any value other than Banner_BOTTOM puts the banner at the
     * top.
     */
    public static final int Banner_TOP = 1;
    public static final int Banner_BOTTOM = 0;

    /**
     * Return values of getScricp.
     */
    public static final int landscape = 0; // 横屏
    public static final int portrait = 1; // 竖屏

    /**
     * Shared activity; null until init runs.
     */
    static Activity instance;
    public static String SP_Vidio_ID = "0";
    public static String[] SP_Native_ID = new String[3];
    public static String SP_Inter_ID = "0";
    public static String SP_Banner_ID = "0";
    public static String SP_Splash_ID = "0";
    public static String SP_InterVideo_ID = "0";
    /**
     * Each row is amount, name, description; setPay parses column 0 as int and rejects ids outside
     * the row count.
     */
    public static String[][] smsInfo = {{"300", "大礼包", "购买3000金币"}, {"300", "商品名称", "商品描述"}, {"400", "商品名称", "商品描述"}};//OPPO

    /**
     * Copied to OppoSdk.VIDIO_ID by ShipingShow and sent back in VideoRewardCallBack.
     */
    public static int vivo_vidio_id = 0;                                      // 视频ID

    public static void init(Activity activity) {
        instance = activity;
        Account.Init(instance);
    }

    public static void InitFile() {
        TalkingDataGA.init(instance, APPConst.TD_Key, APPConst.SP_NAME);
        // The analytics profile is keyed by the device id, so TalkingDataGA.init must come first.
        TDGAProfile.setProfile(TalkingDataGA.getDeviceId(instance)).setProfileType(TDGAProfile.ProfileType.ANONYMOUS);
        OppoSdk.AdsOppoApplication(instance);
        FileDown.init(instance, APPConst.GET_ID, APPConst.SP_NAME, APPConst.WHITEPACK, false);
    }
    //获取横竖屏状态
    public static int getScricp() {
        Resources mResources = instance.getResources();
        Configuration mConfiguration = mResources.getConfiguration();  //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Only landscape maps to landscape; portrait, square and undefined all map to portrait.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return landscape;
        }
        return portrait;
    }

    public static void PayShow(final int _smsID) {
        OppoSdk.setPay(_smsID);
    }

    public static void oppoHuTui() {
        OppoSdk.OppoHuTui();
    }

    public static void PayFailure(int _smsID) {
        // The id is sent as a decimal string, e.g. 2 becomes "2"; PaySuccess does the same.
        UnityPlayer.UnitySendMessage("YingHeAdsManager", "PayFailureCallBack", "" + _smsID);
    }

    public static void PaySuccess(int _smsID) {
        UnityPlayer.UnitySendMessage("YingHeAdsManager", "PaySuccessCallBack", "" + _smsID);
    }

    // 初始化(Inter,Vidio,InterVideo参数)
    public static void SDK_init(String pInter_ID, String pVidio_ID, String pInterVideo_ID) {
        // Ids must be stored before OppoSdkInit, since the ad objects read them in the init
        // callback.
        SP_Inter_ID = pInter_ID;
        SP_Vidio_ID = pVidio_ID;
        SP_InterVideo_ID = pInterVideo_ID;
        OppoSdk.OppoSdkInit();
    }

    // 原生
    public static void SDK_native(int nativeType,String pNativeID) {
        // 2, 1 and 0 pick the three native templates; other values do nothing.
        switch (nativeType) {
            case 2:
                NativeTempletNormalThree.Init(instance, pNativeID);
                break;
            case 1:
                NativeTempletNormal.Init(instance, pNativeID);
                break;
            case 0:
                NativeAdvanceVideoActivity.Init(pNativeID);
                break;
            default:
                break;
        }
    }
    // 激励视频
    public static void spVidio() {
        OppoSdk.ShipingShow();
    }

    //视频激励
    public static void getVidioSuccess(int vidioId) {
        // Reached from the rewarded-video Timer thread, not the UI thread.
        FileDown.ShowCharge("视频");
        UnityPlayer.UnitySendMessage("YingHeAdsManager", "VideoRewardCallBack", "" + vidioId);
    }

    public static void getVidioFail(int vidioId) {
    }

    public static void spInters() {
        OppoSdk.showInterVideo();
    }
    public static void spIntershuanxing() {
    }

    // 原生
    public static void spNative() {
        NativeAdvanceVideoActivity.nativeShow();
    }

    // banner是否显示
    public static boolean isBannerVisible = false;

    // Splash
    public static void spSplash() {
        switch (getScricp()) {
            case portrait:
                instance.startActivity(new Intent(instance, SplashActivity.class));
                break;
            case landscape:
                instance.startActivity(new Intent(instance, LandSplashActivity.class));
                break;
            default:
                break;
        }
    }

    // Banner
    public static void spBanner(int position) {
        // Marks the banner as wanted so SetBannerVis may later re-show it.
        isBannerVisible = true;
        OppoSdk.showBanner(position);
    }


    public static void visableBanner(boolean visiable) {
        isBannerVisible = visiable;
        OppoSdk.setBannerVisable(isBannerVisible);
    }

    //用于动态隐藏显示banner
    public static void SetBannerVis(boolean visiable) {
        // Acts only while the game wants a banner, so a closing ad cannot reveal one the game hid.
        if (isBannerVisible)
            OppoSdk.setBannerVisable(visiable);
    }

    // 退出
    public static void onExit() {
        // 白包时直接退出，否则走SDK退出流程
        if (APPConst.WHITEPACK)
            FileDown.onExit();
        else
            OppoSdk.OppoEixt();
    }

}

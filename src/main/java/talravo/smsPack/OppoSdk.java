/*
 * Wraps the game-center SDK (login, single payment, exit, cross-promotion) and the ad SDK
 * (interstitial, interstitial video, rewarded video, banner) behind static methods that SDKHelper
 * calls, all working on the shared SDKHelper.instance activity. Start-up goes through OppoSdkInit:
 * above API 22 it checks runtime permissions first, and then initAdsAndLogin starts the ad SDK and
 * login together. The ad SDK's success callback builds the interstitial and rewarded-video
 * objects, and login success starts the timed auto-interstitial thread. Full-screen ad callbacks
 * hide the banner while shown and restore it on close, and load failures fall back through
 * FileDown or a plain interstitial. isInit, VIDIO_ID, autoInit and the ad objects are static state
 * shared by these paths.
 */
package talravo.smsPack;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

// OPPO广告SDK

public class OppoSdk {

    /**
     * Tag for every Log.d call in this class.
     */
    private static final String TAG = "ContentValues";

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; both places must use
     * this same value or the result is ignored.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    /*插屏广告*/
    private static InterstitialAd mInterstitialAd;
    /**
     * Rebuilt on every showInterVideo call, so only the most recent instance is held here.
     */
    private static InterstitialVideoAd mVideoInterstitialAd;
    /*激励视频广告*/
    public static RewardVideoAd mRewardVideoAd;
    /**
     * The banner view as added to the activity; setBannerVisable toggles it and does nothing while
     * it is null.
     */
    public static View BanneradView;
    /**
     * Set by showBanner; nulled by BannerDestroyOut and by the close callback, so a later destroy
     * call skips it.
     */
    private static BannerAd mBannerAd;
    /*是否已经初始化过广告*/
    public static boolean isInit = false;
    /**
     * Reward id for the rewarded video in progress; ShipingShow copies it from
     * SDKHelper.vivo_vidio_id, and the reward and failure paths pass it on.
     */
    public static int VIDIO_ID;

    /**
     * Last position given to showBanner; starts as top.
     */
    public static int banner_position = SDKHelper.Banner_TOP;
    public static int banner_click_num;
    public static int get_banner_num;
    public static int request_banner_num;

    /**
     * Tick counter of the auto-interstitial loop; AutoInterThread resets it to 0 so the first pass
     * shows nothing.
     */
    private static int autoInit;

    /**
     * Refilled by each checkAndRequestPermissions call with the permissions not yet granted.
     */
    private static List<String> mNeedRequestPMSList = new ArrayList<String>();

    /**
     * Starts the game-center SDK with the app secret; called from SDKHelper.InitFile and skipped
     * when APPConst.WHITEPACK is set.
     */
    public static void AdsOppoApplication(Context context) {
        // 没有白包的情况下进行SDK初始化
        if (APPConst.WHITEPACK) return;
        GameCenterSDK.init(APPConst.Oppo_appSecret, context);
    }

    // 设置互推
    public static void OppoHuTui() {
        // The cross-promotion jump runs only when FileDown.getHuTui() returns true.
        if (FileDown.getHuTui()) {
            GameCenterSDK.getInstance().jumpLeisureSubject();
        }
    }


    // 充值
    public static void setPay(final int _smsID) {
        // Ids outside the smsInfo rows return silently, with no failure callback; with three rows
        // only 0, 1 and 2 proceed.
        if (_smsID < 0 || _smsID >= SDKHelper.smsInfo.length)
            return;
        // Payment UI is started on the UI thread because it opens screens from the activity.
        SDKHelper.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Order id is the current time in milliseconds plus a random 0..999, as a
                        // decimal string; the amount is column 0 of the row parsed as int, e.g.
                        // "300" gives 300, and a non-numeric value throws NumberFormatException on
                        // the UI thread.
                        PayInfo payInfo = new PayInfo("" + (System.currentTimeMillis() + new Random().nextInt(1000)), "n", Integer.parseInt(SDKHelper.smsInfo[_smsID][0]));
                        // Column 2 of the row is the description and column 1 the name.
                        payInfo.setProductDesc(SDKHelper.smsInfo[_smsID][2]);
                        payInfo.setProductName(SDKHelper.smsInfo[_smsID][1]);
                        payInfo.setCallbackUrl("http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
                        GameCenterSDK.getInstance().doSinglePay(SDKHelper.instance, payInfo, new SinglePayCallback(){
                            @Override
                            public void onSuccess(String s) {
                                // Unity is told first, then the success toast is shown.
                                SDKHelper.PaySuccess(_smsID);
                                Toast.makeText(SDKHelper.instance,"支付成功",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String s, int i) {
                                // Both branches report failure to Unity the same way; error code
                                // 1004 only switches the toast to the cancel text.
                                if(1004 != i){
                                    SDKHelper.PayFailure(_smsID);
                                    Toast.makeText(SDKHelper.instance,"支付失败",Toast.LENGTH_SHORT).show();
                                }else{
                                    SDKHelper.PayFailure(_smsID);
                                    Toast.makeText(SDKHelper.instance,"支付取消",Toast.LENGTH_SHORT).show();
                                }
                            }


                            @Override
                            public void onCallCarrierPay(PayInfo payInfo, boolean b) {
                                // Carrier payment shows a toast only; neither PaySuccess nor
                                // PayFailure is sent on this path.
                                Toast.makeText(SDKHelper.instance,"运营商支付",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    // 初始化SDK
    public static void OppoSdkInit() {
        // API 23 and up need runtime permissions; checkAndRequestPermissions itself calls
        // initAdsAndLogin once the required ones are granted, otherwise init waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            initAdsAndLogin();
        }
    }

    // 退出
    public static void OppoEixt(){
        // The exit dialog is started on the UI thread.
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameCenterSDK.getInstance().onExit(SDKHelper.instance, new GameExitCallback() {
                    @Override
                    public void exitGame() {
                        // Teardown order: the ad SDK is released first, then the game process
                        // exit, finishing the activity and ending the VM.
                        AdsOppoEixt();
                        AppUtil.exitGameProcess(SDKHelper.instance);
                        SDKHelper.instance.finish();
                        System.exit(0);
                    }
                });
            }
        });
    }

    /**
     * Releases the ad SDK for the shared activity; used by the exit path.
     */
    public static void AdsOppoEixt(){
		MobAdManager.getInstance().exit(SDKHelper.instance);
    }

    //插屏广告初始化
    public static void ChaPingInit() {
        // Runs only from the ad SDK's init success, reading SP_Inter_ID at that moment, so
        // SDKHelper.SDK_init must have stored the ids before.
        mInterstitialAd = new InterstitialAd(SDKHelper.instance, SDKHelper.SP_Inter_ID);
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(String msg) {
                // Both failure overloads hand FileDown.getFailAd("A") to FileDown.AD_List so
                // FileDown can try its fallback.
                FileDown.AD_List(FileDown.getFailAd("A"));
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                // SetBannerVis only acts when the game has the banner turned on.
                SDKHelper.SetBannerVis(true);
            }

            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                // Shows as soon as loading finishes, so a loadAd from ChaPingShow both loads and
                // displays; the banner is hidden while it is up.
                mInterstitialAd.showAd();
                SDKHelper.SetBannerVis(false);
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "onAdFailed:errMsg=" + (s == null ? "" : s));
                FileDown.AD_List(FileDown.getFailAd("A"));
            }
        });
    }

    // 登录
    public static void onLogin() {
        GameCenterSDK.getInstance().doLogin(SDKHelper.instance, new ApiCallback() {
            @Override
            public void onSuccess(String s) {
                // On login success a splash is shown through FileDown when FileDown.isSplash is
                // set, then the auto-interstitial loop starts; login failure does nothing, so no
                // loop runs.
                if(FileDown.isSplash)
                    FileDown.SDK_Splash(FileDown.getResult(SDKHelper.SP_Splash_ID, FileDown.end_Array[14]));
                AutoInterThread();
            }

            @Override
            public void onFailure(String s, int i) {

            }
        });
    }

    public static void initAdsAndLogin() {
        // isInit is set when init is requested, not when the ad SDK reports success, so later
        // calls never retry init after onFailed.
        if (!isInit) {
            InitParams params = new InitParams.Builder().setDebug(
                    false).build();

            MobAdManager.getInstance().init(SDKHelper.instance,
                    APPConst.SP_APP_ID, params, new IInitListener() {

                        @Override
                        public void onFailed(String msg) {
                            Log.d(TAG, "IInitListener onFailed");
                        }

                        @Override
                        public void onSuccess() {
                            Log.d(TAG, "IInitListener onSuccess");
                            // The interstitial and rewarded-video objects exist only after this
                            // success callback; before it they are null.
                            ChaPingInit();
                            ShiPinInit();
                        }
                    });
            // Login is started right away, in parallel with the asynchronous ad init.
            onLogin();
            isInit = true;
        }
    }

    // 循环弹出广告功能
    public static void AutoInterThread() {
        // Interval in seconds from FileDown; zero or negative turns the loop off.
        int time = FileDown.GetMoreAutoThread();
        if (time <= 0)
            return;

        autoInit = 0;
        // Seconds to milliseconds, e.g. 30 gives 30000.
        final long timeInterval = 1000 * FileDown.GetMoreAutoThread();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each call of AutoInterThread starts another thread that loops without end,
                // sleeping one interval per pass.
                while (true) {
                    autoInit++;
                    try {
                        // The first pass raises autoInit to 1 and is skipped, so with a 30 s
                        // interval the first interstitial comes at about 30 s and then every 30 s.
                        if (isInit && autoInit > 1) {
                            System.out.println("Hello, CCC");
                            FileDown.showInters();
                        }
                        // 自动插屏的弹出时间间隔
                        Thread.sleep(timeInterval);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed; the loop keeps going.
                        e.printStackTrace();
                    }
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    //展示插入视屏广告
    public static void showInterVideo() {
        // A new ad with SP_InterVideo_ID is built per call, and the loadAd at the end starts the
        // request.
        mVideoInterstitialAd = new InterstitialVideoAd(SDKHelper.instance,
                SDKHelper.SP_InterVideo_ID,new IInterstitialVideoAdListener() {
            /**
             * 广告准备完成，此时可以调用showAd()方法进行展示。
             */
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                // Shown as soon as it is ready, with the banner hidden until close.
                mVideoInterstitialAd.showAd();
                SDKHelper.SetBannerVis(false);
            }

            /**
             * 广告加载失败(网络异常，未填充，资源加载失败等)
             *
             * @param s结果消息
             */
            @Override
            public void onAdFailed(String s) {
                // A failed video falls back to a plain interstitial; the other failure overload
                // does the same.
                ChaPingShow();
            }

            /**
             * 广告展示
             */
            @Override
            public void onAdShow() {
            }

            /**
             * 广告被关闭
             */
            @Override
            public void onAdClose() {
                // Restores the banner if the game has it on.
                SDKHelper.SetBannerVis(true);
            }

            /**
             * 广告被点击
             */
            @Override
            public void onAdClick() {
            }

            /**
             * 广告加载失败(网络异常，未填充，资源加载失败等)
             *
             * @param code广告加载错误码
             * @param msg 加载错误描述信息
             */
            @Override
            public void onAdFailed(int code, String msg) {
                ChaPingShow();
            }

            /**
             * 视频播放结束
             */
            @Override
            public void onVideoPlayComplete() {
            }
        });
        // 广告请求
        mVideoInterstitialAd.loadAd();
    }

    // 插屏广告展示
    public static void ChaPingShow() {

        // Permissions are checked again on each call; this can start init (guarded by isInit) or
        // raise the permission dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            checkAndRequestPermissions();

        // Before init nothing is loaded.
        if (!isInit) {
            return;
        }
        try {
            // Only loads; the show happens in onAdReady. Exceptions are printed and swallowed.
            mInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Debug-only toast.
        if (FileDown.toolDebug)
            Toast.makeText(SDKHelper.instance, "SP AD Show", Toast.LENGTH_SHORT).show();
    }

    // 插屏广告销毁
    public static void ChaPingonDestroyOut() {
        // Null check covers calls before the ad SDK init succeeded.
        if (mInterstitialAd != null)
            mInterstitialAd.destroyAd();
    }


    // 激励视频初始化
    public static void ShiPinInit() {
        // 初始化RewardVideoAd对象
        mRewardVideoAd = new RewardVideoAd(SDKHelper.instance,
                SDKHelper.SP_Vidio_ID, new IRewardVideoAdListener() {
            /**
             * 广告加载成功的回调
             */
            @Override
            public void onAdSuccess() {
                // A loaded video is played at once, so ShipingShow amounts to load and show.
                shiPinPlayVideo();
            }

            /**
             * 视频播放出错
             *
             * @param msg错误信息
             */
            @Override
            public void onVideoPlayError(String msg) {
                // Playback errors only produce a debug toast; no reward or failure is sent.
                if (FileDown.toolDebug)
                    Toast.makeText(SDKHelper.instance, "" + msg, Toast.LENGTH_SHORT).show();
            }

            /**
             * 获得奖励的回调
             */
            @Override
            public void onReward(Object... rewardArgs) {
                // 延迟1秒发放奖励
                final java.util.Timer timer = new java.util.Timer();
                // The reward goes out 1 s later on the Timer's own thread, reading VIDIO_ID at
                // that time; the task cancels its timer after firing once.
                timer.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        SDKHelper.getVidioSuccess(VIDIO_ID);
                        timer.cancel();
                    }
                }, 1000);
            }

            /**
             * 进入落地页的回调
             */
            @Override
            public void onLandingPageOpen() {

            }

            /**
             * 退出落地页的回调
             */
            @Override
            public void onLandingPageClose() {

            }

            /**
             * 视频关闭的回调
             */
            @Override
            public void onVideoPlayClose(long clickTime) {

            }

            /**
             * 广告加载失败
             *
             * @param msg错误信息
             */
            @Override
            public void onAdFailed(String msg) {

            }

            /**
             * 广告加载失败
             *
             * @param code错误码
             * @param msg 错误信息
             */
            @Override
            public void onAdFailed(int code, String msg) {
                // Only this overload starts the fallback in vidioFail; the String overload does
                // nothing.
                vidioFail();
                if (FileDown.toolDebug) {
                    Toast.makeText(SDKHelper.instance, "" + msg,
                            Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * 视频播放完成
             */
            @Override
            public void onVideoPlayComplete() {

            }

            /**
             * 广告被点击
             */
            @Override
            public void onAdClick(long clickTime) {

            }

            /**
             * 视频播放开始
             */
            @Override
            public void onVideoPlayStart() {
            }
        });
    }

    // 激励视频销毁
    public static void ShiPinDestroyVideo(){
        // Needs mRewardVideoAd from ShiPinInit; there is no null check here.
        mRewardVideoAd.destroyAd();
    }

    //播放激励视屏广告
    public static void shiPinPlayVideo() {
        // showAd runs on the UI thread, then FileDown is told a video was shown; exceptions are
        // printed and swallowed.
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mRewardVideoAd.showAd();
                    FileDown.setShow("vidio");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 激励视频加载失败处理
    public static void vidioFail() {
        // A backup video source from FileDown is used with VIDIO_ID; if there is none, an
        // interstitial is shown only when FileDown.getVidioNum() is above zero.
        String failAd = FileDown.getVidioFailAd("A");
        if (failAd == null) {
            // 没有备用视频广告时弹出插屏
            if (FileDown.getVidioNum() > 0) {
                FileDown.showInters();
            }
        } else {
            FileDown.vidio_List(failAd, VIDIO_ID);
        }
    }

    public static void ShipingShow() {
        // VIDIO_ID is updated even when init has not happened and nothing is loaded.
        VIDIO_ID = SDKHelper.vivo_vidio_id;
        if (!isInit) {
            return;
        }
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (FileDown.toolDebug)
                    Toast.makeText(SDKHelper.instance, "SP_VIDIO Show", Toast.LENGTH_SHORT).show();
                // Load waits at most 3000 ms.
                RewardVideoAdParams params = new RewardVideoAdParams.Builder().setFetchTimeout(
                        3000).build();
                // The reward ad is null when the ad SDK's init failed.
                if (mRewardVideoAd != null)
                    mRewardVideoAd.loadAd(params);
            }
        });
    }

    // 检测权限
    private static void checkAndRequestPermissions() {
        // Cleared so earlier results do not pile up between calls.
        mNeedRequestPMSList.clear();
        // Oppo的SDK需要READ_PHONE_STATE应用权限，
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest
                .permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Oppo的SDK需要WRITE_EXTERNAL_STORAGE应用权限
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest
                .permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Calendar and location are requested too, but hasNecessaryPMSGranted does not require
        // them.
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest
                .permission.WRITE_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }

        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest
                .permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (mNeedRequestPMSList.size() == 0) { //未缺少权限
            initAdsAndLogin();
        } else {
            // If only optional permissions are missing, init goes ahead without asking.
            if (hasNecessaryPMSGranted()) {
                initAdsAndLogin();
            } else { // 申请缺少的权限
                // The request covers every missing permission, optional ones included.
                String[] temp = new String[mNeedRequestPMSList.size()];
                mNeedRequestPMSList.toArray(temp);
                ActivityCompat.requestPermissions(SDKHelper.instance, temp,
                        REQUEST_PERMISSIONS_CODE);
            }
        }
    }

    /**
     * Instance method, so it runs only if the activity forwards its permission result here; if the
     * two required permissions are granted init is retried, otherwise a toast is shown and the
     * app's settings page is opened.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        if (REQUEST_PERMISSIONS_CODE == requestCode) {
            if (hasNecessaryPMSGranted()) { // 应用已被授予必要权限
                initAdsAndLogin();
            } else {
                // 应用缺少必要权限！
                Toast.makeText(SDKHelper.instance, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                // 引导用户到应用权限界面
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + SDKHelper.instance.getPackageName()));
                SDKHelper.instance.startActivity(localIntent);
            }
        }
    }

    /**
     * True only when both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted.
     */
    private static boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest
                .permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    //Bannder 广告接口
    public static void showBanner(int _position) {
        banner_position = _position;

        // A new banner with SP_Banner_ID is built on every call.
        mBannerAd = new BannerAd(SDKHelper.instance, SDKHelper.SP_Banner_ID);
        mBannerAd.setAdListener(new IBannerAdListener() {
            // 展示
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            // 广告请求失败
            @Override
            public void onAdFailed(String msg) {
                Log.d(TAG, "onAdFailed:errMsg=" + (msg == null ? "" : msg));
                // Both failure overloads destroy the banner and clear mBannerAd.
                BannerDestroyOut();
            }

            // 广告请求成功
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
            }

            // 广告点击事件
            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            // 广告关闭事件
            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                // Close only drops the reference; the view stays attached.
                mBannerAd = null;
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "onAdClose");
                BannerDestroyOut();
            }
        });
        // The view is attached before loadAd so content appears in place once loaded; a null view
        // skips attaching but loadAd still runs.
        BanneradView = mBannerAd.getAdView();
        if (BanneradView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                    .WRAP_CONTENT);
            // Any position other than Banner_BOTTOM puts the banner at the top.
            if (_position == SDKHelper.Banner_BOTTOM) {
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            } else {
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }

            // addContentView lays the banner over the existing content.
            SDKHelper.instance.addContentView(BanneradView, lp);
        }
        mBannerAd.loadAd();
    }

    // banner广告的显示和隐藏
    public static void setBannerVisable(boolean _visable) {
        if (BanneradView == null) {
            return;
        }
        if (_visable) {
            BanneradView.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the layout space the banner used.
            BanneradView.setVisibility(View.GONE);
        }
    }

    // banner销毁
    public static void BannerDestroyOut() {
        // Null check plus reset keep destroyAd from running twice; exceptions are printed.
        if (mBannerAd != null) {
            try {
                mBannerAd.destroyAd();
                mBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

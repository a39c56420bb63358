/*
 * Second step of the native ad fallback chain: shows a template native ad in a full-screen dialog.
 * Init captures the activity, the screen size in pixels, the placement id, and a layout chosen by
 * orientation. nativeShow checks that setup, builds the dialog and calls loadAd. loadAd creates
 * the NativeTempletAd with its listener once, then requests an ad on each call. The listener
 * places the first returned view into ad_container and renders it. A failure at any stage cancels
 * the dialog and calls NativeTempletNormalThree.nativeShow. The listener reads dialog and
 * mAdContainer through static fields, so callbacks always act on the dialog built by the latest
 * nativeShow.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import cool.uuu.R;

import java.util.ArrayList;
import java.util.List;

public class NativeTempletNormal {

    private static final String TAG = "NTNormalActivity";
    /**
     * View from the latest successful load. It is destroyed before a new one replaces it.
     */
    private static INativeTempletAdView mINativeTempletAdView;
    /**
     * Built on the first loadAd with the native_id and activity of that moment, then reused for
     * every later request.
     */
    private static NativeTempletAd mNativeTempletAd;
    /**
     * Reset by each nativeShow. The listener reads it when a callback fires, not when the listener
     * was created.
     */
    private static ViewGroup mAdContainer;
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static List<String> mNeedRequestPMSList = new ArrayList<>();

    /**
     * Screen size in pixels, captured once in Init and applied to every dialog after that.
     */
    private static int width;
    private static int height;
    public static String native_id = null;
    static Activity mActivity;
    static int resId;

    public static Dialog dialog;

    /**
     * Becomes true after Init. Until then nativeShow goes straight to the fallback.
     */
    public static boolean isInit = false;
    public static int native_click_num = 0;
    /**
     * get_native_num is incremented on each onAdShow and request_native_num on each loadAd. Both
     * only appear in log lines.
     */
    public static int get_native_num = 0;
    public static int request_native_num = 0;

    /**
     * Must run before nativeShow. It fixes the screen size and layout for all later dialogs.
     */
    public static void Init(Activity mActivity,String native_id){
        NativeTempletNormal.mActivity = mActivity;
        NativeTempletNormal.width = NativeTempletNormal.mActivity.getWindowManager().getDefaultDisplay().getWidth();
        NativeTempletNormal.height = NativeTempletNormal.mActivity.getWindowManager().getDefaultDisplay().getHeight();
        NativeTempletNormal.native_id = native_id;
        // Landscape selects the normal layout. Any other value selects the _p layout.
        if(SDKHelper.getScricp() == SDKHelper.landscape)
            resId = R.layout.activity_native_templet_normal;
        else
            resId = R.layout.activity_native_templet_p;
        isInit = true;
    }
    public static void nativeShow(){
        // Missing setup, a null id or the id "0" skips this format without opening a dialog. For
        // example, after Init(activity, "0"), nativeShow calls NativeTempletNormalThree.nativeShow
        // directly.
        if(!isInit || native_id == null || native_id.equals("0")){
            onFailed();
            return;
        }

        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(resId);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = width;
        lp.height = height;
        lp.y = 0;
        lp.x = 0;
        dialogWindow.setAttributes(lp);

        mAdContainer = dialog.findViewById(R.id.ad_container);
        ImageView closeButton = dialog.findViewById(R.id.action_close);
        // Consumes the touch, closes the dialog and shows the banner again. The icon is set to
        // INVISIBLE on the next statement.
        closeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dialog.cancel();
                SDKHelper.SetBannerVis(true);
                return true;
            }
        });
        closeButton.setVisibility(View.INVISIBLE);
        loadAd();

        dialog.show();
        if(FileDown.toolDebug)
            Toast.makeText(SDKHelper.instance,"Native_2 AD Show", Toast.LENGTH_SHORT).show();

    }

    public static void onFailed(){
        NativeTempletNormalThree.nativeShow();
    }


    private static void loadAd() {
        if (mNativeTempletAd == null) {
            // The 320 by 320 dp size is used only when the ad object is first created.
            NativeAdSize nativeAdSize = new NativeAdSize.Builder()
                    // dp为单位
                    .setWidthInDp(320)
                    .setHeightInDp(320)
                    .build();
            mNativeTempletAd = new NativeTempletAd(mActivity, native_id, nativeAdSize, new INativeTempletAdListener() {
                @Override
                public void onAdSuccess(List list) {
                    // A null or empty list does nothing, and the dialog stays open.
                    if (list != null && list.size() > 0) {
                        // The old view is destroyed and the container cleared, so the container
                        // holds only one ad view at a time.
                        if (mINativeTempletAdView != null) {
                            mINativeTempletAdView.destroy();
                        }
                        if (mAdContainer.getVisibility() != View.VISIBLE) {
                            mAdContainer.setVisibility(View.VISIBLE);
                        }
                        if (mAdContainer.getChildCount() > 0) {
                            mAdContainer.removeAllViews();
                        }
                        // Only the first element of the list is used. It is cast to
                        // INativeTempletAdView.
                        mINativeTempletAdView = (INativeTempletAdView) list.get(0);
                        View adView = mINativeTempletAdView.getAdView();
                        // render is called only after the view is attached. A null view closes the
                        // dialog and moves down the chain, as a failed render does.
                        if (adView != null) {
                            mAdContainer.addView(adView);
                            mINativeTempletAdView.render();
                            // Recorded under the label "native2" right after render is called,
                            // before onRenderSuccess or onRenderFailed reports back.
                            FileDown.setShow("native2");
                        } else {
                            dialog.cancel();
                            onFailed();
                        }
                    }
                }

                @Override
                public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {

                }

                @Override
                public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView) {
                    dialog.cancel();
                    onFailed();
                }

                @Override
                public void onAdFailed(NativeAdError nativeAdError) {
                    dialog.cancel();
                    onFailed();
                }

                @Override
                public void onAdClick(INativeTempletAdView iNativeTempletAdView) {
                    // A click only closes the dialog. Banner visibility stays as onAdShow left it.
                    dialog.cancel();
                }

                @Override
                public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
                    // Pre-increment, so the first show logs 1.
                    Log.w(TAG, "----------------------------------------" + "get_native_num:" + ++get_native_num);
                    FileDown.ShowCharge("插屏");
                    SDKHelper.SetBannerVis(false);
                }

                @Override
                public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                    // Acts only while the container still holds a view, so a close that arrives
                    // after the container was cleared changes nothing.
                    if (mAdContainer != null && mAdContainer.getChildCount() > 0) {
                        mAdContainer.removeAllViews();
                        mAdContainer.setVisibility(View.GONE);
                        dialog.cancel();
                        SDKHelper.SetBannerVis(true);
                    }
                }
            });
        }

        // Counted on every request, including the first one, which also creates the ad object.
        Log.w(TAG, "----------------------------------------" + "request_native_num:" + ++request_native_num);
        mNativeTempletAd.loadAd();
    }

    /**
     * Destroys the current view first and then the ad object. The null checks let it run before
     * any load has happened.
     */
    private void destroyAd() {
        if (mINativeTempletAdView != null) {
            mINativeTempletAdView.destroy();
        }
        if (mNativeTempletAd != null) {
            mNativeTempletAd.destroyAd();
        }
    }
}

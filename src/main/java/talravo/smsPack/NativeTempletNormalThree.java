/*
 * Last native step of the fallback chain. It mirrors NativeTempletNormal, but its statics are its
 * own: activity, screen size, id, layout, dialog and ad objects. nativeShow posts all of its work,
 * including the setup check, to the UI thread. loadAd creates one NativeTempletAd on first use and
 * reuses it, and its listener shows the first template view in the newest dialog. Any failure here
 * cancels the dialog and hands over to SDKHelper.spInters, outside the native formats.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import java.util.List;

public class NativeTempletNormalThree {

    private static final String TAG = "NTNormalActivity";
    /**
     * View from the latest successful load. It is destroyed before the next one is added.
     */
    private static INativeTempletAdView mINativeTempletAdView;
    /**
     * Created on the first loadAd with the native_id of that moment, and kept for later requests.
     */
    private static NativeTempletAd mNativeTempletAd;
    /**
     * Each nativeShow points this at the new dialog's container. The listener reads it when a
     * callback runs.
     */
    private static ViewGroup mAdContainer;

    /**
     * Pixel size captured in Init and applied to every dialog.
     */
    private static int width;
    private static int height;
    public static String native_id = null;
    static Activity mActivity;
    static int resId;

    public static Dialog dialog;

    /**
     * Set by Init. Until then nativeShow hands over to SDKHelper.spInters.
     */
    public static boolean isInit = false;

    /**
     * Must be called before nativeShow. The orientation is read once here to pick the layout.
     */
    public static void Init(Activity mActivity,String native_id){
        NativeTempletNormalThree.mActivity = mActivity;
        NativeTempletNormalThree.width = NativeTempletNormalThree.mActivity.getWindowManager().getDefaultDisplay().getWidth();
        NativeTempletNormalThree.height = NativeTempletNormalThree.mActivity.getWindowManager().getDefaultDisplay().getHeight();
        NativeTempletNormalThree.native_id = native_id;
        // Landscape selects the normal layout, otherwise the _p layout.
        if(SDKHelper.getScricp() == SDKHelper.landscape)
            resId = R.layout.activity_native_templet_normal;
        else
            resId = R.layout.activity_native_templet_p;
        isInit = true;
    }
    public static void nativeShow(){
        // runOnUiThread runs the block at once on the UI thread, or posts it from any other
        // thread. The setup check and the dialog work therefore always run there.
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same gate as in the second step. Missing setup, a null id or "0" skips
                // straight to SDKHelper.spInters.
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
                // Consumes the touch, closes the dialog and restores the banner. The icon is made
                // INVISIBLE right after.
                closeButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        dialog.cancel();
                        SDKHelper.SetBannerVis(true);
                        return true;
                    }
                });
                closeButton.setVisibility(View.INVISIBLE);
                // The request starts before show(). The container was already found from the
                // inflated layout.
                loadAd();

                dialog.show();
                if(FileDown.toolDebug)
                    Toast.makeText(SDKHelper.instance,"Native_3 AD Show", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * End of the native chain: control passes to SDKHelper.spInters.
     */
    public static void onFailed(){
        SDKHelper.spInters();
    }


    private static void loadAd() {
        if (mNativeTempletAd == null) {
            // Requested at 320 by 320 dp. The size applies only when the ad object is first built.
            NativeAdSize nativeAdSize = new NativeAdSize.Builder()
                    // dp为单位
                    .setWidthInDp(320)
                    .setHeightInDp(320)
                    .build();
            mNativeTempletAd = new NativeTempletAd(mActivity, native_id, nativeAdSize, new INativeTempletAdListener() {
                @Override
                public void onAdSuccess(List list) {
                    // Nothing happens for a null or empty list.
                    if (list != null && list.size() > 0) {
                        // The previous view is destroyed and the container emptied, so only the
                        // new view remains.
                        if (mINativeTempletAdView != null) {
                            mINativeTempletAdView.destroy();
                        }
                        if (mAdContainer.getVisibility() != View.VISIBLE) {
                            mAdContainer.setVisibility(View.VISIBLE);
                        }
                        if (mAdContainer.getChildCount() > 0) {
                            mAdContainer.removeAllViews();
                        }
                        mINativeTempletAdView = (INativeTempletAdView) list.get(0);
                        View adView = mINativeTempletAdView.getAdView();
                        // render follows addView. A null view, like a failed render, hands over to
                        // SDKHelper.spInters.
                        if (adView != null) {
                            mAdContainer.addView(adView);
                            mINativeTempletAdView.render();
                            // Recorded as "native3" as soon as render is requested.
                            FileDown.setShow("native3");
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
                    // A failed render is treated like a failed load.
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
                    // Only the dialog closes. The banner is not shown again here.
                    dialog.cancel();
                }

                @Override
                public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
                    // Unlike the second step, no counters are kept. It only calls ShowCharge and
                    // hides the banner.
                    FileDown.ShowCharge("插屏");
                    SDKHelper.SetBannerVis(false);
                }

                @Override
                public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                    // Does nothing when the container is null or already empty, so a repeated
                    // close has no effect.
                    if (mAdContainer != null && mAdContainer.getChildCount() > 0) {
                        mAdContainer.removeAllViews();
                        mAdContainer.setVisibility(View.GONE);
                        dialog.cancel();
                        SDKHelper.SetBannerVis(true);
                    }
                }
            });
        }

        // Each call asks the same ad object for a new ad.
        mNativeTempletAd.loadAd();
    }

    /**
     * Destroys the view and then the ad object. It is safe to call when either is still null.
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

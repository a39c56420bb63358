/*
 * Shows a native ad, with a video when the ad has one, in a full-screen, transparent,
 * non-cancelable dialog, using only static state. Init stores the placement id, and nativeShow
 * builds the dialog and calls loadAd. loadAd creates a new NativeAdvanceAd through initData and
 * requests an ad. When the load succeeds, the first item is kept in mINativeAdData, and showAd
 * fills the logo, title, description, click button and media view from it. A load failure or an
 * interaction error cancels the dialog and passes control to NativeTempletNormal.nativeShow, the
 * next step of the fallback chain.
 */
package talravo.smsPack;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import cool.uuu.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class NativeAdvanceVideoActivity {
    /**
     * Tag for the video playback log lines in showAd.
     */
    private static final String TAG = "NAVideoActivity";
    /**
     * Set by nativeShow to the ad container of the dialog it has just built.
     */
    private static ViewGroup mRootView;
    /**
     * First item of the latest successful load. showAd reads it, and the close handler releases
     * it.
     */
    private static INativeAdvanceData mINativeAdData;
    /**
     * Placement id passed to NativeAdvanceAd. It is null until Init runs, so Init must come before
     * nativeShow.
     */
    public static String native_id = null;
    /**
     * Each nativeShow replaces this with a new dialog. showAd, the close handler and every
     * listener find views in it and cancel it at the time they run.
     */
    public static Dialog dialog;
    /**
     * initData replaces this on every loadAd, so each request uses the native_id current at that
     * moment.
     */
    private static NativeAdvanceAd mNativeAdvanceAd;

    private AQuery mAQuery;

    public NativeAdvanceVideoActivity() {
    }

    /**
     * Only records the id. Nothing is loaded or shown until nativeShow is called.
     */
    public static void Init(String native_id){
        NativeAdvanceVideoActivity.native_id = native_id;
    }

    /**
     * Builds a new dialog on SDKHelper.instance, sizes it to the display, starts the ad request,
     * and then shows the dialog.
     */
    public static void nativeShow(){
        dialog = new Dialog(SDKHelper.instance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_native_advance_text_video);
        // With dimming cleared and a transparent background, only the layout's own views cover the
        // activity.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses do not close the dialog. It closes only from the close icon, an ad error or
        // a failed load.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // Width and height are read from the default display at each call, so the window matches
        // the current screen size in pixels.
        lp.width = SDKHelper.instance.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = SDKHelper.instance.getWindowManager().getDefaultDisplay().getHeight();
        lp.y = 0;
        lp.x = 0;


        dialogWindow.setAttributes(lp);
        mRootView = dialog.findViewById(R.id.native_ad_container);
        // The request starts before show(). The views already exist after setContentView, so
        // showAd can bind to them either way.
        loadAd();

        dialog.show();
        if(FileDown.toolDebug)
            Toast.makeText(SDKHelper.instance,"Native_Video AD Show",Toast.LENGTH_SHORT).show();
    }


    /**
     * initData always builds a new ad object with a new load listener. Results come back only
     * through that listener.
     */
    public static void loadAd(){
        initData();
        if (mNativeAdvanceAd != null) {
            mNativeAdvanceAd.loadAd();
        }
    }

    /**
     * Moves to the next format in the chain, the template ad in NativeTempletNormal.
     */
    public static void onFailed(){
        NativeTempletNormal.nativeShow();
    }
    /**
     * Returns without doing anything when no ad data is held or isAdValid reports false. Otherwise
     * it binds every view of the dialog to the ad.
     */
    public static void showAd() {
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            View nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
            nativeAdContainer.setVisibility(View.VISIBLE);
            final ImageView iconIv = dialog.findViewById(R.id.logo_iv);
            if (mINativeAdData.getLogoFile() != null) {
                // getBitmap does its network I/O on its own thread, and the result is set on the
                // UI thread. A null result from it clears the logo image.
                final String logoUrl = mINativeAdData.getLogoFile().getUrl();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = getBitmap(logoUrl);
                        SDKHelper.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iconIv.setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();
            }
            TextView titleTv = dialog.findViewById(R.id.title_tv);
            // A null title, description or button text is shown as an empty string.
            titleTv.setText(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
            TextView descTv = dialog.findViewById(R.id.desc_tv);
            descTv.setText(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");

            ImageView closeIv = dialog.findViewById(R.id.close_iv);
            // Runs on the first touch event of any kind. It hides the container, releases the ad
            // data, cancels the dialog and makes the banner visible again. It returns false, so
            // the touch is not consumed.
            closeIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dialog.findViewById(R.id.native_ad_container).setVisibility(View.GONE);

                    if (mINativeAdData != null) {
                        mINativeAdData.release();
                    }
                    dialog.cancel();
                    SDKHelper.SetBannerVis(true);
                    return false;
                }
            });

            TextView clickBn = dialog.findViewById(R.id.click_bn);
            clickBn.setText(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
            // Clicks and shows only raise debug toasts. An error closes the dialog and falls back
            // the same way a failed load does.
            mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {
                @Override
                public void onClick() {
                    if(FileDown.toolDebug)
                        Toast.makeText(SDKHelper.instance,"原生广告点击",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onShow() {
                    if(FileDown.toolDebug)
                        Toast.makeText(SDKHelper.instance,"原生广告展示",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(int code, String msg) {
                    if(FileDown.toolDebug)
                        Toast.makeText(SDKHelper.instance,"原生广告出错，ret:"+code+",msg:"+msg,Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                    onFailed();
                }
            });

            NativeAdvanceContainer nativeAdvanceContainer = dialog.findViewById(R.id.native_ad_container);
            MediaView mediaView = nativeAdvanceContainer.findViewById(R.id.video_container);

//将“立即下载”等view（类型为android.view.View）添加到要注册点击事件的list集合
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(dialog.findViewById(R.id.click_bn));
            // Registers the whole container with the SDK, with click_bn as the only clickable view
            // in the list.
            mINativeAdData.bindToView(SDKHelper.instance, nativeAdvanceContainer, clickableViews);
            // 13 is the video creative type
            if (mINativeAdData.getCreativeType() == 13) {
                // The media listener only writes log lines. Playback errors do not close the
                // dialog or trigger the fallback.
                mINativeAdData.bindMediaView(SDKHelper.instance, mediaView, new INativeAdvanceMediaListener() {
                    @Override
                    public void onVideoPlayStart() {
                        Log.d(TAG, "onVideoPlayStartReport");
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        Log.d(TAG, "onVideoPlayComplete");

                    }

                    @Override
                    public void onVideoPlayError(int code, String msg) {
                        Log.d(TAG, "onVideoPlayError :code = "+code+",msg = "+msg);

                    }
                });
            }


        }
    }

    /**
     * Downloads and decodes an image. Any exception, including the cast failing on a non-HTTP URL,
     * is logged and makes it return null. Closing bis also closes is; the finally block then
     * closes is again.
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            int len = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // getContentLength returns -1 when the length is unknown; the default buffer size is
            // then used, since a size of 0 or less makes BufferedInputStream throw.
            BufferedInputStream bis = len > 0 ? new BufferedInputStream(is, len) : new BufferedInputStream(is);
            // decodeStream returns null when the bytes are not an image it can decode.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * The listener keeps only the first item of a non-empty list. A null or empty list changes
     * nothing and leaves the dialog as it is.
     */
    private static void initData() {
        mNativeAdvanceAd = new NativeAdvanceAd(SDKHelper.instance, native_id, new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> list) {
                if (list != null && list.size() > 0) {
                    mINativeAdData = list.get(0);
                    if(FileDown.toolDebug)
                        Toast.makeText(SDKHelper.instance,"加载原生广告成功",Toast.LENGTH_SHORT).show();
                    showAd();

                    // Reached only after showAd. The banner is hidden while the native ad is up,
                    // and the close handler shows it again.
                    FileDown.ShowCharge("插屏");
                    SDKHelper.SetBannerVis(false);
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                if(FileDown.toolDebug)
                    Toast.makeText(SDKHelper.instance,"加载原生广告失败,错误码："+code+",msg:"+msg,Toast.LENGTH_LONG).show();
                // Cancels the dialog that nativeShow opened, then tries the template ad instead.
                dialog.cancel();
                onFailed();
            }
        });
    }
}

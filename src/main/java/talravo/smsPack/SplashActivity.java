/*
 * Shows the OPPO splash ad for the id in SDKHelper.SP_Splash_ID and finishes itself when the ad is
 * dismissed or fails, so the game beneath it comes back. LandSplashActivity reuses all of it.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

// 开屏广告：展示结束或失败后关闭
public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashAdParams params = new SplashAdParams.Builder().setFetchTimeout(3000).build();
        // The id is read at creation, so it must be set before the activity starts.
        new SplashAd(this, SDKHelper.SP_Splash_ID, new ISplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdDismissed() {
                finish();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.d(TAG, "onAdFailed:errMsg=" + msg);
                finish();
            }
        }, params);
    }
}

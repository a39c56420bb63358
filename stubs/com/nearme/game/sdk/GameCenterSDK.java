// Stand-in for OPPO's game center SDK, which no registry here serves: only what the plug-in calls.
// Login succeeds; pay answers unpaid unless a test's own call has set it to pay.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {

    public static final String TAG = "GameCenterSDK";
    public static final int PAID = 0;
    public static final int UNPAID = 1001;

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private static int payResult = UNPAID;

    public static void init(String appSecret, Context context) {
        Log.i(TAG, "init " + appSecret);
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    // For tests only: PAID pays, any other code fails with it.
    public static void setPayResult(int code) {
        payResult = code;
    }

    public void doLogin(Context context, final ApiCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("login"));
    }

    public void doSinglePay(Context context, final PayInfo payInfo, final SinglePayCallback callback) {
        final int result = payResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == PAID)
                callback.onSuccess("paid");
            else
                callback.onFailure("unpaid", result);
        });
    }

    public void onExit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.exitGame())
                .setNegativeButton("取消", null)
                .show();
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "jumpLeisureSubject");
    }
}

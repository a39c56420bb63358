/*
 * Fetches the ad-control line in the background and answers the game's ad questions from its
 * fields. init resets all state, then a thread reads the first line from FILE_URL + channel + "/"
 * + id, pads or cuts it to 15 fields and publishes it by replacing end_Array. The other methods
 * only read end_Array: order strings pick the next ad source, shows counted by setShow lower the
 * video allowance, and only source "A" reaches OppoSdk. init must run first, since AD_List and
 * onExit use the activity it stores.
 */
package talravo.smsPack;

import android.app.Activity;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataGA;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad-control file: one line of fields split on ','. 0 splash after login, 1 cross-promotion,
 * 2 auto-interstitial seconds, 3 interstitial sources in order, 4 video sources in order, 5 videos
 * allowed, 14 splash position id. Until it lands every field is empty, which turns all off.
 */
public class FileDown {

    private static final String TAG = "FileDown";
    private static final int FIELDS = 15;

    public static boolean toolDebug = false;
    public static boolean isSplash = false;
    /**
     * The fetch thread replaces the whole array, and volatile lets other threads see the filled
     * one; until then every index from 0 to 14 reads as empty.
     */
    public static volatile String[] end_Array = empty();

    private static Activity activity;
    private static final Map<String, Integer> shows = new HashMap<>();

    private static String[] empty() {
        String[] fields = new String[FIELDS];
        Arrays.fill(fields, "");
        return fields;
    }

    /**
     * Resets everything before fetching, so a second call also clears the show counts; with
     * whitePack no fetch starts and every feature stays off.
     */
    public static void init(Activity activity, final String id, final String channel, boolean whitePack, boolean debug) {
        FileDown.activity = activity;
        toolDebug = debug;
        isSplash = false;
        end_Array = empty();
        shows.clear();
        if (whitePack)
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(APPConst.FILE_URL + channel + "/" + id);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
                    // An empty file gives a null line, and the trim below then throws, which the
                    // catch turns into a log.
                    String line = reader.readLine();
                    reader.close();
                    // The -1 limit keeps empty fields: "1,1,0,A,A,3,,,,,,,,,splash-id" splits into
                    // 15, with "splash-id" at index 14.
                    String[] read = line.trim().split(",", -1);
                    String[] fields = empty();
                    // Short lines are padded with "", e.g. "0,0,x,AB,BA,2" fills only 0 to 5;
                    // fields past the fifteenth are dropped.
                    System.arraycopy(read, 0, fields, 0, Math.min(read.length, FIELDS));
                    isSplash = "1".equals(fields[0]);
                    end_Array = fields;
                } catch (Exception e) {
                    Log.d(TAG, "ad-control file not loaded: " + e);
                }
            }
        }).start();
    }

    // 文件有值时用文件的值
    public static String getResult(String local, String fromFile) {
        // E.g. getResult("local", "") gives "local"; getResult("local", "x") gives "x".
        return fromFile == null || fromFile.isEmpty() ? local : fromFile;
    }

    public static void SDK_Splash(String id) {
        SDKHelper.SP_Splash_ID = id;
        SDKHelper.spSplash();
    }

    public static boolean getHuTui() {
        return "1".equals(end_Array[1]);
    }

    public static int GetMoreAutoThread() {
        return number(end_Array[2]);
    }

    public static void showInters() {
        String order = end_Array[3];
        // The first letter of field 3 is the first interstitial source; an empty order passes
        // null, which AD_List ignores.
        AD_List(order.isEmpty() ? null : order.substring(0, 1));
    }

    public static void AD_List(final String source) {
        if (!"A".equals(source))
            return;
        // The show goes through the activity's UI thread, whatever thread calls this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OppoSdk.ChaPingShow();
            }
        });
    }

    public static String getFailAd(String source) {
        return next(end_Array[3], source);
    }

    public static String getVidioFailAd(String source) {
        return next(end_Array[4], source);
    }

    public static void vidio_List(String source, int id) {
        if (!"A".equals(source))
            return;
        SDKHelper.vivo_vidio_id = id;
        OppoSdk.ShipingShow();
    }

    public static void setShow(String type) {
        Integer count = shows.get(type);
        shows.put(type, count == null ? 1 : count + 1);
    }

    public static int getVidioNum() {
        Integer shown = shows.get("vidio");
        // Allowed minus shown, e.g. "3" and one show give 2; the result is not clamped, so extra
        // shows give a negative number and an empty field gives 0 or less.
        return number(end_Array[5]) - (shown == null ? 0 : shown);
    }

    public static void ShowCharge(String type) {
        TalkingDataGA.onEvent(type);
    }

    // 白包退出
    public static void onExit() {
        activity.finish();
        System.exit(0);
    }

    // The source after `source` in an order such as "AB", or null after the last.
    private static String next(String order, String source) {
        int at = order.indexOf(source);
        // E.g. order "AB": "A" gives "B", "B" is last and gives null, and a source not in the
        // order gives null.
        return at < 0 || at + 1 >= order.length() ? null : order.substring(at + 1, at + 2);
    }

    private static int number(String field) {
        try {
            // Blank or non-numeric text such as "x" gives 0.
            return Integer.parseInt(field.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

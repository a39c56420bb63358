package talravo.smsPack;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Starts the game as Android does and plays the game scripts' part. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameFixture {

    /** Splash and cross-promotion on, no auto interstitial, OPPO for both orders, 3 videos. */
    static final String FILE = "1,1,0,A,A,3,,,,,,,,,splash-id";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    MainActivity game;

    /** Points FileDown at a folder holding this ad-control line, or none for null. */
    void serve(String line) throws Exception {
        File dir = folder.newFolder();
        if (line != null) {
            File file = new File(dir, APPConst.SP_NAME + "/" + APPConst.GET_ID);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), line.getBytes(StandardCharsets.UTF_8));
        }
        // A file: URI works with URL.openStream, so FileDown reads this folder as it would the
        // server. For a null line the file is missing and the fetch fails.
        APPConst.FILE_URL = dir.toURI().toString();
    }

    void start(String line) throws Exception {
        serve(line);
        // This static flag would otherwise carry over from an earlier test.
        OppoSdk.isInit = false;
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a file, field 0 never fills, so waiting would only use up the full 5 s.
        if (line != null)
            awaitFile();
    }

    static void awaitFile() throws InterruptedException {
        // Waits at most 250 × 20 ms = 5 s and stops early once field 0 is non-empty. A file whose
        // first field is empty therefore always waits the full time.
        for (int i = 0; i < 250 && FileDown.end_Array[0].isEmpty(); i++)
            Thread.sleep(20);
    }

    /** The player has granted what the ad SDK needs; the game inits the ads and logs in. */
    void login(String videoId) {
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SDKHelper.SDK_init("inter-id", videoId, "inter-video-id");
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    /** Waits up to three seconds for a message that another thread logs. */
    static boolean awaitLog(String tag, String msg) throws InterruptedException {
        for (int i = 0; i < 150 && !logs(tag).contains(msg); i++)
            Thread.sleep(20);
        return logs(tag).contains(msg);
    }
}

/*
 * Unity's player activity, extended so that start-up also runs SDKHelper.init and then InitFile,
 * and permission answers go on to a new OppoSdk after Unity's own handling.
 */
package talravo.smsPack;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKHelper.init(this);
        SDKHelper.InitFile();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new OppoSdk().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

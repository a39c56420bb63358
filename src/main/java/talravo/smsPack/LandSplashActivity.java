package talravo.smsPack;

// 横屏开屏广告，方向见AndroidManifest
public class LandSplashActivity extends SplashActivity {
}

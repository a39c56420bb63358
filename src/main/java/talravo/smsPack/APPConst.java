/*
 * Fixed ids and keys for the OPPO ad SDK, TalkingData and the ad-control file; FILE_URL alone is
 * not final, so the tests repoint it at a local folder.
 */
package talravo.smsPack;

public class APPConst {

    // 白包：不接SDK，直接退出
    public static final boolean WHITEPACK = false;

    public static final String Oppo_appSecret = "oppo-app-secret";
    public static final String SP_APP_ID = "oppo-app-id";
    public static final String TD_Key = "talkingdata-key";
    public static final String SP_NAME = "oppo";
    // 广告控制文件ID
    public static final String GET_ID = "game-id";
    // 广告控制文件地址，后接 SP_NAME/GET_ID
    public static String FILE_URL = "http://127.0.0.1:8765/";
}

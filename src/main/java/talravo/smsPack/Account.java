/*
 * Keeps the activity given to Init; after start-up it is the game activity.
 */
package talravo.smsPack;

import android.app.Activity;

public class Account {

    static Activity activity;

    public static void Init(Activity activity) {
        Account.activity = activity;
    }
}

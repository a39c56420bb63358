// Stand-in for OPPO's game center SDK, which no registry here serves: only what the plug-in calls.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

    void exitGame();
}

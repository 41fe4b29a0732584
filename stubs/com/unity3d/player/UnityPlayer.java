// Stand-in for Unity's UnityPlayer: only what the plug-in uses. Not packaged; a game supplies the real one.
package com.unity3d.player;

import android.app.Activity;

/**
 * Nothing in this stub assigns currentActivity, so it stays null until other code sets it, whereas
 * in a running Unity game the real player sets it to the game's activity.
 */
public class UnityPlayer {

    /** Unity sets this to the game's activity. */
    public static Activity currentActivity;

    /** Prints one line per message instead of delivering it to a game object. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}

/*
 * Carries events between the ad SDK and a Unity game in both directions. Going out, the delegate
 * classes call notifyFramework, which takes either an AdConfig with extra values that Parsers
 * turns into JSON, or a finished string, and sends it to Unity with UnitySendMessage. Coming in,
 * the game calls notifyNative, getRewardedAdVcOnNative and getSDKVersionOnNative, which hand off
 * to TellalinManagerAdapter. The unityClassesLoaded flag decides whether UnityPlayer may be
 * touched. It is set by a reflection probe when the class loads, and the probe runs again after a
 * notify is attempted without Unity.
 */
package com.tellalin.plugin;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.app.pokktsdk.AdConfig;
import com.app.pokktsdk.util.Logger;
import com.tellalin.plugin.common.Parsers;
import com.tellalin.plugin.common.TellalinManagerAdapter;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

/**
 * Bridge between Java and Unity: outgoing events go through UnitySendMessage, and incoming calls
 * are routed to TellalinManagerAdapter.
 */
public class TellalinNativeExtension {

    /**
     * Every outgoing message goes to the Unity game object with this exact name.
     */
    private static final String UNITY_LISTENER_GO_NAME = "tellalinDispatcher";
    public static RelativeLayout bannerContainer = null;

    /**
     * Guards every direct use of UnityPlayer, so code running outside Unity skips those calls
     * instead of failing when the class cannot be resolved.
     */
    private static boolean unityClassesLoaded = false;

    static {
        loadUnityClasses();
    }
    /**
     * Attempt to load the Unity classes and store whether we are running in a Unity environment.
     */
    private static void loadUnityClasses() {
        try {
            Logger.e("Trying to load unity classes .....................................");
            // Checks by reflection that the class, its currentActivity field and the three-String
            // UnitySendMessage method all exist before the flag is set. Any missing piece leaves
            // the flag false.
            Class<?> unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
            unityPlayer.getField("currentActivity");
            unityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
            unityClassesLoaded = true;
        } catch (ClassNotFoundException ex) {
            unityClassesLoaded = false;
            Logger.printStackTrace("could not find UnityPlayer class: ", ex);
        } catch (NoSuchFieldException ex) {
            unityClassesLoaded = false;
            Logger.printStackTrace("could not find currentActivity field: ", ex);
        } catch (Throwable ex) {
            unityClassesLoaded = false;
            Logger.printStackTrace("unknown exception occurred locating getActivity(): ", ex);
        }
    }

    /**
     * Helper method to get "UnityPlayer.currentActivity".
     * Errors out to null if we're not running under Unity
     */
    private static Activity getActivity() {
        // Returns null outside Unity, and that null is what notifyNative hands to
        // TellalinManagerAdapter.process.
        if (unityClassesLoaded) {
            try {
                return UnityPlayer.currentActivity;
            } catch (Exception ex) {
                Logger.printStackTrace("Unity Activity fetch failed: ", ex);
            } catch (Throwable ex) {
                Logger.printStackTrace("Unity Activity fetch failed with Error: ", ex);
            }
        }

        return null;
    }

    public static void notifyFramework(String methodName, AdConfig adConfig, Map<String, String> extraValues) {
        // If serialisation fails, Parsers returns null and that null is sent as the message.
        notifyFramework(methodName, Parsers.getJSONStringForAdConfig(adConfig, extraValues));
    }

    public static void notifyFramework(String methodName, String message) {

        Logger.d("[TELLALIN-JAVA] notifying framework of operation: "+methodName +", param: "+ message);

        if (unityClassesLoaded) {
            try {
               UnityPlayer.UnitySendMessage(UNITY_LISTENER_GO_NAME, methodName, message);
            } catch (Exception ex) {
                Logger.printStackTrace("Notifying Unity failed: ", ex);
            } catch (Throwable ex) {
                Logger.printStackTrace("Notifying Unity failed with Error: ", ex);
            }
        } else {
            Logger.e("Unity Classes not loaded .... could not call notify native .. trying load again .." );
            // The retry only updates the flag for later calls and does not resend this message, so
            // this event is lost.
            loadUnityClasses();
        }
    }

    public static void notifyNative(String methodName, String message) {

        Logger.d("[TELLALIN-JAVA] received from framework, operation: "+methodName +", param: "+ message);

        TellalinManagerAdapter.process(methodName, message, getActivity());
    }

    public static float getRewardedAdVcOnNative(String adConfigJSON) {
        // Malformed JSON makes the parser return null, and that null AdConfig is passed to the
        // adapter.
        return TellalinManagerAdapter.getRewardedAdVc(Parsers.getAdConfigFromJSONString(adConfigJSON));
    }

    public static String getSDKVersionOnNative() {
        return TellalinManagerAdapter.getSDKVersion();
    }
}

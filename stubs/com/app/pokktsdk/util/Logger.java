// Stand-in for the ad SDK's Logger, over android.util.Log. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "AdSDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void printStackTrace(Throwable throwable) {
        Log.e(TAG, throwable.toString(), throwable);
    }

    public static void printStackTrace(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}

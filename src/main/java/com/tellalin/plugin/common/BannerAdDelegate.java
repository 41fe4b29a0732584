/*
 * Forwards banner load results from the ad SDK to Unity. A successful load sends the screen name
 * as plain text, and a failed load sends a JSON object holding screenName and errorMessage.
 */
package com.tellalin.plugin.common;

import com.app.pokktsdk.delegates.BannerDelegate;
import com.app.pokktsdk.util.Logger;
import com.tellalin.plugin.TellalinNativeExtension;

import org.json.JSONObject;

class BannerAdDelegate implements BannerDelegate {

    @Override
    public void onBannerLoaded(String screenName) {
        Logger.d("[TELLALIN-JAVA]: onBannerLoaded: " + screenName);
        // String.valueOf sends the text "null" when the screen name is null, instead of a null
        // message.
        TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.BANNER_LOADED, String.valueOf(screenName));
    }

    @Override
    public void onBannerLoadFailed(String screenName, String message) {
        try {
            Logger.d("[TELLALIN-JAVA]: onBannerLoadFailed: " + screenName + " and message: " + message);
            JSONObject obj = new JSONObject();
            obj.put("screenName", screenName);
            obj.put("errorMessage", message);
            TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.BANNER_LOAD_FAILED, obj.toString());
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }
}

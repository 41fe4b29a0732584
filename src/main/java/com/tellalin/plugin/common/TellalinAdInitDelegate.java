/*
 * Reports SDK initialisation to Unity as JSON. isReady holds the text "true" or "false", and
 * message holds the SDK's text; org.json omits the message key when that text is null.
 */
package com.tellalin.plugin.common;

import com.app.pokktsdk.delegates.PokktInitDelegate;
import com.app.pokktsdk.util.Logger;
import com.tellalin.plugin.TellalinNativeExtension;

import org.json.JSONObject;

class TellalinAdInitDelegate implements PokktInitDelegate {

    @Override
    public void onTellalinInitialised(boolean isSDKReady, String errorMessage) {
        try{
            Logger.d("[TELLALIN-JAVA]: onTellalinInitialised: "+ Boolean.toString(isSDKReady));
            JSONObject obj = new JSONObject();
            obj.put("isReady", Boolean.toString(isSDKReady));
            obj.put("message", errorMessage);
            TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.TELLALIN_INITIALISED_EVENT, obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

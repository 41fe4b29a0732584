/*
 * Dispatches each operation name and argument from Unity to one PokktManager call, first parsing
 * the JSON with Parsers where the call takes a config. The static block registers the ad, banner
 * and offerwall delegates on first use of the class, so they are set before any operation below
 * reaches the SDK. Init gets its own delegate per call. Banner work goes to TellalinBannerAdapter.
 * Operations whose argument fails to parse break out of the switch into one shared error log.
 */
package com.tellalin.plugin.common;

import android.app.Activity;

import com.app.pokktsdk.AdConfig;
import com.app.pokktsdk.PokktConfig;
import com.app.pokktsdk.PokktManager;
import com.app.pokktsdk.model.InAppPurchaseDetail;
import com.app.pokktsdk.util.Logger;

/**
 * Routes the operations Unity sends through TellalinNativeExtension to the SDK, and hands the SDK
 * the delegates that send its callbacks back to Unity.
 */
public class TellalinManagerAdapter {

    /**
     * A single action with no arguments; runOnUiHelper wraps it in a Runnable for
     * Activity.runOnUiThread.
     */
    public interface IUIHelperFunction {
        void execute();
    }

    static {
        PokktManager.setAdDelegate(new TellalinAdDelegate());
        PokktManager.setBannerDelegate(new BannerAdDelegate());
        PokktManager.setOfferwallDelegate(new TellalinOfferwallDelegate());
    }

    /**
     * Malformed JSON, a null activity or an unknown operation is logged and nothing is called.
     */
    public static void process(String methodName, String message, final Activity activity) {

        // Checked before the switch, so a null activity drops even operations that never use it,
        // such as checkAdAvailability and trackIAP.
        if (activity == null) {
            Logger.e("[TELLALIN-JAVA] no activity, dropping operation: " + methodName);
            return;
        }

        switch (methodName) {
            case "init":
                PokktConfig tellalinConfig = Parsers.getTellalinConfigFromJSONString(message);
                // Parsers gives null for JSON it cannot read; break rather than return sends that
                // case to the log at the end.
                if (tellalinConfig == null) {
                    break;
                }
                // The init outcome comes back through this TellalinAdInitDelegate, not through the
                // delegates set in the static block.
                PokktManager.init(tellalinConfig, activity, new TellalinAdInitDelegate());
                return;
            case "cacheAd":
            case "showAd":
            // The three operations share one parse, and the name is tested again to pick the call,
            // so a new ad operation needs a case label and a branch.
            case "checkAdAvailability":
                AdConfig adConfig = Parsers.getAdConfigFromJSONString(message);
                if (adConfig == null) {
                    break;
                } else if (methodName.equals("cacheAd")) {
                    PokktManager.cacheAd(activity, adConfig);
                } else if (methodName.equals("showAd")) {
                    PokktManager.showAd(activity, adConfig);
                } else {
                    PokktManager.checkAdAvailability(adConfig);
                }
                return;
            case "loadBanner":
                TellalinBannerAdapter.loadBanner(message, activity);
                return;
            case "loadBannerRect":
                TellalinBannerAdapter.loadBannerRect(message, activity);
                return;
            case "removeBanner":
                // Only removal is posted to the UI thread here; runOnUiThread runs it at once if
                // already on that thread, otherwise later, after process returns.
                runOnUiHelper(new IUIHelperFunction() {
                    @Override
                    public void execute() {
                        TellalinBannerAdapter.removeBanner();
                    }
                }, activity);
                return;
            case "setBannerAutoRefresh":
                // parseBoolean gives true only for "true" in any letter case, so "1", "yes" or an
                // empty message turn auto-refresh off instead of failing.
                TellalinBannerAdapter.bannerAutoRefresh(Boolean.parseBoolean(message));
                return;
            case "showOfferwall":
                PokktManager.showOfferwall(activity);
                return;
            case "getCoins":
                PokktManager.getCoins(activity);
                return;
            case "checkOfferwallCampaign":
                PokktManager.checkOfferwallCampaign(activity);
                return;
            case "trackIAP":
                InAppPurchaseDetail inAppPurchaseDetail = Parsers.getIAPDetailsFromJSONString(message);
                if (inAppPurchaseDetail == null) {
                    break;
                }
                PokktManager.trackIAP(inAppPurchaseDetail);
                return;
        }
        // Reached only from a break (a failed parse) or from a name no case matches, since every
        // successful branch returns.
        Logger.e("[TELLALIN-JAVA] could not process operation: " + methodName + ", param: " + message);
    }

    /**
     * Returns 0 for a null config, as Parsers gives for malformed JSON.
     */
    public static float getRewardedAdVc(AdConfig adConfig) {
        return adConfig == null ? 0 : PokktManager.getAdVc(adConfig);
    }

    public static String getSDKVersion() {
        return PokktManager.getSDKVersion();
    }

    /**
     * runOnUiThread is called on the activity itself, so a null activity throws here; process
     * rejects null before it gets this far.
     */
    public static void runOnUiHelper(final IUIHelperFunction function, Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                function.execute();
            }
        });
    }
}

// Stand-in for the ad SDK's PokktManager: no network and no real ads. It answers at once through
// the delegates it was handed, keeps cached ads and earned coins in memory, and shows a banner as
// one solid block. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.app.pokktsdk.delegates.AdDelegate;
import com.app.pokktsdk.delegates.BannerDelegate;
import com.app.pokktsdk.delegates.OfferwallCampaignDelegate;
import com.app.pokktsdk.delegates.PokktInitDelegate;
import com.app.pokktsdk.model.InAppPurchaseDetail;
import com.app.pokktsdk.util.Logger;

import java.util.HashSet;
import java.util.Set;

public class PokktManager {

    /**
     * The real SDK reports its own version; this stub always returns this fixed string.
     */
    private static final String SDK_VERSION = "stand-in-1.0";
    private static final String NOT_READY = "SDK is not initialised";
    private static final float REWARDED_VC = 10;
    private static final int OFFER_COINS = 5;

    private static AdDelegate adDelegate;
    private static BannerDelegate bannerDelegate;
    private static OfferwallCampaignDelegate offerwallDelegate;

    /** The config of the last ready init; null before one. */
    private static PokktConfig config;
    private static final Set<String> cachedScreens = new HashSet<>();
    private static int totalCoins;
    private static int engagements;

    public static void setAdDelegate(AdDelegate delegate) {
        adDelegate = delegate;
    }

    public static void setBannerDelegate(BannerDelegate delegate) {
        bannerDelegate = delegate;
    }

    public static void setOfferwallDelegate(OfferwallCampaignDelegate delegate) {
        offerwallDelegate = delegate;
    }

    public static void init(PokktConfig pokktConfig, Activity activity, PokktInitDelegate delegate) {
        if (isEmpty(pokktConfig.getApplicationId()) || isEmpty(pokktConfig.getSecurityKey())) {
            config = null;
            delegate.onTellalinInitialised(false, "applicationId and securityKey are required");
            return;
        }
        config = pokktConfig;
        delegate.onTellalinInitialised(true, null);
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static void cacheAd(Activity activity, AdConfig adConfig) {
        if (config == null || isEmpty(adConfig.getScreenName())) {
            adDelegate.onAdCachingFailed(adConfig, config == null ? NOT_READY : "screenName is empty");
            return;
        }
        cachedScreens.add(adConfig.getScreenName());
        adDelegate.onAdCachingCompleted(adConfig, getAdVc(adConfig));
    }

    public static void checkAdAvailability(AdConfig adConfig) {
        adDelegate.onAdAvailabilityStatus(adConfig, config != null && cachedScreens.contains(adConfig.getScreenName()));
    }

    /** Plays the cached ad of that screen at once, and uses it up. */
    public static void showAd(Activity activity, AdConfig adConfig) {
        if (config == null || !cachedScreens.remove(adConfig.getScreenName())) {
            adDelegate.onAdCachingFailed(adConfig, config == null ? NOT_READY : "no ad cached for " + adConfig.getScreenName());
            return;
        }
        adDelegate.onAdDisplayed(adConfig);
        if (adConfig.isShouldAllowSkip()) {
            adDelegate.onAdSkipped(adConfig);
        } else {
            adDelegate.onAdCompleted(adConfig);
            if (adConfig.isRewarded()) {
                adDelegate.onAdGratified(adConfig, getAdVc(adConfig));
            }
        }
        adDelegate.onAdClosed(adConfig, false);
    }

    public static float getAdVc(AdConfig adConfig) {
        return adConfig.isRewarded() ? REWARDED_VC : 0;
    }

    public static void loadBanner(Activity activity, String screenName, ViewGroup container) {
        if (config == null || isEmpty(screenName)) {
            bannerDelegate.onBannerLoadFailed(screenName, config == null ? NOT_READY : "screenName is empty");
            return;
        }
        View banner = new View(activity);
        banner.setBackgroundColor(Color.rgb(255, 140, 0));
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerDelegate.onBannerLoaded(screenName);
    }

    public static void destroyBanner(ViewGroup container) {
        container.removeAllViews();
    }

    public static void setBannerAutoRefresh(boolean autoRefresh) {
        // Only logs the flag, unlike the real SDK, which changes whether loaded banners refresh.
        Logger.d("banner auto refresh: " + autoRefresh);
    }

    /** Completes one offer at once, then closes the offerwall. */
    public static void showOfferwall(Activity activity) {
        if (config == null) {
            offerwallDelegate.requestFailed(NOT_READY);
            return;
        }
        totalCoins += OFFER_COINS;
        offerwallDelegate.earnedCoins(OFFER_COINS, "engagement-" + (++engagements));
        offerwallDelegate.onOfferwallClosed(activity);
    }

    public static void getCoins(Activity activity) {
        if (config == null) {
            offerwallDelegate.requestFailed(NOT_READY);
            return;
        }
        offerwallDelegate.earnedCoins(totalCoins);
    }

    public static void checkOfferwallCampaign(Activity activity) {
        offerwallDelegate.onOfferwallCampaignCheck(activity, config != null && !isEmpty(config.getOfferWallAssetValue()));
    }

    public static void trackIAP(InAppPurchaseDetail detail) {
        // Only logs the purchase, unlike the real SDK, which sends it for tracking.
        Logger.d("trackIAP: " + detail.getProductId() + " " + detail.getPrice() + " " + detail.getCurrencyCode()
                + " from " + detail.getPurchaseStore());
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

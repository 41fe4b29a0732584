/*
 * Holds event names as string constants in a package-private holder with no methods or state, so
 * only code in the same package can read the values directly.
 */
package com.tellalin.plugin.common;

/**
 * Framework events as constants. The values are passed to the framework handlers by this plugin.
 */
class TellalinToFrameworkEvents {

    /**
     * Each value is the CamelCase form of its constant name without the _EVENT suffix, so
     * AD_CLOSED_EVENT holds AdClosed.
     */
    protected static final String TELLALIN_INITIALISED_EVENT = "TellalinInitialised";
    protected static final String AD_AVAILABILITY_EVENT = "AdAvailability";
    protected static final String AD_DISPLAYED_EVENT = "AdDisplayed";
    protected static final String AD_GRATIFIED_EVENT = "AdGratified";
    protected static final String AD_COMPLETED_EVENT = "AdCompleted";
    protected static final String AD_CLOSED_EVENT = "AdClosed";
    protected static final String COIN_RESPONSE_EVENT = "CoinResponse";
    protected static final String COIN_RESPONSE_FAILED_EVENT = "CoinResponseFailed";
    protected static final String AD_CACHING_COMPLETED_EVENT = "AdCachingCompleted";
    protected static final String AD_CACHING_FAILED_EVENT = "AdCachingFailed";
    protected static final String COIN_RESPONSE_WITH_TRANS_ID_EVENT = "CoinResponseWithTransId";
    protected static final String AD_SKIPPED_EVENT = "AdSkipped";
    protected static final String CAMPAIGN_AVAILABILITY_EVENT = "CampaignAvailability";
    protected static final String OFFERWALL_CLOSED_EVENT = "OfferwallClosed";
    
    /** Banner Events **/
    protected static final String BANNER_LOADED = "BannerLoaded";
    /**
     * The banner constants drop the _EVENT suffix used above, but their values keep the same
     * CamelCase form.
     */
    protected static final String BANNER_LOAD_FAILED = "BannerLoadFailed";
}

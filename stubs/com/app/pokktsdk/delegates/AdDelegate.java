// Stand-in for the ad SDK's AdDelegate. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.delegates;

import com.app.pokktsdk.AdConfig;

public interface AdDelegate {
    void onAdCachingCompleted(AdConfig adConfig, float vc);

    void onAdCachingFailed(AdConfig adConfig, String message);

    void onAdClosed(AdConfig adConfig, boolean wasClosedByBackButton);

    void onAdCompleted(AdConfig adConfig);

    void onAdDisplayed(AdConfig adConfig);

    void onAdGratified(AdConfig adConfig, float vcEarned);

    void onAdSkipped(AdConfig adConfig);

    void onAdAvailabilityStatus(AdConfig adConfig, boolean isAdAvailable);
}

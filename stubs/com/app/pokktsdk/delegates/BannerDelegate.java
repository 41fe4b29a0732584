// Stand-in for the ad SDK's BannerDelegate. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.delegates;

public interface BannerDelegate {
    void onBannerLoaded(String screenName);

    void onBannerLoadFailed(String screenName, String message);
}

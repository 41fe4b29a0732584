// Stand-in for the ad SDK's OfferwallCampaignDelegate. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.delegates;

import android.content.Context;

public interface OfferwallCampaignDelegate {
    void earnedCoins(int totalCoins);

    void earnedCoins(int incrementedCoins, String engagementId);

    void requestFailed(String error);

    void onOfferwallCampaignCheck(Context context, boolean isOfferwallCampaignsAvailable);

    void onOfferwallClosed(Context context);
}

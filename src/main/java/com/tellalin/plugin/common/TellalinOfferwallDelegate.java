package com.tellalin.plugin.common;

import android.content.Context;

import com.app.pokktsdk.delegates.OfferwallCampaignDelegate;
import com.tellalin.plugin.TellalinNativeExtension;

/**
 * Forwards offerwall callbacks to Unity as plain strings, not JSON.
 */
class TellalinOfferwallDelegate implements OfferwallCampaignDelegate {
	
	@Override
	public void earnedCoins(int totalCoins) {
		TellalinNativeExtension.notifyFramework("CoinResponse", String.valueOf(totalCoins));
	}

	@Override
	public void earnedCoins(int incrementedCoins, String engagementId) {
	    // Joined with a comma, e.g. 5 and "abc" are sent as "5,abc".
		TellalinNativeExtension.notifyFramework("CoinResponseWithTransId", incrementedCoins+","+engagementId);
	}

	@Override
	public void requestFailed(String error) {
		// The error text is not forwarded; Unity always receives "0".
		TellalinNativeExtension.notifyFramework("CoinResponseFailed", "0");
	}

	@Override
	public void onOfferwallCampaignCheck(Context context, boolean isOfferwallCampaignsAvailable){
        // Sent as the string "true" or "false".
        TellalinNativeExtension.notifyFramework("CampaignAvailability", isOfferwallCampaignsAvailable?"true":"false");

    }
    @Override
    public void onOfferwallClosed(Context context){
        TellalinNativeExtension.notifyFramework("OfferwallClosed", "");

    }

}

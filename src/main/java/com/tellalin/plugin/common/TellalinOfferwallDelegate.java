/*
 * Relays offerwall coin and campaign callbacks to Unity as plain strings rather than JSON. The
 * payloads are a coin total, an "increment,engagementId" pair, "true" or "false" for campaign
 * availability, and an empty string when the offerwall closes.
 */
package com.tellalin.plugin.common;

import android.content.Context;

import com.app.pokktsdk.delegates.OfferwallCampaignDelegate;
import com.tellalin.plugin.TellalinNativeExtension;

class TellalinOfferwallDelegate implements OfferwallCampaignDelegate {
	
	@Override
	public void earnedCoins(int totalCoins) {
		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.COIN_RESPONSE_EVENT, String.valueOf(totalCoins));
	}

	@Override
	public void earnedCoins(int incrementedCoins, String engagementId) {
		// For example, 25 coins with engagement id abc sends "25,abc".
		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.COIN_RESPONSE_WITH_TRANS_ID_EVENT, incrementedCoins+","+engagementId);
	}

	@Override
	public void requestFailed(String error) {
		// The error text is not forwarded; every failed request sends "0".
		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.COIN_RESPONSE_FAILED_EVENT, "0");
	}

	@Override
	public void onOfferwallCampaignCheck(Context context, boolean isOfferwallCampaignsAvailable){
        TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.CAMPAIGN_AVAILABILITY_EVENT, isOfferwallCampaignsAvailable?"true":"false");

    }
    @Override
    public void onOfferwallClosed(Context context){
        TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.OFFERWALL_CLOSED_EVENT, "");

    }

}

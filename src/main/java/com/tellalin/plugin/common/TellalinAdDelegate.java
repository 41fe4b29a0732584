/*
 * Relays each ad lifecycle callback from the SDK to Unity as a named event whose payload is the
 * AdConfig serialised by Parsers. Callbacks that carry an extra value store it as a string under a
 * fixed uppercase key in extraValues. The completed, displayed and skipped events send no extra
 * values.
 */
package com.tellalin.plugin.common;

import com.app.pokktsdk.AdConfig;
import com.app.pokktsdk.delegates.AdDelegate;
import com.tellalin.plugin.TellalinNativeExtension;

import java.util.HashMap;
import java.util.Map;

class TellalinAdDelegate implements AdDelegate {

	@Override
	public void onAdCachingCompleted(AdConfig adConfig, float vc) {

		Map<String, String> extraValues = new HashMap<>();
		// ""+vc stringifies the float, so 2.5 arrives as "2.5" and 10 arrives as "10.0".
		extraValues.put("AD_VC", ""+vc);

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_CACHING_COMPLETED_EVENT, adConfig, extraValues);
	}

	@Override
	public void onAdCachingFailed(AdConfig adConfig, String message) {

		Map<String, String> extraValues = new HashMap<>();
		// message may be null. org.json's put removes a key whose value is null, so MESSAGE is
		// then missing from the nested extraValues object.
		extraValues.put("MESSAGE", message);

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_CACHING_FAILED_EVENT, adConfig, extraValues);
	}

	@Override
	public void onAdClosed(AdConfig adConfig, boolean wasClosedByBackButton) {

		Map<String, String> extraValues = new HashMap<>();
		// The boolean is sent as the text "true" or "false", not as a JSON boolean.
		extraValues.put("BACK_BUTTON", ""+wasClosedByBackButton);

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_CLOSED_EVENT, adConfig, extraValues);
	}

	@Override
	public void onAdCompleted(AdConfig adConfig) {

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_COMPLETED_EVENT, adConfig, null);
	}

	@Override
	public void onAdDisplayed(AdConfig adConfig) {

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_DISPLAYED_EVENT, adConfig, null);
	}

	@Override
	public void onAdGratified(AdConfig adConfig, float vcEarned) {

		Map<String, String> extraValues = new HashMap<>();
		extraValues.put("REWARD", ""+vcEarned);

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_GRATIFIED_EVENT, adConfig, extraValues);
	}

	@Override
	public void onAdSkipped(AdConfig adConfig) {

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_SKIPPED_EVENT, adConfig, null);
	}

	@Override
	public void onAdAvailabilityStatus(AdConfig adConfig, boolean isAdAvailable) {

		Map<String, String> extraValues = new HashMap<>();
		extraValues.put("IS_AVAILABLE", ""+isAdAvailable);

		TellalinNativeExtension.notifyFramework(TellalinToFrameworkEvents.AD_AVAILABILITY_EVENT, adConfig, extraValues);
	}
}

/*
 * Converts between the SDK's config objects and the JSON strings passed to and from Unity.
 * getJSONStringForAdConfig serialises an AdConfig for outgoing events. The three
 * getXFromJSONString methods build an AdConfig, PokktConfig or InAppPurchaseDetail from incoming
 * JSON. Each parser returns null when the text is not a JSON object. Otherwise it fills fields
 * with optString, optBoolean or optInt, so a missing key becomes an empty string, false or 0
 * rather than an error.
 */
package com.tellalin.plugin.common;

import com.app.pokktsdk.AdConfig;
import com.app.pokktsdk.PokktConfig;
import com.app.pokktsdk.enums.AdFormat;
import com.app.pokktsdk.enums.AnalyticsType;
import com.app.pokktsdk.enums.IAPStoreType;
import com.app.pokktsdk.model.InAppPurchaseDetail;
import com.app.pokktsdk.util.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Parsers {

    /**
     * adConfig and its ad format must not be null. A JSONException from any put is logged, and
     * null is returned.
     */
    public static String getJSONStringForAdConfig(AdConfig adConfig, Map<String, String> extraValues) {

    	String jsonString = null;

        try {
            JSONObject adParams = new JSONObject();

            adParams.put("screenName", adConfig.getScreenName());
            adParams.put("isRewarded", adConfig.isRewarded());
            adParams.put("shouldAllowSkip", adConfig.isShouldAllowSkip());
            adParams.put("defaultSkipTime", adConfig.getDefaultSkipTime());
            adParams.put("skipConfirmMessage", adConfig.getSkipConfirmMessage());
            adParams.put("backButtonDisabled", adConfig.isBackButtonDisabled());
            adParams.put("shouldAllowMute", adConfig.isAllowMute());
            adParams.put("shouldSkipConfirm", adConfig.getShouldSkipConfirm());
            adParams.put("skipConfirmYesLabel", adConfig.getSkipConfirmYesLabel());
            adParams.put("skipConfirmNoLabel", adConfig.getSkipConfirmNoLabel());
            adParams.put("skipTimerMessage", adConfig.getSkipTimerMessage());
            adParams.put("incentiveMessage", adConfig.getIncentiveMessage());
            // The format is written as a string so the reverse parser can compare it with its
            // string codes.
            adParams.put("adFormat", String.valueOf(adConfig.getAdFormat().getValue()));

            // extraValues is optional; when present it is nested as its own object. For example, a
            // caching event gives {"AD_VC":"5.0"} under the key extraValues.
            if (extraValues != null) {
                JSONObject extraValuesJSON = new JSONObject();
                for (Map.Entry<String, String> entry : extraValues.entrySet()) {
                    extraValuesJSON.put(entry.getKey(), entry.getValue());
                }

                adParams.put("extraValues", extraValuesJSON);
            }

            jsonString = adParams.toString();

        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }

        return jsonString;
    }

    /**
     * Reads the same keys that getJSONStringForAdConfig writes, except extraValues, which is
     * ignored.
     */
    public static AdConfig getAdConfigFromJSONString(String adConfigJSONString) {

        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(adConfigJSONString);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
            return null;
        }

        AdConfig adConfig = new AdConfig();

        adConfig.setScreenName(jsonObj.optString("screenName"));
        adConfig.setIsRewarded(jsonObj.optBoolean("isRewarded"));
        adConfig.setShouldAllowSkip(jsonObj.optBoolean("shouldAllowSkip"));
        adConfig.setDefaultSkipTime(jsonObj.optInt("defaultSkipTime"));
        adConfig.setSkipConfirmMessage(jsonObj.optString("skipConfirmMessage"));
        adConfig.setBackButtonDisabled(jsonObj.optBoolean("backButtonDisabled"));
        adConfig.setIsAllowMute(jsonObj.optBoolean("shouldAllowMute"));
        adConfig.setShouldSkipConfirm(jsonObj.optBoolean("shouldSkipConfirm"));
        adConfig.setSkipConfirmYesLabel(jsonObj.optString("skipConfirmYesLabel"));
        adConfig.setSkipConfirmNoLabel(jsonObj.optString("skipConfirmNoLabel"));
        adConfig.setSkipTimerMessage(jsonObj.optString("skipTimerMessage"));
        adConfig.setIncentiveMessage(jsonObj.optString("incentiveMessage"));

        // Codes "0", "1", "3" and "4" map to VIDEO, BANNER, INTERSTITIAL and BRANDING. Any other
        // value, including a missing key, skips setAdFormat entirely.
        if("0".equalsIgnoreCase(jsonObj.optString("adFormat"))){
            adConfig.setAdFormat(AdFormat.VIDEO);
        }
        else if("1".equalsIgnoreCase(jsonObj.optString("adFormat"))){
            adConfig.setAdFormat(AdFormat.BANNER);
        }
        else if("3".equalsIgnoreCase(jsonObj.optString("adFormat"))){
            adConfig.setAdFormat(AdFormat.INTERSTITIAL);
        }
        else if("4".equalsIgnoreCase(jsonObj.optString("adFormat"))){
            adConfig.setAdFormat(AdFormat.BRANDING);
        }


        return adConfig;
    }

    /**
     * Builds the SDK init config. Every string field becomes empty rather than null when its key
     * is missing.
     */
    public static PokktConfig getTellalinConfigFromJSONString(String tellalinConfigJSON) {
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(tellalinConfigJSON);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
            return null;
        }

        PokktConfig tellalinConfig = new PokktConfig();
        tellalinConfig.setSecurityKey(jsonObj.optString("securityKey"));
        tellalinConfig.setApplicationId(jsonObj.optString("applicationId"));
        tellalinConfig.setThirdPartyUserId(jsonObj.optString("thirdPartyUserId"));
		tellalinConfig.setOfferWallAssetValue(jsonObj.optString("offerwallAssetValue"));
        tellalinConfig.setCloseOnSuccessFlag(jsonObj.optBoolean("closeOnSuccessFlag"));
        
        // user profile specific params
        tellalinConfig.setName(jsonObj.optString("name"));
        tellalinConfig.setAge(jsonObj.optString("age"));
        tellalinConfig.setSex(jsonObj.optString("sex"));
        tellalinConfig.setMobileNo(jsonObj.optString("mobileNo"));
        tellalinConfig.setEmailAddress(jsonObj.optString("emailAddress"));
        tellalinConfig.setLocation(jsonObj.optString("location"));
        tellalinConfig.setBirthday(jsonObj.optString("birthday"));
        tellalinConfig.setMaritalStatus(jsonObj.optString("maritalStatus"));
        tellalinConfig.setFacebookId(jsonObj.optString("facebookId"));
        tellalinConfig.setTwitterHandle(jsonObj.optString("twitterHandle"));
        tellalinConfig.setEducation(jsonObj.optString("education"));
        tellalinConfig.setNationality(jsonObj.optString("nationality"));
        tellalinConfig.setEmployment(jsonObj.optString("employment"));
        tellalinConfig.setMaturityRating(jsonObj.optString("maturityRating"));

        //Analytics specific params
        tellalinConfig.setGoogleAnalyticsID(jsonObj.optString("googleAnalyticsID"));
        tellalinConfig.setMixPanelProjectToken(jsonObj.optString("mixPanelProjectToken"));
        tellalinConfig.setFlurryApplicationKey(jsonObj.optString("flurryApplicationKey"));
        // A missing or empty selectedAnalyticsType becomes "NONE" before the lookup. valueOf needs
        // the exact constant name, case included, and a name with no matching AnalyticsType
        // constant throws IllegalArgumentException to the caller.
        String analyticType = jsonObj.optString("selectedAnalyticsType").isEmpty()?"NONE":jsonObj.optString("selectedAnalyticsType");
        Logger.d("[TELLALIN-JAVA] analyticType: " + analyticType);
        if(null != analyticType && !analyticType.isEmpty()){
            tellalinConfig.setSelectedAnalyticsType(AnalyticsType.valueOf(analyticType));
        }
        return tellalinConfig;

    }

    /**
     * price is read with optInt, so a JSON value of 0.99 is truncated to 0.
     */
    public static InAppPurchaseDetail getIAPDetailsFromJSONString(String iAPDetailsJSONString){
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(iAPDetailsJSONString);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
            return null;
        }

        // purchaseStore must be the exact name of an IAPStoreType constant. A missing key gives an
        // empty string, and valueOf then throws IllegalArgumentException out of this method.
        InAppPurchaseDetail inAppPurchaseDetail = new InAppPurchaseDetail();
        inAppPurchaseDetail.setProductId(jsonObj.optString("productId"));
        inAppPurchaseDetail.setPrice(jsonObj.optInt("price"));
        inAppPurchaseDetail.setCurrencyCode(jsonObj.optString("currencyCode"));
        inAppPurchaseDetail.setTitle(jsonObj.optString("title"));
        inAppPurchaseDetail.setDescription(jsonObj.optString("description"));
        inAppPurchaseDetail.setPurchaseData(jsonObj.optString("purchaseData"));
        inAppPurchaseDetail.setPurchaseSignature(jsonObj.optString("purchaseSignature"));
        //Setting the IAPStoreType enum

        inAppPurchaseDetail.setPurchaseStore(IAPStoreType.valueOf(jsonObj.optString("purchaseStore")));
        Logger.e("desc: "+inAppPurchaseDetail.getDescription()+" prodId:"+inAppPurchaseDetail.getProductId()
                +" price:"+ inAppPurchaseDetail.getPrice()+ " curCode:"+inAppPurchaseDetail.getCurrencyCode()
                +" title:"+ inAppPurchaseDetail.getTitle()+ " purDate:"+inAppPurchaseDetail.getPurchaseData()
                +" purStore:"+inAppPurchaseDetail.getPurchaseStore());

        return inAppPurchaseDetail;
    }
}

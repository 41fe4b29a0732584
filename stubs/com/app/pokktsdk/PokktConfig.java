// Stand-in for the ad SDK's PokktConfig: the settings init takes. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk;

import com.app.pokktsdk.enums.AnalyticsType;

public class PokktConfig {

    private String securityKey, applicationId, thirdPartyUserId, offerWallAssetValue;
    private boolean closeOnSuccessFlag;
    private String name, age, sex, mobileNo, emailAddress, location, birthday, maritalStatus, facebookId,
            twitterHandle, education, nationality, employment, maturityRating;
    private String googleAnalyticsID, mixPanelProjectToken, flurryApplicationKey;
    private AnalyticsType selectedAnalyticsType = AnalyticsType.NONE;

    public String getSecurityKey() { return securityKey; }
    public void setSecurityKey(String securityKey) { this.securityKey = securityKey; }

    public String getApplicationId() { return applicationId; }
    public void setApplicationId(String applicationId) { this.applicationId = applicationId; }

    public void setThirdPartyUserId(String thirdPartyUserId) { this.thirdPartyUserId = thirdPartyUserId; }

    public String getOfferWallAssetValue() { return offerWallAssetValue; }
    public void setOfferWallAssetValue(String offerWallAssetValue) { this.offerWallAssetValue = offerWallAssetValue; }

    public void setCloseOnSuccessFlag(boolean closeOnSuccessFlag) { this.closeOnSuccessFlag = closeOnSuccessFlag; }

    public void setName(String name) { this.name = name; }
    public void setAge(String age) { this.age = age; }
    public void setSex(String sex) { this.sex = sex; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public void setLocation(String location) { this.location = location; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public void setFacebookId(String facebookId) { this.facebookId = facebookId; }
    public void setTwitterHandle(String twitterHandle) { this.twitterHandle = twitterHandle; }
    public void setEducation(String education) { this.education = education; }
    public void setNationality(String nationality) { this.nationality = nationality; }
    public void setEmployment(String employment) { this.employment = employment; }
    public void setMaturityRating(String maturityRating) { this.maturityRating = maturityRating; }

    public void setGoogleAnalyticsID(String googleAnalyticsID) { this.googleAnalyticsID = googleAnalyticsID; }
    public void setMixPanelProjectToken(String mixPanelProjectToken) { this.mixPanelProjectToken = mixPanelProjectToken; }
    public void setFlurryApplicationKey(String flurryApplicationKey) { this.flurryApplicationKey = flurryApplicationKey; }
    public void setSelectedAnalyticsType(AnalyticsType selectedAnalyticsType) { this.selectedAnalyticsType = selectedAnalyticsType; }
}

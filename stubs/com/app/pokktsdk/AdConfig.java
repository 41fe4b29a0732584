// Stand-in for the ad SDK's AdConfig: the settings of one ad. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk;

import com.app.pokktsdk.enums.AdFormat;

public class AdConfig {

    private String screenName, skipConfirmMessage, skipConfirmYesLabel, skipConfirmNoLabel, skipTimerMessage, incentiveMessage;
    private boolean rewarded, shouldAllowSkip, backButtonDisabled, allowMute, shouldSkipConfirm;
    private int defaultSkipTime;
    private AdFormat adFormat = AdFormat.VIDEO;

    public String getScreenName() { return screenName; }
    public void setScreenName(String screenName) { this.screenName = screenName; }

    public boolean isRewarded() { return rewarded; }
    public void setIsRewarded(boolean rewarded) { this.rewarded = rewarded; }

    public boolean isShouldAllowSkip() { return shouldAllowSkip; }
    public void setShouldAllowSkip(boolean shouldAllowSkip) { this.shouldAllowSkip = shouldAllowSkip; }

    public int getDefaultSkipTime() { return defaultSkipTime; }
    public void setDefaultSkipTime(int defaultSkipTime) { this.defaultSkipTime = defaultSkipTime; }

    public String getSkipConfirmMessage() { return skipConfirmMessage; }
    public void setSkipConfirmMessage(String skipConfirmMessage) { this.skipConfirmMessage = skipConfirmMessage; }

    public boolean isBackButtonDisabled() { return backButtonDisabled; }
    public void setBackButtonDisabled(boolean backButtonDisabled) { this.backButtonDisabled = backButtonDisabled; }

    public boolean isAllowMute() { return allowMute; }
    public void setIsAllowMute(boolean allowMute) { this.allowMute = allowMute; }

    public boolean getShouldSkipConfirm() { return shouldSkipConfirm; }
    public void setShouldSkipConfirm(boolean shouldSkipConfirm) { this.shouldSkipConfirm = shouldSkipConfirm; }

    public String getSkipConfirmYesLabel() { return skipConfirmYesLabel; }
    public void setSkipConfirmYesLabel(String skipConfirmYesLabel) { this.skipConfirmYesLabel = skipConfirmYesLabel; }

    public String getSkipConfirmNoLabel() { return skipConfirmNoLabel; }
    public void setSkipConfirmNoLabel(String skipConfirmNoLabel) { this.skipConfirmNoLabel = skipConfirmNoLabel; }

    public String getSkipTimerMessage() { return skipTimerMessage; }
    public void setSkipTimerMessage(String skipTimerMessage) { this.skipTimerMessage = skipTimerMessage; }

    public String getIncentiveMessage() { return incentiveMessage; }
    public void setIncentiveMessage(String incentiveMessage) { this.incentiveMessage = incentiveMessage; }

    public AdFormat getAdFormat() { return adFormat; }
    public void setAdFormat(AdFormat adFormat) { this.adFormat = adFormat; }
}

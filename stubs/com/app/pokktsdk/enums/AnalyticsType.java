// Stand-in for the ad SDK's AnalyticsType. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.enums;

public enum AnalyticsType {
    NONE, GOOGLE_ANALYTICS, MIX_PANEL, FLURRY
}

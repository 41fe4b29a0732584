// Stand-in for the ad SDK's AdFormat. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.enums;

public enum AdFormat {
    VIDEO(0), BANNER(1), INTERSTITIAL(3), BRANDING(4);

    private final int value;

    AdFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

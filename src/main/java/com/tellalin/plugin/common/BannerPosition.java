/*
 * Numeric banner anchor codes, 1 to 9 in reading order, that TellalinBannerAdapter.getLayoutParams
 * matches against the bannerPosition value sent from Unity.
 */
package com.tellalin.plugin.common;

class BannerPosition {

    static final int TOP_LEFT = 1;
    static final int TOP_CENTER = 2;
    static final int TOP_RIGHT = 3;
    static final int MIDDLE_LEFT = 4;
    static final int MIDDLE_CENTER = 5;
    static final int MIDDLE_RIGHT = 6;
    static final int BOTTOM_LEFT = 7;
    static final int BOTTOM_CENTER = 8;
    static final int BOTTOM_RIGHT = 9;
}

/*
 * Places banner ads over the current activity when Unity asks for them. Both load methods run
 * their work through TellalinManagerAdapter.runOnUiHelper. Each one parses its JSON argument,
 * destroys the previous banner, adds a new RelativeLayout to the activity with addContentView and
 * hands it to PokktManager.loadBanner. loadBanner anchors a fixed 320x50 dp box at one of nine
 * positions. loadBannerRect uses a size and an x, y offset given by the caller.
 */
package com.tellalin.plugin.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.pokktsdk.PokktManager;
import com.app.pokktsdk.util.Logger;

import org.json.JSONObject;

class TellalinBannerAdapter {

    /**
     * Shared by both load methods, so loading either kind of banner replaces the one currently
     * tracked.
     */
    private static RelativeLayout bannerContainer = null;
    private static final int BANNER_WIDTH = 320;
    private static final int BANNER_HEIGHT = 50;

    static public void loadBanner(final String jsonString, final Activity activity) {

        TellalinManagerAdapter.runOnUiHelper(new TellalinManagerAdapter.IUIHelperFunction() {
            @Override
            public void execute() {

                try {
                    Logger.d("loadBanner method called");
                    JSONObject obj = new JSONObject(jsonString);
                    String screenName = obj.optString("screenName");
                    // A missing or non-numeric bannerPosition throws NumberFormatException. The
                    // catch below logs it, and no banner is loaded.
                    int bannerPosition = Integer.parseInt(obj.optString("bannerPosition"));

                    // Destroying first means a repeated call replaces the banner instead of adding
                    // a second container.
                    if (bannerContainer != null) {
                        PokktManager.destroyBanner(bannerContainer);
                        bannerContainer = null;
                    }

                    bannerContainer = new RelativeLayout(activity);
                    FrameLayout.LayoutParams flParams = getLayoutParams(bannerPosition, activity);
                    activity.addContentView(bannerContainer, flParams);
                    PokktManager.loadBanner(activity, screenName, bannerContainer);
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            }
        }, activity);

    }

    static public void loadBannerRect(final String jsonString, final Activity activity) {

        TellalinManagerAdapter.runOnUiHelper(new TellalinManagerAdapter.IUIHelperFunction() {
            @Override
            public void execute() {

                try{
                    Logger.d("loadBannerRect method called");
                    JSONObject obj = new JSONObject(jsonString);
                    String screenName = obj.optString("screenName");
                    // width and height are raw pixels, not dp. If either is missing, parsing
                    // throws before the previous banner is touched.
                    int bannerWidth = Integer.parseInt(obj.optString("width"));
                    int bannerHeight = Integer.parseInt(obj.optString("height"));

                    if (bannerContainer != null) {
                        PokktManager.destroyBanner(bannerContainer);
                        bannerContainer = null;
                    }

                    bannerContainer = new RelativeLayout(activity);
                    // x and y are parsed after the previous banner is destroyed. If either is
                    // missing, the exception leaves no banner at all.
                    bannerContainer.setX(Float.parseFloat(obj.optString("x")));
                    bannerContainer.setY(Float.parseFloat(obj.optString("y")));
                    // No gravity is set, so placement comes only from setX and setY.
                    RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(bannerWidth, bannerHeight);
                    activity.addContentView(bannerContainer, rlParams);
                    PokktManager.loadBanner(activity, screenName, bannerContainer);

                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            }
        }, activity);

    }

    static public void removeBanner() {
        // The reference is kept after destroying, so the next load destroys this container again
        // before creating a new one.
        if(bannerContainer != null) {
            PokktManager.destroyBanner(bannerContainer);
        }
    }

    static public void bannerAutoRefresh(boolean toAutoRefresh){
        PokktManager.setBannerAutoRefresh(toAutoRefresh);
    }

    /**
     * Maps a BannerPosition code to FrameLayout gravity. For example, 8 (BOTTOM_CENTER) gives
     * BOTTOM|CENTER_HORIZONTAL, and any code outside 1 to 9 falls back to top centre.
     */
    private static FrameLayout.LayoutParams getLayoutParams(final int bannerPosition, final Activity activity) {

        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(dpToPx(activity, BANNER_WIDTH), dpToPx(activity, BANNER_HEIGHT));

        switch (bannerPosition) {
            case BannerPosition.TOP_LEFT:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.TOP_LEFT");
                flParams.gravity = Gravity.TOP|Gravity.LEFT;
                break;
            case BannerPosition.TOP_CENTER:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.TOP_CENTER");
                flParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                break;
            case BannerPosition.TOP_RIGHT:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.TOP_RIGHT");
                flParams.gravity = Gravity.TOP|Gravity.RIGHT;
                break;
            case BannerPosition.MIDDLE_LEFT:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.MIDDLE_LEFT");
                flParams.gravity = Gravity.CENTER_VERTICAL|Gravity.LEFT;
                break;
            case BannerPosition.MIDDLE_CENTER:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.MIDDLE_CENTER");
                flParams.gravity = Gravity.CENTER;
                break;
            case BannerPosition.MIDDLE_RIGHT:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.MIDDLE_RIGHT");
                flParams.gravity = Gravity.CENTER_VERTICAL|Gravity.RIGHT;
                break;
            case BannerPosition.BOTTOM_LEFT:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.BOTTOM_LEFT");
                flParams.gravity = Gravity.BOTTOM|Gravity.LEFT;
                break;
            case BannerPosition.BOTTOM_CENTER:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.BOTTOM_CENTER");
                flParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                break;
            case BannerPosition.BOTTOM_RIGHT:
                Logger.d("[TELLALIN-JAVA]: BannerPosition.BOTTOM_RIGHT");
                flParams.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                break;
            default:
                Logger.d("[TELLALIN-JAVA]: Did not find any matching request for banner position so setting to TOP_CENTER");
                flParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                break;
        }

        return flParams;
    }

    /**
     * applyDimension multiplies dp by the display density. The cast truncates, so 50 dp at density
     * 1.5 gives 75 px and 320 dp at 1.33 gives 425 px. Results below 1 are raised to 1 px.
     */
    private static int dpToPx(DisplayMetrics metrics, int dp) {
        float result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        if(result < 1.0F) {
            result = 1.0F;
        }
        return (int)result;
    }

    /**
     * Reads the default display's metrics through the window service on every call.
     */
    private static int dpToPx(Context ctx, int dp) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return dpToPx(metrics, dp);
    }



}

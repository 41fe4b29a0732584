/*
 * Drives the plug-in through TellalinNativeExtension's static entry points under Robolectric, and
 * checks both the messages sent to Unity's tellalinDispatcher object and the banner views added to
 * the activity. setUp builds a fresh activity, publishes it as UnityPlayer.currentActivity, routes
 * System.out into a buffer and runs a ready init, then clears the buffer. messages() parses and
 * drains that buffer, and only(), methodsOf() and the banner helpers build on it. Every check
 * reads the buffer right after a notifyNative call, so the tests rely on callbacks having arrived
 * by the time it returns.
 */
package com.tellalin.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Calls the plug-in as Unity does and reads what reaches UnitySendMessage, whose stand-in prints
 * "UnitySendMessage gameObject method message".
 */
@RunWith(RobolectricTestRunner.class)
public class TellalinNativeExtensionTest {

    /**
     * applicationId and securityKey are what init needs to report ready; the offerwall asset value
     * is what makes checkOfferwallCampaign answer true.
     */
    private static final String READY_CONFIG = "{\"applicationId\":\"app\",\"securityKey\":\"key\",\"offerwallAssetValue\":\"asset\"}";
    /**
     * isRewarded true is what makes caching report an AD_VC and showing send AdGratified with a
     * REWARD, both 10 here.
     */
    private static final String REWARDED_AD = "{\"screenName\":\"level\",\"isRewarded\":true}";

    /**
     * Kept so tearDown can put the real console back after setUp replaces System.out.
     */
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // Autoflush is on, so each println reaches the buffer at once and is readable right after
        // the call that printed it.
        System.setOut(new PrintStream(sent, true));
        // The TellalinInitialised message this init sends is cleared by the reset, so only() in
        // each test counts from zero.
        TellalinNativeExtension.notifyNative("init", READY_CONFIG);
        sent.reset();
    }

    @After
    public void tearDown() {
        System.setOut(console);
    }

    /** Each message sent to Unity since the last call, as {method, message}. */
    private List<String[]> messages() {
        List<String[]> messages = new ArrayList<>();
        // Each line reads "UnitySendMessage tellalinDispatcher METHOD MESSAGE"; a limit of 4
        // splits only at the first three spaces, so spaces inside the JSON message survive.
        for (String line : sent.toString().split("\n")) {
            if (line.startsWith("UnitySendMessage tellalinDispatcher ")) {
                // Keeps indexes 2 and 3, giving {"AdClosed", "{...}"}; a line with no message has
                // only three parts, and copyOfRange fills slot 1 with null.
                messages.add(Arrays.copyOfRange(line.split(" ", 4), 2, 4));
            }
        }
        // Draining is what lets a test call messages() just to discard callbacks it doesn't check.
        sent.reset();
        return messages;
    }

    private static String methodsOf(List<String[]> messages) {
        StringBuilder methods = new StringBuilder();
        for (String[] message : messages) {
            // Joins method names with single spaces, e.g. "AdDisplayed AdSkipped AdClosed", so a
            // whole callback sequence is compared in order with one assertEquals.
            methods.append(methods.length() == 0 ? "" : " ").append(message[0]);
        }
        return methods.toString();
    }

    private static String lastSdkLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdSDK");
        // Takes the newest entry, so it must be read right after the call being traced; an empty
        // log makes get(-1) throw.
        return logs.get(logs.size() - 1).msg;
    }

    private String only(String method) {
        List<String[]> messages = messages();
        // Exactly one message is required, so an extra stray callback also fails the test.
        assertEquals(1, messages.size());
        assertEquals(method, messages.get(0)[0]);
        return messages.get(0)[1];
    }

    /** The one banner container in the activity that holds a banner, or null. */
    private RelativeLayout banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout shown = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            ViewGroup child = (ViewGroup) content.getChildAt(i);
            // Empty containers are ignored, so one left behind after removal doesn't count as a
            // banner; a second non-empty one fails the assertion below.
            if (child.getChildCount() > 0) {
                assertEquals(null, shown);
                shown = (RelativeLayout) child;
            }
        }
        return shown;
    }

    /** Loads a banner at that position code and returns the banner shown after it. */
    private RelativeLayout loadBanner(String position) {
        // The position goes in as a JSON string, not a number, so non-numeric codes such as "low"
        // reach the parser.
        TellalinNativeExtension.notifyNative("loadBanner", "{\"screenName\":\"home\",\"bannerPosition\":\"" + position + "\"}");
        return banner();
    }

    @Test
    public void initReportsReady() {
        TellalinNativeExtension.notifyNative("init", READY_CONFIG);
        assertEquals("{\"isReady\":\"true\"}", only("TellalinInitialised"));
    }

    @Test
    public void initWithoutApplicationIdReportsNotReadyWithMessage() throws Exception {
        TellalinNativeExtension.notifyNative("init", "{\"securityKey\":\"key\"}");
        JSONObject answer = new JSONObject(only("TellalinInitialised"));
        assertEquals("false", answer.getString("isReady"));
        // Only the word applicationId is required, so the rest of the error wording may change
        // freely.
        assertTrue(answer.getString("message").contains("applicationId"));
    }

    @Test
    public void cacheAdSendsAdConfigWithVc() throws Exception {
        TellalinNativeExtension.notifyNative("cacheAd", REWARDED_AD);
        JSONObject ad = new JSONObject(only("AdCachingCompleted"));
        assertEquals("level", ad.getString("screenName"));
        // The float 10 arrives as the string "10.0".
        assertEquals("10.0", ad.getJSONObject("extraValues").getString("AD_VC"));
    }

    @Test
    public void showRewardedAdGratifiesAndCloses() throws Exception {
        TellalinNativeExtension.notifyNative("cacheAd", REWARDED_AD);
        // Drains the AdCachingCompleted message so only the show sequence is compared.
        messages();
        TellalinNativeExtension.notifyNative("showAd", REWARDED_AD);
        List<String[]> messages = messages();
        assertEquals("AdDisplayed AdCompleted AdGratified AdClosed", methodsOf(messages));
        // Indexes 2 and 3 are AdGratified and AdClosed, per the order just asserted; BACK_BUTTON
        // false means the close did not come from the back button.
        assertEquals("10.0", new JSONObject(messages.get(2)[1]).getJSONObject("extraValues").getString("REWARD"));
        assertEquals("false", new JSONObject(messages.get(3)[1]).getJSONObject("extraValues").getString("BACK_BUTTON"));
    }

    @Test
    public void showSkippableAdIsSkipped() {
        String skippable = "{\"screenName\":\"menu\",\"shouldAllowSkip\":true}";
        TellalinNativeExtension.notifyNative("cacheAd", skippable);
        messages();
        TellalinNativeExtension.notifyNative("showAd", skippable);
        // A skippable ad takes the branch with neither AdCompleted nor AdGratified.
        assertEquals("AdDisplayed AdSkipped AdClosed", methodsOf(messages()));
    }

    @Test
    public void checkAdAvailabilityFollowsTheCache() throws Exception {
        TellalinNativeExtension.notifyNative("cacheAd", REWARDED_AD);
        messages();
        TellalinNativeExtension.notifyNative("checkAdAvailability", REWARDED_AD);
        // Showing below uses up the cached ad, so the same screen's availability goes from true to
        // false.
        assertEquals("true", new JSONObject(only("AdAvailability")).getJSONObject("extraValues").getString("IS_AVAILABLE"));
        TellalinNativeExtension.notifyNative("showAd", REWARDED_AD);
        messages();
        TellalinNativeExtension.notifyNative("checkAdAvailability", REWARDED_AD);
        assertEquals("false", new JSONObject(only("AdAvailability")).getJSONObject("extraValues").getString("IS_AVAILABLE"));
    }

    @Test
    public void getRewardedAdVcOnNative() {
        assertEquals(10f, TellalinNativeExtension.getRewardedAdVcOnNative(REWARDED_AD), 0);
    }

    @Test
    public void getSDKVersionOnNative() {
        assertEquals("stand-in-1.0", TellalinNativeExtension.getSDKVersionOnNative());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void loadBannerPlacesContainerByPositionInPx() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) loadBanner("9").getLayoutParams();
        assertEquals("home", only("BannerLoaded"));
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, params.gravity);
        assertEquals(640, params.width);
        assertEquals(100, params.height);
    }

    @Test
    public void loadBannerRectPlacesContainerInPx() {
        // No @Config here, so the default density of 1 applies and the expected px equal the
        // numbers sent.
        TellalinNativeExtension.notifyNative("loadBannerRect", "{\"screenName\":\"home\",\"x\":\"10\",\"y\":\"20\",\"width\":\"300\",\"height\":\"60\"}");
        assertEquals("home", only("BannerLoaded"));
        RelativeLayout banner = banner();
        assertEquals(10f, banner.getX(), 0);
        assertEquals(20f, banner.getY(), 0);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(60, banner.getLayoutParams().height);
    }

    @Test
    public void removeBannerEmptiesContainer() {
        assertNotNull(loadBanner("1"));
        TellalinNativeExtension.notifyNative("removeBanner", "");
        // Null means no container still holds a banner view, whether or not the empty container
        // stays.
        assertEquals(null, banner());
    }

    @Test
    public void setBannerAutoRefreshReachesSdk() {
        TellalinNativeExtension.notifyNative("setBannerAutoRefresh", "false");
        // The SDK only logs this flag, so its log is the one place the parsed boolean shows.
        assertEquals("banner auto refresh: false", lastSdkLog());
    }

    @Test
    public void offerwallEarnsCoinsAndReportsCampaign() {
        TellalinNativeExtension.notifyNative("showOfferwall", "");
        List<String[]> messages = messages();
        assertEquals("CoinResponseWithTransId OfferwallClosed", methodsOf(messages));
        // The message is split at its first comma and the first part kept as the coin count, which
        // is compared with the total getCoins reports next.
        String earned = messages.get(0)[1].split(",")[0];
        TellalinNativeExtension.notifyNative("getCoins", "");
        assertEquals(earned, only("CoinResponse"));
        TellalinNativeExtension.notifyNative("checkOfferwallCampaign", "");
        assertEquals("true", only("CampaignAvailability"));
    }

    @Test
    public void trackIAPReachesSdk() {
        TellalinNativeExtension.notifyNative("trackIAP", "{\"productId\":\"gems\",\"price\":2,\"currencyCode\":\"USD\",\"purchaseStore\":\"GOOGLE\"}");
        assertEquals("trackIAP: gems 2 USD from GOOGLE", lastSdkLog());
    }

    @Test
    public void malformedJsonReachesNothing() {
        // Every operation that parses JSON before calling the SDK; each must drop the call without
        // sending Unity a message.
        for (String operation : new String[] {"init", "cacheAd", "showAd", "checkAdAvailability", "trackIAP"}) {
            TellalinNativeExtension.notifyNative(operation, "{not json");
        }
        assertEquals(0, messages().size());
        assertEquals(0f, TellalinNativeExtension.getRewardedAdVcOnNative("{not json"), 0);
    }

    @Test
    public void nonNumericBannerPositionKeepsOldBanner() {
        RelativeLayout old = loadBanner("7");
        assertNotNull(old);
        // A non-numeric position must leave the code 7 container exactly as it was.
        assertEquals(old, loadBanner("low"));
    }

    @Test
    public void badXInLoadBannerRectLeavesNoBanner() {
        assertNotNull(loadBanner("7"));
        TellalinNativeExtension.notifyNative("loadBannerRect", "{\"screenName\":\"home\",\"x\":\"left\",\"y\":\"0\",\"width\":\"300\",\"height\":\"60\"}");
        // Unlike a bad position in loadBanner, a bad x here leaves no banner at all, the earlier
        // one included.
        assertEquals(null, banner());
    }

    @Test
    public void unknownBannerPositionGoesTopCenter() {
        // Code 0 matches no position and falls back to top center.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) loadBanner("0").getLayoutParams()).gravity);
    }

    @Test
    public void adFormatCodesRoundTrip() throws Exception {
        // These are the AdFormat values and come back unchanged; code 2 matches none and comes
        // back as 0, VIDEO, the default.
        for (String code : new String[] {"0", "1", "3", "4"}) {
            TellalinNativeExtension.notifyNative("cacheAd", "{\"screenName\":\"level\",\"adFormat\":\"" + code + "\"}");
            assertEquals(code, new JSONObject(only("AdCachingCompleted")).getString("adFormat"));
        }
        TellalinNativeExtension.notifyNative("cacheAd", "{\"screenName\":\"level\",\"adFormat\":\"2\"}");
        assertEquals("0", new JSONObject(only("AdCachingCompleted")).getString("adFormat"));
    }
}

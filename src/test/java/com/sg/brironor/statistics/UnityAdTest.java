/*
 * Exercises UnityAd, reached through a real MainActivity, together with the huaweiad adapter under
 * it. Ad switches are written into the sgpay_params preferences by params(). show() passes an ad
 * type with an empty map and then idles the main looper so posted work runs. Going by the
 * assertions, type 0 places a banner on the decor view, 1 shows an interstitial and 2 a video.
 * Results are read either as banner views counted on the decor view or as the callback events in
 * call order. tearDown restores the two Constants fields that some tests change, using their
 * BuildConfig values.
 */
package com.sg.brironor.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.views.PPSBannerView;
import com.sg.brironor.huaweiad.MainActivity;
import com.sg.brironor.pay.UnityAdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's ads through the main activity's UnityAd and the Huawei adapter under it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityAdTest {
    /**
     * Built per test instance, so each test works on a fresh activity and its UnityAd.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final UnityAd unityAd = main.unityAd;
    private final List<String> events = new ArrayList<String>();
    /**
     * Records each callback as a string in call order, so a test compares the whole sequence
     * through one toString.
     */
    private final UnityAdCallback callback = new UnityAdCallback() {
        public void failed(String message) { events.add("failed " + message); }
        public void completed() { events.add("completed"); }
        public void close() { events.add("close"); }
        public void click() { events.add("click"); }
    };

    @After
    public void tearDown() {
        Constants.orientation = com.sg.brironor.huaweiad.BuildConfig.orientation;
        Constants.INTERSTITIAL_POS_ID = com.sg.brironor.huaweiad.BuildConfig.INTERSTITIAL_POS_ID;
    }

    /**
     * Arguments must come in key, value pairs. commit writes synchronously, so the ad code sees
     * the values on its next read.
     */
    private void params(String... keyValues) {
        SharedPreferences.Editor editor = main.getSharedPreferences("sgpay_params", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        editor.commit();
    }

    private void show(int adType) {
        unityAd.showAd(adType, new HashMap<String, Object>(), callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts only direct children of the decor view that are PPSBannerView; a banner nested deeper
     * would not be counted.
     */
    private int banners() {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            count += decor.getChildAt(i) instanceof PPSBannerView ? 1 : 0;
        }
        return count;
    }

    @Test
    public void withoutAd360BannerAndVideoDoNothing() {
        // Without ad360 set, neither the banner nor the video shows, and no callback fires.
        show(0);
        show(2);
        assertEquals(0, banners());
        assertTrue(events.isEmpty());
    }

    @Test
    public void bannerGoesToTheDecorViewAndDismissTakesItAway() {
        params("ad360", "1");
        // Showing the banner twice still leaves only one banner on the decor view.
        show(0);
        show(0);
        assertEquals(1, banners());
        unityAd.dismissAd(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banners());
    }

    @Test
    public void showADBannerShowsTheBannerFromItsTimer() throws Exception {
        params("ad360", "1", "bannerTime", "0");
        show(3);
        unityAd.showADBanner(0, new HashMap<String, Object>(), callback);
        // The banner comes from a timer, so the loop sleeps in real time and idles between checks,
        // for up to 100 passes of 50 ms.
        for (int i = 0; i < 100 && banners() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, banners());
        unityAd.destroyAd();
    }

    @Test
    public void interstitialShowsAndASecondRequestInsideTheIntervalIsTooShort() {
        // adClose3 sets an interval of 60000. The first interstitial closes, and isOppoTooshort
        // then reports true. A second request inside the interval fails with "too short".
        params("adClose3", "60000");
        show(1);
        assertEquals("[close]", events.toString());
        assertTrue(unityAd.isOppoTooshort());
        show(1);
        assertEquals("[close, failed too short]", events.toString());

        // With kbz2 set to 1 and the interval at 0, a further request produces no callback at all.
        params("kbz2", "1");
        events.clear();
        params("adClose3", "0");
        show(1);
        assertTrue(events.isEmpty());
    }

    @Test
    public void videoShowsTheCachedRewardAdOnceAndClicksOnReward() {
        params("ad360", "1");
        // This first call is not followed by an idle. The first check below sees one click for the
        // two calls made by then, and the third call adds one more.
        unityAd.showAd(2, new HashMap<String, Object>(), callback);
        show(2);
        assertEquals("[click]", events.toString());
        show(2);
        assertEquals("[click, click]", events.toString());
    }

    @Test
    public void showcloseCountsEverySecondCompletionUpToDialTimeADay() {
        // With dialTime 2, eight showclose calls leave the count at 2, and the same value is
        // stored under clickTime in MndjAdclickTime.
        params("adClose1", "1", "startgame", "0", "dialTime", "2", "kbz2", "1");
        show(1);
        for (int i = 0; i < 8; i++) {
            unityAd.showclose();
        }
        assertEquals(2, unityAd.clicktime);
        assertEquals(2, main.getSharedPreferences("MndjAdclickTime", 0).getInt("clickTime", 0));

        // A new UnityAd reads the stored count in initAd. Writing an older year into the same
        // preferences makes the next initAd reset the count to zero.
        UnityAd again = new UnityAd();
        again.unity = main.sgUnity;
        again.initAd(main);
        assertEquals(2, again.clicktime);
        main.getSharedPreferences("MndjAdclickTime", 0).edit().putInt("year", 2000).commit();
        again.initAd(main);
        assertEquals(0, again.clicktime);

        // With startgame 1 and dialTime 0, a single showclose after an interstitial request raises
        // the count to one.
        params("startgame", "1", "dialTime", "0");
        again.showAd(1, new HashMap<String, Object>(), callback);
        again.showclose();
        assertEquals(1, again.clicktime);
    }

    @Test
    public void bannerLayoutIsFullWidthInPortraitAndHalfWidthCentredInLandscape() {
        huaweiad adapter = new huaweiad();
        adapter.initAd(main);
        Constants.orientation = "portrait";
        // In portrait the banner is as wide as the adapter's w. In landscape it is half that
        // width, with a left margin of a quarter: for w 1080 that is 540 wide with a 270 margin,
        // which centres it.
        FrameLayout.LayoutParams portrait = adapter.getLayoutParams();
        assertEquals(adapter.w, portrait.width);
        Constants.orientation = "landscape";
        FrameLayout.LayoutParams landscape = adapter.getLayoutParams();
        assertEquals(adapter.w / 2, landscape.width);
        assertEquals(adapter.w / 4, landscape.leftMargin);
    }

    @Test
    public void anInterstitialWithoutSlotIdFailsWithTheErrorCode() {
        // An empty interstitial slot id makes the request fail with error code 204 in the message.
        Constants.INTERSTITIAL_POS_ID = "";
        show(1);
        assertEquals("[failed 204]", events.toString());
    }
}

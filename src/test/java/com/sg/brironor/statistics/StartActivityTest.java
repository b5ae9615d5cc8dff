/*
 * Tests the gate in StartActivity. Without a stored agreement, or without the permissions, it
 * sends the user to ProtocolActivity. Once both are present it shows a PPSSplashView and starts
 * the class named by BuildConfig.MAIN_ACTIVITY when the ad is skipped, fails, times out, or the
 * activity is restarted. Tests write the static fields StartActivity.isProtocolSure and
 * BuildConfig.SPLASH_ID, so tearDown puts both back before the next test.
 */
package com.sg.brironor.statistics;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;
import com.sg.brironor.huaweiad.BuildConfig;
import com.sg.brironor.huaweiad.R;
import com.sg.brironor.statistics.util.ProtocolActivity;
import com.sg.brironor.statistics.util.SharedInfoService;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Captured when the test instance is built, so tearDown can restore it after a test sets it to
     * null or to an empty string.
     */
    private final String splashId = BuildConfig.SPLASH_ID;

    @After
    public void tearDown() {
        StartActivity.isProtocolSure = false;
        BuildConfig.SPLASH_ID = splashId;
    }

    /**
     * Returns the class name of the next started activity, or null when nothing was started; each
     * call consumes one intent.
     */
    private static String nextStarted(StartActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withoutAgreementAsksAndCancelLeaves() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without agreement, the activity starts ProtocolActivity and finishes itself.
        assertEquals(ProtocolActivity.class.getName(), nextStarted(start));
        assertTrue(start.isFinishing());

        ProtocolActivity agreement = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // Cancel finishes the agreement screen, starts nothing and leaves the stored agreement
        // false.
        agreement.findViewById(R.id.base_cancelBtn).performClick();
        assertTrue(agreement.isFinishing());
        assertNull(shadowOf(agreement).getNextStartedActivity());
        assertFalse(SharedInfoService.getInstance(agreement).getIsAgreeProtocol());
    }

    @Test
    public void savedAgreementNeedsThePermissionsToo() {
        // The agreement is stored but no permission is granted, so the flow still goes to
        // ProtocolActivity.
        SharedInfoService.getInstance(RuntimeEnvironment.getApplication()).setIsAgreeProtocol(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(ProtocolActivity.class.getName(), nextStarted(start));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        // Only create runs here, yet the splash view exists and nothing starts until the looper
        // idles, so the jump to the main activity is posted rather than made inside create.
        start = Robolectric.buildActivity(StartActivity.class).create().get();
        assertNotNull(start.findViewById(R.id.splash_ad_view));
        assertNull(nextStarted(start));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BuildConfig.MAIN_ACTIVITY, nextStarted(start));
    }

    @Test
    public void noAdOrMultiWindowGoesOnAtOnceAndAFailedLoadGoesOn() {
        StartActivity.isProtocolSure = true;
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class);
        // Multi-window mode is set on the shadow before create, because create is where the choice
        // is made; in that mode the main activity starts at once.
        shadowOf(controller.get()).setInMultiWindowMode(true);
        assertEquals(BuildConfig.MAIN_ACTIVITY, nextStarted(controller.create().get()));

        // A null slot id also skips the ad and starts the main activity immediately.
        BuildConfig.SPLASH_ID = null;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        assertEquals(BuildConfig.MAIN_ACTIVITY, nextStarted(start));

        // An empty slot id is not skipped the way null is: nothing starts during create, and only
        // after idling does the failed load start the main activity and finish this one.
        BuildConfig.SPLASH_ID = "";
        start = Robolectric.buildActivity(StartActivity.class).create().get();
        assertNull(nextStarted(start));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BuildConfig.MAIN_ACTIVITY, nextStarted(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void anAdThatNeverEndsTimesOutAfterTenSeconds() {
        StartActivity.isProtocolSure = true;
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create();
        StartActivity start = controller.get();
        ((PPSSplashView) start.findViewById(R.id.splash_ad_view)).setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdDismissed() {
            }
        });
        controller.start().resume().visible().windowFocusChanged(true);
        // At nine seconds nothing has started; one more second reaches ten, when the main activity
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(nextStarted(start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BuildConfig.MAIN_ACTIVITY, nextStarted(start));
    }

    @Test
    public void comingBackToAStoppedSplashJumps() {
        StartActivity.isProtocolSure = true;
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create();
        // While the activity is stopped nothing starts; restart is what makes it jump to the main
        // activity.
        controller.start().resume().pause().stop();
        assertNull(nextStarted(controller.get()));
        controller.restart();
        assertEquals(BuildConfig.MAIN_ACTIVITY, nextStarted(controller.get()));
    }
}

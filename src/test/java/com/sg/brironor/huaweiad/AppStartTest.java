/*
 * Robolectric test that walks the launch chain screen by screen. Each activity is started from the
 * intent the previous one fired, and the agreement is accepted by clicking its button. Queued
 * main-thread work is then run, and the final game activity is checked for its wiring.
 */
package com.sg.brironor.huaweiad;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sg.brironor.statistics.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app from its launcher to the game, as a first-time user meets it. Also the
 * README's start command: it prints what the app logs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // Resets the static agreement flag that the accept click sets, so it does not carry into
        // other tests.
        StartActivity.isProtocolSure = false;
    }

    private static Activity start(Intent intent) {
        String name = intent.getComponent().getClassName();
        System.out.println("== started " + name);
        try {
            // setup moves the activity through create, start and resume, so any intent it starts
            // is recorded by the time setup returns.
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherLeadsThroughAgreementAndSplashAdToTheGame() {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the splash goes on without asking for permissions.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);

        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity startScreen = start(shadowOf(splash).getNextStartedActivity());
        Activity agreement = start(shadowOf(startScreen).getNextStartedActivity());
        agreement.findViewById(R.id.base_okBtn).performClick();
        Activity adScreen = start(shadowOf(agreement).getNextStartedActivity());
        // Runs the main-looper tasks queued so far, so the ad screen can move on to the game.
        shadowOf(Looper.getMainLooper()).idle();

        Intent game = shadowOf(adScreen).getNextStartedActivity();
        assertEquals(BuildConfig.MAIN_ACTIVITY, game.getComponent().getClassName());
        MainActivity main = (MainActivity) start(game);
        assertSame(main.sgUnity, main.unityAd.unity);
        // Game startup is expected to launch an activity for a result with request code 3000.
        assertEquals(3000, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }
}

/*
 * Checks that SplashActivity requests only the runtime permissions that are not yet granted, then
 * starts StartActivity and finishes, whether the user grants or denies them. Each test builds a
 * fresh activity, reads the request Robolectric recorded, and feeds a result back through
 * onRequestPermissionsResult. The helper bundles the two checks made after the result arrives.
 */
package com.sg.brironor.statistics;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * getNextStartedActivity consumes the intent it returns, so this helper must run once per
     * expected start.
     */
    private static void assertWentOnToStartActivity(SplashActivity splash) {
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void asksForTheMissingPermissionsAndGoesOnWhenRefused() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // With nothing granted, all three permissions are requested, in this order.
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION},
                request.requestedPermissions);
        // Back is consumed while the request is pending, and the activity must not finish because
        // of it.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        // Drains any intent started so far, so the helper below sees only the start that follows
        // the permission result.
        shadowOf(splash).getNextStartedActivity();

        // Denying all three still leads on to StartActivity.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED});
        assertWentOnToStartActivity(splash);
    }

    @Test
    public void asksOnlyForWhatIsMissingAndGoesOnWhenGranted() {
        // Granting READ_PHONE_STATE before creation leaves two permissions in the request, as the
        // next assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION}, request.requestedPermissions);

        // WRITE_EXTERNAL_STORAGE is granted on the application while the result array reports
        // granted then denied; the activity moves on either way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertWentOnToStartActivity(splash);
    }
}

/*
 * Drives RewardActivity under Robolectric through a load, a show and a reload, and through a load
 * that fails. Both tests depend on the static slot id in Constants. The field captures that id
 * when each test instance is built, and tearDown writes it back, so the empty id set in one test
 * does not reach the next.
 */
package com.sg.brironor.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.sg.brironor.huaweiad.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {
    private final String rewardId = Constants.RWDVd_POS_ID;

    @After
    public void tearDown() {
        Constants.RWDVd_POS_ID = rewardId;
    }

    @Test
    public void loadsEnablesTheButtonRewardsOnShowAndLoadsAgainFiveSecondsLater() throws Exception {
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        Button button = reward.findViewById(R.id.show_reward_btn);
        // Idling the main looper runs the posted load callbacks, so the button state is checked
        // only after the load has reported.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
        button.performClick();
        assertTrue(ShadowToast.showedToast("激励广告任务完成，发放奖励"));

        // The loader is private, so reflection reads it; a different object in the field
        // afterwards is how the test detects that a second load began.
        Field loader = RewardActivity.class.getDeclaredField("rewardAdLoader");
        loader.setAccessible(true);
        Object first = loader.get(reward);
        // Each pass sleeps in real time before idling, so work scheduled against the real clock
        // gets a chance to run; 100 passes of 100 ms allow about ten seconds before the assertion
        // below fails.
        for (int i = 0; i < 100 && loader.get(reward) == first; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(first, loader.get(reward));
        assertEquals("开始获取广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadSaysSoAndLeavesTheButtonOff() {
        // With an empty slot id the load fails; the expected toast carries error code 204, and the
        // button stays disabled.
        Constants.RWDVd_POS_ID = "";
        ActivityController<RewardActivity> controller = Robolectric.buildActivity(RewardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("获取激励广告失败，错误码:204"));
        assertFalse(controller.get().findViewById(R.id.show_reward_btn).isEnabled());
        // Destroying the controller ends the activity so it does not outlive this test.
        controller.destroy();
    }
}

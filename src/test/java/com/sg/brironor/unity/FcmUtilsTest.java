/*
 * Checks the limits FcmUtils places on minors: how much a single payment may be, how the recorded
 * monthly total restricts further payments, and how long a minor may play. Age and payment totals
 * are stored through the context passed in. The play timer is bound to an activity by init and
 * started by runAge. isLimitMoney returning true means the payment may go ahead, going by how
 * these assertions read.
 */
package com.sg.brironor.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FcmUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachAgeBracketHasItsLimitForOnePayment() {
        // With no age stored, a payment of 100000 is allowed.
        assertTrue(FcmUtils.isLimitMoney(context, 100000));
        FcmUtils.setAge(context, 7);
        // At 7 even 100 is refused. From 8 the single-payment limit is 5000, at 17 it is 10000,
        // and at 18 the 100000 payment is allowed again.
        assertFalse(FcmUtils.isLimitMoney(context, 100));
        FcmUtils.setAge(context, 8);
        assertTrue(FcmUtils.isLimitMoney(context, 5000));
        assertFalse(FcmUtils.isLimitMoney(context, 5001));
        FcmUtils.setAge(context, 17);
        assertTrue(FcmUtils.isLimitMoney(context, 10000));
        assertFalse(FcmUtils.isLimitMoney(context, 10001));
        FcmUtils.setAge(context, 18);
        assertTrue(FcmUtils.isLimitMoney(context, 100000));
    }

    @Test
    public void theMonthlyTotalCapsFurtherPayments() {
        // At age 15, three recorded payments of 5000 still allow another 5000. After a fourth
        // record, even a payment of 1 is refused.
        FcmUtils.setAge(context, 15);
        for (int i = 0; i < 3; i++) {
            FcmUtils.setCurPayCnt(context, 5000);
        }
        assertTrue(FcmUtils.isLimitMoney(context, 5000));
        FcmUtils.setCurPayCnt(context, 5000);
        assertFalse(FcmUtils.isLimitMoney(context, 1));
        FcmUtils.setAge(context, 16);
        // At age 16, after 15000 is recorded, 5000 is allowed and 5001 is not.
        FcmUtils.setCurPayCnt(context, 15000);
        assertTrue(FcmUtils.isLimitMoney(context, 5000));
        assertFalse(FcmUtils.isLimitMoney(context, 5001));
    }

    @Test
    public void aMinorsPlayTimeRunsOutAndEndsTheGame() {
        Activity adult = Robolectric.buildActivity(Activity.class).setup().get();
        FcmUtils.init(adult);
        FcmUtils.setAge(adult, 20);
        FcmUtils.runAge();
        // idleFor advances Robolectric's clock without real waiting; three hours pass without the
        // adult's activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertFalse(adult.isFinishing());

        Activity minor = Robolectric.buildActivity(Activity.class).setup().get();
        FcmUtils.init(minor);
        FcmUtils.setAge(minor, 16);
        FcmUtils.runAge();
        // For age 16, 91 minutes of play finish the activity, and the last toast announces the
        // exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(91));
        assertTrue(minor.isFinishing());
        assertEquals("未成年人游戏时间已用完，游戏即将退出", ShadowToast.getTextOfLatestToast());
    }
}

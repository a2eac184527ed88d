/*
 * Robolectric tests for three shared helpers: the EndpointManager method registry, the short time
 * labels of WKTimeUtils and the click throttle of SingleClickUtil. Each rule is checked only
 * through the helper's public calls, against strings formatted here with the default locale.
 */
package com.chat.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.WKTimeUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChatBaseRulesTest {

    @Test
    public void endpointInvokeRunsTheLastMethodAndInvokesRunsThemAll() {
        EndpointManager manager = EndpointManager.getInstance();
        // Three methods are registered under one name. invoke must return the result of the last
        // one, and invokes must list the non-null results in registration order.
        manager.setMethod("test_menus", param -> "scan:" + param);
        manager.setMethod("test_menus", param -> null);
        manager.setMethod("test_menus", param -> "add friend:" + param);
        assertEquals("add friend:x", manager.invoke("test_menus", "x"));
        assertEquals(Arrays.asList("scan:x", "add friend:x"), manager.invokes("test_menus", "x"));
        // An unregistered name gives null from invoke and an empty list from invokes rather than
        // throwing.
        assertNull(manager.invoke("test_nothing", null));
        assertTrue(manager.invokes("test_nothing", null).isEmpty());
    }

    @Test
    public void timeStringsShortenForRecentTimes() {
        WKTimeUtils utils = WKTimeUtils.getInstance();
        long now = System.currentTimeMillis();
        // A time from today shows only hours and minutes in both forms. getNewChatTime takes
        // seconds, hence the division by 1000.
        assertEquals(format(now, "HH:mm"), utils.getTimeString(now));
        assertEquals(format(now, "HH:mm"), utils.getNewChatTime(now / 1000));
        Calendar other = Calendar.getInstance();
        other.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday serves as the same-year case unless today is the first day of the year; in
        // that case the date moves to tomorrow, which stays in this year.
        if (other.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) other.add(Calendar.DAY_OF_YEAR, 2);
        long sameYear = other.getTimeInMillis();
        // Other days of this year add the month and day, and the chat-list form leaves out the
        // time.
        assertEquals(format(sameYear, "MM-dd HH:mm"), utils.getTimeString(sameYear));
        assertEquals(format(sameYear, "MM-dd"), utils.getNewChatTime(sameYear / 1000));
        Calendar old = Calendar.getInstance();
        // A moment from an earlier year gets the full year in both forms, with the time only in
        // getTimeString.
        old.set(2020, Calendar.MARCH, 5, 9, 7);
        assertEquals("2020-03-05 09:07", utils.getTimeString(old.getTimeInMillis()));
        assertEquals("2020-03-05", utils.getNewChatTime(old.getTimeInMillis() / 1000));
    }

    @Test
    public void aFastSecondClickIsSwallowed() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        // Registers a 1000 ms window; the second click at the same instant is swallowed.
        SingleClickUtil.onSingleClick(view, 1000, v -> clicks[0]++);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        // Advances the main looper's clock by 1001 ms, just past the window, so the third click
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        view.performClick();
        assertEquals(2, clicks[0]);
    }

    private static String format(long mills, String pattern) {
        // Builds each expected string with the default locale and the JVM's default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(mills));
    }
}

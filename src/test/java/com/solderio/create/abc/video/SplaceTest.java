/*
 * Checks that Splace hands off after 1.5 s of main-looper time: at 1400 ms nothing has started,
 * and 100 ms later DashBoardActivity has been started and Splace is finishing.
 */
package com.solderio.create.abc.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solderio.create.abc.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplaceTest {

    @Test
    public void opensDashboardAfterOneAndAHalfSeconds() {
        Splace splace = Robolectric.buildActivity(Splace.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(null, shadowOf(splace).getNextStartedActivity());

        // This makes 1500 ms in all, so the delayed start must fall after 1400 ms and no later
        // than 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splace).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splace.isFinishing());
    }
}

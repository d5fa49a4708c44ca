package com.solderio.create.abc.video;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here: builds the launcher Splace, lets its 1.5 s pass
 * and shows where it lands. Not part of the test run: `mvn -B -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        Splace splace = Robolectric.buildActivity(Splace.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        System.out.println("Splace opened " + shadowOf(splace).getNextStartedActivity().getComponent().getClassName()
                + (splace.isFinishing() ? " and finished" : ""));
    }
}

/*
 * Checks the loading screen that sits between photo selection and the result, and the result
 * screen itself. Both read static fields of SelectPhotoActivity set before launch: the two bitmaps
 * shown as view backgrounds, and the gender that picks boy or girl. The loading screen ignores
 * back, hides both bars, and opens ResultActivity after a delay counted from its creation.
 */
package com.solderio.create.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LodingActivityTest {

    @Test
    public void showsBothPhotosHidesEachBarAndOpensTheResultAfterTheAd() {
        SelectPhotoActivity.dadBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        SelectPhotoActivity.momBitmap = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        // The clock is read before creation so the waits below are measured from about the same
        // start as the activity's timers.
        long created = SystemClock.uptimeMillis();
        LodingActivity activity = Robolectric.buildActivity(LodingActivity.class).setup().get();
        assertSame(SelectPhotoActivity.dadBitmap, ((BitmapDrawable) activity.findViewById(R.id.dadimage).getBackground()).getBitmap());
        assertSame(SelectPhotoActivity.momBitmap, ((BitmapDrawable) activity.findViewById(R.id.momimage).getBackground()).getBitmap());

        // Back is ignored while loading, so the activity keeps running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The host runs the bar animations to their end while it sets the activity up.
        assertEquals(View.GONE, activity.findViewById(R.id.bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bar1).getVisibility());
        // Idles until 8900 ms after creation with nothing started yet; 200 ms more starts
        // ResultActivity, so the hand-off falls between 8900 and 9100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 8900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theResultShowsTheChosenGender() {
        SelectPhotoActivity.gender = 1;
        ResultActivity boy = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("Boy", ((TextView) boy.findViewById(R.id.resultText)).getText().toString());
        // getCreatedFromResId proves the drawable came from the boy resource, not just that some
        // image is set.
        assertEquals(R.drawable.boy, shadowOf(((ImageView) boy.findViewById(R.id.resultImage)).getDrawable()).getCreatedFromResId());

        SelectPhotoActivity.gender = 2;
        ResultActivity girl = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("Girl", ((TextView) girl.findViewById(R.id.resultText)).getText().toString());
        assertEquals(R.drawable.girl, shadowOf(((ImageView) girl.findViewById(R.id.resultImage)).getDrawable()).getCreatedFromResId());
    }
}

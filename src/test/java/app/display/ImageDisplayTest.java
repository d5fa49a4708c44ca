/*
 * Exercises the image display helpers on a Robolectric ImageView. It checks how ImageViewTarget
 * gets its size and scale type from the view, and that setting a bitmap works only on the main
 * thread while SimpleBitmapDisplayer succeeds there. It also checks ImageSizeUtils' scale and
 * sample-size arithmetic, and how AppLog filters and formats messages. JUnit builds a new instance
 * for each test, so every test gets a fresh view, target and 4x4 bitmap.
 */
package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.display.image.core.model.ImageSize;
import app.display.image.core.model.ScaleType;
import app.display.simple.SimpleBitmapDisplayer;
import app.display.target.ImageViewTarget;
import app.display.util.AppLog;
import app.display.util.ImageSizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageDisplayTest {
    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    private final ImageViewTarget target = new ImageViewTarget(view);
    private final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    /**
     * Returns null when the view has no drawable, otherwise the bitmap behind its BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void sizeComesFromMeasureThenLayoutParamsThenMaxSize() {
        // Before any measure, the width comes from the 300 in the layout params.
        view.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT));
        assertEquals(300, target.getWidth());
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 50);
        assertEquals(100, target.getWidth());
        assertEquals(50, target.getHeight());

        // With WRAP_CONTENT the laid-out 100x50 is no longer used: width falls back to the max
        // width of 80, and height, with no max set, comes out 0.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxWidth(80);
        assertEquals(80, target.getWidth());
        assertEquals(0, target.getHeight());
    }

    @Test
    public void scaleTypeFollowsTheImageView() {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        assertEquals(ScaleType.FIT_INSIDE, target.getScaleType());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        assertEquals(ScaleType.CROP, target.getScaleType());
    }

    @Test
    public void bitmapsAreSetOnTheMainThreadOnly() throws Exception {
        // Starts as true, so a false after the join proves setBitmap returned false off the main
        // thread.
        boolean[] offMain = {true};
        Thread other = new Thread(() -> offMain[0] = target.setBitmap(bitmap));
        other.start();
        other.join();
        assertFalse(offMain[0]);
        assertNull(shown(view));

        // The same bitmap shows once set on the main thread; the null origin is accepted.
        new SimpleBitmapDisplayer().display(bitmap, target, null);
        assertSame(bitmap, shown(view));
    }

    @Test
    public void sizesAndScalesFollowTheExamples() {
        ImageSize wide = new ImageSize(1000, 500);
        ImageSize square = new ImageSize(200, 200);
        // 1000x500 into 200x200: FIT_INSIDE takes the smaller ratio 200/1000 = 0.2, CROP the
        // larger 200/500 = 0.4, and 100x50 stays at 1 because it is not scaled up.
        assertEquals(0.2f, ImageSizeUtils.computeScale(wide, square, ScaleType.FIT_INSIDE, false), 1e-6);
        assertEquals(0.4f, ImageSizeUtils.computeScale(wide, square, ScaleType.CROP, false), 1e-6);
        assertEquals(1f, ImageSizeUtils.computeScale(new ImageSize(100, 50), square, ScaleType.FIT_INSIDE, false), 1e-6);

        ImageSize photo = new ImageSize(4000, 3000);
        ImageSize target = new ImageSize(500, 500);
        // 4000x3000 into 500x500 gives ratios 8 and 6; FIT_INSIDE takes 8 and CROP 6, while
        // power-of-two mode gives 4 for both.
        assertEquals(4, ImageSizeUtils.computeSampleSize(photo, target, ScaleType.FIT_INSIDE, true));
        assertEquals(8, ImageSizeUtils.computeSampleSize(photo, target, ScaleType.FIT_INSIDE, false));
        assertEquals(4, ImageSizeUtils.computeSampleSize(photo, target, ScaleType.CROP, true));
        assertEquals(6, ImageSizeUtils.computeSampleSize(photo, target, ScaleType.CROP, false));
        assertEquals(1, ImageSizeUtils.computeSampleSize(new ImageSize(100, 100), target, ScaleType.FIT_INSIDE, false));
        ImageSize large = new ImageSize(5000, 3000);
        // 5000x3000 fits itself at 1, but the result is raised to the maximum-sample floor of 3,
        // and power-of-two mode rounds that up to 4.
        assertEquals(3, ImageSizeUtils.computeSampleSize(large, large, ScaleType.FIT_INSIDE, false));
        assertEquals(4, ImageSizeUtils.computeSampleSize(large, large, ScaleType.FIT_INSIDE, true));
        assertEquals(3, ImageSizeUtils.computeMaxSampleSize(large));

        // this.target is needed because the local ImageSize named target shadows the field; the
        // unmeasured view yields the passed 7x9.
        ImageSize size = ImageSizeUtils.createImageSize(this.target, new ImageSize(7, 9));
        assertEquals(7, size.getWidth());
        assertEquals(9, size.getHeight());
    }

    @Test
    public void logsUnderTheLoadersTag() {
        // Warn formats its arguments, debug is dropped while verbose is off, and with verbose on
        // "100%" comes out unchanged, so exactly two entries are logged.
        AppLog.warn("loaded %d of %d", 1, 2);
        AppLog.debug("hidden");
        AppLog.setVerboseEnabled(true);
        AppLog.debug("100%");
        // The verbose flag is static, so it is reset for later tests.
        AppLog.setVerboseEnabled(false);
        assertEquals("loaded 1 of 2", ShadowLog.getLogsForTag("ImageLoader").get(0).msg);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("ImageLoader").get(0).type);
        assertEquals("100%", ShadowLog.getLogsForTag("ImageLoader").get(1).msg);
        assertEquals(2, ShadowLog.getLogsForTag("ImageLoader").size());
    }
}

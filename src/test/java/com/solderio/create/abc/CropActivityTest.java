/*
 * Drives CropActivity through the static hand-off it shares with SelectPhotoActivity. A picked
 * bitmap is put in a static field before launch; the activity shows it, rotates it, and on done
 * stores a circular crop in PhotoHolder before returning. SelectPhotoActivity then displays that
 * crop. Native graphics mode gives real pixels and rotation.
 */
package com.solderio.create.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    /**
     * The "type" extra, "dad" or "mom", selects which parent's bitmap is read and written.
     */
    private static CropActivity start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }

    private static Bitmap shown(CropActivity activity) {
        CropImageView view = activity.findViewById(R.id.cropImageView);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void rotatesAndKeepsACircleCropThatSelectPhotoShows() {
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        SelectPhotoActivity.pickedDadBitmap = picked;
        CropActivity activity = start("dad");
        assertSame(picked, shown(activity));

        // A right rotation turns 40x20 into 20x40, and a left rotation restores 40 wide.
        activity.findViewById(R.id.buttonRotateRight).performClick();
        assertEquals(20, shown(activity).getWidth());
        assertEquals(40, shown(activity).getHeight());
        activity.findViewById(R.id.buttonRotateLeft).performClick();
        assertEquals(40, shown(activity).getWidth());

        // The 40x20 red source gives a 20x20 crop, the shorter side. Its centre pixel is red while
        // corner (0,0) is fully transparent, as a circle leaves corners outside it.
        activity.findViewById(R.id.buttonDone).performClick();
        Bitmap crop = PhotoHolder.dadPhoto;
        assertEquals(20, crop.getWidth());
        assertEquals(20, crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(10, 10));
        assertEquals(0, Color.alpha(crop.getPixel(0, 0)));
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        assertSame(crop, ((BitmapDrawable) select.dadImage.getDrawable()).getBitmap());
        // PhotoHolder is static, so the crop is cleared to keep it out of later tests.
        PhotoHolder.dadPhoto = null;
    }

    @Test
    public void backReturnsToSelectPhoto() {
        SelectPhotoActivity.pickedMomBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        CropActivity activity = start("mom");
        // Tapping the back image, not the system back, returns to SelectPhotoActivity and finishes
        // the crop screen.
        activity.findViewById(R.id.Iv_back_crop).performClick();
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

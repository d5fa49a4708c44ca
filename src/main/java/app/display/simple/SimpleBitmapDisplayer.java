package app.display.simple;

import android.graphics.Bitmap;

import app.display.image.core.model.LoadedFrom;
import app.display.target.ImageAware;

/**
 * Just displays {@link Bitmap}s in {@link ImageAware} without any animation effects
 *
 */
public final class SimpleBitmapDisplayer implements BitmapDisplayer {

    /**
     * loadedFrom is ignored, so a bitmap is shown the same way wherever it was loaded from.
     */
    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setBitmap(bitmap);
    }
}

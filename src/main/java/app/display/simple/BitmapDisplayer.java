package app.display.simple;

import android.graphics.Bitmap;

import app.display.image.core.model.LoadedFrom;
import app.display.target.ImageAware;

/**
 * Displays a {@link Bitmap} in an {@link ImageAware}.
 */
public interface BitmapDisplayer {
	void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom);
}

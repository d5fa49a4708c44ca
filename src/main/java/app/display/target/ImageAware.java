package app.display.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.display.image.core.model.ScaleType;

/**
 * Something an image is displayed in: its size, scale type and view, and the calls that set the
 * image.
 */
public interface ImageAware {
	int getWidth();

	int getHeight();

	ScaleType getScaleType();

	View getView();

	boolean isCollected();

	int getId();

	boolean setBitmap(Bitmap bitmap);

	boolean setDrawable(Drawable drawable);
}

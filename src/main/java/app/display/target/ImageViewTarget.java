package app.display.target;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.display.image.core.model.ScaleType;
import app.display.util.AppLog;

import java.lang.reflect.Field;

/**
 * Wrapper for Android {@link android.widget.ImageView ImageView}. Keeps weak reference of ImageView.
 *
 */
public class ImageViewTarget extends ViewTarget {

	public ImageViewTarget(ImageView imageView) {
		super(imageView);
	}

	@Override
	public ScaleType getScaleType() {
		// The cast holds because the only constructor takes an ImageView.
		ImageView imageView = (ImageView) viewRef.get();
		if (imageView != null) {
			return ScaleType.fromImageView(imageView);
		}
		return super.getScaleType();
	}

	@Override
	public int getHeight() {
		// Used only when the layout gives no positive height.
		int height = super.getHeight();
		if (height <= 0) {
			ImageView imageView = (ImageView) viewRef.get();
			if (imageView != null) {
				height = readImageViewField(imageView, "mMaxHeight");
			}
		}
		return height;
	}

	@Override
	public int getWidth() {
		// Used only when the layout gives no positive width.
		int width = super.getWidth();
		if (width <= 0) {
			ImageView imageView = (ImageView) viewRef.get();
			if (imageView != null) {
				width = readImageViewField(imageView, "mMaxWidth");
			}
		}
		return width;
	}

	@Override
	public ImageView getView() {
		return (ImageView) super.getView();
	}

	/**
	 * Sets specified drawable to ImageView and starts if AnimationDrawable
	 * 
	 * @param drawable
	 *            The new drawable to be set as the content
	 * @param view
	 *            The view on which the drawable needs to be set
	 */
	@Override
	protected void drawDrawable(Drawable drawable, View view) {
		ImageView imageView = (ImageView) view;
		imageView.setImageDrawable(drawable);
		// An AnimationDrawable does not run on its own, so it is started after it is set.
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
	}

	/**
	 * Sets specified bitmap to ImageView
	 *
	 * @param bitmap
	 *            The new bitmap to be set as the content
	 * @param view
	 *            The view on which the bitmap needs to be set
	 */
	@Override
	protected void drawBitmap(Bitmap bitmap, View view) {
		ImageView imageView = (ImageView) view;
		imageView.setImageBitmap(bitmap);
	}

	/**
	 * Reads a private ImageView field by reflection. Returns 0 when the field is missing or not an
	 * int. Also returns 0 when the value is not positive or equals Integer.MAX_VALUE, which is
	 * treated as no limit. Failures are logged, never thrown.
	 */
	private static int readImageViewField(Object imageView, String fieldName) {
		int result = 0;
		try {
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(imageView);
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				result = fieldValue;
			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
		return result;
	}
}

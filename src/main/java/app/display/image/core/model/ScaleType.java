package app.display.image.core.model;

import android.widget.ImageView;

/**
 * How an image is scaled into its view: FIT_INSIDE shows all of it, CROP covers the view.
 */
public enum ScaleType {
	FIT_INSIDE, CROP;

	/**
	 * The fitting scale types of an ImageView map to FIT_INSIDE; the rest (CENTER, CENTER_CROP,
	 * MATRIX) fill or overflow the view and map to CROP.
	 */
	public static ScaleType fromImageView(ImageView imageView) {
		switch (imageView.getScaleType()) {
			case FIT_CENTER:
			case FIT_XY:
			case FIT_START:
			case FIT_END:
			case CENTER_INSIDE:
				return FIT_INSIDE;
			default:
				return CROP;
		}
	}
}

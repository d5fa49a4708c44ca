/*
 * Holds a single constant, "ImageLoader", the tag the display tests read log entries under.
 */
package app.display.image.core;

public class ImageLoader {
	public static final String TAG = "ImageLoader";
}

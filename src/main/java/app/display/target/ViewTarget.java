package app.display.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.display.image.core.model.ScaleType;
import app.display.util.AppLog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Wrapper for Android {@link android.view.View View}. Keeps weak reference of View.
 *
 */
public abstract class ViewTarget implements ImageAware {
    /**
     * Weak, so a pending load never keeps a view, and through it its activity, from being
     * collected.
     */
    protected Reference<View> viewRef;
    protected boolean        useViewSize;

    /**
     * Constructor.
     * <br />
     * <b>NOTE:</b> View sizes will be used in {@link #getWidth()} and {@link #getHeight()} methods. <br />
     * Use another constructor {@link #ViewTarget(android.view.View, boolean)} and pass <b>false</b> to avoid this
     * behavior.
     * 
     * @param view
     *            {@link android.view.View View} to work with
     */
    public ViewTarget(View view) {
        this(view, true);
    }

    /**
     * Constructor
     * 
     * @param view
     *            {@link android.view.View View} to work with
     * @param useViewSize
     *            Whether {@link android.view.View View} params (width and height) should be used in calculations or not
     */
    public ViewTarget(View view, boolean useViewSize) {
        // Rejected here, so a null from viewRef later can only mean the view was collected.
        if (view == null) throw new IllegalArgumentException("view must not be null");

        this.viewRef = new WeakReference<View>(view);
        this.useViewSize = useViewSize;
    }

    @Override
    public int getWidth() {
        // Measured width first, then the layout parameter. The result can be negative, because
        // MATCH_PARENT and WRAP_CONTENT pass through unchanged. Callers treat any value of 0 or
        // less as unknown. Example: measured 0 and params.width 300 gives 300.
        View view = viewRef.get();
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = 0;
            // WRAP_CONTENT is skipped because the measured size then follows the current content,
            // not the space the image could fill.
            if (useViewSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = view.getWidth(); // Get actual view width
            }
            if (width <= 0 && params != null) width = params.width; // Get layout width parameter
            return width;
        } else {
            return 0;
        }
    }

    @Override
    public int getHeight() {
        // Same order and fallbacks as getWidth.
        View view = viewRef.get();
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = 0;
            if (useViewSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = view.getHeight(); // Get actual view height
            }
            if (height <= 0 && params != null) height = params.height; // Get layout height parameter
            return height;
        } else {
            return 0;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return ScaleType.CROP;
    }

    @Override
    public View getView() {
        return viewRef.get();
    }

    @Override
    public boolean isCollected() {
        return viewRef.get() == null;
    }

    /**
     * Once the view is gone, the id falls back to this wrapper's identity hash. While the view
     * lives, targets that wrap the same view share one id.
     */
    @Override
    public int getId() {
        View view = viewRef.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public boolean setBitmap(Bitmap bitmap) {
        // Views may only be touched on the main thread. From any other thread nothing is drawn and
        // false is returned. False is also returned when the view was collected.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                drawBitmap(bitmap, view);
                return true;
            }
        } else {
            AppLog.warn("Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
        }

        return false;
    }

    /**
     * Sets drawable to the View
     *
     * @param drawable drawable to be drawn
     * @return returns true if successful
     */
    @Override
    public boolean setDrawable(Drawable drawable) {
        // Same thread rule and return values as setBitmap.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                drawDrawable(drawable, view);
                return true;
            }
        } else {
            AppLog.warn("Can't set a drawable into view. You should call ImageLoader on UI thread for it.");
        }

        return false;
    }

    /**
     * @param drawable The new drawable to be set as the content
     * @param view The view on which the drawable needs to be set
     */
    protected abstract void drawDrawable(Drawable drawable, View view);

    /**
     * @param bitmap The new bitmap to be set as the content
     * @param view The view on which the bitmap needs to be set
     */
    protected abstract void drawBitmap(Bitmap bitmap, View view);
}

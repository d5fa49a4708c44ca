package app.display.util;

import android.opengl.GLES10;

import app.display.image.core.model.ImageSize;
import app.display.image.core.model.ScaleType;
import app.display.target.ImageAware;

/**
 * Provides calculations with image sizes, scales, etc.
 *
 */
public final class ImageSizeUtils {

    /**
     * Square cap on decoded bitmap size, fixed once when the class loads.
     */
    private static ImageSize maxBitmapSize = null;

    static {
        // Maximum bitmap size is the GL max texture size, but at least 2048
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // Any reported size below 2048, including a value left at 0, becomes 2048.
        final int max = Math.max(maxTextureSize[0], 2048);
        maxBitmapSize = new ImageSize(max, max);
    }

    /**
     * Creates {@linkplain ImageSize} from the width and height of {@code imageAware}.<br />
     * Where one of them is not positive, the matching value of {@code minImageSize} is used.
     */
    public static ImageSize createImageSize(ImageAware imageAware, ImageSize minImageSize) {
        // Any dimension of 0 or less counts as unknown and takes the minimum size instead.
        int width = imageAware.getWidth();
        if (width <= 0) width = minImageSize.getWidth();

        int height = imageAware.getHeight();
        if (height <= 0) height = minImageSize.getHeight();

        return new ImageSize(width, height);
    }

    /**
     * Computes scale of target image size relatively original image size.
     *
     * @param srcSize         Original (image) size
     * @param targetSize      Target (view) size
     * @param viewScaleType   {@link ScaleType viewScaleType} which is used for scaling
     * @param stretch         Whether source size should be changed whenever it differs from the target size.
     *                        If <b>false</b> - only downscaling is done, when the source is larger than the target.
     * @return Computed scale size
     */
    public static float computeScale(ImageSize srcSize, ImageSize targetSize, ScaleType viewScaleType, boolean stretch) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        // A ratio above 1 means the source is larger than the target on that side.
        final float widthScale = (float) srcWidth / targetWidth;
        final float heightScale = (float) srcHeight / targetHeight;

        final int destWidth;
        final int destHeight;
        // FIT_INSIDE matches the side with the larger ratio so the whole image fits. CROP matches
        // the side with the smaller ratio so the target is covered. Example: source 1000x500,
        // target 200x200 gives ratios 5 and 2.5. FIT_INSIDE yields 200x100 and CROP yields
        // 400x200.
        if (viewScaleType == ScaleType.FIT_INSIDE && widthScale >= heightScale
                || viewScaleType == ScaleType.CROP && widthScale < heightScale) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        // Without stretch, scale changes only when both sides shrink, so it only downscales. With
        // stretch, any change on both sides counts. In the example above the scale is 0.2 for
        // FIT_INSIDE and 0.4 for CROP.
        if (!stretch && destWidth < srcWidth && destHeight < srcHeight
                || stretch && destWidth != srcWidth && destHeight != srcHeight) {
            scale = (float) destWidth / srcWidth;
        }
        return scale;
    }

    /**
     * Computes sample size for image to be loaded to memory.
     *
     * @param srcSize        Original (image) size
     * @param targetSize     Target (view) size
     * @param viewScaleType  {@link ScaleType viewScaleType} which is used for scaling
     * @param powerOf2Scale  Whether the result sample size should be a power of 2
     * @return Computed sample size
     */
    public static int computeSampleSize(ImageSize srcSize, ImageSize targetSize, ScaleType viewScaleType, boolean powerOf2Scale) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;
        // Any other scale type keeps 1 before the max-size check.
        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    // Example: source 4000x3000, target 500x500. The halves are 2000x1500, and
                    // scale doubles 1, 2, 4 until both fit, giving 4.
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // Both halves must fit into the target
                    while (halfWidth / scale > targetWidth || halfHeight / scale > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Integer division: 4000/500 and 3000/500 give 8 and 6, so 8. A source smaller
                    // than the target gives 0.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;

            case CROP:
                if (powerOf2Scale) {
                    // Stops once either half fits. For the same example the result is 4 again,
                    // after 2000/2 = 1000 and 1000/4 = 500.
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // One of the halves must fit into the target
                    while (halfWidth / scale > targetWidth && halfHeight / scale > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Same example gives min(8, 6) = 6.
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
        }

        // A 0 from integer division becomes 1, which the loop in adjustSampleSize needs to grow.
        return adjustSampleSize(srcWidth, srcHeight, scale <= 0 ? 1 : scale, powerOf2Scale);
    }

    /**
     * Adjusts image. Image will not exceed maximum allowed size.
     */
    private static int adjustSampleSize(int srcWidth, int srcHeight, int sampleSize, boolean powerOf2Scale) {
        final int maxWidth = maxBitmapSize.getWidth();
        final int maxHeight = maxBitmapSize.getHeight();

        int _srcWidth = srcWidth / sampleSize;
        int _srcHeight = srcHeight / sampleSize;
        while (_srcWidth > maxWidth || _srcHeight > maxHeight) {
            if (powerOf2Scale) {
                sampleSize *= 2;
            } else {
                sampleSize++;
            }
            _srcWidth = srcWidth / sampleSize;
            _srcHeight = srcHeight / sampleSize;
        }

        return sampleSize;
    }

    /**
     * Computes maximum sample size for loading image in memory according to max bitmap size for device.
     */
    public static int computeMaxSampleSize(ImageSize imageSize) {
        final int width = imageSize.getWidth();
        final int height = imageSize.getHeight();
        final int maxWidth = maxBitmapSize.getWidth();
        final int maxHeight = maxBitmapSize.getHeight();

        // Rounded up so the result always fits the cap. Example: 5000x3000 with a 2048 cap gives
        // ceil(2.44) = 3 and ceil(1.46) = 2, so 3.
        final int widthScale = (int) Math.ceil((float) width / maxWidth);
        final int heightScale = (int) Math.ceil((float) height / maxHeight);

        return Math.max(widthScale, heightScale);
    }
}

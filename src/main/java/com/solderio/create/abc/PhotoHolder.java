/*
 * Static bitmaps that SelectPhotoActivity reads on creation to restore both previews.
 */
package com.solderio.create.abc;

import android.graphics.Bitmap;

public class PhotoHolder {
    public static Bitmap dadPhoto;
    public static Bitmap momPhoto;
}

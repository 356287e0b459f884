/*
 * Converts a Drawable to a Bitmap and writes a Bitmap as a JPEG into the application's storage
 * directory.
 */
package com.daldanor.code.mrfashion.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.daldanor.code.mrfashion.MrFashionApplication;

import java.io.FileOutputStream;

public final class ImageUtils {

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable gives back its own bitmap, not a copy, so drawing into the result
            // changes the drawable too.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn onto a new ARGB_8888 bitmap at their intrinsic size.
        // createBitmap throws when that size is 0 or less, e.g. the -1 a ColorDrawable reports.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as JPEG into the storage directory under fileName, where FileUploader
     * reads it. Returns false when the file cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String fileName) {
        try {
            FileOutputStream out = new FileOutputStream(MrFashionApplication.getInstance().getStorageDir() + "/" + fileName);
            // Quality 100 keeps the most detail at the largest file size. FileOutputStream
            // overwrites a file of the same name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

/*
 * Starts the system camera or gallery for a result under one of two private request codes. The
 * static open methods start the request, and the instance method handleResult later turns the
 * returned Intent into a Bitmap and shows it in the given ImageView. The Activity that receives
 * the result has to pass the request code, result code and Intent on to handleResult unchanged,
 * because the request codes are checked there.
 */
package com.daldanor.code.mrfashion.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 拍照或从相册选择图片。结果回到传入的Activity的onActivityResult，
 * MainActivity 把这两个请求码转给"我的"页面。
 */
public final class ImagePicker {

    /** 拍照的请求码，结果的"data"中是照片 */
    private static final int REQUEST_CAMERA = 819;

    /** 相册的请求码，结果的Uri指向所选图片 */
    private static final int REQUEST_GALLERY = 821;

    public static void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Puts the picked image into imageView and returns it. Returns null for another request code,
     * a cancelled result or a result without an image.
     */
    public ImageView handleResult(int requestCode, int resultCode, Intent data, ImageView imageView, Activity activity) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA) {
            // The camera intent sets no output URI, so the camera returns only a small thumbnail
            // Bitmap in the "data" extra.
            bitmap = (Bitmap) data.getParcelableExtra("data");
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            try {
                // The gallery image is decoded at full size from its content URI. Any failure to
                // open or decode is printed, and bitmap stays null, so the method returns null.
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        imageView.setImageBitmap(bitmap);
        return imageView;
    }
}

/*
 * Android helpers for image files and bitmaps: decoding a file at a reduced sample size, reading
 * EXIF orientation, shrinking a photo file in place, releasing an ImageView's bitmap, naming new
 * media files, and converting bitmaps to and from Base64 text. resizeToPreferredSize relies on
 * decodeSampledBitmapFromFile, which relies on calculateInSampleSize reading the bounds a first
 * decode pass leaves in the options.
 */
package com.bridevan.mobile.crm.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

public class ImageUtils {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    private static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    public static Bitmap decodeSampledBitmapFromFile(String filePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills in the image dimensions, without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;

        Bitmap b = BitmapFactory.decodeFile(filePath, options);
        if (b != null) b.recycle();

        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        options.inDither = true;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory but
        // dropping alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Takes the smaller of the rounded height and width ratios: a 4000x3000 image for 1000x1000
     * gives ratios 3 and 4, so 3. Images already within both limits use 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        final int inSampleSize;

        if (height > reqHeight || width > reqWidth) { // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio; // Choose the smallest ratio as inSampleSize value
        } else {
            inSampleSize = 1;
        }

        Timber.d("original: [w: %d, h: %d]", width, height);
        Timber.d("sample size: %d", inSampleSize);

        return inSampleSize;
    }

    /**
     * Returns the raw EXIF orientation value as text, or null when the tag is absent or the file
     * cannot be read.
     */
    public static String getImageOrientation(String path) {
        String orientation = null;

        try {
            ExifInterface exif = new ExifInterface(path);
            orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            Timber.d("orientation: %s", orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return orientation;
    }

    public static int convertDipToPx(Context context, int dip) {
        // applyDimension scales by the display density and intValue truncates, so 3 dip at density
        // 1.5 gives 4.5 and then 4 px.
        Float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());

        return density.intValue();
    }

    public static void deleteImage(String path) {
        if (path != null) {
            File image = new File(path);
            if (image.exists()) {
                image.delete();
            }
        }
    }

    /**
     * Rewrites the photo in place: the downsampled bitmap is saved as JPEG at quality 60 to a file
     * named temp in the same directory, then the original is deleted and temp is moved onto its
     * path. Does nothing when the source does not exist.
     */
    public static void resizeToPreferredSize(File source, Camera.Size previewSize) {
        if (source.exists()) {
            Bitmap resized = decodeSampledBitmapFromFile(source.getAbsolutePath(), previewSize.width, previewSize.height);
            File root = source.getParentFile();
            try {
                File destination = new File(root, "temp");
                FileOutputStream fos = new FileOutputStream(destination);
                resized.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                resized.recycle();
                fos.close();
                FileUtils.deleteQuietly(source);
                FileUtils.moveFile(destination, source);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Detaches the drawable's callback, recycles a bitmap it holds unless already recycled, then
     * clears the view so it no longer refers to that bitmap.
     */
    public static void recycle(ImageView image) {
        if (image != null) {
            Drawable drawable = image.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);

                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                    image.setImageBitmap(null);
                }
            }

            image.setImageDrawable(null);

            image.getResources().flushLayoutCache();
            image.destroyDrawingCache();
        }
    }

    public static long getFileSize(String path) {
        long length = 0;
        if (path != null) {
            File file = new File(path);
            if (file.exists()) length = file.length();
        }

        return length;
    }

    public static int getDisplayWidth(Activity activity) {
        int width;

        Display display = activity.getWindowManager().getDefaultDisplay();
        // Display.getSize exists from API 13; older versions read the width directly.
        if (Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        } else {
            width = display.getWidth();
        }

        return width;
    }

    /**
     * Returns a timestamped path inside a Snap subdirectory of parent, creating the directory if
     * needed but not the file. Null comes back when the directory cannot be made or the type is
     * neither image nor video.
     */
    public static File getOutputMediaFile(File parent, int type) {
        File mediaStorageDir = new File(parent, "Snap");
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Timber.e("Failed to create directory");
            return null;
        }

        File mediaFile;
        String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
        if (type == MEDIA_TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_"+ timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * JPEG at quality 100, Base64 without line breaks; a null bitmap yields an empty string.
     */
    public static String base64Encoded(Bitmap image) {
        String imageEncoded;
        if (image != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArray = baos.toByteArray();

            int flags = Base64.NO_WRAP;
            imageEncoded = Base64.encodeToString(byteArray, flags);
        } else {
            imageEncoded = "";
        }

        return imageEncoded;
    }

    /**
     * Null input gives null, and bytes that do not decode as an image also give null.
     */
    public static Bitmap base64Decode(String imageEncoded) {
        Bitmap decodedByte = null;
        if (imageEncoded != null) {
            byte[] decodedString = Base64.decode(imageEncoded, Base64.NO_WRAP);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        }

        return decodedByte;
    }

}

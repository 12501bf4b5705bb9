/*
 * Decodes an image file into a Bitmap, shrunk by a power-of-two sample size so it is not much
 * larger than a requested width and height.
 */
package com.landator.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ScalingImage {

    /**
     * Starting from 1, the factor doubles while half the original size divided by it still reaches
     * either limit. For example, 4000x3000 with limits 1000x1000 goes to 2, then 4, and stops at
     * 500x375, giving a 1000x750 decode.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int upperLimitHeight = reqHeight;
        final int upperLimitWidth = reqWidth;
        final int originalHeight = options.outHeight;
        final int originalWidth = options.outWidth;
        int inSampleSize = 1;
        // An image already within both limits keeps a factor of 1 and is decoded at full size.
        if (originalHeight > upperLimitHeight || originalWidth > upperLimitWidth) {
            final int halfHeight = originalHeight / 2;
            final int halfWidth = originalWidth / 2;
            // Double the sample size while either half dimension still reaches its limit
            while (halfHeight / inSampleSize >= upperLimitHeight
                    || halfWidth / inSampleSize >= upperLimitWidth) {
                inSampleSize *= 2;
            }

        }
        return inSampleSize;
    }


    public static Bitmap decodeScaledBitmapFromResource(String pathName,
                                                         int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the header into outWidth and outHeight and returns no pixels.
        // The second pass, with the flag cleared, decodes using the computed factor.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

}

/*
 * Turns a bitmap into Base64 text and back, so an image can be kept wherever only a string fits.
 */
package com.pelnelix.ventures.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class TMBase64 {

    public static String convertBitmapToString(Bitmap bitmap){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and every pixel survives the round
        // trip.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
        return Base64.encodeToString(out.toByteArray(),Base64.DEFAULT);
    }
    public static Bitmap convertStringToBitmap(String str){
        // DEFAULT decoding accepts the line breaks that DEFAULT encoding inserts into long output.
        byte[] bytes = Base64.decode(str,Base64.DEFAULT);
        // decodeByteArray returns null when the bytes do not form a readable image.
        return BitmapFactory.decodeByteArray(bytes,0,bytes.length);
    }
}

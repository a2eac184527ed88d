/*
 * Builds QR bitmaps with ZXing. The encoder's bit matrix is copied pixel by pixel into a
 * black-and-white bitmap, and the logo variant draws an image over the centre of a mutable copy.
 */
package com.tv.detv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes (ZXing).
 */
public class EncodingHandler {

    /** A QR code of the content, size x size pixels; null when it cannot be encoded. */
    public static Bitmap createQRCode1(String content, int size) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H keeps the most redundancy, which lets the code still scan with a logo
            // covering its centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The margin is counted in modules, keeping a one-module quiet border.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major index: pixel (x, y) lands at y * size + x.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A 200dp QR code of the content with the logo (may be null) in its middle fifth. */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        int size = DpToPxConverter.dpToPx(context, 200);
        Bitmap qr = createQRCode1(content, size);
        if (qr == null || logo == null) return qr;
        // A bitmap made from a colour array is immutable, so a mutable copy is needed before
        // drawing on it.
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        // Example: size 525 gives half 52 and a logo box from 210 to 314 on both axes.
        int half = size / 10;
        new Canvas(result).drawBitmap(logo, null, new Rect(size / 2 - half, size / 2 - half, size / 2 + half, size / 2 + half), null);
        return result;
    }
}

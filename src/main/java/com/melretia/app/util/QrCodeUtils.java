/*
 * Encodes text as a 400 by 400 pixel QR code and renders it to a Bitmap through zxing's
 * MultiFormatWriter and BarcodeEncoder. The content is encoded as UTF-8 with the highest
 * error-correction level and a one-module margin. A WriterException or IllegalArgumentException is
 * printed and leaves the result null, so callers must handle null.
 */
package com.melretia.app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    public static Bitmap createBitmap(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>(3);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H keeps the code readable with more of it damaged or covered than the lower levels
        // allow, at the cost of a denser pattern.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);

        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;

        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 400, 400, hints);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}

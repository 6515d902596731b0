// Stand-in for uCrop 2.2.x: crops the source image around its centre to the aspect ratio, scales it within the max size, writes the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent in = getIntent();
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                crop(in);
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, (Uri) in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
                code = RESULT_OK;
            } catch (Exception | OutOfMemoryError e) {
                result.putExtra(UCrop.EXTRA_ERROR, e);
                code = UCrop.RESULT_ERROR;
            }
            final int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }

    private void crop(Intent in) throws IOException {
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (source == null || output == null) throw new IOException("Both input and output Uri must be specified");
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        int maxX = in.getIntExtra(UCrop.EXTRA_MAX_X, 0), maxY = in.getIntExtra(UCrop.EXTRA_MAX_Y, 0);
        String format = in.getStringExtra(UCrop.EXTRA_FORMAT);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        decode(source, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("Cannot decode image " + source);
        // crop rectangle around the centre with the requested aspect ratio (the whole image without one)
        int srcWidth = opts.outWidth, w = opts.outWidth, h = opts.outHeight;
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) w = Math.round(h * ax / ay); else h = Math.round(w * ay / ax);
        }
        // decode at the smallest power-of-two sample that still covers the max size
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        while (maxX > 0 && maxY > 0 && w / (opts.inSampleSize * 2) >= maxX && h / (opts.inSampleSize * 2) >= maxY) {
            opts.inSampleSize *= 2;
        }
        Bitmap full = decode(source, opts);
        if (full == null) throw new IOException("Cannot decode image " + source);
        float s = (float) full.getWidth() / srcWidth;
        int cw = Math.min(full.getWidth(), Math.round(w * s)), ch = Math.min(full.getHeight(), Math.round(h * s));
        Bitmap cropped = Bitmap.createBitmap(full, (full.getWidth() - cw) / 2, (full.getHeight() - ch) / 2, cw, ch);
        if (maxX > 0 && maxY > 0 && (cw > maxX || ch > maxY)) {
            float scale = Math.min((float) maxX / cw, (float) maxY / ch);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        }
        Bitmap.CompressFormat compress = format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.JPEG;
        // the output Uri is a file Uri, written to its path as the library does
        try (OutputStream os = new FileOutputStream(output.getPath())) {
            if (!cropped.compress(compress, 90, os)) throw new IOException("Cannot write " + output);
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options opts) throws IOException {
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(is, null, opts);
        }
    }
}

package com.melretia.app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Toast needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when a computing power task was finished; msg is the server's text.
     */
    public static void showTaskFinishedToast(Context context, String msg) {
        // The server's text is shown unchanged for the short duration.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

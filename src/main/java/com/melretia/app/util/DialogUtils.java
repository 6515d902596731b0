/*
 * Builds the app's standard dialogs: a plain loading Dialog inflated from a layout, and
 * MaterialDialog prompts. The prompts share one title, confirm label and button colours. They
 * differ in whether back or an outside tap can close them, whether a button press closes them, and
 * which callbacks fire. The loading dialog is returned unshown, and the other variants show
 * themselves; some also return the shown instance so the caller can dismiss it later.
 */
package com.melretia.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;

public class DialogUtils {
    /**
     * Returned without show(), so the caller decides when to display and dismiss it. Outside taps
     * do not close it, but back still cancels because setCancelable is left unchanged.
     */
    public static Dialog getLoadingHintDialog(Activity act) {
        Dialog dialog = new Dialog(act, R.style.CustomDialogStyle);
        View rootview = View.inflate(act, R.layout.dialog_loading_hint, null);

        dialog.setContentView(rootview);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * autoDismiss(false) stops both buttons from closing the dialog, and cancelable(false) blocks
     * back. The callbacks, or the caller through the returned instance, must call dismiss or the
     * dialog stays up.
     */
    public static MaterialDialog showLoginHintDialog(Activity cxt, String hint, MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative) {
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .title("提示")
                .content(hint)
                .positiveText("确认")
                .positiveColor(Color.rgb(255, 174, 66))
                .onPositive(onPositive)
                .negativeText("取消")
                .negativeColor(Color.rgb(80, 80, 80))
                .onNegative(onNegative)
                .cancelable(false)
                .autoDismiss(false)
                .build();

        dialog.show();
        return dialog;
    }

    /**
     * Back and outside taps are both disabled, so the confirm button is the only way to close this
     * dialog and run onPositive.
     */
    public static void showTextConfirmDialog(Activity cxt, String text, MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(cxt)
                .title("提示")
                .content(text)
                .positiveText("确认")
                .positiveColor(Color.rgb(255, 174, 66))
                .onPositive(onPositive)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }

    /**
     * 显示文字确认对话框
     *
     * @param cxt
     * @param text
     * @param onPositive
     */
    public static void showTextConfirmDialogCancelable(Activity cxt, String text, MaterialDialog.SingleButtonCallback onPositive) {
        // Unlike showTextConfirmDialog, back cancels this one, and that close does not run
        // onPositive. Outside taps stay blocked.
        new MaterialDialog.Builder(cxt)
                .title("提示")
                .content(text)
                .positiveText("确认")
                .positiveColor(Color.rgb(255, 174, 66))
                .onPositive(onPositive)
                .canceledOnTouchOutside(false)
                .cancelable(true)
                .show();
    }

    /**
     * onPositive runs once per close: through onAny with the action on a button press, or through
     * onDismiss with a null action on any other close, such as back.
     */
    public static void showTextConfirmDialogWithSingleCallback(Activity cxt, String text, final MaterialDialog.SingleButtonCallback onPositive) {
        // A one-element array gives the anonymous callbacks a flag they can change, because a
        // captured local must be effectively final. The flag links onAny and onDismiss.
        final boolean[] pressed = new boolean[1];
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .title("提示")
                .content(text)
                .positiveText("确认")
                .positiveColor(Color.rgb(255, 174, 66))
                .canceledOnTouchOutside(false)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        pressed[0] = true;
                        onPositive.onClick(dialog, which);
                    }
                })
                .build();
        // Registered on the built instance so that it sees every close, including the ones that
        // follow a button press. The flag filters those out.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A button press has already made the call before this posted dismiss arrives.
                if (!pressed[0]) {
                    // The cast holds because this listener is only ever attached to the
                    // MaterialDialog built above.
                    onPositive.onClick((MaterialDialog) dialog, null);
                }
            }
        });
        dialog.show();
    }

    /**
     * Back still closes this dialog because cancelable is not set, and that close runs neither
     * callback. Only outside taps are blocked. The shown instance is returned so the caller can
     * dismiss it.
     */
    public static MaterialDialog showTextHintDialog(Activity cxt, String text, MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative) {
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .title("提示")
                .content(text)
                .positiveText("确认")
                .positiveColor(Color.rgb(255, 174, 66))
                .onPositive(onPositive)
                .negativeText("取消")
                .negativeColor(Color.rgb(80, 80, 80))
                .onNegative(onNegative)
                .canceledOnTouchOutside(false)
                .build();
        dialog.show();
        return dialog;
    }

    /**
     * The cancel button has no callback here, so pressing it only closes the dialog. Nothing is
     * returned, so the caller cannot dismiss it.
     */
    public static void showTextHintDialog(Activity cxt, final String text, final MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(cxt)
                .title("提示")
                .content(text)
                .positiveText("确认")
                .positiveColor(Color.rgb(255, 174, 66))
                .onPositive(onPositive)
                .negativeText("取消")
                .negativeColor(Color.rgb(80, 80, 80))
                .canceledOnTouchOutside(false)
                .build()
                .show();
    }
}

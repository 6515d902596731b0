/*
 * Small input helpers: one reads an EditText's text with surrounding whitespace removed, and two
 * show or hide the soft keyboard through InputMethodManager. The keyboard methods do nothing when
 * that service is unavailable.
 */
package com.melretia.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * Leading and trailing whitespace is removed, so "  abc " gives "abc" and blank input gives
     * "".
     */
    public static String getEditTextString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The view only supplies the window token, so any attached view in the window will do.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}

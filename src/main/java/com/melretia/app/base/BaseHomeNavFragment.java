/*
 * Lazy fragment base for home navigation tabs that can reveal an optional function icon found in
 * the root view.
 */
package com.melretia.app.base;

import android.view.View;
import android.widget.ImageView;

import com.melretia.app.R;

public abstract class BaseHomeNavFragment extends BaseLazyFragment {
    protected void setFunctionIcon(View rootView, View.OnClickListener onClickListener) {
        // Without a listener, or when the layout has no ivFunctionIcon, the icon is left
        // untouched.
        if (onClickListener != null) {
            ImageView imageView = rootView.findViewById(R.id.ivFunctionIcon);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(onClickListener);
            }
        }
    }
}

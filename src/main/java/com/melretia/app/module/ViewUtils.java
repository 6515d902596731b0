/*
 * Small view and data helpers. They find a child view in a laid-out RecyclerView item, build a
 * video URL, read "1" status flags from beans, decide whether paged loading has finished, drop
 * nulls from a list, and show a coin's change percentage with a rise or fall background.
 */
package com.melretia.app.module;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melretia.app.R;
import com.melretia.app.bean.common.CertInfoBean;
import com.melretia.app.bean.common.FieldStatusBean;
import com.melretia.app.bean.common.HadFollowBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class ViewUtils {

    private static final DecimalFormat df = new DecimalFormat("###0.##");

    /**
     * Finds a child view inside the item at the given adapter position.
     *
     * @param id child view id
     */
    public static <T extends View> T findRecyclerItemChildView(RecyclerView recyclerView, int position, int id) {

        // Returns null when the RecyclerView is null or the item is not laid out, for example when
        // it is scrolled off screen. The RecyclerView needs a layout manager, and the cast to T is
        // unchecked.
        T childView = null;
        if (recyclerView != null) {
            View view = recyclerView.getLayoutManager().findViewByPosition(position);
            if (view != null) {
                childView = view.findViewById(id);
            }
        }
        return childView;
    }

    public static String getVideoUrl(String videoKey) {

        // A null or empty key gives "" rather than a bare host.
        return TextUtils.isEmpty(videoKey) ? "" : "http://www.videosite.example" + videoKey;
    }

    public static boolean hadStatusTrue(FieldStatusBean field) {
        // A null bean, or any status other than "1" including null, reads as false.
        return field != null && "1".equals(field.getStatus());
    }

    public static boolean hadCertPass(CertInfoBean certInfoBean) {
        return certInfoBean != null && "1".equals(certInfoBean.getStatus());
    }

    public static boolean hadFollow(HadFollowBean followBean) {
        return followBean != null && "1".equals(followBean.getStatus());
    }

    public static boolean isLoadFinished(List list, int perPageCount) {
        // A null list or a short page means no more pages. With 10 per page, 7 items counts as
        // finished but exactly 10 does not.
        return list == null || list.size() < perPageCount;
    }

    public static boolean isLoadFinished(List list) {
        return isLoadFinished(list, 10);
    }

    public static <T> List<T> removeNull(List<T> list) {
        // Removes every null element in place and returns the same list, so the list must be
        // mutable.
        list.removeAll(Collections.singleton(null));
        return list;
    }

    /**
     * Shows a coin's change ratio with a rise or fall background.
     */
    public static void setCoinChange(String change, TextView textView) {

        if (TextUtils.isEmpty(change)) {
            textView.setText("+0%");
            textView.setBackgroundResource(R.drawable.bg_coin_ratio_rise);
        } else {
            double changeFloat = 0;
            try {
                // A string that fails to parse stays 0 and shows as +0.00%.
                changeFloat = Double.valueOf(change);
            } catch (Exception e) {
            }

            if (changeFloat < 0) {
                //use down symbol
                textView.setText(new BigDecimal(changeFloat).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                textView.setBackgroundResource(R.drawable.bg_coin_ratio_fall);
            } else {
                textView.setText("+" + new BigDecimal(changeFloat).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                textView.setBackgroundResource(R.drawable.bg_coin_ratio_rise);
            }
        }
    }
}

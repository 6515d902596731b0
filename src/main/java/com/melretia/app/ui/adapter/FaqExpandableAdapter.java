/*
 * Backs a FAQ ExpandableListView in which each entry of faqList is one group showing its title and
 * holding exactly one child showing its body as HTML. Both row kinds reuse recycled views through
 * holder objects stored in the view tag, so a recycled view's tag must match its row kind. Items
 * and ids are not exposed: group and child lookups return null, every id is 0, and hasStableIds
 * reports false.
 */
package com.melretia.app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melretia.app.R;
import com.melretia.app.bean.response.FAQResp;

import java.util.List;

public class FaqExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Shared by group and child rows: groupPosition indexes this list for both the title and the
     * body.
     */
    private List<FAQResp.DataBean.DataListBean> faqList;


    public FaqExpandableAdapter(Context context, List<FAQResp.DataBean.DataListBean> faqList) {
        this.context = context;
        this.faqList = faqList;
    }


    @Override
    public int getGroupCount() {
        return faqList.size();

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The single child of every group is the full answer text for that question.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses the row through the holder kept in the view tag; the indicator's selected state
     * follows the expanded flag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        FaqTitleHolder faqTitleHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context)
                    .inflate(R.layout.item_feedback_faq_title, viewGroup, false);
            faqTitleHolder = new FaqTitleHolder();
            faqTitleHolder.titleView = view.findViewById(R.id.tvFAQTitle);
            faqTitleHolder.indicatorView = view.findViewById(R.id.tvFAQIndicator);
            view.setTag(faqTitleHolder);
        } else {
            faqTitleHolder = (FaqTitleHolder) view.getTag();
        }
        faqTitleHolder.titleView.setText(faqList.get(groupPosition).getTitle());
        faqTitleHolder.indicatorView.setSelected(isExpanded);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        FaqContentHolder faqContentHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_feedback_faq_content, viewGroup, false);
            faqContentHolder = new FaqContentHolder();
            faqContentHolder.contentView = view.findViewById(R.id.tvFAQContent);
            view.setTag(faqContentHolder);
        } else {
            faqContentHolder = (FaqContentHolder) view.getTag();
        }
        // Null or empty content yields a blank row instead of being passed to Html.fromHtml;
        // otherwise the markup is rendered as styled text, so <b>Yes</b> shows as a bold Yes.
        faqContentHolder.contentView.setText(
                !TextUtils.isEmpty(faqList.get(groupPosition).getContent()) ? Html.fromHtml(faqList.get(groupPosition).getContent()) : "");
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows ignore selection and child clicks; tapping the group row is what expands and
        // collapses it.
        return false;
    }


    /**
     * Caches the title and indicator views of a group row so rebinding a recycled row skips
     * findViewById.
     */
    private class FaqTitleHolder {

        TextView titleView;

        ImageView indicatorView;
    }

    private class FaqContentHolder {

        TextView contentView;
    }
}

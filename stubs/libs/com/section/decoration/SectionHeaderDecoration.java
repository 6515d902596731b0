// Stand-in for com.section.decoration SectionHeaderDecoration: draws the current section's header row (items of the header view type) stuck to the top.
package com.section.decoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    private final int headerViewType;
    private RecyclerView.ViewHolder header;

    private SectionHeaderDecoration(int headerViewType) {
        this.headerViewType = headerViewType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = first;
        while (position >= 0 && adapter.getItemViewType(position) != headerViewType) position--;
        if (position < 0) return;

        if (header == null) header = adapter.createViewHolder(parent, headerViewType);
        View view = header.itemView;
        adapter.bindViewHolder(header, position); // rebound each time: the data may have changed
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // the next section's header pushes this one up as it arrives
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > position && p != RecyclerView.NO_POSITION && adapter.getItemViewType(p) == headerViewType) {
                offset = Math.min(0, child.getTop() - view.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(c);
        c.restore();
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View view, int position);
    }

    public static class Builder {
        private final int headerViewType;

        public Builder(int headerViewType) {
            this.headerViewType = headerViewType;
        }

        /** This stand-in draws no dividers; the app turns them off. */
        public Builder enableDivider(boolean enable) {
            return this;
        }

        /** This stand-in gives the sticky header no clicks; the app turns them off. */
        public Builder disableHeaderClick(boolean disable) {
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            return this;
        }

        public SectionHeaderDecoration create() {
            return new SectionHeaderDecoration(headerViewType);
        }
    }
}

/*
 * Shows the hot tab as one list that mixes two kinds of row: article rows and a single row holding
 * a horizontal list of recommended authors. Each HomePageHotGroupResp carries its type, which
 * picks the layout registered in the constructor and, through bindGroup, the binder. Binding the
 * author row builds a new AuthorHotAdapter each time, keeps it in authorAdapter and passes it to
 * the OnInitListener when one is set.
 */
package com.melretia.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.bean.local.HomePageHotGroupResp;
import com.melretia.app.bean.response.HomePageHotResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.view.UserHeadPhotoView;

import java.util.List;

public class HomePageHotAdapter extends BaseMultiItemQuickAdapter<HomePageHotGroupResp, BaseViewHolder> {

    /**
     * May be null; bindHotAuthors checks it before the call.
     */
    private OnInitListener listener;
    /**
     * Replaced each time the author row is bound, so it refers to the nested adapter built last.
     */
    private AuthorHotAdapter authorAdapter;

    public HomePageHotAdapter(OnInitListener listener) {
        // Starts with no data, and each item type must be mapped to its layout here before rows of
        // that type can be shown.
        super(null);
        addItemType(HomePageHotGroupResp.TYPE_ARTICLE, R.layout.item_home_page_list);
        addItemType(HomePageHotGroupResp.TYPE_AUTHOR_LIST, R.layout.item_home_page_hot_author);
        this.listener = listener;
    }

    private void bindNews(BaseViewHolder holder, HomePageHotResp.DataBean.HotNewsBean item) {
        //资讯图标
        if (item.getArticle_info() != null) {
            ImageUtils.displayImage(mContext, item.getArticle_info().getCover_url(), holder.getView(R.id.ivInfoImage));
            holder.setText(R.id.tvInfoTitle, item.getArticle_info().getTitle());
        } else {
            ImageUtils.displayImage(mContext, null, holder.getView(R.id.ivInfoImage));
            holder.setText(R.id.tvInfoTitle, "");
        }
        //发布者头像
        if (item.getUser() != null) {
            ImageUtils.displayImage(mContext, item.getUser().getAvatar_url(), ((UserHeadPhotoView) holder.getView(R.id.userHeadPhotoView)).getIvUserHead());
            holder.setText(R.id.tvInfoAuthor, item.getUser().getNickname());
        } else {
            ImageUtils.displayImage(mContext, null, ((UserHeadPhotoView) holder.getView(R.id.userHeadPhotoView)).getIvUserHead());
            holder.setText(R.id.tvInfoAuthor, "");
        }
        //发布时间
        holder.setText(R.id.tvInfoTime, item.getCreate_time_());
        //阅读量
        holder.setText(R.id.tvReadCount, String.valueOf(item.getCount_view()));
    }

    /**
     * Removes followed authors, those for which ViewUtils.hadFollow returns true, from the list
     * passed in. It walks from the end so that a removal does not shift entries not yet checked.
     * For example, with three authors where the last two are followed, i = 2 and then i = 1 are
     * removed and one author remains, so the title stays visible; if all are followed the list
     * ends empty and the title is hidden.
     */
    private void bindHotAuthors(BaseViewHolder holder, List<HomePageHotResp.DataBean.HotAuthorBean> hotAuthors) {
        //去掉已关注的作者
        if (hotAuthors != null && hotAuthors.size() > 0) {
            for (int i = (hotAuthors.size() - 1); i > -1; i--) {
                if (ViewUtils.hadFollow(hotAuthors.get(i).getHad_follow())) {
                    hotAuthors.remove(i);
                }
            }
        }
        RecyclerViewHelper.initRecyclerViewWithLinearHorizontal(mContext, holder.getView(R.id.rvHotAuthor));
        authorAdapter = RecyclerViewHelper.initBaseQuickAdapter(new AuthorHotAdapter(hotAuthors), holder.getView(R.id.rvHotAuthor));
        if (hotAuthors != null && hotAuthors.size() > 0) {
            holder.getView(R.id.tvInfoTitle).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvInfoTitle).setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onInit(authorAdapter);
        }
    }

    protected void bindGroup(BaseViewHolder holder, HomePageHotGroupResp item) {
        if (item.getItemType() == HomePageHotGroupResp.TYPE_AUTHOR_LIST) {
            bindHotAuthors(holder, item.getHotAuthorList());
        } else {
            bindNews(holder, item.getHotNewsBean());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomePageHotGroupResp item) {
        bindGroup(baseViewHolder, item);
    }

    /**
     * Called with each newly built author adapter, which can happen every time the author row is
     * bound.
     */
    public interface OnInitListener {
        void onInit(AuthorHotAdapter adapter);
    }
}

/*
 * Shows an article's comments as typed rows for CommentListAdapter. updatePageData takes a flat
 * comment list, and buildGroupList nests replies under their top-level comments, then flattens
 * them into header, comment, reply and last-reply rows. pageType and dataId come from the
 * arguments or the setters, and they decide which reply screen the reply button opens. initViews
 * creates the adapter, so addHeadView needs it to have run, and updatePageData does nothing until
 * it has.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.local.CommentListGroupInfo;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.AuthorInfoActivity;
import com.melretia.app.ui.activity.CommentAddActivity;
import com.melretia.app.ui.adapter.CommentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListFragment extends BaseFragment {
    
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    
    // 1是资讯
    // 2是专栏
    private int pageType;
    private String dataId;

    private CommentListAdapter adapter;
    
    /**
     * The first pass treats a comment as top-level when its pid is empty or "0", keeping input
     * order and indexing it by id. The second pass appends every other comment to the child list
     * of its top-level parent. Comments whose parent is another reply or missing are dropped. For
     * example, A(pid 0), B(pid A), C(pid A) and D(pid X) give the rows title, A, B as a reply and
     * C as the last reply, while D is left out.
     */
    private List<CommentListGroupInfo> buildGroupList(List<CommentListBean> commentList) {
        List<CommentListBean> groupList = new ArrayList<>(commentList.size());
        Map<String, CommentListBean> groupMap = new HashMap<>();
        
        for (CommentListBean comment : commentList) {
            if (TextUtils.isEmpty(comment.getPid()) || comment.getPid().equals("0")) {
                groupList.add(comment);
                // With duplicate ids the later comment replaces the earlier one in the map, so
                // replies attach to the later one.
                groupMap.put(comment.getId(), comment);
            }
        }
    
        for (CommentListBean comment : commentList) {
            if (!TextUtils.isEmpty(comment.getPid()) && !comment.getPid().equals("0")) {
                CommentListBean parentComment = groupMap.get(comment.getPid());
                if (parentComment != null) {
                    if (parentComment.getChildList() == null) {
                        // Replies are added to the bean's own child list, which is created only
                        // when it is still null.
                        parentComment.setChildList(new ArrayList<CommentListBean>());
                    }
                    parentComment.getChildList().add(comment);
                }
            }
        }
    
        // 类型: 20为顶部占位项, 21为一级评论, 22为回复, 23为最后一条回复
        List<CommentListGroupInfo> parseGroupList = new ArrayList<>(groupList.size());
        // The first row is always the title placeholder with no comment bean, even if there are no
        // top-level comments.
        parseGroupList.add(new CommentListGroupInfo(CommentListGroupInfo.TYPE_LEVEL_TITLE, null));
        
        for (CommentListBean group : groupList) {
            parseGroupList.add(new CommentListGroupInfo(CommentListGroupInfo.TYPE_LEVEL_COMMENT, group));
            if (group.getChildList() != null) {
                int childSize = group.getChildList().size();
                for (int i = 0; i < childSize; i++) {
                    // The final reply in each group gets its own row type, so the adapter can draw
                    // it differently from the replies above it.
                    if (i == childSize - 1) {
                        parseGroupList.add(new CommentListGroupInfo(CommentListGroupInfo.TYPE_LEVEL_REPLY_LAST, group.getChildList().get(i)));
                    } else {
                        parseGroupList.add(new CommentListGroupInfo(CommentListGroupInfo.TYPE_LEVEL_REPLY, group.getChildList().get(i)));
                    }
                }
            }
        }
        return parseGroupList;
    }
    
    public static CommentListFragment newInstance(int pageType, String dataId) {
        CommentListFragment fragment = new CommentListFragment();
    
        Bundle args = new Bundle();
        args.putInt("page_type", pageType);
        args.putString("data_id", dataId);
        fragment.setArguments(args);
        
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        adapter = RecyclerViewHelper.initBaseQuickAdapter(new CommentListAdapter(null), rvRefreshList);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the fragment's adapter field, not the listener parameter of the same
                // name. getItem can return null, which the next check handles.
                CommentListGroupInfo groupInfo = CommentListFragment.this.adapter.getItem(position);
                if (groupInfo != null) {
                    switch (view.getId()) {
                        case R.id.ivUserHead:
                            if (groupInfo.getCommentListBean().getUser() != null) {
                                AuthorInfoActivity.startPage(getActivity(), groupInfo.getCommentListBean().getUser().getId());
                            }
                            break;
                        case R.id.tvCommentReply:
                            // Only page types 1 and 2 open a reply screen. Any other value,
                            // including the default 0, ignores the tap.
                            if (pageType == 1) {
                                CommentAddActivity.startActivityNews(getActivity(), dataId, groupInfo.getCommentListBean().getId());
                            } else if (pageType == 2) {
                                CommentAddActivity.startActivityMedia(getActivity(), dataId, groupInfo.getCommentListBean().getId());
                            }
                            break;
                    }
                }
            }
        });
    }
    
    public void addHeadView(View view) {
        // adapter is created in initViews, so this must be called after the view has been set up.
        adapter.addHeaderView(view);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }
    
    public String getDataId() {
        return dataId;
    }
    
    public int getPageType() {
        return pageType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getArguments() != null) {
            // Defaults to 0 when missing, which disables the reply action.
            pageType = getArguments().getInt("page_type", 0);
            dataId = getArguments().getString("data_id");
        }
    }
    
    public void setDataId(String dataId) {
        // The new id is read by the next reply click, and rows already shown are not rebuilt.
        this.dataId = dataId;
    }
    
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
    
    /**
     * 更新页面数据
     */
    public void updatePageData(List<CommentListBean> commentList) {
        // A null or empty list, or an adapter not yet created, leaves the current rows unchanged,
        // so clearing the comments through this method is not possible.
        if (commentList != null && commentList.size() > 0 && adapter != null) {
            adapter.setNewData(buildGroupList(commentList));
        }
    }
    
}

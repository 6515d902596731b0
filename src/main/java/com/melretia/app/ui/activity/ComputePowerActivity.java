/*
 * Shows the compute-power screen: a header with today's power, the pool, today's expected score
 * and the total score, above a list of tasks under two section titles. Each refresh asks the
 * presenter to load data, and loadDataCompleted passes the score to showScore, which rewrites each
 * task's title and flags in taskList and then redraws the adapter. Tapping a task's button goes to
 * handleTaskAction: a completed task asks the presenter for power, and an uncompleted one sends
 * the user to where the task is done. A successful power request starts another refresh.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.contract.ComputePowerContract;
import com.melretia.app.presenter.MyComputePowerPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.local.MyComputePowerGroupInfo;
import com.melretia.app.bean.response.MyComputePowerResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.MyComputePowerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComputePowerActivity extends WithTitleBaseActivity implements ComputePowerContract.View {

    /**
     * Set by each power result, success or not, and read in onDestroy to mark the user info as
     * changed.
     */
    private boolean powerChanged;

    /**
     * Task titles indexed like taskList: entries 0 and 7 are section titles and the rest are task
     * names. Index 9 is read, so the array needs at least ten entries.
     */
    @BindArray(R.array.power_task_name)
    String[] POWER_TASK_NAME;
    /**
     * Reward text for each task, read at the same index as its name.
     */
    @BindArray(R.array.power_task_score)
    String[] POWER_TASK_SCORE;

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    private MyComputePowerAdapter adapter;
    /**
     * Handed to the adapter. handleTaskAction, updateTaskItem and isTaskCompleted all use fixed
     * indices into it, so they must match the order built in initContent.
     */
    private List<MyComputePowerGroupInfo> taskList;
    private ComputePowerContract.Presenter presenter;
    /**
     * Kept so onResume and getPowerResult can start a refresh the same way a swipe does.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Assigned in createHeaderView; showScore writes to these, so the header must exist before the
     * first load completes.
     */
    private TextView powerTodayText;
    private TextView powerPoolText;
    private TextView scoreTodayExpectText;
    private TextView scoreTotalText;

    /**
     * Reads the name and reward at index and stores task as the row's code. For example,
     * createTaskInfo(6, 4) builds the row at index 6 with code 4, which is also the type
     * requestPower sends for that row.
     */
    private MyComputePowerGroupInfo createTaskInfo(int index, int task) {
        return new MyComputePowerGroupInfo(new MyComputePowerGroupInfo.DataBean(POWER_TASK_NAME[index], POWER_TASK_SCORE[index], task));
    }

    /**
     * Rebuilds the title from the base name plus a progress suffix, so old suffixes never pile up:
     * a share count of 3 gives the name followed by "3/5". The caller must notify the adapter
     * afterwards.
     */
    private void updateTaskItem(int position, boolean completed, boolean finished, String newTitle) {
        taskList.get(position).t.setTitle(POWER_TASK_NAME[position] + newTitle);
        taskList.get(position).t.setCompleted(completed);
        taskList.get(position).t.setFinished(finished);
    }

    /**
     * A completed task requests power with the type for its row (1→1, 2→2, 3→3, 6→4, 8→5, 9→6). An
     * uncompleted task starts login, a check-in, MainActivity page 0, a toast or the share screen.
     * Rows 4 and 5 have no power branch, so a tap on them when completed does nothing, and section
     * rows 0 and 7 match no case.
     */
    private void handleTaskAction(int position) {
        switch (position) {
            case 1:
                if (isTaskCompleted(1)) {
                    requestPower(1, 1);
                } else {
                    LoginActivity.startActivity(this);
                }
                break;
            case 2:
                if (isTaskCompleted(2)) {
                    requestPower(2, 2);
                } else {
                    presenter.checkIn();
                }
                break;
            case 3:
                if (isTaskCompleted(3)) {
                    requestPower(3, 3);
                } else {
                    MainActivity.startPage(this, 0);
                }
                break;
            case 4:
                if (!isTaskCompleted(4)) {
                    MainActivity.startPage(this, 0);
                }
                break;
            case 5:
                if (!isTaskCompleted(5)) {
                    MainActivity.startPage(this, 0);
                }
                break;
            case 6:
                if (isTaskCompleted(6)) {
                    requestPower(6, 4);
                } else {
                    MainActivity.startPage(this, 0);
                }
                break;
            case 8:
                if (isTaskCompleted(8)) {
                    requestPower(8, 5);
                } else {
                    // Articles cannot be published here; the toast tells the user to publish from
                    // a computer.
                    ToastUtils.showToast(this, "请在电脑端发布文章");
                }
                break;
            case 9:
                if (isTaskCompleted(9)) {
                    requestPower(9, 6);
                } else {
                    ShareAppActivity.startActivity(this);
                }
                break;
        }
    }

    /**
     * Does nothing when score is null. Login and check-in count as completed when their field is
     * present, and the article count when it is positive. Reading, sharing, liking and commenting
     * count as completed only at exactly 5. Finished comes from the had_* flags where they exist;
     * otherwise it equals completed.
     */
    private void showScore(MyComputePowerResp.DataBean.ScoreBean scoreBean) {
        if (scoreBean != null) {
            powerTodayText.setText(String.valueOf(scoreBean.getScore_today()));
            powerPoolText.setText(String.valueOf(scoreBean.getScore_total()));
            scoreTodayExpectText.setText(String.valueOf(scoreBean.getLc()));
            scoreTotalText.setText(String.format(getString(R.string.text_bonus_total_my_format), String.valueOf(scoreBean.getScore())));

            // 登陆
            if (scoreBean.getLogin() == null) {
                updateTaskItem(1, false, scoreBean.getHad_login() == 1, "0/1");
            } else {
                updateTaskItem(1, true, scoreBean.getHad_login() == 1, "1/1");
            }
            // 签到
            if (null == scoreBean.getSign()) {
                updateTaskItem(2, false, scoreBean.getHad_sign() == 1, "0/1");
            } else {
                updateTaskItem(2, true, scoreBean.getHad_sign() == 1, "1/1");
            }

            // 阅读资讯
            updateTaskItem(3, scoreBean.getHistory() == 5, scoreBean.getHistory() == 5, scoreBean.getHistory() + "/5");
            // 分享资讯
            updateTaskItem(6, scoreBean.getShare() == 5, scoreBean.getShare() == 5, scoreBean.getShare() + "/5");
            // 发布文章
            if (scoreBean.getContribution() > 0) {
                updateTaskItem(8, true, scoreBean.getHad_contribution() == 1, "1/1");
            } else {
                updateTaskItem(8, false, scoreBean.getHad_contribution() == 1, "0/1");
            }
            // 点赞资讯
            updateTaskItem(4, scoreBean.getZan() == 5, scoreBean.getZan() == 5, scoreBean.getZan() + "/5");
            // 评论资讯
            updateTaskItem(5, scoreBean.getComment() == 5, scoreBean.getComment() == 5, scoreBean.getComment() + "/5");
            // 推荐好友
            updateTaskItem(9, scoreBean.getInvite() > 0 && (scoreBean.getHad_invite() < scoreBean.getInvite()), false, scoreBean.getHad_invite() + "/" + scoreBean.getInvite());

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancelling the loading dialog cancels the presenter request; getPowerResult dismisses the
     * dialog when the request ends.
     */
    private void requestPower(int position, int type) {
        showLoadingDialog(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.cancelGetPower();
            }
        });
        presenter.getPower(type);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setFunctionName("规则介绍", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComputePowerRuleActivity.startActivity(ComputePowerActivity.this);
            }
        });
        // The refresh runnable reads presenter only when it runs, so no refresh may fire before
        // presenter is assigned below. The first refresh is started from onResume.
        powerChanged = false;
        initContent();
        presenter = new MyComputePowerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compute_power;
    }

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, ComputePowerActivity.class);
    }

    private void initContent() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadData();
            }
        });
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);

        // Indices 0 and 7 are section titles, and 1–6 and 8–9 are tasks. From index 4 on, the
        // second argument (the task code) differs from the index.
        taskList = new ArrayList<>();
        taskList.add(new MyComputePowerGroupInfo(true, POWER_TASK_NAME[0]));
        taskList.add(createTaskInfo(1, 1));
        taskList.add(createTaskInfo(2, 2));
        taskList.add(createTaskInfo(3, 3));
        taskList.add(createTaskInfo(4, 7));
        taskList.add(createTaskInfo(5, 8));
        taskList.add(createTaskInfo(6, 4));

        taskList.add(new MyComputePowerGroupInfo(true, POWER_TASK_NAME[7]));
        taskList.add(createTaskInfo(8, 5));
        taskList.add(createTaskInfo(9, 6));

        adapter = RecyclerViewHelper.initBaseQuickAdapter(new MyComputePowerAdapter(taskList), rvRefreshList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnFollow:
                        handleTaskAction(position);
                        break;
                }
            }
        });

        adapter.addHeaderView(createHeaderView());
    }

    /**
     * Reads from the adapter, not taskList, and returns false for a missing item or one without
     * task data.
     */
    private boolean isTaskCompleted(int position) {
        MyComputePowerGroupInfo item = adapter.getItem(position);
        return item != null && item.t != null && item.t.isCompleted();
    }

    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_my_compute_power, null);

        powerTodayText = headerView.findViewById(R.id.tvPowerToday);
        powerPoolText = headerView.findViewById(R.id.tvPowerPool);
        scoreTodayExpectText = headerView.findViewById(R.id.tvScoreTodayExpect);
        scoreTotalText = headerView.findViewById(R.id.tvScoreTotal);

        headerView.findViewById(R.id.llBonusShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BonusShopActivity.startActivity(ComputePowerActivity.this);
            }
        });

        headerView.findViewById(R.id.llScoreTotal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreRecordActivity.startPage(ComputePowerActivity.this);
            }
        });

        return headerView;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_my_compute_power);
    }

    /**
     * On success, shows the message in a custom dialog and marks the check-in row completed
     * locally, with finished false, without reloading. On failure it only shows a toast.
     */
    @Override
    public void checkInResult(boolean success, String msg) {
        if (success) {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_check_in_finished, null);
            TextView resultText = contentView.findViewById(R.id.tvCheckInResult);
            resultText.setText(msg);

            new MaterialDialog.Builder(this)
                    .customView(contentView, false)
                    .show();

            // Update item
            updateTaskItem(2, true, false, "1/1");
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    /**
     * Always dismisses the loading dialog first. On success it starts a refresh, unless one is
     * already running, so the header and rows show the new power.
     */
    @Override
    public void getPowerResult(boolean success, String msg) {
        dismissLoadingDialog();
        if (success && !srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        }
        powerChanged = true;
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void loadDataCompleted(MyComputePowerResp.DataBean.ScoreBean score) {
        showScore(score);
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(this, msg);
        srlRefresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset before notifying, so the flag is sent to UserManager at most once.
        if (powerChanged) {
            powerChanged = false;
            UserManager.getInstance().setUserInfoChangedTrue();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }
}

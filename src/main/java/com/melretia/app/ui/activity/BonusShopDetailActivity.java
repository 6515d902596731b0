/*
 * Shows one points-shop item and lets the user exchange it for a mailing address. initData reads
 * the id from the "goods_id" extra and asks the presenter for the item, and loadGoodsInfoCompleted
 * stores it in goodsInfo and fills the views. The exchange button does nothing until goodsInfo is
 * set. After that it opens an address dialog whose confirm button checks the name, phone and
 * address, then submitExchange shows a cancellable loading dialog and sends the request.
 * loadGoodsExchangeResult toasts the outcome and closes the loading dialog.
 */
package com.melretia.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.contract.BonusShopDetailContract;
import com.melretia.app.presenter.BonusGoodsPresenterImpl;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.BonusShopDetailResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * class  BonusShopDetailActivity
 * 积分商品详情
 *******************/
public class BonusShopDetailActivity extends WithTitleBaseActivity implements BonusShopDetailContract.View {


    @BindView(R.id.ivGoodsPhoto)
    RoundedImageView ivGoodsPhoto;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsStock)
    TextView tvGoodsStock;
    @BindView(R.id.tvGoodsContent)
    TextView tvGoodsContent;

    private BonusShopDetailContract.Presenter presenter;
    /**
     * Assigned when the address dialog is shown and set to null when the close icon dismisses it.
     */
    private Dialog exchangeDialog;
    /**
     * Null until loadGoodsInfoCompleted supplies it; bindClickEvent checks it before opening the
     * dialog, and submitExchange reads its id.
     */
    private BonusShopDetailResp.DataBean.InfoBean goodsInfo;

    private void submitExchange(String name, String phone, String address) {
        // Cancelling the loading dialog also cancels the pending exchange request, so no result
        // arrives for a dialog the user already closed.
        showLoadingDialog(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.cancelLoadGoodsExchange();
                dismissLoadingDialog();
            }
        });
        // goodsInfo was non-null when the dialog opened, since bindClickEvent only opens it in
        // that case.
        presenter.loadGoodsExchange(goodsInfo.getId(), name, phone, address);
    }

    private void showAddressDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_goods_exchange_address, null);
        final EditText nameInput = view.findViewById(R.id.etInputName);
        final EditText phoneInput = view.findViewById(R.id.etInputPhone);
        final EditText addressInput = view.findViewById(R.id.etInputAddress);
        // The dialog is built non-cancelable, so this icon is the only way to close it without
        // submitting.
        view.findViewById(R.id.ivCloseDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchangeDialog.dismiss();
                exchangeDialog = null;
            }
        });
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order name, phone, address; the first empty one is
                // toasted and nothing is sent.
                if (TextUtils.isEmpty(KeyboardUtils.getEditTextString(nameInput))) {
                    ToastUtils.showToast(BonusShopDetailActivity.this, "请输入姓名");
                } else if (TextUtils.isEmpty(KeyboardUtils.getEditTextString(phoneInput))) {
                    ToastUtils.showToast(BonusShopDetailActivity.this, "请输入电话");
                } else if (TextUtils.isEmpty(KeyboardUtils.getEditTextString(addressInput))) {
                    ToastUtils.showToast(BonusShopDetailActivity.this, "请输入收货地址");
                } else {
                    submitExchange(KeyboardUtils.getEditTextString(nameInput),
                            KeyboardUtils.getEditTextString(phoneInput),
                            KeyboardUtils.getEditTextString(addressInput));
                }
            }
        });
        exchangeDialog = new MaterialDialog.Builder(this)
                .customView(view, false)
                .cancelable(false)
                .show();
    }

    public static void startActivity(Context context,String goodsId) {
        // The "goods_id" key must match the one initData reads back.
        IntentUtils.startActivityWithKeyString(context, BonusShopDetailActivity.class,"goods_id",goodsId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new BonusGoodsPresenterImpl(this);
        // The extra is passed on as read, so a launch without it hands the presenter null.
        presenter.loadGoodsInfo(getIntent().getStringExtra("goods_id"));
    }

    /**
     * Wired to btnExchangeNow by the binding class through a debouncing listener.
     */
    @OnClick(R.id.btnExchangeNow)
    @Override
    protected void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btnExchangeNow:
                // Clicks before the goods info loads, or after it loaded as null, are ignored.
                if (goodsInfo != null)
                    showAddressDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_shop_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_bonus_shop_detail);
    }

    @Override
    public void loadGoodsInfoCompleted(BonusShopDetailResp.DataBean.InfoBean infoBean) {
        goodsInfo = infoBean;
        // A null result leaves every view as the layout defines it.
        if (goodsInfo != null) {
            ImageUtils.displayImage(this,goodsInfo.getCover_url(),ivGoodsPhoto);
            tvGoodsName.setText(goodsInfo.getTitle());
            tvGoodsPrice.setText(goodsInfo.getScore());
            tvGoodsStock.setText(goodsInfo.getStock());
            // Content is HTML and rendered as styled text; when empty, tvGoodsContent keeps its
            // layout text.
            if (!TextUtils.isEmpty(goodsInfo.getContent())) {
                tvGoodsContent.setText(Html.fromHtml(goodsInfo.getContent()));
            }
        }
    }

    @Override
    public void loadGoodsExchangeResult(boolean success, String resultInfo) {
        // Success and failure take the same path: toast the message and close the loading dialog;
        // the address dialog stays open.
        ToastUtils.showToast(this,resultInfo);
        dismissLoadingDialog();
    }

    @Override
    public void loadDataError(String resultInfo) {
        // Only the toast is shown, so goodsInfo stays null and the exchange button stays inert.
        ToastUtils.showToast(this,resultInfo);
    }
}

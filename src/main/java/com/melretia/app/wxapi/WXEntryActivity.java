/*
 * Receives WeChat SDK callbacks. Both onCreate and onNewIntent pass the intent to handleIntent,
 * which hands requests to onReq and results to onResp. A share result becomes a success flag and a
 * message posted through EventUtils. The activity finishes after each callback, or at once when
 * the intent is not handled.
 */
package com.melretia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melretia.app.account.EventUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页：微信把分享结果交给这里，再通过事件交给等待结果的分享页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest delivery.
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK reports success. A user cancel gets its own message, and every other code
        // falls through to the generic failure message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                EventUtils.sendWeChatShareResultEvent(true, "分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                EventUtils.sendWeChatShareResultEvent(false, "分享已取消");
                break;
            default:
                EventUtils.sendWeChatShareResultEvent(false, "微信分享失败");
                break;
        }
        finish();
    }
}

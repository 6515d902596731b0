/*
 * Robolectric tests of the points shop that drive the screens the way a user would and check the
 * app's toasts. Alongside the screens, they read the shop endpoints through PointsTest.http to
 * compare stock and score before and after. The first test enters from the main tab, exchanges a
 * 60-point coffee coupon and then finds it in the exchange records. The second test checks the
 * all-goods list, the order in which the address dialog reports empty fields, and two refusals,
 * out of stock and too few points. Each test starts from PointsTest.freshLogin(), and the expected
 * totals of 100 and 40 points follow from that starting score.
 */
package com.melretia.app.points;

import static com.melretia.app.points.PointsTest.http;
import static com.melretia.app.points.PointsTest.open;
import static com.melretia.app.points.PointsTest.row;
import static com.melretia.app.points.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.melretia.app.R;
import com.melretia.app.Ui;
import com.melretia.app.ui.activity.BonusExchangeRecordActivity;
import com.melretia.app.ui.activity.BonusShopActivity;
import com.melretia.app.ui.activity.BonusShopDetailActivity;
import com.melretia.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 26: the bonus shop, a goods detail, the exchange with its address dialog, and the records. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Enters the shop through the main screen's llBonusShop entry and returns only once the list
     * has more than one row; row 0 carries the points total and type tabs, so a count of 1 means
     * no goods have loaded yet.
     */
    private static BonusShopActivity shop() {
        MainActivity main = PointsTest.myTab();
        BonusShopActivity a = open(main, main.findViewById(R.id.llBonusShop), BonusShopActivity.class);
        RecyclerView goods = a.findViewById(R.id.rvRefreshList);
        Ui.waitFor(() -> goods.getAdapter().getItemCount() > 1);
        return a;
    }

    /**
     * Reads the goods record from the server's detail endpoint, bypassing the UI, so stock can be
     * compared before and after an exchange.
     */
    private static JSONObject goods(String id) {
        return http("/Scoreshop/index/detail?id=" + id, null).getJSONObject("data").getJSONObject("info");
    }

    /** Opens the address dialog of a goods detail page, fills it in and confirms it. */
    private static void exchange(BonusShopDetailActivity detail, String name, String phone, String address) {
        // The dialog is taken as the latest dialog shown, so this click must be what opens it.
        detail.findViewById(R.id.btnExchangeNow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInputName)).setText(name);
        ((EditText) dialog.findViewById(R.id.etInputPhone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.etInputAddress)).setText(address);
        // Cleared just before confirming, so a later wait on getLatestToast() != null can only be
        // met by the toast this confirmation brings.
        ShadowToast.reset();
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void exchangeGoodsForPointsAndSeeItInTheRecords() {
        PointsTest.freshLogin();
        BonusShopActivity a = shop();
        RecyclerView list = a.findViewById(R.id.rvRefreshList);
        // A fresh login is expected to start at 100 points, shown with the prefix and a space.
        assertEquals("积分 100", text(row(list, 0), R.id.tvBonusTotal));
        RecyclerView types = row(list, 0).findViewById(R.id.rvGoodsType);
        // Four type tabs, the first of them the all-goods entry.
        Ui.waitFor(() -> types.getAdapter().getItemCount() == 4);
        assertEquals("所有商品", text(row(types, 0), R.id.ivTypeName));
        // After choosing the fourth tab, 5 rows means the points row plus four goods of that type,
        // with the coffee coupon last at row 4.
        row(types, 3).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 5);
        View coffee = row(list, 4);
        assertEquals("咖啡兑换券", text(coffee, R.id.tvGoodsName));
        assertEquals("60", text(coffee, R.id.tvGoodsPrice));

        BonusShopDetailActivity detail = open(a, coffee, BonusShopDetailActivity.class);
        String id = detail.getIntent().getStringExtra("goods_id");
        // Stock is read from the server before exchanging, using the goods_id the detail page was
        // opened with, so the check after the exchange can expect exactly one unit less.
        int stock = goods(id).getIntValue("stock");
        // The detail content arrives asynchronously, so the test waits for the name before
        // checking the description text.
        Ui.waitFor(() -> "咖啡兑换券".equals(text(detail.getWindow().getDecorView(), R.id.tvGoodsName)));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tvGoodsContent).startsWith("咖啡兑换券，使用60积分即可兑换。"));
        exchange(detail, "张三", "13900000000", "北京市海淀区1号");
        Ui.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // One exchange must lower the server's stock by exactly one.
        assertEquals(stock - 1, goods(id).getIntValue("stock"));

        // Reopening the shop reloads the points total: 100 minus the 60-point price leaves 40.
        BonusShopActivity again = shop();
        RecyclerView list2 = again.findViewById(R.id.rvRefreshList);
        assertEquals("积分 40", text(row(list2, 0), R.id.tvBonusTotal));
        // The exchange-record entry sits in row 0, and the coffee coupon is expected as the first
        // record.
        BonusExchangeRecordActivity records = open(again, row(list2, 0).findViewById(R.id.llExchangeRecord),
                BonusExchangeRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rvRefreshList);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("咖啡兑换券", text(row(rows, 0), R.id.tvRecordTitle));
    }
    @Test
    public void allGoodsEntryRequiredFieldsAndRefusalsAsTheAppShowsThem() {
        PointsTest.freshLogin();
        // Built directly rather than from the main tab; the all-goods list is expected to hold 13
        // rows, the points row included.
        BonusShopActivity a = Robolectric.buildActivity(BonusShopActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvRefreshList);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 13);
        RecyclerView types = row(list, 0).findViewById(R.id.rvGoodsType);
        Ui.waitFor(() -> types.getAdapter().getItemCount() == 4);
        row(types, 2).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // No wait follows this click, so the full 13-row list must already be back when the click
        // returns.
        row(types, 0).performClick();
        assertEquals(13, list.getAdapter().getItemCount());

        String noStock = null, dear = null;
        // Scans the all-goods list (cid=0) to pick the last goods with zero stock and the last
        // in-stock goods costing over 1000 points, more than the 100 points held; if none matches,
        // the id stays null.
        for (Object o : http("/Scoreshop/Index/lists?cid=0", null).getJSONObject("data").getJSONArray("data_list")) {
            JSONObject g = (JSONObject) o;
            if (g.getIntValue("stock") == 0) noStock = g.getString("id");
            if (g.getIntValue("score") > 1000 && g.getIntValue("stock") > 0) dear = g.getString("id");
        }
        BonusShopDetailActivity detail = detail(noStock);
        detail.findViewById(R.id.btnExchangeNow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[] hints = {"请输入姓名", "请输入电话", "请输入收货地址"};
        int[] inputs = {R.id.etInputName, R.id.etInputPhone, R.id.etInputAddress};
        // Each confirm with a field empty shows the hint of the first empty field in order name,
        // phone, address; that field is then filled with "x" so the next click reaches the next
        // one.
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.tvConfirm).performClick();
            assertEquals(hints[i], ShadowToast.getTextOfLatestToast());
            ((EditText) dialog.findViewById(inputs[i])).setText("x");
        }
        ShadowToast.reset();
        // With all fields filled, the request goes out for goods with no stock, and the refusal
        // must come back from the server while the dialog stays open.
        dialog.findViewById(R.id.tvConfirm).performClick();
        Ui.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        exchange(detail(dear), "张三", "13900000000", "北京");
        Ui.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // The score is read back from the shop index endpoint to confirm that neither refused
        // exchange took any points.
        assertEquals("100", http("/Scoreshop/index/index", null).getJSONObject("data").getString("score"));
    }

    /**
     * Starts the detail page from an intent carrying goods_id and waits until the stock label has
     * text, taken as the sign that the goods have loaded.
     */
    private static BonusShopDetailActivity detail(String id) {
        BonusShopDetailActivity d = Robolectric.buildActivity(BonusShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BonusShopDetailActivity.class).putExtra("goods_id", id)).setup().get();
        Ui.waitFor(() -> text(d.getWindow().getDecorView(), R.id.tvGoodsStock).length() > 0);
        return d;
    }
}

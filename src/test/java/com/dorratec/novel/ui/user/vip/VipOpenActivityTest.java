/*
 * Robolectric tests of the VIP purchase screen and the privilege comparison table. Each test opens
 * the screen through the stub backend and checks what it shows and which orders the user's stub
 * account holds.
 */
package com.dorratec.novel.ui.user.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.user.tequan.VipTeQuanActivity;

import org.junit.Test;

import java.util.Collections;

import backend.StubServer;

public class VipOpenActivityTest extends AppTest {

    @Test
    public void buyingWithAlipayEndsUnpaid() {
        StubServer.User user = logIn();
        VipOpenActivity activity = openWithPackages();
        // Choosing Alipay; the stub does not complete the payment, so the order stays unpaid and
        // the screen ends on a cancelled state.
        click(activity.findViewById(R.id.radio_zfb));
        ((CheckBox) activity.findViewById(R.id.chx_agree)).setChecked(true);

        click(activity.findViewById(R.id.btn_submit));

        waitUntil("the pay result", () -> shows(activity, "订单已取消"));
        assertEquals(1, user.list("orders").size());
        assertEquals("unpaid", user.list("orders").get(0).get("status"));
        // An unpaid order must not grant VIP.
        assertFalse(user.vip);
    }

    @Test
    public void buyingWithoutTheAgreementShowsItsTip() {
        StubServer.User user = logIn();
        VipOpenActivity activity = openWithPackages();

        // The agreement box is left unchecked, so the app shows its tip and must not place an
        // order.
        click(activity.findViewById(R.id.btn_submit));

        assertTrue(shows(activity, "同意会员服务协议"));
        assertTrue(user.list("orders").isEmpty());
    }

    /** Each group of the privilege comparison keeps one header row, however often it is bound. */
    @Test
    public void theComparisonKeepsOneHeaderPerGroupWhenRebound() {
        VipTeQuanActivity table = open(VipTeQuanActivity.class);
        waitUntil("the table", () -> shows(table, "长篇记忆"));
        RecyclerView groups = table.findViewById(R.id.recycler);

        // Rebinding every group is what could add extra header rows if binding were not
        // idempotent.
        groups.getAdapter().notifyDataSetChanged();
        idle();

        // A count of 2 means one header for each group in the table after the rebind.
        assertEquals(2, Collections.frequency(shownTexts(table), "权益名称"));
    }

    private VipOpenActivity openWithPackages() {
        VipOpenActivity activity = open(VipOpenActivity.class);
        waitUntil("the packages", () -> shows(activity, "月度会员"));
        return activity;
    }
}

/*
 * Exercises the promotion centre and the screens it opens. promoter() gives the logged-in user
 * invite events, withdrawals in three states and one payout account on the server. The tests check
 * the centre's figures and copyable code, and the invite and withdrawal lists with their labels.
 * They also check the proof shown for a finished withdrawal, and the withdrawal screen opened
 * either from the centre or with nothing passed.
 */
package com.dorratec.novel.ui.user.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.user.invite.record.InviteListActivity;
import com.dorratec.novel.ui.user.invite.tixian.InviteTiXianActivity;
import com.dorratec.novel.ui.user.invite.tixianrecord.TiXianListActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.StubServer;

public class InviteDetailActivityTest extends AppTest {

    /** A promoter with two paid invitations, one bound code, and withdrawals done, pending and rejected. */
    private StubServer.User promoter() {
        StubServer.User user = logIn();
        // These two fields make the user a promoter, and promoterCode is the code the centre shows
        // and copies.
        user.invite = true;
        user.promoterCode = "TG8888";
        // The two "pay" events settle 30.00 and 20.50, which sum to the 50.50 earned. The "bind"
        // event settles 0 and only adds a row.
        user.list("inviteEvents").add(Map.of("nickname", "读者甲", "eventType", "pay", "settleAmount", "30.00",
                "triggerTime", "2026-03-01 09:00:00"));
        user.list("inviteEvents").add(Map.of("nickname", "读者乙", "eventType", "pay", "settleAmount", "20.50",
                "triggerTime", "2026-03-02 09:00:00"));
        user.list("inviteEvents").add(Map.of("nickname", "读者丙", "eventType", "bind", "settleAmount", "0",
                "triggerTime", "2026-03-03 09:00:00"));
        // Status 1 is listed as finished, 0 as in progress and -1 as rejected with its cause. Only
        // the finished one carries a proof image URL.
        user.list("withdrawals").add(Map.of("id", 9001L, "status", 1, "submitTime", "2026-03-05 10:00:00",
                "amount", "10.00", "charge", "0.50", "tax", "0.20", "proof", server.webUrl() + "/proof/9001.png"));
        user.list("withdrawals").add(Map.of("id", 9002L, "status", 0, "submitTime", "2026-03-06 10:00:00",
                "amount", "5", "charge", "0", "tax", "0"));
        user.list("withdrawals").add(Map.of("id", 9003L, "status", -1, "rejectCause", "账户信息有误",
                "submitTime", "2026-03-07 10:00:00", "amount", "8", "charge", "0", "tax", "0"));
        user.list("payoutAccount").add(Map.of("bank", "招商银行", "bankCard", "6225880000001234", "name", "张三",
                "phone", "13800000000"));
        return user;
    }

    @Test
    public void promotionCentreShowsFiguresAndCode() {
        promoter();
        InviteDetailActivity activity = open(InviteDetailActivity.class);
        waitUntil("the figures", () -> shows(activity, "邀请码：TG8888"));

        // The 30.00 plus 20.50 settled by the two paid invitations.
        assertTrue(shows(activity, "50.50"));
        // 50.50 earned, 10 paid out, 5 pending; the rejected 8 stays in the balance
        assertTrue(shows(activity, "35.50"));

        // Tapping the code row copies the bare code, without its label, to the clipboard and
        // confirms with a toast.
        click(activity.findViewById(R.id.ly_invite_yqm));
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TG8888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteAndWithdrawalRecordsListWhatTheStandInHolds() {
        promoter();
        InviteDetailActivity activity = open(InviteDetailActivity.class);

        click(activity.findViewById(R.id.ly_invite_record));
        // The list is started from the intent recorded on the centre's shadow, because Robolectric
        // only records starts and does not perform them.
        InviteListActivity invites = open(InviteListActivity.class, Shadows.shadowOf(activity).getNextStartedActivity());
        waitUntil("the invitations", () -> shows(invites, "读者甲"));
        assertTrue(shows(invites, "读者乙"));
        assertTrue(shows(invites, "结算金额：30.00"));
        assertTrue(shows(invites, "充值"));
        assertTrue(shows(invites, "读者丙"));
        assertTrue(shows(invites, "已绑定邀请码"));

        click(activity.findViewById(R.id.btn_tx_record));
        TiXianListActivity withdrawals = open(TiXianListActivity.class, Shadows.shadowOf(activity).getNextStartedActivity());
        waitUntil("the withdrawals", () -> shows(withdrawals, "已完成"));
        // The amount "10.00" shows as ￥10 and the charge "0.50" as 0.5, so the list drops trailing
        // zeros.
        assertTrue(shows(withdrawals, "￥10"));
        assertTrue(shows(withdrawals, "手续费：0.5"));
        assertTrue(shows(withdrawals, "提现中"));
        assertTrue(shows(withdrawals, "已驳回"));
        // A rejected withdrawal shows its cause in brackets.
        assertTrue(shows(withdrawals, "(账户信息有误)"));

        // a finished withdrawal shows its transfer proof
        click((View) viewWithText(withdrawals, "已完成").getParent().getParent());
        waitUntil("the proof", () -> shows(withdrawals, "提现详情"));
    }

    @Test
    public void withdrawalScreenOpensAsTheCodeBuildsIt() {
        promoter();
        InviteDetailActivity activity = open(InviteDetailActivity.class);
        waitUntil("the figures", () -> shows(activity, "邀请码：TG8888"));

        click(activity.findViewById(R.id.btn_tx));
        // The withdrawal screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult. Opened that way, it shows the 35.50 balance and the
        // payout account.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        InviteTiXianActivity withdraw = open(InviteTiXianActivity.class, next);
        assertTrue(shows(withdraw, "35.50"));
        assertTrue(shows(withdraw, "招商银行"));
        assertTrue(shows(withdraw, "6225880000001234"));
        assertTrue(shows(withdraw, "张三"));
        assertFalse(shows(withdraw, "参数错误"));

        // opened without the promoter's figures
        InviteTiXianActivity bare = open(InviteTiXianActivity.class);
        assertTrue(shows(bare, "参数错误"));
        click(viewWithText(bare, "确定"));
        assertTrue(bare.isFinishing());
    }
}

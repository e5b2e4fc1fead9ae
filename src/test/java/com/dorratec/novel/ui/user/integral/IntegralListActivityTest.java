/*
 * Checks the purchase-record list. Records placed in the logged-in user's "purchases" list on the
 * server appear with their purchase and expiry times, including twenty that run past the first
 * page. A user with no records sees the empty text.
 */
package com.dorratec.novel.ui.user.integral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;

import org.junit.Test;

import java.util.Map;

import backend.StubServer;

public class IntegralListActivityTest extends AppTest {

    @Test
    public void purchaseRecordsOfSeveralPagesAreListed() {
        StubServer.User user = logIn();
        // more records than one page of 16
        for (int i = 1; i <= 20; i++) {
            // The loop index feeds both the name suffix and the day of month through %02d, so
            // record 20 is dated day 20.
            user.list("purchases").add(Map.of("typeName", "10万字符包 #" + i,
                    "createTime", String.format("2026-03-%02d 10:00:00", i),
                    "expirationTime", String.format("2027-03-%02d 10:00:00", i)));
        }
        IntegralListActivity activity = open(IntegralListActivity.class);
        waitUntil("the records", () -> shows(activity, "10万字符包 #1"));
        assertTrue(shows(activity, "购买时间：2026-03-01 10:00:00"));
        assertTrue(shows(activity, "过期时间：2027-03-01 10:00:00"));

        RecyclerView list = activity.findViewById(R.id.xrv_list);
        // Scrolling to the last row loads the next page, and idle lets the request and binding
        // finish before record 20 is looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(shows(activity, "10万字符包 #20"));
        assertTrue(shows(activity, "过期时间：2027-03-20 10:00:00"));
    }

    @Test
    public void noRecordsShowsTheEmptyText() {
        logIn();
        IntegralListActivity activity = open(IntegralListActivity.class);
        waitUntil("the empty list", () -> shows(activity, "暂无数据"));
        assertFalse(shows(activity, "购买时间："));
    }
}

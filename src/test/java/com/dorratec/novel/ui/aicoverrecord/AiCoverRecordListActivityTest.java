/*
 * Checks the cover record list against the server. Two covers are seeded for a logged-in user, and
 * the first is removed by long press and confirmation. Both the server's list and the adapter must
 * then shrink by one.
 */
package com.dorratec.novel.ui.aicoverrecord;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.StubServer;

public class AiCoverRecordListActivityTest extends AppTest {

    @Test
    public void coversAreListedAndOneIsDeleted() {
        StubServer.User user = logIn();
        user.list("aiCovers").add(Map.of("id", 7001L, "resultUrl", server.webUrl() + "/covers/7001.png", "status", "SUCCEEDED"));
        user.list("aiCovers").add(Map.of("id", 7002L, "resultUrl", server.webUrl() + "/covers/7002.png", "status", "SUCCEEDED"));
        AiCoverRecordListActivity activity = open(AiCoverRecordListActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        // Once position 2 is bound, both covers have reached the list after the header at position
        // 0.
        waitUntil("the covers", () -> list.findViewHolderForAdapterPosition(2) != null);

        // Captured before the delete because the count includes the header, so the later assertion
        // checks the change rather than a fixed number.
        int rows = list.getAdapter().getItemCount();

        // position 0 is the refresh header: the first cover is at 1
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        idle();
        click(viewWithText(activity, "确定"));
        // The toast marks the end of the delete request; waiting for it keeps the server
        // assertions from running before the request finishes.
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, user.list("aiCovers").size());
        assertEquals(7002L, user.list("aiCovers").get(0).get("id"));
        assertEquals(rows - 1, list.getAdapter().getItemCount());
    }
}

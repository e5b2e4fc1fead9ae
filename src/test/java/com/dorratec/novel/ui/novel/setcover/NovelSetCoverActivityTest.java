/*
 * Tests the cover screen for a work. Picking a stock cover saves it as inline image data.
 * Generating an AI cover uses up one of the day's allowance and adds a record that can then be
 * chosen. With no allowance left, an offer is shown and no request is made. openAiTab switches
 * tabs and waits until both the count and the empty record list have loaded.
 */
package com.dorratec.novel.ui.novel.setcover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.StubServer;

public class NovelSetCoverActivityTest extends NovelAppTest {

    @Test
    public void chooseAStockCover() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        NovelSetCoverActivity activity = openCover(id);
        RecyclerView covers = activity.findViewById(R.id.xrv_list);
        // Position 1 is the stock cover the test picks, so it must be bound before it can be
        // clicked.
        waitUntil("the stock covers", () -> covers.findViewHolderForAdapterPosition(1) != null);

        click(covers.findViewHolderForAdapterPosition(1).itemView);
        click(activity.findViewById(R.id.tv_sure));
        waitUntil("the saved cover", activity::isFinishing);

        // Saving returns RESULT_OK to whichever screen opened the cover screen.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // A stock cover is stored as a base64 PNG data URI, not as a link.
        assertTrue(novel(id).getImg().startsWith("data:image/png;base64,"));
    }

    @Test
    public void generatedAiCoverIsListedAndChosen() throws Exception {
        StubServer.User user = logIn();
        long id = createNovel("古玉记");
        // The label starts at two uses. One generation brings user.imgFrequency down to 1, as
        // asserted below.
        NovelSetCoverActivity activity = openAiTab(id, "(2次)");
        RecyclerView records = activity.findViewById(R.id.recycler_ai_record);

        ((AiWriteInputTextView) activity.findViewById(R.id.tv_ai_remark)).setText("古风少女，月下长街");
        click(activity.findViewById(R.id.tv_submit));
        // Both conditions are needed: the count shows the record exists, and the bound holder
        // gives the view the test then clicks.
        waitUntil("the cover record", () -> records.getAdapter().getItemCount() == 1
                && records.findViewHolderForAdapterPosition(0) != null);

        assertTrue(shows(activity, "AI封面正在后台生成中,稍后可以在下方列表处查看"));
        assertEquals(1, user.imgFrequency);
        assertEquals("古风少女，月下长街", user.list("aiCovers").get(0).get("requirement"));
        click(records.findViewHolderForAdapterPosition(0).itemView);
        click(activity.findViewById(R.id.tv_sure));
        waitUntil("the saved cover", activity::isFinishing);
        // Choosing the record saves its resultUrl as the work's image.
        assertEquals(user.list("aiCovers").get(0).get("resultUrl"), novel(id).getImg());
    }

    @Test
    public void noCoversLeftTodayShowsTheOffer() throws Exception {
        StubServer.User user = logIn();
        // The allowance is set to zero before the screen reads it, so the label shows "(0次)".
        user.imgFrequency = 0;
        long id = createNovel("古玉记");
        NovelSetCoverActivity activity = openAiTab(id, "(0次)");

        ((AiWriteInputTextView) activity.findViewById(R.id.tv_ai_remark)).setText("古风少女");
        click(activity.findViewById(R.id.tv_submit));

        assertTrue(shows(activity, "今天次数已用完，开通会员可无限次使用"));
        // The offer replaces the request, so no cover record is created.
        assertTrue(user.list("aiCovers").isEmpty());
    }

    private NovelSetCoverActivity openCover(long id) {
        return open(NovelSetCoverActivity.class, intent(NovelSetCoverActivity.class)
                .putExtra("param_bean", id).putExtra("param_int", 0).putExtra("image", ""));
    }

    /** The AI tab, once the day's count is known. */
    private NovelSetCoverActivity openAiTab(long id, String count) {
        NovelSetCoverActivity activity = openCover(id);
        click(activity.findViewById(R.id.tv_cover_ai));
        waitUntil("the day's count", () -> ((TextView) activity.findViewById(R.id.tv_model_pt)).getText().toString().equals(count)
                && shows(activity, "没有封面信息"));
        return activity;
    }
}

/*
 * Exercises the work-info edit screen against the StubServer backend. One test renames a work and
 * picks a genre, then reopens the detail and info screens to see both values come back from the
 * backend. The other blanks the title and checks the save is refused. Both tests first go through
 * openForEditing, which waits for the screen to load the work before touching any field.
 */
package com.dorratec.novel.ui.novel.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NovelInfoActivityTest extends NovelAppTest {

    @Test
    public void editedTitleAndGenreShowInTheDetail() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        NovelInfoActivity activity = openForEditing(id);

        ((AiWriteInputTextView) activity.findViewById(R.id.tv_name)).setText("青云志");
        click(activity.findViewById(R.id.ly_type));
        // The genre choices arrive asynchronously, so the test waits for the entry it needs before
        // tapping it.
        waitUntil("the work types", () -> shows(activity, "都市"));
        clickRow(viewWithText(activity, "都市"));
        click(viewWithText(activity, "确定"));
        // This only checks the label the dialog wrote locally; whether the genre was stored is
        // proven later by reopening the screen.
        assertEquals("男频-都市", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        click(activity.findViewById(R.id.tv_sure));
        // The screen finishes only after the update call returns, so from here the toast and the
        // backend both reflect the save.
        waitUntil("the update", activity::isFinishing);

        assertEquals("作品信息修改成功", ShadowToast.getTextOfLatestToast());
        NovelDetailActivity detail = open(NovelDetailActivity.class, intent(NovelDetailActivity.class)
                .putExtra("param_bean", novel(id)));
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tv_novel_name)).getText().toString().equals("青云志"));
        // A fresh instance reads its settings from the backend, so matching values here show the
        // edit was stored and not just kept in the old views.
        NovelInfoActivity again = open(NovelInfoActivity.class, intent(NovelInfoActivity.class).putExtra("param_bean", id));
        waitUntil("the settings", () -> ((TextView) again.findViewById(R.id.tv_type)).getText().toString().equals("男频-都市"));
        assertEquals("青云志", ((AiWriteInputTextView) again.findViewById(R.id.tv_name)).getText());
    }

    @Test
    public void emptyTitleIsRefused() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        NovelInfoActivity activity = openForEditing(id);

        ((AiWriteInputTextView) activity.findViewById(R.id.tv_name)).setText("");
        click(activity.findViewById(R.id.tv_sure));

        assertEquals("请填写作品名称", ShadowToast.getTextOfLatestToast());
        // A refused save must leave the screen open and the stored name untouched.
        assertFalse(activity.isFinishing());
        assertEquals("古玉记", novel(id).getName());
    }

    /**
     * Waits until tv_novel_id shows the id, the sign that the work has loaded. Then it taps
     * tv_sure once and confirms the dialog that tap raises, so the dialog is gone before the
     * calling test edits fields and taps tv_sure itself.
     */
    private NovelInfoActivity openForEditing(long id) {
        NovelInfoActivity activity = open(NovelInfoActivity.class, intent(NovelInfoActivity.class).putExtra("param_bean", id));
        waitUntil("the settings", () -> ((TextView) activity.findViewById(R.id.tv_novel_id)).getText().toString()
                .equals(String.valueOf(id)));
        click(activity.findViewById(R.id.tv_sure));
        click(viewWithText(activity, "确定"));
        return activity;
    }
}

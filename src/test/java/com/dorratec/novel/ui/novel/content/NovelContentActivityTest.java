/*
 * Exercises the chapter editor's AI polish and expand popups. openChapter builds a novel with the
 * shared outline, writes TEXT as chapter 1, and opens the editor with both beans, ready for
 * editing. Each test then fills a popup, generates text, and lets the result replace or extend the
 * chapter. The selection menu is driven by calling the text's selection callback directly with a
 * do-nothing action mode.
 */
package com.dorratec.novel.ui.novel.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class NovelContentActivityTest extends NovelAppTest {

    private static final String TEXT = "雨下了一整夜。林舟在泥里摸到一枚温热的古玉。天亮时他走进青云城。";

    @Test
    public void polishReplacesTheSelectionAndExpandExtendsThePassage() throws Exception {
        NovelContentActivity activity = openChapter();
        EditText text = activity.findViewById(R.id.tv_content);

        // select a sentence and choose 润色 in the selection menu
        int start = TEXT.indexOf("林舟");
        // TEXT begins with 雨下了一整夜。, which is 7 characters. The selection therefore runs from 7 to
        // 22 and covers exactly 林舟在泥里摸到一枚温热的古玉。, the sentence the popup must show.
        text.setSelection(start, TEXT.indexOf("天亮"));
        // Only the 润色 item's id is handed over; SelectionMode is passed where the system would
        // pass its action mode.
        text.getCustomSelectionActionModeCallback().onActionItemClicked(new SelectionMode(),
                new RoboMenuItem(R.id.menu_common_runse));
        // Lets the popup be shown before it is looked up.
        idle();
        View polish = topPopup(activity);
        assertEquals("林舟在泥里摸到一枚温热的古玉。", ((AiWriteInputTextView) polish.findViewById(R.id.tv_rsyw)).getText());
        generateAndReplace(polish);
        assertEquals("润色内容已自动替换原始内容", ShadowToast.getTextOfLatestToast());
        // Only the selected sentence changes: its 。 gives way to the generated tail, and the text
        // on either side stays as it was.
        assertEquals("雨下了一整夜。林舟在泥里摸到一枚温热的古玉，声音不高，却分外清晰。天亮时他走进青云城。",
                text.getText().toString());

        // the toolbox's 正文扩写, with the passage pasted in
        click(activity.findViewById(R.id.btn_opera));
        clickRow(viewWithText(activity, "正文扩写"));
        View expand = topPopup(activity);
        ((AiWriteInputTextView) expand.findViewById(R.id.tv_rsyw)).setText("天亮时他走进青云城。");
        generateAndReplace(expand);
        // The expansion is appended after a blank line instead of replacing the passage, so the
        // earlier text must remain as the prefix; the full text is the assertion message.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("雨下了一整夜。林舟在泥里摸到一枚温热的古玉，声音不高，却分外清晰。天亮时他走进青云城。\n\n"
                + "天亮时他走进青云城之后，四周忽然安静下来"));
    }

    @Test
    public void polishWithNothingSelectedAsksForTheText() throws Exception {
        NovelContentActivity activity = openChapter();

        click(activity.findViewById(R.id.btn_opera));
        clickRow(viewWithText(activity, "润色"));
        View polish = topPopup(activity);
        // Submitting with an empty 润色 field must be refused before any generation starts.
        click(polish.findViewById(R.id.btn_submit));

        assertEquals("请粘贴需要润色的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(polish.findViewById(R.id.ly_ai_content).getVisibility() == View.VISIBLE);
    }

    /** Chapter 1 of a new novel, opened from the detail's chapter list and switched to editing. */
    private NovelContentActivity openChapter() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        pasteOutline(id, OUTLINE);
        writeChapter(id, 1, TEXT);
        NovelContentActivity activity = open(NovelContentActivity.class, intent(NovelContentActivity.class)
                .putExtra("param_bean", novel(id)).putExtra("mOverview", chapter(id, 1)));
        // The screen loads the user's free characters after opening, and the AI buttons check
        // them, so the wait comes before any tap.
        waitUntil("the free characters", () -> CommonUtils.getLoginData() != null);
        // After tv_sure the editor must hold TEXT unchanged, which the selection offsets in the
        // tests rely on.
        click(activity.findViewById(R.id.tv_sure));
        assertEquals(TEXT, ((EditText) activity.findViewById(R.id.tv_content)).getText().toString());
        return activity;
    }

    private static void generateAndReplace(View popup) {
        click(popup.findViewById(R.id.btn_submit));
        // tv_success appears when generation is done; tv_submit then applies the result to the
        // chapter.
        waitUntil("the generated text", () -> popup.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        click(popup.findViewById(R.id.tv_submit));
    }

    private static View topPopup(NovelContentActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Popups are looked up as the decor view's last child, so this returns whatever was added
        // to the window most recently.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** The action mode the text selection runs in. */
    private static class SelectionMode extends ActionMode {
        /**
         * Every method does nothing or returns null, which is enough for the single callback call
         * made here.
         */
        @Override public void setTitle(CharSequence title) { }
        @Override public void setTitle(int resId) { }
        @Override public void setSubtitle(CharSequence subtitle) { }
        @Override public void setSubtitle(int resId) { }
        @Override public void setCustomView(View view) { }
        @Override public void invalidate() { }
        @Override public void finish() { }
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }
}

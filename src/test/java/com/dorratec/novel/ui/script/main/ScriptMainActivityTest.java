/*
 * Runs a short script from creation to a written episode and back out. The settings and an
 * AI-written role are entered on the create screen. The finished screen leads to the outline, the
 * first episode's outline and its text, where a passage is polished. The detail screen then
 * searches and deletes episodes, and the script is deleted from the main list. next waits for each
 * started screen, countLoaded gates every AI step on the loaded count, and input reaches an input
 * widget's text field.
 */
package com.dorratec.novel.ui.script.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.script.content.ScriptContentActivity;
import com.dorratec.novel.ui.script.create.ScriptCreateActivity;
import com.dorratec.novel.ui.script.createover.ScriptCreateOverActivity;
import com.dorratec.novel.ui.script.detail.ScriptDetailActivity;
import com.dorratec.novel.ui.script.outline.ScriptOutlineActivity;
import com.dorratec.novel.ui.script.search.ScriptSearchActivity;
import com.dorratec.novel.ui.script.zhanggang.ScriptZhangGangActivity;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A script from its settings to an episode's text, then searched and deleted. */
public class ScriptMainActivityTest extends AppTest {

    @Test
    public void scriptFromSettingsToAnEpisodeThenSearchedAndDeleted() {
        logIn();
        ScriptMainActivity list = open(ScriptMainActivity.class);
        // A fresh account has no scripts, so the list starts empty; the same view marks the delete
        // at the end.
        waitUntil("the empty list", () -> list.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE);

        // create: settings typed or picked, the role written by AI
        click(list.findViewById(R.id.tv_create));
        ScriptCreateActivity create = open(ScriptCreateActivity.class, next(list, ScriptCreateActivity.class));
        LinearLayout settings = create.findViewById(R.id.ly_root);
        waitUntil("the setting form", () -> settings.getChildCount() == 2);
        // Choosing the woman's side here is why the role below has a female lead and no male one.
        click(create.findViewById(R.id.check_woman));
        click(create.findViewById(R.id.ly_type));
        waitUntil("the type picker", () -> shows(create, "短剧类型"));
        click(rowOf(viewWithText(create, "女频")));
        click(rowOf(viewWithText(create, "复仇")));
        click(viewWithText(create, "确定"));
        click(create.findViewById(R.id.ly_label));
        waitUntil("the label picker", () -> shows(create, "短剧风格(可多选)"));
        click(rowOf(viewWithText(create, "家庭")));
        click(viewWithText(create, "确定"));
        ((EditText) create.findViewById(R.id.tv_number)).setText("3");
        ((EditText) create.findViewById(R.id.tv_level_time)).setText("2");
        // The two setting fields are filled in screen order; the second's text reappears in the AI
        // role and in the outline.
        input(settings.getChildAt(0)).setText("江南小城的老字号茶庄");
        input(settings.getChildAt(1)).setText("继母夺走了茶庄");
        AiWriteInputTextView role = create.findViewById(R.id.tv_user_name);
        // The help button opens a requirement popup, whose text field is reached through the
        // parent of its start button.
        click(role.findViewById(R.id.tv_bangxie));
        ((View) viewWithText(create, "开始生成").getParent()).<EditText>findViewById(R.id.tv_content).setText("性格要倔强");
        click(viewWithText(create, "开始生成"));
        // The role is done once the stop control is hidden and the role field has text.
        waitUntil("the role", () -> create.findViewById(R.id.ly_content_stop).getVisibility() == View.GONE
                && !role.isEmpty());
        // The role must start with the lead, carry the second setting and end with the
        // requirement; its text is the failure message.
        assertTrue(role.getText(), role.getText().startsWith("女主：林晚，25岁") && role.getText().contains("继母夺走了茶庄")
                && role.getText().endsWith("要求：性格要倔强") && !role.getText().contains("男主"));
        ((AiWriteInputTextView) create.findViewById(R.id.tv_name)).setText("茶香归来");
        ((AiWriteInputTextView) create.findViewById(R.id.tv_prompt)).setText("林晚回到小城夺回茶庄。");
        // Create goes straight to the finished screen, which is kept for the outline step.
        click(create.findViewById(R.id.tv_create));
        ScriptCreateOverActivity over = open(ScriptCreateOverActivity.class, next(create, ScriptCreateOverActivity.class));

        // A fresh list shows the new script as in progress.
        ScriptMainActivity shown = open(ScriptMainActivity.class);
        waitUntil("the new script", () -> shows(shown, "茶香归来"));
        assertTrue(shows(shown, "林晚回到小城夺回茶庄。") && shows(shown, "创作中"));

        // the outline: three episodes, composed from the settings and the role
        waitUntil("the free count", () -> countLoaded(over));
        click(over.findViewById(R.id.tv_generate_an_outline));
        ScriptOutlineActivity outline = open(ScriptOutlineActivity.class, next(over, ScriptOutlineActivity.class));
        RecyclerView rows = outline.findViewById(R.id.recycler);
        // There are three rows, one per episode from the count of 3 set above, and the outline's
        // own count must have loaded.
        waitUntil("the outline rows", () -> rows.getAdapter().getItemCount() == 3 && countLoaded(outline));
        assertTrue(shows(outline, "第1集 开端") && shows(outline, "第3集 结局")
                && shows(outline, "林晚在江南小城的老字号茶庄中被卷入风波，「继母夺走了茶庄」随之推进。"));
        click(outline.findViewById(R.id.tv_submit));

        // the first episode's outline, then its text
        ScriptZhangGangActivity zhangGang = open(ScriptZhangGangActivity.class, next(outline, ScriptZhangGangActivity.class));
        EditText episodeOutline = zhangGang.findViewById(R.id.tv_content);
        // The episode outline is complete once its third scene is in.
        waitUntil("the episode outline", () -> zhangGang.findViewById(R.id.fragment_bottom).getVisibility() == View.VISIBLE
                && episodeOutline.getText().toString().contains("场景三") && countLoaded(zhangGang));
        assertTrue(episodeOutline.getText().toString().startsWith("第1集 开端 章纲\n场景一：林晚出场，林晚在江南小城"));
        click(zhangGang.findViewById(R.id.tv_submit));
        // The toast is polled, since it comes only after the save's reply.
        waitUntil("章纲已保存成功！！", () -> "章纲已保存成功！！".equals(ShadowToast.getTextOfLatestToast()));

        ScriptContentActivity content = open(ScriptContentActivity.class, next(zhangGang, ScriptContentActivity.class));
        EditText text = content.findViewById(R.id.tv_content);
        // The text is ready when the stop control is gone, it is non-empty and the count has
        // loaded.
        waitUntil("the episode text", () -> content.findViewById(R.id.ly_content_stop).getVisibility() == View.GONE
                && text.length() > 0 && countLoaded(content));
        // The header carries the 2 minutes set on the create screen, and the scenes are numbered
        // 1-1 to 1-3.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("第1集 开端（约2分钟）\n\n1-1 日 内 公寓客厅\n人物：林晚\n△林晚出场")
                && text.getText().toString().contains("1-3 日 内 公寓客厅"));

        // polish a passage: it replaces the passage in the text, where it first stands when none is selected
        click(content.findViewById(R.id.btn_opera));
        // Polish is one of the rows in the menu the operation button opens.
        click(rowOf(viewWithText(content, "润色")));
        waitUntil("the polish popup", () -> shows(content, "剧本润色"));
        // The popup is two parents up from its title, so its fields are searched there and not on
        // the whole screen.
        View popup = (View) viewWithText(content, "剧本润色").getParent().getParent();
        input(popup.findViewById(R.id.tv_rsyw)).setText("林晚：这件事，我一定要弄清楚。");
        click(rowOf(viewWithText(content, "悬疑惊悚")));
        click(popup.findViewById(R.id.btn_submit));
        // The success view appears when the polished text has come back.
        waitUntil("the polished passage", () -> popup.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        click(viewWithText(content, "替换原文"));
        assertEquals("润色内容已自动替换原始内容", ShadowToast.getTextOfLatestToast());
        String polished = text.getText().toString();
        // Nothing was selected, so only the first occurrence is replaced. The polished line stands
        // before a later copy of the original, which must still exist; otherwise indexOf gives -1
        // and the check fails.
        assertTrue(polished.contains("林晚：这件事，我一定要弄清楚，空气骤然凝住。")
                && polished.indexOf("林晚：这件事，我一定要弄清楚，空气骤然凝住。") < polished.indexOf("林晚：这件事，我一定要弄清楚。"));
        click(content.findViewById(R.id.tv_submit));
        waitUntil("正文已保存成功！！", () -> "正文已保存成功！！".equals(ShadowToast.getTextOfLatestToast()));

        // the script's episodes, searched by title
        ScriptDetailActivity detail = open(ScriptDetailActivity.class, next(content, ScriptDetailActivity.class));
        // The detail stays alive behind the search screen, so the deletes below still click on it.
        waitUntil("the episodes", () -> shows(detail, "第1集 开端") && shows(detail, "已完成"));
        click(detail.findViewById(R.id.img_search));
        ScriptSearchActivity search = open(ScriptSearchActivity.class, next(detail, ScriptSearchActivity.class));
        ((EditText) search.findViewById(R.id.ev_search_content)).setText("结局");
        click(search.findViewById(R.id.tv_search));
        waitUntil("the found episode", () -> shows(search, "第3集 结局"));
        // Only the title with the searched word is listed.
        assertFalse(shows(search, "第1集 开端"));

        // a chosen episode deleted from the detail
        click(detail.findViewById(R.id.ly_delete_View));
        // In delete mode each row has a check box; only the second episode is checked.
        click(rowOf(viewWithText(detail, "第2集 相遇")).findViewById(R.id.ly_novel_check));
        click(detail.findViewById(R.id.img_delete_submit));
        click(viewWithText(detail, "确定"));
        waitUntil("章节删除成功", () -> "章节删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted episode goes while the others stay.
        waitUntil("the episode gone", () -> !shows(detail, "第2集 相遇") && shows(detail, "第1集 开端"));

        // delete the script from the list's menu
        ScriptMainActivity again = open(ScriptMainActivity.class);
        waitUntil("the script", () -> shows(again, "茶香归来"));
        click(rowOf(viewWithText(again, "茶香归来")).findViewById(R.id.ly_opera));
        click(rowOf(viewWithText(again, "作品删除")));
        click(viewWithText(again, "确定"));
        // Deleting the only script leaves the list empty again.
        waitUntil("the empty list", () -> again.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE);
        waitUntil("作品删除成功", () -> "作品删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen this one started, once it has; it must be of that type. */
    private static Intent next(Activity from, Class<?> type) {
        // peek leaves the intent queued, so the wait does not consume it before it is taken and
        // its class checked.
        waitUntil("the next screen", () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The free count has come in (the layouts show 剩0字符 or nothing before). */
    private static boolean countLoaded(Activity activity) {
        String count = ((TextView) activity.findViewById(R.id.tv_free_count)).getText().toString();
        // A real count of zero also reads as not loaded, so every wait on this needs a count above
        // zero.
        return count.startsWith("剩") && !count.equals("剩0字符");
    }

    private static EditText input(View field) {
        // Throws ClassCastException if the view is not an AiWriteInputTextView; text is set on its
        // content view, not on the widget itself.
        return ((AiWriteInputTextView) field).getContentView();
    }

}

/*
 * Runs novel creation through its screens as a user would. The user picks a length, fills the
 * settings, and lets the AI write the characters. The test then generates the outline, chapter 1's
 * outline and chapter 1 itself, and checks what the backend stored. A second test checks the
 * form's refusals in order and the members-only long memory switch. Each screen is opened from the
 * intent the previous one started, taken with next, so every started screen is consumed once.
 */
package com.dorratec.novel.ui.novel.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.content.NovelContentActivity;
import com.dorratec.novel.ui.novel.createover.NovelCreateOverActivity;
import com.dorratec.novel.ui.novel.main.NovelMainActivity;
import com.dorratec.novel.ui.novel.outline.NovelOutlineActivity;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class NovelCreateActivityTest extends NovelAppTest {

    /** A short novel from its settings, then its outline, chapter outlines and chapter 1, screen by screen. */
    @Test
    public void shortNovelFromSettingsToFirstChapter() throws Exception {
        // The user is kept so the over screen's free-character text can be compared with
        // user.freeWordCount.
        StubServer.User user = logIn();
        NovelMainActivity works = open(NovelMainActivity.class);
        click(works.findViewById(R.id.img_create));
        waitUntil("the lengths to choose", () -> shows(works, "中长篇小说"));
        clickRow(viewWithText(works, "短篇小说"));
        Intent form = next(works, NovelCreateActivity.class);
        // The short novel is length 0; the medium form further down is opened with 1.
        assertEquals(0, form.getIntExtra("param_int", -1));

        NovelCreateActivity create = open(NovelCreateActivity.class, form);
        assertEquals("创建（短篇小说）", ((TextView) create.findViewById(R.id.title_name)).getText().toString());
        // The new user's 2000 free characters show as 剩2000字符 once the screen has loaded them.
        waitUntil("the free characters", () -> ((TextView) create.findViewById(R.id.tv_free_count)).getText().toString().equals("剩2000字符"));
        chooseSettings(create);
        ((EditText) create.findViewById(R.id.tv_number)).setText("3");
        // 3 was typed as the chapter count just above, which is why the outline below ends at 第3章.
        input(create, R.id.tv_main_storyline).setText("少年寻回身世");
        // the characters are written by the AI from the settings above
        click(input(create, R.id.tv_user_name).findViewById(R.id.tv_bangxie));
        ((EditText) topPopup(create).findViewById(R.id.tv_content)).setText("主角要沉稳");
        // The tv_bangxie tap opened the AI popup, and the wish typed there, 主角要沉稳, ends up in the
        // generated characters.
        click(viewWithText(create, "开始生成"));
        waitUntil("the characters", () -> create.findViewById(R.id.tv_create).isShown() && !input(create, R.id.tv_user_name).isEmpty());
        // The result echoes the settings: 男频 from the chosen type, the main storyline in quotes,
        // and the typed wish.
        assertEquals("主角：林舟，男频向主角，性格坚韧，主角要沉稳；配角：苏晚，主线“少年寻回身世”中的同伴。", input(create, R.id.tv_user_name).getText());
        input(create, R.id.tv_name).setText("古玉记");
        input(create, R.id.tv_prompt).setText("少年林舟的故事");
        click(create.findViewById(R.id.tv_create));
        // The form finishes itself once the novel has been created.
        waitUntil("the created novel", create::isFinishing);

        Intent created = next(create, NovelCreateOverActivity.class);
        // The over screen receives the new novel's id as a long under param_bean, which is used
        // below to read the novel back.
        long id = created.getLongExtra("param_bean", -1);
        NovelBean novel = novel(id);
        assertEquals("古玉记", novel.getName());
        // The chosen 都市 is stored with the 男频 prefix, matching the form's tv_type.
        assertEquals("男频-都市", novel.getTypeName());
        assertEquals("幽默风趣", novel.getStyle());
        assertEquals("短篇小说", novel.getLength());

        // the outline, from the created settings
        NovelCreateOverActivity over = open(NovelCreateOverActivity.class, created);
        // the button answers once the screen has the novel and the free characters
        waitUntil("the free characters", () -> ((TextView) over.findViewById(R.id.tv_free_count)).getText().toString()
                .equals(UserWriteCountUtils.getCountFormat(user.freeWordCount)));
        // The click is repeated inside the wait until a screen has been started.
        // peekNextStartedActivity leaves that intent in place for next to take and check.
        waitUntil("the outline screen", () -> {
            click(over.findViewById(R.id.tv_generate_an_outline));
            return Shadows.shadowOf(over).peekNextStartedActivity() != null;
        });
        NovelOutlineActivity outline = open(NovelOutlineActivity.class, next(over, NovelOutlineActivity.class));
        waitUntil("the chapter rows", () -> outline.findViewById(R.id.recycler).isShown());
        // 3 chapters were asked for, so the rows reach 第3章; rowTexts also reads rows that are off
        // screen.
        assertTrue(rowTexts(outline.findViewById(R.id.recycler)).contains("第3章 交锋"));
        click(outline.findViewById(R.id.tv_submit));
        waitUntil("the saved outline", outline::isFinishing);

        // chapter 1's chapter outline, then its text
        NovelZhangGangActivity overview = open(NovelZhangGangActivity.class, next(outline, NovelZhangGangActivity.class));
        waitUntil("the chapter outline", () -> overview.findViewById(R.id.tv_success).isShown());
        assertTrue(((EditText) overview.findViewById(R.id.tv_content)).getText().toString().startsWith("第1章章纲："));
        // Submitting asks for the chapter length in a dialog, and 2000 goes into its custom length
        // field.
        click(overview.findViewById(R.id.tv_submit));
        ((EditText) overview.getWindow().getDecorView().findViewById(R.id.tv_length_customize)).setText("2000");
        click(viewWithText(overview, "确定"));
        waitUntil("the chapter outline saved", overview::isFinishing);
        NovelContentActivity content = open(NovelContentActivity.class, next(overview, NovelContentActivity.class));
        // ll_bottom_container is shown once the chapter text has been generated.
        waitUntil("the chapter text", () -> content.findViewById(R.id.ll_bottom_container).isShown());
        click(content.findViewById(R.id.tv_submit));
        waitUntil("the chapter saved", content::isFinishing);

        assertEquals("正文已保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(chapter(id, 1).getTextContent().contains("少年寻回身世的线索在眼前一点点清晰"));
        // Three chapters planned and one written.
        assertEquals("共3章，已写1章", novel(id).getChapters());
    }

    /** The settings are checked in the form's order; long memory is for professional members only. */
    @Test
    public void requiredSettingsAndLongMemory() throws Exception {
        StubServer.User user = logIn();
        // param_int 1 opens the medium form.
        NovelCreateActivity create = open(NovelCreateActivity.class, intent(NovelCreateActivity.class).putExtra("param_int", 1));
        assertEquals("创建（中篇小说）", ((TextView) create.findViewById(R.id.title_name)).getText().toString());
        waitUntil("the free characters", () -> create.findViewById(R.id.tv_free_count).isShown());

        // An empty form stops at the first check, the work type.
        click(create.findViewById(R.id.tv_create));
        assertEquals("请选择作品类型", ShadowToast.getTextOfLatestToast());
        chooseSettings(create);
        // a medium novel asks for its total chapters first, and never more than 200
        click(create.findViewById(R.id.tv_create));
        assertEquals("请输入总章节数", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.tv_total_number)).setText("300");
        // Typing 300 is clamped to the 200 limit at once, with a toast, before any submit.
        assertEquals("最多生成200章节，已自动更正", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.tv_number)).setText("5");
        // With tv_number filled too, the checks move on to the main storyline.
        click(create.findViewById(R.id.tv_create));
        assertEquals("请填写主线剧情", ShadowToast.getTextOfLatestToast());

        // Tapping the long memory row as this user offers membership and leaves the box unchecked.
        click(create.findViewById(R.id.ly_memory));
        assertTrue(shows(create, "超长记忆功能仅专业会员特享，立即去开通？"));
        assertFalse(((CheckBox) create.findViewById(R.id.tv_memory)).isChecked());
        // None of the refused submits created a novel.
        assertTrue(user.list("novels").isEmpty());
    }

    /** Work type, tags and style from the setting dictionaries. */
    public static void chooseSettings(Activity create) {
        // Each list loads after its row is tapped, so every pick waits for an entry, taps its row
        // and confirms with 确定.
        click(create.findViewById(R.id.ly_type));
        waitUntil("the work types", () -> shows(create, "都市"));
        clickRow(viewWithText(create, "都市"));
        click(viewWithText(create, "确定"));
        click(create.findViewById(R.id.ly_label));
        waitUntil("the tags", () -> shows(create, "重生"));
        clickRow(viewWithText(create, "重生"));
        click(viewWithText(create, "确定"));
        click(create.findViewById(R.id.ly_style));
        waitUntil("the styles", () -> shows(create, "幽默风趣"));
        clickRow(viewWithText(create, "幽默风趣"));
        click(viewWithText(create, "确定"));
        // The type shows the 男频 prefix although only 都市 was tapped.
        assertEquals("男频-都市", ((TextView) create.findViewById(R.id.tv_type)).getText().toString());
    }

    private static AiWriteInputTextView input(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View topPopup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    private static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // checked only once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

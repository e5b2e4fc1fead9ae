/*
 * Checks that the script create screen validates its fields one at a time in screen order, each
 * submit naming only the first field still missing. It also checks that the episode count and
 * minutes are corrected as they are typed. The test stops at the first required setting field,
 * which is left empty, so no next screen is started.
 */
package com.dorratec.novel.ui.script.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class ScriptCreateActivityTest extends AppTest {

    @Test
    public void createChecksItsFieldsInScreenOrderUpToAnEmptyRequiredSetting() {
        logIn();
        ScriptCreateActivity create = open(ScriptCreateActivity.class);
        LinearLayout settings = create.findViewById(R.id.ly_root);
        // The setting fields are built after the form loads; two are expected, and the first is
        // the story background.
        waitUntil("the setting form", () -> settings.getChildCount() == 2);
        assertEquals("故事背景", ((AiWriteInputTextView) settings.getChildAt(0)).getTitle());

        submitShows(create, "请选择作品类型");
        click(create.findViewById(R.id.ly_type));
        waitUntil("the type picker", () -> shows(create, "短剧类型"));
        click(rowOf(viewWithText(create, "逆袭")));
        click(viewWithText(create, "确定"));
        // The type is shown with the default gender group in front of the picked type.
        assertEquals("男频-逆袭", ((TextView) create.findViewById(R.id.tv_type)).getText().toString());
        submitShows(create, "请选择作品标签");
        click(create.findViewById(R.id.ly_label));
        waitUntil("the label picker", () -> shows(create, "短剧风格(可多选)"));
        click(rowOf(viewWithText(create, "职场")));
        click(viewWithText(create, "确定"));
        submitShows(create, "请输入生成集数");

        // the episode count and minutes are kept within 1-100 and 1-30
        EditText episodes = create.findViewById(R.id.tv_number);
        // The correction happens as the text changes, with a toast and no submit: 150 becomes 100,
        // and 0 becomes 1 below.
        episodes.setText("150");
        assertEquals("最多生成100章节，已自动更正", ShadowToast.getTextOfLatestToast());
        assertEquals("100", episodes.getText().toString());
        EditText minutes = create.findViewById(R.id.tv_level_time);
        minutes.setText("0");
        assertEquals("最少生成1分钟，已自动更正", ShadowToast.getTextOfLatestToast());
        assertEquals("1", minutes.getText().toString());

        submitShows(create, "请输入主角角色，可点击AI帮写");
        ((AiWriteInputTextView) create.findViewById(R.id.tv_user_name)).setText("男主：顾承，职场新人。");
        ((AiWriteInputTextView) create.findViewById(R.id.tv_name)).setText("逆风翻盘");
        ((AiWriteInputTextView) create.findViewById(R.id.tv_prompt)).setText("顾承在职场逆袭。");
        // With role, name and prompt filled, the empty story background is the next missing field.
        submitShows(create, "请输入故事背景");
        assertNull(Shadows.shadowOf(create).getNextStartedActivity());
    }

    /**
     * Submits and expects exactly this message as the latest toast.
     */
    private static void submitShows(ScriptCreateActivity create, String message) {
        click(create.findViewById(R.id.tv_create));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

}

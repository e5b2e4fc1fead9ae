/*
 * Tests the long-novel create screen. One test fills the form as a professional member, turns on
 * long memory and creates the work, then follows the create-over, volume and volume-list screens
 * until both volumes show. The other opens the form with an existing work's id and checks that its
 * saved world and role fill the setting fields. The created work is checked in the StubServer
 * user's "lnovels" list.
 */
package com.dorratec.novel.ui.novellong.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.create.NovelCreateActivityTest;
import com.dorratec.novel.ui.novellong.LongNovelSteps;
import com.dorratec.novel.ui.novellong.createover.NovelLongCreateOverActivity;
import com.dorratec.novel.ui.novellong.volume.NovelVolumeActivity;
import com.dorratec.novel.ui.novellong.volumelist.NovelVolumeListActivity;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.StubServer;

public class NovelLongCreateActivityTest extends LongNovelSteps {

    /** A long novel from its form, with the long memory a professional member may switch on; its volume list opens. */
    @Test
    public void longNovelFromItsForm() {
        StubServer.User user = logIn();
        // The long-memory switch is used below, and this membership is what allows it.
        server.makeVip(user, "member");
        NovelLongCreateActivity create = open(NovelLongCreateActivity.class);
        LinearLayout settings = create.findViewById(R.id.ly_root);
        // Three setting rows, a visible create button and the login profile together mean the
        // screen's loads are done.
        waitUntil("the setting fields and the profile", () -> settings.getChildCount() == 3
                && create.findViewById(R.id.tv_create).isShown() && CommonUtils.getLoginData() != null);
        // The type and other choices are picked with the short-novel create test's helper, which
        // is where the "男频-都市" type asserted below comes from.
        NovelCreateActivityTest.chooseSettings(create);
        click(create.findViewById(R.id.tv_create));
        // With settings chosen but no total volume count, creation is refused.
        assertEquals("请输入总分卷数", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.tv_total_number)).setText("2");
        ((EditText) create.findViewById(R.id.tv_number)).setText("3");
        ((AiWriteInputTextView) settings.getChildAt(0)).setText("青云大陆");
        ((AiWriteInputTextView) settings.getChildAt(1)).setText("少年林舟");
        ((AiWriteInputTextView) create.findViewById(R.id.tv_name)).setText("长夜行舟");
        ((AiWriteInputTextView) create.findViewById(R.id.tv_prompt)).setText("少年林舟下山寻师");
        // Tapping the ly_memory layout toggles the tv_memory checkbox.
        click(create.findViewById(R.id.ly_memory));
        assertTrue(((CheckBox) create.findViewById(R.id.tv_memory)).isChecked());
        click(create.findViewById(R.id.tv_create));
        waitUntil("the created novel", create::isFinishing);

        Map<String, Object> novel = user.list("lnovels").get(0);
        assertEquals("长夜行舟", novel.get("name"));
        assertEquals("男频-都市", novel.get("type"));
        // The memory switch is stored as the work's recall flag.
        assertEquals(true, novel.get("recall"));
        NovelLongCreateOverActivity over = open(NovelLongCreateOverActivity.class, next(create, NovelLongCreateOverActivity.class));
        // The outline button can stay ineffective until the screen's first answers arrive, so it
        // is tapped until the next screen starts.
        clickUntilNext(over, over.findViewById(R.id.tv_generate_an_outline));
        NovelVolumeActivity volumes = open(NovelVolumeActivity.class, next(over, NovelVolumeActivity.class));
        waitUntil("the volume rows", () -> volumes.findViewById(R.id.recycler).isShown());
        click(volumes.findViewById(R.id.tv_submit));
        waitUntil("the save", () -> startedAnother(volumes));
        NovelVolumeListActivity list = open(NovelVolumeListActivity.class, next(volumes, NovelVolumeListActivity.class));
        // Two volumes were requested, so "第2卷" showing means the whole volume list has loaded.
        waitUntil("the volumes", () -> shows(list, "长夜行舟") && shows(list, "第2卷"));
    }

    /** A copy of a long novel starts from its saved settings, the world among them. */
    @Test
    public void aCopyStartsFromTheSavedSettings() throws Exception {
        logIn();
        // The work is made through the backend with 2 volumes of 3 chapters, so only the copy form
        // is being tested.
        long id = createNovel(2, 3);
        NovelLongCreateActivity copy = open(NovelLongCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NovelLongCreateActivity.class).putExtra("param_bean", id));
        LinearLayout settings = copy.findViewById(R.id.ly_root);
        waitUntil("the setting fields", () -> settings.getChildCount() == 3);
        assertEquals("青云大陆", ((AiWriteInputTextView) settings.getChildAt(0)).getText());
        assertEquals("少年林舟", ((AiWriteInputTextView) settings.getChildAt(1)).getText());
    }
}

/*
 * Checks that an outline generated for a novel made through the novel routes is split into one
 * title row and one summary row per chapter. Saving it must store the chapters and move on to the
 * chapter outline screen.
 */
package com.dorratec.novel.ui.novel.createover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.outline.NovelOutlineActivity;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class NovelCreateOverActivityTest extends NovelAppTest {

    @Test
    public void aiOutlineIsSplitIntoChapterRowsAndSaved() throws Exception {
        logIn();
        long id = createNovel("古玉记");
        NovelCreateOverActivity over = open(NovelCreateOverActivity.class,
                intent(NovelCreateOverActivity.class).putExtra("param_bean", id));
        waitUntil("the free characters", () -> over.findViewById(R.id.tv_free_count).getVisibility() == View.VISIBLE
                && ((TextView) over.findViewById(R.id.tv_free_count)).getText().toString().equals("剩2000字符"));

        click(over.findViewById(R.id.tv_generate_an_outline));
        Intent next = Shadows.shadowOf(over).getNextStartedActivity();
        // switch is the string extra the over screen hands to the outline screen.
        assertEquals("switch", next.getStringExtra("param_string"));
        NovelOutlineActivity outline = open(NovelOutlineActivity.class, next);
        RecyclerView rows = outline.findViewById(R.id.recycler);
        waitUntil("the chapter rows", () -> rows.getVisibility() == View.VISIBLE);

        // Three chapters because createNovel asks for 3; each summary repeats the novel's world,
        // protagonist, main storyline and type.
        assertEquals(List.of("第1章 风起", "林舟在青云城中风起，围绕“少年寻回身世”推进玄幻故事。",
                "第2章 初探", "林舟在青云城中初探，围绕“少年寻回身世”推进玄幻故事。",
                "第3章 交锋", "林舟在青云城中交锋，围绕“少年寻回身世”推进玄幻故事。"), rowTexts(rows));
        click(outline.findViewById(R.id.tv_submit));
        waitUntil("the saved outline", outline::isFinishing);

        assertEquals("大纲已保存成功！！", ShadowToast.getTextOfLatestToast());
        assertEquals(NovelZhangGangActivity.class.getName(),
                Shadows.shadowOf(outline).getNextStartedActivity().getComponent().getClassName());
        // The stored chapter 2 takes its title from the saved outline; no chapter has text yet,
        // hence 已写0章.
        assertEquals("第2章 初探", chapter(id, 2).getName());
        assertEquals("共3章，已写0章", novel(id).getChapters());
    }
}

/*
 * Walks one volume through its outline screen. The volumes are imported straight through the
 * server, and the first is opened. Its AI outline is checked, fixed on a result screen, and the
 * fix is brought back as an activity result. The saved outline then leads through the chapter
 * outline and the chapter text to the chapter list, each screen opened from the intent the last
 * one started.
 */
package com.dorratec.novel.ui.novellong.outline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.ui.novellong.LongNovelSteps;
import com.dorratec.novel.ui.novellong.content.NovelLongContentActivity;
import com.dorratec.novel.ui.novellong.outline.xiuzheng.NovelLongOutlineXiuZhengResultActivity;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
import com.dorratec.novel.ui.novellong.zhanggang.NovelLongZhangGangActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NovelLongOutlineActivityTest extends LongNovelSteps {

    /** A volume's AI outline is checked and fixed, then its first chapter outline and chapter are written. */
    @Test
    public void aVolumeOutlineIsCheckedAndFixedThenItsFirstChapterIsWritten() throws Exception {
        logIn();
        long id = createNovel(2, 2);
        // Importing through the server skips the volume screens; two headings give two volumes, of
        // which the first is read back below.
        call("/novel/app/lnovel/series/import", "id=" + id + "&text=第1卷 少年出山\n林舟离开山村，拜入宗门。\n第2卷 风云再起\n宗门遭逢变故。");
        NovelVolumeBean volume = new Gson().fromJson(call("/novel/app/lnovel/series/list", "novelId=" + id)
                .getAsJsonArray().get(0), NovelVolumeBean.class);
        // The first volume's bean goes in as "param_bean", beside the "switch" string.
        NovelLongOutlineActivity outline = open(NovelLongOutlineActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NovelLongOutlineActivity.class).putExtra("param_bean", volume).putExtra("param_string", "switch"));
        waitUntil("the outline rows", () -> outline.findViewById(R.id.recycler).isShown());
        assertTrue(shows(outline, "第1卷 少年出山中，少年林舟风起：林舟离开山村，拜入宗门。"));

        // the check reads the rows; the fix rewrites them, shown beside the original
        click(outline.findViewById(R.id.tv_xiu_zheng));
        waitUntil("the check", () -> shows(outline, "一键修正"));
        // The check summarises the rows it read: two chapters, from the first title to the last.
        assertTrue(shows(outline, "共2章，自「第1章 风起」至「第2章 入局」"));
        click(viewWithText(outline, "一键修正"));
        Intent fixing = next(outline, NovelLongOutlineXiuZhengResultActivity.class);
        NovelLongOutlineXiuZhengResultActivity fix = open(NovelLongOutlineXiuZhengResultActivity.class, fixing);
        // Going up two parents from the replace button picks the pane holding the revised rows;
        // that pane's own recycler is waited for.
        View fixed = (View) fix.findViewById(R.id.tv_replace).getParent().getParent();
        waitUntil("the fixed outline's rows", () -> fixed.findViewById(R.id.recycler).isShown());
        assertTrue(shows(fix, "修订内容") && shows(fix, "大纲原文"));
        assertTrue(shows(fix, "林舟离开山村，拜入宗门。（修正：为每章写明对手与转折，结尾留下悬念。）"));
        assertTrue(shows(fix, "少年林舟入局：林舟离开山村，拜入宗门。"));
        click(fix.findViewById(R.id.tv_replace));
        // Robolectric does not deliver results by itself, so the fix screen's result intent is
        // handed back to the outline by hand. idle() then lets it be applied.
        shadowOf(outline).receiveResult(fixing, Activity.RESULT_OK, shadowOf(fix).getResultIntent());
        idle();
        assertTrue(shows(outline, "（修正：为每章写明对手与转折，结尾留下悬念。）"));

        click(outline.findViewById(R.id.tv_submit));
        // Saving starts the next screen, and that start marks the save done before the toast is
        // read.
        waitUntil("the saved outline", () -> startedAnother(outline));
        assertEquals("大纲已保存成功！！", ShadowToast.getTextOfLatestToast());
        NovelLongZhangGangActivity zhangGang = open(NovelLongZhangGangActivity.class, next(outline, NovelLongZhangGangActivity.class));
        waitUntil("the chapter outline", () -> zhangGang.findViewById(R.id.fragment_bottom).isShown());
        // The chapter outline is built from the fixed volume text, so the fix note carries through
        // into it.
        assertTrue(shows(zhangGang, "一、开场：全书开篇，少年林舟登场，第1卷 少年出山中，少年林舟风起：林舟离开山村，拜入宗门。（修正"));
        click(zhangGang.findViewById(R.id.tv_submit));
        // Submitting asks for confirmation in a dialog first.
        click(viewWithText(zhangGang, "确定"));
        waitUntil("the saved chapter outline", () -> startedAnother(zhangGang));

        NovelLongContentActivity content = open(NovelLongContentActivity.class, next(zhangGang, NovelLongContentActivity.class));
        waitUntil("the chapter", () -> content.findViewById(R.id.ll_bottom_container).isShown());
        assertTrue(shows(content, "青云大陆的清晨，少年林舟推开门。"));
        click(content.findViewById(R.id.tv_submit));
        waitUntil("the saved chapter", () -> startedAnother(content));
        assertEquals("正文已保存成功！！", ShadowToast.getTextOfLatestToast());
        NovelLongOutlineListActivity list = open(NovelLongOutlineListActivity.class, next(content, NovelLongOutlineListActivity.class));
        // The written chapter counts toward progress, while the second chapter stays unwritten.
        waitUntil("the written chapter", () -> shows(list, "进度：1/2章") && shows(list, "已完成"));
        assertTrue(shows(list, "未创作"));
    }
}

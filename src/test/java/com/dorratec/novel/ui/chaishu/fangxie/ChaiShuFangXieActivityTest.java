/*
 * Follows a VIP user from a book's chapter list to an imitation of one chapter in their own
 * setting, then back to the saved record. The stub gets a book and one chapter straight through
 * ChaiShuRoutes, and the detail screen is opened with a ChaiShuRecordBean under param_bean. Each
 * tap's started intent is taken with next and opened by hand, so the screens run in order: detail,
 * result, params, imitation, then the record list from the detail menu and finally the saved
 * imitation.
 */
package com.dorratec.novel.ui.chaishu.fangxie;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.ChaiShuRecordBean;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.chaishu.detail.ChaiShuDetailActivity;
import com.dorratec.novel.ui.chaishu.fangxie.record.FangXieListActivity;
import com.dorratec.novel.ui.chaishu.params.ChaiShuParamsActivity;
import com.dorratec.novel.ui.chaishu.result.ChaiShuResultActivity;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.ChaiShuRoutes;
import backend.StubServer;

public class ChaiShuFangXieActivityTest extends ScreenSteps {

    /**
     * The stub's imitation repeats the setting and the saved record shows it again, so the same
     * constant is checked on both screens.
     */
    static final String SETTING = "赛博都市，女黑客阿澈潜入雨夜的数据黑市";

    @Test
    public void vipImitatesABrokenDownChapterInTheirOwnSetting() {
        StubServer.User user = logIn();
        server.makeVip(user, "member");
        long bookId = ChaiShuRoutes.addBook(server, user, 0, "星河旧梦");
        ChaiShuRoutes.addChapter(server, user, bookId, "第1章 初到小镇",
                "\n林远拖着行李走进小镇。\n林远说：“这里比我想的安静。”\n街角的面馆亮着灯。\n", true);
        // Only the id and title are filled in on the bean passed to the detail screen.
        ChaiShuRecordBean book = new ChaiShuRecordBean();
        book.setId(bookId);
        book.setTitle("星河旧梦");
        ChaiShuDetailActivity detail = open(ChaiShuDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChaiShuDetailActivity.class).putExtra("param_bean", book));
        waitUntil("the chapters", () -> shows(detail, "已拆书"));

        clickRow(detail, "第1章 初到小镇");
        // The result screen starts asynchronously, so the test waits for the started intent before
        // taking it.
        waitUntil("the chapter's result", () -> startedAnother(detail));
        ChaiShuResultActivity result = open(ChaiShuResultActivity.class, next(detail, ChaiShuResultActivity.class));
        assertTrue(shows(result, "开端：林远拖着行李走进小镇。"));
        click(result.findViewById(R.id.tv_write));
        ChaiShuParamsActivity params = open(ChaiShuParamsActivity.class, next(result, ChaiShuParamsActivity.class));
        waitUntil("the form", () -> shows(params, "仿写设定"));
        // The form's first two input fields are the setting and the target word count, filled in
        // by child position.
        ViewGroup form = params.findViewById(R.id.ly_root);
        ((AiWriteInputTextView) form.getChildAt(0)).setText(SETTING);
        ((AiWriteInputTextView) form.getChildAt(1)).setText("1500");
        click(params.findViewById(R.id.btn_submit));

        ChaiShuFangXieActivity fangXie = open(ChaiShuFangXieActivity.class, next(params, ChaiShuFangXieActivity.class));
        // fragment_bottom becoming visible is taken as the sign that the imitation has finished.
        waitUntil("the imitation", () -> fangXie.findViewById(R.id.fragment_bottom).getVisibility() == View.VISIBLE);
        String text = ((TextView) fangXie.findViewById(R.id.tv_content)).getText().toString();
        // The text is passed as the failure message, so a failed check shows what was actually
        // written.
        assertTrue(text, text.contains("《第1章 初到小镇》仿写") && text.contains(SETTING));
        assertTrue(text, text.contains("目标字数：1500字"));

        // The menu on the detail instance opened at the start leads to the imitation list.
        click(detail.findViewById(R.id.tv_menu));
        FangXieListActivity records = open(FangXieListActivity.class, next(detail, FangXieListActivity.class));
        waitUntil("the imitated chapter", () -> shows(records, "已仿写：1次"));
        clickRow(records, "第1章 初到小镇");
        RecyclerView recordList = records.findViewById(R.id.recycler_record);
        // Tapping the chapter row reveals its records in recycler_record; one imitation must give
        // exactly one record.
        waitUntil("its record", () -> recordList.isShown() && recordList.getChildCount() == 1);
        click(recordList.getChildAt(0));
        waitUntil("the record's screen", () -> startedAnother(records));
        ChaiShuFangXieActivity saved = open(ChaiShuFangXieActivity.class, next(records, ChaiShuFangXieActivity.class));
        assertTrue(shows(saved, SETTING));
    }
}

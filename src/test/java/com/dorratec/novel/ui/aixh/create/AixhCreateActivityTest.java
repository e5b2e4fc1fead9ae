/*
 * Drives the text-reduction screen from input to result. The first test submits a type, preference
 * and strength with ORIGINAL, follows the detail screen to the streamed result, and finds the
 * record in the list. The second test checks each validation prompt and the purchase route when
 * the user's allowance is too small.
 */
package com.dorratec.novel.ui.aixh.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.aixh.detail.AixhDetailActivity;
import com.dorratec.novel.ui.aixh.list.AixhListActivity;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.StubServer;

public class AixhCreateActivityTest extends ScreenSteps {

    /**
     * Its length is also the character count the record list must report for the original text.
     */
    static final String ORIGINAL = "首先，我们要明确目标。此外，团队需要非常努力地进行协作。总之，结果令人满意。";

    @Test
    public void reducedTextIsShownAndKeptInTheRecords() {
        logIn();
        AixhCreateActivity create = open(AixhCreateActivity.class);
        // The remaining allowance comes from a request, so the choices are made only after it is
        // shown.
        waitUntil("the characters left", () -> shows(create, "（剩余降痕字符：5百字）"));
        // Clicks one option from each choice group by its exact label.
        choose(create, "小说", "偏向低AI率", "中");
        ((EditText) create.findViewById(R.id.ev_content)).setText(ORIGINAL);
        click(create.findViewById(R.id.tv_submit));
        // startedAnother, from ScreenSteps, becomes true once submitting has started a new
        // activity.
        waitUntil("the submitted record", () -> startedAnother(create));

        // Opens the detail screen with the same intent the create screen started, so it receives
        // the same extras.
        AixhDetailActivity detail = open(AixhDetailActivity.class, next(create, AixhDetailActivity.class));
        assertTrue(create.isFinishing());
        assertTrue(shows(detail, "稿件类型：小说"));
        waitUntil("the stream", () -> detail.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        // Advances the looper clock by 500 ms so delayed work scheduled after the stream ends gets
        // to run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        TextView content = detail.findViewById(R.id.tv_content);
        // Text containing '#' is treated as not yet final, so the comparison waits for the saved
        // result without it.
        waitUntil("the saved result", () -> !content.getText().toString().contains("#"));
        assertEquals("先我们要明确目标。另外团队需要非常努力地进行协作。说到底，结果令人满意。", content.getText().toString());

        AixhListActivity records = open(AixhListActivity.class);
        // The record must show the original text's length.
        waitUntil("the record", () -> shows(records, "原文：" + ORIGINAL.length() + "字"));
        assertTrue(shows(records, "稿件类型：小说") && shows(records, "偏向低AI率"));
    }

    @Test
    public void eachChoiceTheTextAndEnoughCharactersAreNeeded() {
        StubServer.User user = logIn();
        // Set before the screen opens, so its first request already reads the allowance of 10.
        user.freeReduce = 10;
        AixhCreateActivity create = open(AixhCreateActivity.class);
        click(create.findViewById(R.id.tv_submit));
        assertTrue(shows(create, "请选择稿件类型"));
        // Closes the validation dialog so that the next lookups and clicks reach the screen below
        // it.
        click(viewWithText(create, "确定"));

        choose(create, "剧本", "偏向自然表达", "极高");
        click(create.findViewById(R.id.tv_submit));
        assertTrue(shows(create, "请输入原文"));
        click(viewWithText(create, "确定"));

        ((EditText) create.findViewById(R.id.ev_content)).setText(ORIGINAL);
        click(create.findViewById(R.id.tv_submit));
        // With only 10 left, submitting the text brings up the purchase prompt instead of creating
        // a record.
        waitUntil("the purchase prompt", () -> shows(create, create.getString(R.string.vip_aixh_go_open)));
        click(viewWithText(create, "去购买"));
        // The purchase button must open VipOpenActivity with param_int set to 2.
        assertEquals(2, next(create, VipOpenActivity.class).getIntExtra("param_int", -1));
        // The allowance is unchanged, so the refused submit charged nothing.
        assertEquals(10, user.freeReduce);
    }

    private static void choose(AixhCreateActivity create, String... options) {
        for (String option : options) click(viewWithText(create, option));
    }
}

/*
 * Drives the tool catalogue end to end after logging in. It waits for the catalogue to load, opens
 * the 人物设定 tool from its row, and opens the form screen with the exact intent the list fired. It
 * then checks that the tool's three parameters were built as input rows that take typed text and a
 * multi-choice tap.
 */
package com.dorratec.novel.ui.homefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.write.WriteBaseActivity;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Shadows;

public class HomeFunctionListActivityTest extends AppTest {

    @Test
    public void openToolFromCategoryListAndFillItsParameters() {
        logIn();
        HomeFunctionListActivity list = open(HomeFunctionListActivity.class);
        waitUntil("the catalogue", () -> shows(list, "人物设定"));
        assertTrue(shows(list, "小说创作") && shows(list, "写作辅助") && shows(list, "段落扩写"));

        // The label is not the click target; its parent row is, which is why the tap goes to
        // getParent().
        click((View) viewWithText(list, "人物设定").getParent());
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(WriteBaseActivity.class.getName(), next.getComponent().getClassName());

        // Opening the form with the captured intent keeps whatever extras the list put in it.
        WriteBaseActivity form = open(WriteBaseActivity.class, next);
        LinearLayout fields = form.findViewById(R.id.ly_root);
        // The parameters arrive asynchronously; three children means all three fields asserted
        // below have been added, the first being 角色名.
        waitUntil("the tool's parameters", () -> fields.getChildCount() == 3);
        assertTrue(shows(form, "人物设定") && shows(form, "角色名") && shows(form, "身份") && shows(form, "性格（多选）"));
        ((AiWriteInputTextView) fields.getChildAt(0)).getContentView().setText("沈青");
        click(viewWithText(form, "冷酷"));
        assertEquals("沈青", ((AiWriteInputTextView) fields.getChildAt(0)).getText());
        assertTrue(((android.widget.Checkable) viewWithText(form, "冷酷")).isChecked());
    }
}

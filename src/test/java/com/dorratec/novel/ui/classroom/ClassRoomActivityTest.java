/*
 * Covers the course list screen: filtering by level, and opening a course's detail with its id and
 * title in the intent. It also covers the first-open notice, which comes back on every new open
 * until its check_show box is ticked before dismissing. The notice has to be dismissed with 我知道了
 * before the list can be used.
 */
package com.dorratec.novel.ui.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.classroom.detail.ClassRoomDetailActivity;

import org.junit.Test;

public class ClassRoomActivityTest extends AppTest {

    /** All courses first, then only the chosen level's; a course opens its detail. */
    @Test
    public void listFiltersByLevelAndOpensACourse() {
        logIn();
        ClassRoomActivity activity = open(ClassRoomActivity.class);
        click(viewWithText(activity, "我知道了"));
        waitUntil("all courses", () -> shows(activity, "零基础写小说：从灵感到开篇"));
        assertTrue(shows(activity, "全部"));

        // Level labels are list rows too, so rowOf turns the label into the tappable row.
        click(rowOf(viewWithText(activity, "进阶课")));
        waitUntil("the level's courses", () -> !shows(activity, "零基础写小说：从灵感到开篇"));
        assertTrue(shows(activity, "长篇结构与分卷规划"));

        click(rowOf(viewWithText(activity, "短剧剧本创作实战")));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassRoomDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a long under param_bean and the title under param_string, the same
        // keys that ClassRoomDetailActivityTest sets by hand.
        assertEquals(20004L, detail.getLongExtra("param_bean", -1));
        assertEquals("短剧剧本创作实战", detail.getStringExtra("param_string"));
    }

    /** The first-open notice comes back until its box is ticked. */
    @Test
    public void noticeShowsUntilItsBoxIsTicked() {
        // No login here: the notice shows without a logged-in user.
        ClassRoomActivity first = open(ClassRoomActivity.class);
        click(viewWithText(first, "我知道了"));
        assertFalse(shows(first, "AI课堂上新啦"));

        ClassRoomActivity second = open(ClassRoomActivity.class);
        assertTrue(shows(second, "AI课堂上新啦"));
        ((CheckBox) second.getWindow().getDecorView().findViewById(R.id.check_show)).setChecked(true);
        click(viewWithText(second, "我知道了"));

        // A third open proves that the ticked choice was stored.
        assertFalse(shows(open(ClassRoomActivity.class), "AI课堂上新啦"));
    }

}

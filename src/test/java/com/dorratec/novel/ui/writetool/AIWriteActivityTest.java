/*
 * Checks that a tool tile in a category of the AI writing screen starts the form for that tool:
 * the tile's intent carries the tool bean under param_bean, and the form opened from that intent
 * loads the tool's own parameters.
 */
package com.dorratec.novel.ui.writetool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.ui.write.WriteBaseActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class AIWriteActivityTest extends AppTest {

    @Test
    public void toolTileOfACategoryOpensItsForm() {
        logIn();
        AIWriteActivity tools = open(AIWriteActivity.class);
        waitUntil("the categories", () -> shows(tools, "写作辅助"));
        assertTrue(shows(tools, "小说创作"));

        // the second category's tiles: 文章润色, 段落扩写
        View category = (View) viewWithText(tools, "写作辅助").getParent();
        RecyclerView tiles = category.findViewById(R.id.recycler_content);
        assertEquals(2, tiles.getAdapter().getItemCount());
        // Index 1 is the second tile, 段落扩写.
        click(((ViewGroup) tiles).getChildAt(1));

        Intent next = Shadows.shadowOf(tools).getNextStartedActivity();
        AiWriteFunctionContentBean tool = (AiWriteFunctionContentBean) next.getSerializableExtra("param_bean");
        assertEquals("段落扩写", tool.getName());
        WriteBaseActivity form = open(WriteBaseActivity.class, next);
        waitUntil("the tool's parameters", () -> shows(form, "扩写字数"));
        assertTrue(shows(form, "段落扩写") && shows(form, "原文"));
    }
}

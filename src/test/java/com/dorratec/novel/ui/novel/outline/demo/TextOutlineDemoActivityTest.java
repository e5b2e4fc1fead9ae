/*
 * Checks which sample text the outline-format demo screen shows: the title comes from
 * param_string, and the sample is chosen by the id passed in param_bean, if any.
 */
package com.dorratec.novel.ui.novel.outline.demo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorratec.novel.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TextOutlineDemoActivityTest extends AppTest {

    /** The sample of the id a screen passes; without an id, the outline sample. */
    @Test
    public void showsTheSampleOfItsIdOrTheOutlineSample() {
        TextOutlineDemoActivity volumes = open(TextOutlineDemoActivity.class, demo("分卷参考格式")
                .putExtra("param_bean", "80918543618368"));
        waitUntil("the volume sample", () -> shows(volumes, "第二卷 迷雾：证人陈默现身"));
        assertTrue(shows(volumes, "分卷参考格式"));

        // Without param_bean the screen falls back to the outline sample.
        TextOutlineDemoActivity outline = open(TextOutlineDemoActivity.class, demo("大纲参考格式"));
        waitUntil("the outline sample", () -> shows(outline, "书名：《长夜将明》\n类型：都市悬疑"));
    }

    private static Intent demo(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), TextOutlineDemoActivity.class).putExtra("param_string", title);
    }
}

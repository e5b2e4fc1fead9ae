/*
 * Gives the novel tests helpers that build their data by posting forms to the app's novel routes
 * as the logged-in user, and helpers that read every row of a list whether or not it is on screen.
 * createNovel, pasteOutline and writeChapter prepare a novel in that order. novel and chapter read
 * it back into the beans the screens take as extras. All requests go through call, which signs
 * them with the token stored at login, so the tests call these helpers after logIn.
 */
package com.dorratec.novel.ui.novel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the novel screens' tests: the test's novel is made through the stand-in's routes, as the create and
 * outline screens would leave it, for the logged-in user.
 */
public abstract class NovelAppTest extends AppTest {

    /**
     * Three chapters, each a title line followed by one summary line; the detail tests assert
     * these titles and the chapter 2 summary.
     */
    protected static final String OUTLINE = "第1章 雨夜\n林舟在雨夜里捡到一枚古玉。\n"
            + "第2章 入城\n林舟带着古玉进城，遇见苏晚。\n"
            + "第3章 对峙\n两人在旧庙与追兵对峙。\n";

    protected static long createNovel(String name) throws IOException {
        // Returns the new novel's id from data; chaptersNumber 3 matches the three chapters of
        // OUTLINE.
        return call("/novel/app/novel/insert", "novelName", name, "sex", "男频", "typeName", "玄幻",
                "labelNames", "重生", "style", "细腻温婉", "view", "第三人称", "length", "短篇小说",
                "chaptersNumber", "3", "recall", "false", "world", "青云城", "goldfinger", "古玉",
                "protagonistNames", "林舟", "plot", "少年寻回身世", "requirement", "无", "introduction", "少年林舟的故事")
                .get("data").getAsLong();
    }

    /** The outline as a pasted outline leaves it. */
    protected static void pasteOutline(long novelId, String text) throws IOException {
        call("/novel/app/reading/outline/novel", "id", String.valueOf(novelId), "write", "xs", "text", text);
    }

    protected static void writeChapter(long novelId, int episode, String content) throws IOException {
        call("/novel/app/novel/chapters/insert", "novelId", String.valueOf(novelId), "episode", String.valueOf(episode),
                "status", "1", "content", content);
    }

    protected static NovelBean novel(long novelId) throws IOException {
        return new Gson().fromJson(call("/novel/app/novel/details", "novelId", String.valueOf(novelId)).get("data"),
                NovelBean.class);
    }

    protected static NovelOverviewBean chapter(long novelId, int episode) throws IOException {
        // Takes the first entry of the data array; if the chapter is missing the array is empty
        // and get(0) throws.
        return new Gson().fromJson(call("/novel/app/novel/chapters/find", "novelId", String.valueOf(novelId),
                "episode", String.valueOf(episode)).getAsJsonArray("data").get(0), NovelOverviewBean.class);
    }

    private static JsonObject call(String path, String... pairs) throws IOException {
        StringBuilder form = new StringBuilder();
        // pairs must alternate name and value and be even in number. Only values are URL-encoded,
        // so ("novelId", "7", "episode", "1") becomes novelId=7&episode=1.
        for (int i = 0; i < pairs.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return post(path, form.toString(),
                Map.of("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token")));
    }

    protected static Intent intent(Class<? extends Activity> type) {
        // An explicit intent to the given screen in the test application, ready for extras before
        // open.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Every row of a list, bound, scrolled into view or not (the refresh header and the footer left out). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static List<View> boundRows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // Without an adapter, the result is an empty list.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder;
            try {
                // A fresh holder per position reaches every row without scrolling.
                // RecyclerView.createViewHolder throws IllegalStateException when the created view
                // already has a parent, which is how the header and footer rows are told apart and
                // skipped.
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            } catch (IllegalStateException headerOrFooter) {
                continue;
            }
            // Binding fills the holder with that item's data; the view is only collected, never
            // attached to the list.
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** What every row of a list shows, scrolled into view or not (header and footer rows show nothing). */
    protected static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Rows are visited in adapter order, so callers can check positions in the result as well
        // as content.
        for (View row : boundRows(list)) collect(row, texts);
        return texts;
    }

    /** Taps the list row that holds this view. */
    protected static void clickRow(View inRow) {
        click(rowOf(inRow));
    }
}

/*
 * Drives the outline-writing screen end to end against the test server. It creates a script over
 * HTTP and opens the screen with that script as the "param_bean" extra. It then submits three
 * outlines: an empty one, one without "第N集" headings, and one with them. The empty one is refused
 * at once by a toast, and the headless one by the server's message in a dialog. The headed one,
 * once confirmed, starts ScriptZhangGangActivity, whose first-episode outline is awaited and
 * checked. createScript and json call the server directly with the token the app stored, so logIn
 * must run before them.
 */
package com.dorratec.novel.ui.script.outline.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.ui.script.zhanggang.ScriptZhangGangActivity;
import com.dorratec.novel.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ScriptOutLineWriteActivityTest extends AppTest {

    @Test
    public void pastedOutlineNeedsEpisodeHeadingsThenLeadsToTheFirstEpisodeOutline() throws IOException {
        logIn();
        ScriptOutLineWriteActivity write = open(ScriptOutLineWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScriptOutLineWriteActivity.class)
                        .putExtra("param_bean", createScript()));
        // Dismisses the notice the screen opens with, before the editor and submit button are
        // used.
        click(viewWithText(write, "我知道了"));
        EditText text = write.findViewById(R.id.ev_content);

        // With the editor empty, the toast is read right after the click with no waitUntil, so
        // this refusal happens without waiting on the server.
        click(write.findViewById(R.id.tv_submit));
        assertEquals("请输入大纲内容", ShadowToast.getTextOfLatestToast());
        text.setText("顾承入职新公司，被上司刁难。");
        click(write.findViewById(R.id.tv_submit));
        waitUntil("the server's message", () -> shows(write, "未识别到剧集大纲，请按“第N集 标题”的格式填写"));
        click(viewWithText(write, "确定"));

        // Two headed episodes. The first heading, "第1集 入职", is what the episode outline checked at
        // the end starts with.
        text.setText("第1集 入职\n顾承入职新公司，被上司刁难。\n第2集 翻盘\n顾承拿下大客户。\n");
        click(write.findViewById(R.id.tv_submit));
        waitUntil("the next step", () -> shows(write, "大纲内容提交成功，马上去写章纲？"));
        click(viewWithText(write, "确定"));
        Intent next = Shadows.shadowOf(write).getNextStartedActivity();
        assertEquals(ScriptZhangGangActivity.class.getName(), next.getComponent().getClassName());

        ScriptZhangGangActivity zhangGang = open(ScriptZhangGangActivity.class, next);
        EditText outline = zhangGang.findViewById(R.id.tv_content);
        // Waits until the third scene marker is present, so the whole outline has arrived before
        // its start is compared.
        waitUntil("the episode outline", () -> outline.getText().toString().contains("场景三"));
        assertTrue(outline.getText().toString().startsWith("第1集 入职 章纲\n场景一：顾承出场，顾承入职新公司，被上司刁难。"));
    }

    /** The script as the create screen leaves it, read back as the list gives it. */
    private static ScriptBean createScript() throws IOException {
        // The body is what the create screen posts. chaptersNumber and duration are strings, and
        // the two episodes match the outline submitted later.
        String body = "{\"sex\":[\"男\"],\"typeName\":\"男频-逆袭\",\"stylisticNames\":[\"职场\"],\"chaptersNumber\":\"2\","
                + "\"duration\":\"2\",\"settings\":[{\"name\":\"故事背景\",\"key\":\"background\",\"content\":\"一家广告公司\"}],"
                + "\"protagonistNames\":[\"男主：顾承，职场新人。\"],\"scriptName\":\"逆风翻盘\",\"requirement\":\"\","
                + "\"introduction\":\"顾承在职场逆袭。\"}";
        // The save call answers with the new script's id in "data". The find call answers with an
        // array whose first element becomes the ScriptBean.
        long id = json("/novel/app/script/save", body).get("data").getAsLong();
        JsonObject list = json("/novel/app/script/find/script?scriptId=" + id, null);
        return new Gson().fromJson(list.getAsJsonArray("data").get(0), ScriptBean.class);
    }

    /**
     * Sends a POST with a UTF-8 JSON body when body is non-null, otherwise HttpURLConnection's
     * default GET. It reads the whole answer and parses it as one JSON object; an error status
     * makes getInputStream throw IOException, which fails the test.
     */
    private static JsonObject json(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Reuses the token the app saved under "system_user_login_token", so these calls act as
        // the logged-in user.
        c.setRequestProperty("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token"));
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

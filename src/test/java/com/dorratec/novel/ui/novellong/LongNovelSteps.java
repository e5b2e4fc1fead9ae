/*
 * Shared helpers for the long-novel screen tests. They create and fill works by posting form data
 * as the logged-in user, and retry taps on buttons whose screens are still loading. They also wait
 * for the free-character count from StubServer to show, and find list rows by their text. Every
 * backend call carries the token saved at login, so logIn must come first.
 */
package com.dorratec.novel.ui.novellong;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.CommonUtils;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.StubServer;

/** Steps the long-novel tests share: the work is created (and filled) through the stand-in's routes. */
public abstract class LongNovelSteps extends ScreenSteps {

    /** A long novel of the logged-in user, as the create screen would send it; answers its id. */
    protected static long createNovel(int volumes, int chapters) throws IOException {
        // The form fixes the world and role that copy tests later expect to see restored. The
        // envelope's data is the new work's id, read as a long.
        return call("/novel/app/lnovel/create", "name=长夜行舟&type=玄幻&labels=成长&style=热血激昂&view=第三人称"
                + "&series=" + volumes + "&seriesChapter=" + chapters
                + "&world=青云大陆&role=少年林舟&plot=寻找失踪的师父&sex=男频&description=少年林舟下山寻师").getAsLong();
    }

    /** A call to the stand-in as the logged-in user; answers the envelope's data. */
    protected static JsonElement call(String path, String form) throws IOException {
        // Only the part after the first '=' is URL-encoded as UTF-8, so a value may contain '=',
        // but a value containing '&' would be split apart. For example, "name=长夜行舟" becomes
        // "name=" followed by the percent-encoded title. A pair with no '=' loses its key: eq is
        // -1, so the whole pair is encoded as the value.
        StringBuilder body = new StringBuilder();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            body.append(body.length() == 0 ? "" : "&").append(pair, 0, eq + 1)
                    .append(URLEncoder.encode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        // The response's "data" field is returned, so callers get the payload without the
        // envelope.
        return post(path, body.toString(), Map.of("Authorization", "Bearer " + CommonUtils.getString("system_user_login_token")))
                .get("data");
    }

    /** Taps until the screen goes on, for buttons that wait on the screen's first answers. */
    protected static void clickUntilNext(Activity activity, View button) {
        // The click happens inside the polled condition, so the button is tapped again on each
        // check until another screen has been started.
        waitUntil("the next screen", () -> {
            click(button);
            return startedAnother(activity);
        });
    }

    /** The screen shows the free characters the stand-in holds, so its own count has loaded. */
    protected static void waitForCount(Activity activity, StubServer.User user) {
        TextView count = activity.findViewById(R.id.tv_free_count);
        // The expected text is made with the app's own getCountFormat, so it matches the screen
        // whatever the format is.
        waitUntil("the free count", () -> count.isShown()
                && count.getText().toString().equals(UserWriteCountUtils.getCountFormat(user.freeWordCount)));
    }

    /** The list row that shows this text. */
    protected static View rowOf(Activity activity, String text) {
        return rowOf(viewWithText(activity, text));
    }
}

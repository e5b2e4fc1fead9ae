/*
 * Checks the news list against the test server. The default type's items load first, and scrolling
 * to the last row fetches the next page. Choosing another type replaces the list, and tapping an
 * item opens WebViewActivity on a URL carrying the user's token. When logged out, tapping an item
 * starts only the login screen.
 */
package com.dorratec.novel.ui.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.user.login.WechatLoginActivity;

import org.junit.Test;

public class TrendsListActivityTest extends AppTest {

    /** The first type's news, its next page on load-more, another type, and an item's article. */
    @Test
    public void listsNewsByTypePagesOnAndOpensTheArticle() {
        logIn();
        TrendsListActivity activity = open(TrendsListActivity.class);
        waitUntil("the first type's news", () -> shows(activity, "第20期写作训练营：长篇大纲怎么搭"));
        assertFalse(shows(activity, "直播预告"));

        RecyclerView list = activity.findViewById(R.id.xrv_list);
        // firstPage is the count after the first load. Scrolling to its last index asks for more,
        // and the wait passes once the count grows.
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() > firstPage);
        // Scrolls again to the new last row so that the oldest item is bound and its text can be
        // found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(shows(activity, "第1期写作训练营：人物小传的写法"));

        // Picking the live type shows its notices and drops the training-camp items from the list.
        click(rowOf(viewWithText(activity, "直播动态")));
        waitUntil("the live notices", () -> shows(activity, "直播预告：短剧剧本的分场"));
        assertFalse(shows(activity, "写作训练营"));

        click(rowOf(viewWithText(activity, "直播预告：人物小传的写法")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity article = open(WebViewActivity.class, intent);
        assertTrue(shows(article, "直播预告：人物小传的写法"));
        String url = shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Only the prefix up to the token is fixed, so the check uses startsWith and the URL may
        // go on after it.
        assertTrue(url, url.startsWith(server.baseUrl() + "/novel/public/official/16600000000002?token=tk"));
    }

    @Test
    public void tappingAnItemLoggedOutOpensTheLogin() {
        TrendsListActivity activity = open(TrendsListActivity.class);
        waitUntil("the news", () -> shows(activity, "第20期写作训练营：长篇大纲怎么搭"));

        click(rowOf(viewWithText(activity, "第20期写作训练营：长篇大纲怎么搭")));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatLoginActivity.class.getName(), intent.getComponent().getClassName());
        // The login intent is the only start recorded; a second read finds nothing, so the article
        // was not opened as well.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

}

/*
 * Checks the article screen's VIP gate and its view recording. articleIntent opens the news list
 * and takes the intent that a row's tap builds, so the extras are real. cacheProfile writes the
 * profile JSON from which the screen decides whether to show ly_vip_open. onPageFinished is called
 * by hand on the WebViewClient, after which the stub's view count for the article id must reach
 * one.
 */
package com.dorratec.novel.ui.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.trend.TrendsListActivity;
import com.dorratec.novel.util.CommonUtils;

import org.junit.Test;

import backend.NewsRoutes;
import backend.StubServer;

public class WebViewActivityTest extends AppTest {

    /** A VIP-only article offers VIP to a reader who is not VIP, not to a VIP; a finished page records a view. */
    @Test
    public void vipArticleOffersVipToOthersAndRecordsTheView() {
        StubServer.User user = logIn();
        cacheProfile(user);
        Intent intent = articleIntent("第20期写作训练营：长篇大纲怎么搭");
        // The article id under param_bean is used to read the stub's view count.
        long id = intent.getLongExtra("param_bean", -1);

        WebViewActivity article = open(WebViewActivity.class, intent);
        assertEquals(View.VISIBLE, article.findViewById(R.id.ly_vip_open).getVisibility());
        click(article.findViewById(R.id.tv_open_vip));
        assertTrue(shows(article, "该功能为VIP专享，立即开通使用吗"));

        WebView web = article.findViewById(R.id.web_view);
        // Robolectric's WebView never finishes a page by itself, so the client's onPageFinished is
        // called with the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        waitUntil("the view record", () -> NewsRoutes.views(id) == 1);

        // After the user is made VIP the profile is cached again, since the screen takes the VIP
        // state from that cache.
        server.makeVip(user, "member");
        cacheProfile(user);
        WebViewActivity again = open(WebViewActivity.class, intent);
        assertEquals(View.GONE, again.findViewById(R.id.ly_vip_open).getVisibility());
        assertFalse(shows(again, "开通会员，查看全部内容"));
    }

    /** The intent the news list builds for the item with this title. */
    private Intent articleIntent(String title) {
        TrendsListActivity list = open(TrendsListActivity.class);
        waitUntil("the news", () -> shows(list, title));
        // Climbs from the title until its parent is the RecyclerView, so the tap lands on the row
        // itself.
        View row = viewWithText(list, title);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The profile the login screens cache after logging in (here just whether the user is VIP). */
    private static void cacheProfile(StubServer.User user) {
        // Only the vip field is written, and user.vip is spliced in as a raw JSON value.
        CommonUtils.put("system_user_info", "{\"vip\":" + user.vip + "}");
    }
}

/*
 * Checks the main screen's home tab. The shortcut images and tool rows each start their own
 * screen, and a guest is sent to the login screen instead. The top banner's slides open the
 * article or course they carry. Each tap is followed by next, which reads the started intent, so
 * the started screens are checked in the order they were tapped. The banner test also reads the
 * article's view count on the backend routes to see that a finished page load records exactly one
 * view.
 */
package com.dorratec.novel.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
import com.dorratec.novel.ui.chaishu.ScreenSteps;
import com.dorratec.novel.ui.classroom.detail.ClassRoomDetailActivity;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.homefunction.HomeFunctionListActivity;
import com.dorratec.novel.ui.main.MainActivity;
import com.dorratec.novel.ui.novel.main.NovelMainActivity;
import com.dorratec.novel.ui.recommend.home.RecommendHomeActivity;
import com.dorratec.novel.ui.script.main.ScriptMainActivity;
import com.dorratec.novel.ui.user.login.WechatLoginActivity;
import com.dorratec.novel.ui.write.WriteBaseActivity;
import com.dorratec.novel.ui.xstojuben.list.XsToJuBenActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.NewsRoutes;

public class HomeFragmentTest extends ScreenSteps {

    @Test
    public void homeShortcutsOpenTheScreensOfEachArea() {
        MainActivity guest = open(MainActivity.class);
        click(guest.findViewById(R.id.img_aixs));
        // Without a login, the novel shortcut leads to the login screen rather than the novel
        // area.
        next(guest, WechatLoginActivity.class);

        logIn();
        MainActivity main = open(MainActivity.class);
        // 小说书名 is one of the tool rows; once it shows, the tool list has loaded for the logged-in
        // user.
        waitUntil("the tools", () -> shows(main, "小说书名"));
        click(main.findViewById(R.id.img_aixs));
        next(main, NovelMainActivity.class);
        click(main.findViewById(R.id.img_aidj));
        next(main, ScriptMainActivity.class);
        click(main.findViewById(R.id.img_rmtc));
        next(main, RecommendHomeActivity.class);
        clickRow(main, "小说转剧本");
        next(main, XsToJuBenActivity.class);
        clickRow(main, "小说书名");
        // The tool row passes its bean under param_bean, and its name proves the tapped tool was
        // the one opened.
        AiWriteFunctionContentBean tool = (AiWriteFunctionContentBean) next(main, WriteBaseActivity.class)
                .getSerializableExtra("param_bean");
        assertEquals("小说书名", tool.getName());
        click(main.findViewById(R.id.ly_function_more));
        next(main, HomeFunctionListActivity.class);

        // AI trace reduction explains itself first; once told not to, the tap opens it directly
        click(main.findViewById(R.id.img_aixh));
        assertTrue(shows(main, "AI降痕使用说明"));
        // Ticking 下次不再提示 before 立即使用 is what lets the second tap skip the explanation.
        click(viewWithText(main, "下次不再提示"));
        click(viewWithText(main, "立即使用"));
        next(main, AixhCreateActivity.class);
        click(main.findViewById(R.id.img_aixh));
        next(main, AixhCreateActivity.class);
    }

    @Test
    public void bannerSlidesOpenTheirArticleAndCourse() {
        MainActivity main = open(MainActivity.class);
        Banner<?, ?> banner = main.findViewById(R.id.banner_home_top);
        // The banner loads without a login; three slides are expected before any tapping.
        waitUntil("the banner", () -> banner.getRealCount() == 3);

        Intent article = tapSlide(main, banner, "article");
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The article id travels as a long under param_bean, and -1 only marks a missing extra.
        // The view count is read before the page finishes so the test can look for exactly one
        // more.
        long id = article.getLongExtra("param_bean", -1);
        int views = NewsRoutes.views(id);
        WebView web = open(WebViewActivity.class, article).findViewById(R.id.web_view);
        // Robolectric's WebView loads nothing, so the test calls the client's onPageFinished
        // itself with the URL the screen last loaded.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, Shadows.shadowOf(web).getLastLoadedUrl());
        waitUntil("the view record", () -> NewsRoutes.views(id) == views + 1);

        Intent course = tapSlide(main, banner, "course");
        assertEquals(ClassRoomDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("写作课程上新", course.getStringExtra("param_string"));
    }

    /** Shows the slide of this type and taps it; answers the screen it started. */
    private static Intent tapSlide(MainActivity main, Banner<?, ?> banner, String slideType) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so each laid-out
        // page can be matched to its data.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Moves to each slide once. getRealPosition turns the pager's adapter position into the
        // index of that slide's data.
        for (int position = 1; position <= banner.getRealCount(); position++) {
            // false skips the scroll animation, and idle lets the pager lay the page out before
            // its children are read.
            banner.setCurrentItem(position, false);
            idle();
            // Every page the pager has laid out is checked, not only the current one, so the slide
            // may be found on a neighbouring page.
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                int shown = banner.getAdapter().getRealPosition(pages.getChildAdapterPosition(page));
                if (slideType.equals(((NewsBannerBean) banner.getAdapter().getData(shown)).getSlideType())) {
                    click(page);
                    return Shadows.shadowOf(main).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("no " + slideType + " slide");
    }
}

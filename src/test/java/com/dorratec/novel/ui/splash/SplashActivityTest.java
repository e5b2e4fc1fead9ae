/*
 * Covers the first and later launches of the app's launcher activity. On the first launch the
 * agreement dialog appears, and agreeing opens SplashOneActivity. Its ViewPager is moved forward
 * by tapping controls on the visible page and by letting the main looper's clock run through play.
 * Its last page starts MainActivity, whose server content is awaited. A second launch in the same
 * test skips the agreement and finishes into MainActivity after its countdown. Refusing the
 * agreement finishes without starting anything.
 */
package com.dorratec.novel.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

public class SplashActivityTest extends AppTest {

    @Test
    public void firstLaunchAgreesGoesThroughTheGuideToMainAndTheSecondLaunchCountsDown() throws Exception {
        SplashActivity splash = launch();
        assertTrue(shows(splash, "用户协议与隐私政策"));
        click(viewWithText(splash, "同意并继续"));
        SplashOneActivity guide = open(SplashOneActivity.class, next(SplashOneActivity.class));

        ViewPager pager = guide.findViewById(R.id.viewpager_content);
        play("the first page's text", () -> shows(guide, guide.getString(R.string.splash_guide1_tip1)));
        // Picking radio_1 on page 1 moves the pager to page 2 with no swipe; the next wait shows
        // that.
        play("the writing-experience question", () -> pager.getCurrentItem() == 1 && onPage(guide, R.id.radio_1).isShown());
        click(onPage(guide, R.id.radio_1));
        play("the skip button", () -> pager.getCurrentItem() == 2 && onPage(guide, R.id.btn_skip).isShown());
        click(onPage(guide, R.id.btn_skip));
        // Skipping from page 2 lands directly on page 6, whose submit button leads to the main
        // screen.
        play("the ready page", () -> pager.getCurrentItem() == 6 && onPage(guide, R.id.btn_submit).isShown());
        click(onPage(guide, R.id.btn_submit));
        play("the main screen", () -> Shadows.shadowOf(guide).peekNextStartedActivity() != null);

        MainActivity main = open(MainActivity.class, next(MainActivity.class));
        // getRealCount counts the banner's real items, and three are expected from the server.
        waitUntil("the banner, tools and news", () -> shows(main, "小说转剧本") && shows(main, "第20期写作训练营")
                && ((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.banner_home_top)).getRealCount() == 3);
        assertTrue(shows(main, "小说书名") && shows(main, main.getString(R.string.home_oath)));

        SplashActivity again = launch();
        // The second launch has no agreement dialog, so the consent given on the first launch was
        // kept.
        assertFalse(shows(again, "用户协议与隐私政策"));
        // The clock is advanced until the splash finishes on its own at the end of its countdown.
        play("the countdown", again::isFinishing);
        assertEquals(MainActivity.class.getName(), next(MainActivity.class).getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementExits() throws Exception {
        SplashActivity splash = launch();
        click(viewWithText(splash, "不同意"));
        assertTrue(splash.isFinishing());
        assertEquals(null, Shadows.shadowOf(splash).peekNextStartedActivity());
    }

    /** Opens the activity the manifest's launcher intent names. */
    private SplashActivity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms the manifest's launcher is SplashActivity, so each launch starts where a user's
        // would.
        assertEquals(SplashActivity.class, Class.forName(intent.getComponent().getClassName()));
        return open(SplashActivity.class, intent);
    }

    private static Intent next(Class<? extends Activity> type) {
        // Reads from the application's shadow rather than one activity's, so it sees starts made
        // by any activity. Each call takes one recorded intent off the queue.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The view of the guide page the user sees. */
    private static View onPage(SplashOneActivity guide, int id) {
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            // Pages are fragments, and the one on screen is the first whose user-visible hint is
            // set and whose view exists.
            if (page.getUserVisibleHint() && page.getView() != null) return page.getView().findViewById(id);
        }
        throw new AssertionError("no page is shown");
    }

    /** Lets the clock run, a tenth of a second at a time, until the condition holds. */
    private static void play(String what, BooleanSupplier condition) {
        // Runs at most 600 steps of 100 ms, up to 60 seconds of simulated time, and stops early
        // once the condition holds. The assert then names the wait that timed out.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}

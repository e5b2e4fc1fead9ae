/*
 * Helpers shared by the chai-shu screen tests on top of AppTest. loadProfile fills the cached
 * login data that the tabs read, and next, startedAnother and clickRow follow the chain of
 * activities that each tap starts, one screen at a time.
 */
package com.dorratec.novel.ui.chaishu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Steps the breakdown, novel-to-script and trace-reduction tests share. */
public abstract class ScreenSteps extends AppTest {

    /** What the main screen does on start: the profile (with the VIP state) is cached for the tabs. */
    protected static void loadProfile() {
        // A throwaway activity gives loadCount a context. The test then waits until CommonUtils
        // holds the login data, because the tabs read the VIP state from it.
        UserWriteCountUtils.loadCount(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), null);
        waitUntil("the profile", () -> CommonUtils.getLoginData() != null);
    }

    /** The screen this one started, which must be of that type. */
    protected static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be taken only
        // once; a screen of the wrong type fails here.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static boolean startedAnother(Activity activity) {
        // peek leaves the intent in place for a later call to next, which makes this usable as a
        // waitUntil condition.
        return Shadows.shadowOf(activity).peekNextStartedActivity() != null;
    }

    /** Taps the list row that shows this text. */
    protected static void clickRow(Activity activity, String text) {
        // Taps the row found by rowOf rather than the text view itself.
        click(rowOf(viewWithText(activity, text)));
    }
}

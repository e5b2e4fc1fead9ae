/*
 * Gives screen tests a shared base. Before each test the app's HttpApi URLs are pointed at a
 * StubServer that is started once per JVM. Helpers log a user in, open activities, click and wait.
 * After each test, pending network calls are drained and the opened screens are destroyed.
 * Robolectric's main looper only runs posted work when idle() is called, so the waits poll the
 * looper while the server thread answers. View lookups walk the window's view tree and only see
 * VISIBLE views.
 */
package com.dorratec.novel;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.dorratec.novel.bean.LoginTokenBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * Base of the screen tests: the backend stand-in runs on this machine and the app is pointed at it; screens are
 * started with the intents their callers build and driven through their views while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    /**
     * Holds every controller this test created; JUnit makes a new instance per test, so the list
     * only covers the current test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAppAtStandIn() throws IOException {
        if (server == null) server = StubServer.start();
        // Cleared so that a value one test sets cannot carry into the next test.
        server.release = null;
        // The HttpApi fields are reassigned before any screen opens, so requests built afterwards
        // go to this server.
        HttpApi.BASE_URL = server.baseUrl();
        HttpApi.BASE_WEB_LOGIN_URL = server.webUrl() + "/nllogin.html";
        HttpApi.DRAW_PUBLIC_PROTOCOL = server.baseUrl() + "/novel/public/protocol?platform=app&type=";
    }

    /** Answers still on their way belong to this test's screens: they are let in, or dropped, before the next test. */
    @After
    public void settleRequests() throws InterruptedException {
        // Waits up to five seconds of real time, polling every 10 ms.
        long end = System.currentTimeMillis() + 5_000;
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            // Idling lets responses already posted to the main looper run their callbacks while
            // the loop waits.
            idle();
            Thread.sleep(10);
        }
        // Anything still running after the deadline is cancelled, and one more idle runs whatever
        // the cancel posted.
        OkGo.getInstance().cancelAll();
        idle();
        // destroyed screens leave EventBus, whose registrations would otherwise outlive the test
        for (ActivityController<?> controller : opened) {
            // Screens the test already destroyed are skipped; the rest go through pause, stop and
            // destroy in lifecycle order.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Creates a user on the stand-in and logs the app in as it. */
    protected StubServer.User logIn() {
        // Every call makes a new user with the same name and phone number; the token is issued by
        // the server so the app's requests authenticate as this user.
        StubServer.User user = server.newUser("测试用户", "13800000000");
        CommonUtils.saveLoginData(new LoginTokenBean(server.issueToken(user)));
        return user;
    }

    /** A request to the stand-in as a web page would send it; answers the envelope. */
    protected static JsonObject post(String path, String form, Map<String, String> headers) throws IOException {
        // Sends the request with HttpURLConnection rather than the app's OkGo client, so
        // settleRequests does not track it.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        headers.forEach(c::setRequestProperty);
        // Set after the caller's headers, so any Content-Type among them is replaced by the form
        // type.
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException for an error status, so a failing request fails the
        // test instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so settleRequests still tries to destroy the
        // screen if setup throws partway.
        opened.add(controller);
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out and their texts can be read.
        T activity = controller.setup().get();
        // Runs the work the screen posted to the main looper while starting.
        idle();
        return activity;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, while the stand-in answers. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Allows ten seconds of real time; the looper is idled before each check so the condition
        // sees callbacks that have already arrived.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            // fail throws an AssertionError, which ends both the loop and the test.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Every text the activity's window shows, popups included. */
    protected static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    protected static boolean shows(Activity activity, String text) {
        // Uses a substring match, so searching for "5" also matches "15 left".
        for (String shown : shownTexts(activity)) if (shown.contains(text)) return true;
        return false;
    }

    /** The shown view whose text is exactly this, e.g. a popup's button. */
    protected static TextView viewWithText(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        if (found.isEmpty()) fail("no view shows " + text + " in " + shownTexts(activity));
        // When several views match, the last one in depth-first order is returned, which favours
        // views added to the window later, such as a popup laid over the screen.
        return found.get(found.size() - 1);
    }

    /** The list row that holds this view. */
    protected static View rowOf(View inRow) {
        // Climbs until it reaches the direct child of a RecyclerView; the view must sit inside a
        // list row, or the climb runs out of parents and throws.
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    protected static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree, so no text under it is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, so EditText content and button labels are included, as are
        // empty strings.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void find(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Uses exact equality, unlike shows, so a longer label that contains the text does not
        // match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, found);
        }
    }
}

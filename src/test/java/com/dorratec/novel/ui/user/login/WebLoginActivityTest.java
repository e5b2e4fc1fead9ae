/*
 * Tests the login page's bridge. WebLoginActivity loads BASE_WEB_LOGIN_URL and exposes a
 * JavaScript interface named "android". The test plays the page by calling that interface through
 * reflection: it gets headers, requests and reads an SMS code, logs in with it, and hands the
 * token back through loginSuccess, after which the user info loads. A page finished at another URL
 * gets empty headers, and its loginSuccess stores no token.
 */
package com.dorratec.novel.ui.user.login;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Map;

import backend.AccountRoutes;

public class WebLoginActivityTest extends AppTest {

    @Test
    public void logsInWithTheSmsCodeThroughThePage() throws Exception {
        WebLoginActivity activity = open(WebLoginActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = Shadows.shadowOf(webView);
        assertEquals(HttpApi.BASE_WEB_LOGIN_URL, web.getLastLoadedUrl());
        // No page really loads, so onPageFinished is called by hand. The bridge's answers depend
        // on the URL given here.
        web.getWebViewClient().onPageFinished(webView, HttpApi.BASE_WEB_LOGIN_URL);
        Object page = web.getJavascriptInterface("android");

        // The page's part: it asks for a code with the app's headers, the phone receives it, and it logs in.
        @SuppressWarnings("unchecked")
        Map<String, String> headers = new Gson().fromJson((String) call(page, "getLoginHeaders"), Map.class);
        // The page's requests carry the headers the bridge handed out, as the app's own requests
        // would.
        assertEquals(200, post("/novel/app/sms", "phone=13912345678", headers).get("code").getAsInt());
        String code = AccountRoutes.smsCode(server, "13912345678");
        JsonObject login = post("/auth/app/v2/login/sms", "phone=13912345678&code=" + code, headers);
        call(page, "loginSuccess", login.getAsJsonObject("data").get("access_token").getAsString());

        waitUntil("the user info after login", () -> CommonUtils.getLoginData() != null);
        // The expected nickname ends with the last four digits of the phone that logged in.
        assertEquals("用户5678", CommonUtils.getLoginData().getNickname());
    }

    @Test
    public void anotherPageGetsNoHeadersAndCannotLogIn() throws Exception {
        WebLoginActivity activity = open(WebLoginActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = Shadows.shadowOf(webView);
        web.getWebViewClient().onPageFinished(webView, "http://127.0.0.2:1/other.html");
        Object page = web.getJavascriptInterface("android");

        assertEquals("{}", call(page, "getLoginHeaders"));
        call(page, "loginSuccess", server.issueToken(server.newUser("冒名", null)));
        idle();
        // The stored token is still empty, so the token passed from the foreign page was ignored.
        assertEquals("", CommonUtils.getString("system_user_login_token"));
    }

    private static Object call(Object bridge, String name, String... args) throws Exception {
        // Bridge methods take either no argument or one String. setAccessible lets the call go
        // through even when the bridge's class is not public.
        Method method = args.length == 0 ? bridge.getClass().getMethod(name) : bridge.getClass().getMethod(name, String.class);
        method.setAccessible(true);
        return method.invoke(bridge, (Object[]) args);
    }
}

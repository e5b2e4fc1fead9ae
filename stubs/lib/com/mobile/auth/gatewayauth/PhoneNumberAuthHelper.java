/* Stand-in for Aliyun one-click login's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth), which
   no registry serves. One-click login needs the mobile carrier's gateway; this stand-in answers as a
   phone without that service: the environment check fails and getLoginToken reports the failure to
   the listener (on the main thread): 600007 with no usable SIM, 600009 when the SIM's operator is not
   one of the three supported carriers, otherwise 600011 (no token: the carrier gateway is not
   reachable). No token is ever issued and the authorisation page never opens. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.Arrays;
import java.util.List;

public class PhoneNumberAuthHelper {

    /** MCC+MNC of China Mobile, China Unicom and China Telecom. */
    private static final List<String> CARRIERS = Arrays.asList(
            "46000", "46002", "46004", "46007", "46008", "46001", "46006", "46009", "46003", "46005", "46011");

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private volatile Context context;
    private volatile TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean landscapeFullScreen;
    private boolean hideNavigationBar;
    private boolean expandCheckedScope;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper; each call rebinds it to {@code context}'s application and to {@code tokenListener}. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener tokenListener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context.getApplicationContext();
        instance.listener = tokenListener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setAuthSDKInfo(String secret) {
        sdkInfo = secret;
    }

    public void setAuthListener(TokenResultListener tokenListener) {
        listener = tokenListener;
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
        landscapeFullScreen = fullScreen;
    }

    public void keepAllPageHideNavigationBar() {
        hideNavigationBar = true;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    /** Whether one-click login can work on this phone: never here (see {@link #environmentFailure()}). */
    public boolean checkEnvAvailable() {
        return environmentFailure() == null;
    }

    /** Asks the carrier for a login token; the result goes to the listener. */
    public void getLoginToken(Context ctx, int timeoutMs) {
        // Both arguments are ignored and the failure is posted at once; in the SDK, the timeout
        // limits how long it waits for the carrier's answer.
        TokenRet failure = environmentFailure();
        // The secret is only checked for emptiness here, while the SDK parses it and reports
        // 600017 when that fails.
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            failure = new TokenRet("600017", "AppID、Appkey解析失败", null);
        }
        String json = failure.toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(json);
            }
        });
    }

    /** The authorisation page is never shown, so there is no loading state to hide. */
    public void hideLoginLoading() {
    }

    /** The authorisation page is never shown, so there is none to close. */
    public void quitLoginPage() {
    }

    private TokenRet environmentFailure() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new TokenRet("600007", "未检测到sim卡", null);
        }
        if (!CARRIERS.contains(telephony.getSimOperator())) {
            return new TokenRet("600009", "无法判断运营商", null);
        }
        return new TokenRet("600011", "获取token失败", null);
    }
}

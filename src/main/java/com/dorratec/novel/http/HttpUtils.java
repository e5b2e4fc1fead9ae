/*
 * Sends the app's HTTP requests through OkGo to HttpApi.BASE_URL and turns each reply into
 * HttpListener callbacks. Every request method first checks that the network is usable; if it is
 * not, it shows a connect-network prompt and never calls the listener. Otherwise it attaches the
 * common headers from getHeaders, shows and hides an optional progress dialog around the call, and
 * routes the response to handleSuccess or handleError. handleSuccess parses the BaseBean envelope
 * and, depending on its code, reports success, reports failure, forces a logout or opens a VIP
 * prompt. getNewOkHttpClient builds a separate OkHttp client for callers that need one outside
 * OkGo.
 */
package com.dorratec.novel.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorratec.novel.R;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.bean.BaseBean;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.JsonUtils;
import com.dorratec.novel.util.Utils;
import com.dorratec.novel.util.encryption.Base64Utils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpUtils {

    private HttpUtils() {

    }

    /**
     * Single shared instance, created on the first getInstance call and returned by every later
     * call.
     */
    private static HttpUtils mInstance;

    public static HttpUtils getInstance() {
        // The outer null check skips locking once the instance exists; the inner check under the
        // class lock stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Post：params
     */
    public void post(Context mContext, String url, HttpParams params, String dialog, HttpListener listener) {
        // When the network is unusable the request is never sent and the listener is never called,
        // so callers must not wait on a callback in that case.
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // Sends params as form fields; tagging with the context lets OkGo cancel all of this
            // caller's requests by that tag, and retryCount(1) allows one retry.
            OkGo.<String>post(HttpApi.BASE_URL + url)
                    .params(params)
                    .tag(mContext)
                    .headers(getHttpHeader())
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            // A null or empty dialog text means the request runs with no progress
                            // dialog; onFinish checks the same text so that showing and hiding
                            // stay paired.
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Error codes inside a parsed reply body are not handled here; they go
                            // through handleSuccess.
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * Post：Json
     */
    public void post(Context mContext, String url, Map params, String dialog, HttpListener listener) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // Serializes the map into a JSON request body with Gson instead of sending form
            // fields; everything else matches the form-field post.
            OkGo.<String>post(HttpApi.BASE_URL + url)
                    .upJson(new Gson().toJson(params))
                    .tag(mContext)
                    .headers(getHttpHeader())
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }

    public void postGson(Context mContext, String url, String params, String dialog, HttpListener listener) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // Takes an already serialized JSON string and sends it unchanged as the request body.
            OkGo.<String>post(HttpApi.BASE_URL + url)
                    .upJson(params)
                    .tag(mContext)
                    .headers(getHttpHeader())
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * Get：GetRequestByParamsWithDeviceId 带device
     */
    public void get(Context context, String url, HttpParams params, String dialog, HttpListener listener) {
        get(context, url, params, dialog, listener, true);
    }

    /**
     * Get：GetRequestByParamsWithDeviceId
     */
    public void get(Context mContext, String url, HttpParams params, String dialog, HttpListener listener, boolean isDevice) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // Sends params as a query string; isDevice decides whether getHttpHeader adds the
            // device header.
            OkGo.<String>get(HttpApi.BASE_URL + url)
                    .params(params)
                    .tag(mContext)
                    .headers(getHttpHeader(isDevice))
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * 成功回调
     */
    private void handleSuccess(Context context, String dialog, HttpListener listener, Response<String> response) {
        // A null response or null body is reported as a server error; otherwise the body must be a
        // BaseBean envelope whose code selects the outcome.
        if (response != null && response.body() != null) {
            // A body that is not valid JSON is handled like an empty or "null" body and reported
            // as a parse failure.
            BaseBean baseBean;
            try {
                baseBean = new Gson().fromJson(response.body(), BaseBean.class);
            } catch (JsonParseException e) {
                baseBean = null;
            }
            // Returning here skips the progress cleanup at the end of this method; the onFinish
            // callback still hides the dialog.
            if (baseBean == null) {
                if (listener != null) {
                    listener.onFailed("数据解析失败");
                }
                return;
            }
            // Codes 200 and 0 both count as success; the data field is serialized back to a JSON
            // string so the listener can parse it into its own type, and a missing data field
            // yields an empty string.
            if (baseBean.getCode() == 200 || baseBean.getCode() == 0) {
                if (baseBean.getData() != null) {
                    if (listener != null) {
                        listener.onSuccess(new Gson().toJson(baseBean.getData()));
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess("");
                    }
                }
            } else if (baseBean.getCode() == 401) {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                // showLogOutDialog clears stored login data at once, before the user responds to
                // the dialog.
                showLogOutDialog(context, "您的登录状态已过期，请重新登录");
            } else if (baseBean.getCode() == 600) {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                // Codes 600 and 601 both open the VIP prompt, with different string resources; 601
                // also passes 2 to the three-argument overload.
                CommonUtils.showVipOpenDialog(context, context.getString(R.string.vip_go_open));
            } else if (baseBean.getCode() == 601) {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                CommonUtils.showVipOpenDialog(context, context.getString(R.string.vip_aixh_go_open), 2);
            } else if (baseBean.getCode() == 1011007) {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                showLogOutDialog(context, "您的账号已被停用，如有异议请联系管理员");
            } else if (baseBean.getCode() == 10110011) {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                showLogOutDialog(context, "您的账号已在其他设备登录，如非本人操作，请及时修改密码");
            } else {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
            }
        } else {
            if (listener != null) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        //如果进度条没有dismiss掉的话，那就在最后的回调处再次调用方法强制关闭
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * 失败回调
     */
    private void handleError(Context mContext, String dialog, HttpListener listener, Response<String> response) {
        // The raw error body, not a parsed message, is passed to onFailed when present; without a
        // body a fixed server-error text is used.
        if (response.body() != null) {
            if (listener != null) {
                listener.onFailed(response.body());
            }
        } else {
            if (listener != null) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        // Hides progress here as well, as handleSuccess does; onFinish hides it again afterwards.
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * 处理登录过期、账号停用、异地登录等强制退出的问题
     */
    protected void showLogOutDialog(final Context mContext, String msg) {
        // Login data is cleared before the dialog appears, so the session is gone even if the user
        // never confirms.
        CommonUtils.clearLoginData();
        XPopup.Builder builder = new XPopup.Builder(mContext);
        Boolean value = false;
        // Back presses and outside touches are disabled, so only the popup's own buttons act on
        // it; isDestroyOnDismiss(false) keeps the popup view rather than destroying it on
        // dismissal.
        BasePopupView logOutDialog = builder.dismissOnBackPressed(value)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(value)
                .asCustom(new ConfirmCancelCenterPopup(mContext, msg, new ConfirmCancelListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Confirm sends the user to the login flow.
                        CommonUtils.switchLogin(mContext);
                    }
                }));
        logOutDialog.show();
    }

    public OkHttpClient getNewOkHttpClient() {
        // The default client carries CommonHeaderInterceptor as its only interceptor.
        return getNewOkHttpClient(new CommonHeaderInterceptor());
    }

    /**
     * Builds a fresh client on every call, separate from OkGo's; addInterceptor registers an
     * application interceptor, which OkHttp runs once per call. Connect, read and write each allow
     * 500 seconds.
     */
    public OkHttpClient getNewOkHttpClient(Interceptor interceptor) {
        // TLS uses the platform's default certificate validation
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .connectTimeout(500, TimeUnit.SECONDS)
                .build();
    }

    public HttpHeaders getHttpHeader() {
        return getHttpHeader(true);
    }

    /**
     * Copies the header map into OkGo's HttpHeaders one entry at a time; the guard only skips the
     * loop for a null or empty map.
     */
    public HttpHeaders getHttpHeader(boolean deviceFlag) {
        HttpHeaders mHeader = new HttpHeaders();
        Map<String, String> headMap = getHeaders(deviceFlag);
        if (headMap != null && headMap.size() > 0) {
            for (String key : headMap.keySet()) {
                mHeader.put(key, headMap.get(key));
            }
        }
        return mHeader;
    }

    public Map<String, String> getHeaders() {
        return getHeaders(true);
    }


    /**
     * Builds a new map on each call, so the current stored token is read every time.
     */
    public Map<String, String> getHeaders(boolean deviceFlag) {
        Map<String, String> mHeaderMap = new HashMap<>();
        //add common header params.
        String token = CommonUtils.getString("system_user_login_token");
        // With a stored token abc the header is Bearer abc; with no stored token the Bearer prefix
        // is left out.
        mHeaderMap.put("Authorization", (TextUtils.isEmpty(token) ? "" : "Bearer ") + token);
        mHeaderMap.put("channel", Utils.getChannel());
        mHeaderMap.put("model", Utils.getManufacturerAndModel());
        mHeaderMap.put("App-User-Agent", Utils.getAppUserAgent());
        if (deviceFlag) {
            // The Android-id header object is turned into JSON, then Base64 encoded with Android's
            // NO_WRAP flag, which leaves out line breaks that would not be valid inside a header
            // value. It reads from the application context, not the caller's context.
            mHeaderMap.put("device", Base64Utils.encodedStr(JsonUtils.toJson(Utils.getAndroidIdHeader(AINovelApp.getContext())), Base64.NO_WRAP));
        }
        return mHeaderMap;
    }

    /**
     * 提示网络未连接，确认后打开网络设置界面
     */
    private void showNetworkSetting(final Context mContext) {
        // Only an Activity context can host the prompt; for any other context nothing is shown and
        // the request ends without any feedback.
        if (mContext instanceof Activity) {
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "网络未连接，请先连接网络", new ConfirmCancelListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Confirm opens the system airplane-mode settings screen.
                    Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    mContext.startActivity(intent);
                }
            }));
        }
    }

}

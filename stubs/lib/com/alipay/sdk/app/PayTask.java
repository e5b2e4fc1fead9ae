/* Stand-in for Alipay's PayTask (com.alipay.sdk.app), which no registry serves. There is no Alipay
   app or cashier here, so no order is ever paid: an order string without the fields a signed
   Alipay order carries answers "4000" (order failed), any other answers "6001" (the user left the
   payment). The success code "9000" is never returned. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs the payment for {@code orderInfo} and returns resultStatus / result / memo; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("payV2 blocks; call it from a worker thread");
        }
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (!isSignedOrder(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息无效");
        } else if (activity == null || activity.isFinishing()) {
            result.put("resultStatus", "6001");
            result.put("memo", "支付页面已关闭");
        } else {
            // Even an order carrying all four fields, with a live activity, gets 6001 at once and
            // no payment page, unlike Alipay's PayTask, which opens its cashier and waits for the
            // user.
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    /** An app-payment order is a query string with app_id, method, biz_content and sign. */
    private static boolean isSignedOrder(String orderInfo) {
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse("alipay://pay?" + orderInfo.trim());
        for (String key : new String[] {"app_id", "method", "biz_content", "sign"}) {
            String value = uri.getQueryParameter(key);
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}

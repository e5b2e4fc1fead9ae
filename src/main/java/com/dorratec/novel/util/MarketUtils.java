package com.dorratec.novel.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in an app market, or in the browser when no market is installed.
 */
public class MarketUtils {

    private static MarketUtils tools;

    public static synchronized MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    public void startMarket(Context context) {
        String packageName = context.getPackageName();
        try {
            start(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            try {
                start(context, "https://a.app.qq.com/o/simple.jsp?pkgname=" + packageName);
            } catch (ActivityNotFoundException e1) {
                ToastUtils.showShort("未找到应用市场");
            }
        }
    }

    private void start(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

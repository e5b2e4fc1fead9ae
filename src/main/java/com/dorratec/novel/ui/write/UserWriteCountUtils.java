/*
 * Fetches the logged-in user's profile from the server and rewrites the remaining word count or
 * tool-use count to -1 for VIP users. It caches the profile through CommonUtils.setLoginData and
 * then hands the count to a LoadCountResult callback. Static helpers turn those counts into
 * labels. freeCount gates an action on the cached VIP state or a given count, opening the VIP
 * dialog when none is left.
 */
package com.dorratec.novel.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.SPUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class UserWriteCountUtils {
    /**
     * Receives the count from loadCount or loadToolCount, or the server message on failure.
     */
    public interface LoadCountResult {
        void loadCountSuccess(int count);

        void loadCountError(String msg);
    }

    public static void loadCount(Context mContext, LoadCountResult loadCountResult) {
        // Nothing is requested unless the shared-preferences login flag is true, and there is no
        // else branch, so a logged-out caller gets no callback at all.
        if ((boolean) SPUtils.get(mContext, "system_user_login_is_login", false)) {
            HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USER_INFO, new HttpParams(), "", new HttpListener() {
                @Override
                public void onSuccess(String data) {
                    com.dorratec.novel.bean.UserInfoBean bean = new Gson().fromJson(data, com.dorratec.novel.bean.UserInfoBean.class);
                    // A VIP whose vip type is not "cmember" gets -1 as the free word count, and
                    // the cached profile keeps it; a "cmember" VIP keeps the server value.
                    if (bean.isVip() && !bean.getVipType().equals("cmember")) {
                        bean.setFreeWordCount(-1);
                    }
                    // The profile is cached before the callback fires, so later getLoginData reads
                    // already include the rewritten count.
                    CommonUtils.setLoginData(mContext, bean);
                    if (loadCountResult != null) {
                        loadCountResult.loadCountSuccess(bean.getFreeWordCount());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    if (loadCountResult != null) {
                        loadCountResult.loadCountError(msg);
                    }
                }
            });
        }
    }

    public static void loadToolCount(Context mContext, LoadCountResult loadCountResult) {
        if ((boolean) SPUtils.get(mContext, "system_user_login_is_login", false)) {
            HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USER_INFO, new HttpParams(), "", new HttpListener() {
                @Override
                public void onSuccess(String data) {
                    com.dorratec.novel.bean.UserInfoBean bean = new Gson().fromJson(data, com.dorratec.novel.bean.UserInfoBean.class);
                    // Unlike loadCount, any VIP, "cmember" included, gets -1 tool uses;
                    // WriteBaseActivity hides its count label when it sees -1.
                    if (bean.isVip()) {
                        bean.setWnum(-1);
                    }
                    CommonUtils.setLoginData(mContext, bean);
                    if (loadCountResult != null) {
                        loadCountResult.loadCountSuccess(bean.getWnum());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    if (loadCountResult != null) {
                        loadCountResult.loadCountError(msg);
                    }
                }
            });
        }
    }

    public static String getToolCountFormat(int count) {
        return "免费" + count + "次";
    }

    /**
     * 字符显示规则
     */
    public static String getCountFormat(int count) {
        return "剩" + getCountFormatNum(count) + "字符";
    }

    /**
     * Counts of 10000 and up are shown in units of 万 with one decimal at most, truncated: 15678
     * gives 1.5678, then "1.5万", and 10000 gives "1万". Lower counts such as 9999 come back as
     * plain digits. The decimal mark follows the default locale of NumberFormat.getInstance().
     */
    public static String getCountFormatNum(long count) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        nf.setGroupingUsed(false);
        nf.setRoundingMode(RoundingMode.DOWN);
        if (count >= 10000) {
            return nf.format(count / 10000d) + "万";
        } else {
            return count + "";
        }
    }


    /**
     * Uses the vip_go_open string resource as the dialog text.
     */
    public static boolean freeCount(Context context, int wnum) {
        return freeCount(context, wnum, context.getString(R.string.vip_go_open));
    }

    /**
     * A cached VIP whose type is not "cmember" gets true without wnum being checked. Otherwise a
     * wnum of 0 or less shows the VIP dialog with tipContentMsg and returns false, and any
     * positive wnum returns true.
     */
    public static boolean freeCount(Context context, int wnum, String tipContentMsg) {
        com.dorratec.novel.bean.UserInfoBean data = CommonUtils.getLoginData(context);
        if (data != null && data.isVip() && !data.getVipType().equals("cmember")) {
            return true;
        }
        if (wnum <= 0) {
            CommonUtils.showVipOpenDialog(context, tipContentMsg);
            return false;
        }
        return true;
    }
}

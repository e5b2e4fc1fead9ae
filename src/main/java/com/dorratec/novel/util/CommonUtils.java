/*
 * Static helpers backed mostly by the key-value store that SPUtils reaches through the application
 * context, plus a few device services. Login state is kept under three keys: saveLoginData writes
 * a login flag and an access token, and setLoginData stores the user profile as JSON, which
 * getLoginData reads back. clearLoginData removes all three keys. isLogin and isVip return a
 * status and, when it is false, also send the user to the login screen or the VIP purchase dialog.
 * The download records are a single JSON list under their own key; the insert and delete helpers
 * read that list, change it and write the whole list back.
 */
package com.dorratec.novel.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.umeng.message.PushAgent;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.bean.FileDownRecordBean;
import com.dorratec.novel.bean.LoginTokenBean;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.ui.user.login.WechatLoginActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    /**
     * Only the flag and the access token are written here; the profile under system_user_info is
     * stored separately through setLoginData.
     */
    public static void saveLoginData(LoginTokenBean loginToken) {
        Context mContext = AINovelApp.getContext();
        SPUtils.put(mContext, "system_user_login_is_login", true);
        SPUtils.put(mContext, "system_user_login_token", loginToken.getAccess_token());
    }

    public static UserInfoBean getLoginData() {
        return getLoginData(AINovelApp.getContext());
    }

    /**
     * Returns null when nothing is stored, because Gson yields null for an empty string. Callers
     * such as isVip dereference the result, so the profile must have been saved first.
     */
    public static UserInfoBean getLoginData(Context mContext) {
        String config = (String) SPUtils.get(mContext, "system_user_info", "");
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(config, UserInfoBean.class);
        return userInfoBean;
    }

    public static void setLoginData(Context mContext, UserInfoBean userInfoBean) {
        Gson gson = new Gson();
        String toJson = gson.toJson(userInfoBean);
        SPUtils.put(mContext, "system_user_info", toJson);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * The cast unboxes whatever SPUtils returns, so the value stored under key must be a Long; an
     * Integer stored there fails with ClassCastException. The int and boolean getters below have
     * the same rule for Integer and Boolean.
     */
    public static long getLong(String key, long defaultValue) {
        return (long) SPUtils.get(AINovelApp.getContext(), key, defaultValue);
    }

    public static String getString(String key, String defaultVal) {
        return (String) SPUtils.get(AINovelApp.getContext(), key, defaultVal);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultVal) {
        return (int) SPUtils.get(AINovelApp.getContext(), key, defaultVal);
    }

    public static boolean getBoolean(String spName, boolean defaultVal) {
        return (boolean) SPUtils.get(AINovelApp.getContext(), spName, defaultVal);
    }

    /**
     * A null object is ignored, which leaves any earlier value under spName in place rather than
     * clearing it.
     */
    public static void put(String spName, Object object) {
        if (object != null) {
            SPUtils.put(AINovelApp.getContext(), spName, object);
        }
    }

    /**
     * The push alias is removed first because the user id it is keyed on comes from the profile
     * that the later remove call deletes. Its callback is empty, so a failed removal is not
     * reported.
     */
    public static void clearLoginData() {
        Context context = AINovelApp.getContext();
        UserInfoBean userInfoBean = getLoginData(context);
        if (getLoginData(context) != null) {
            PushAgent.getInstance(context).deleteAlias(String.valueOf(userInfoBean.getId()), "AI_NOVEL", (aBoolean, s) -> {
            });
        }
        SPUtils.remove(context, "system_user_info");
        SPUtils.remove(context, "system_user_login_is_login");
        SPUtils.remove(context, "system_user_login_token");
    }

    /**
     * Reads the whole record list as JSON. A missing or empty entry gives null from Gson, which is
     * replaced by an empty mutable list so callers can add and remove directly.
     */
    public static List<FileDownRecordBean> getDownLoadList() {
        String config = (String) SPUtils.get(AINovelApp.getContext(), "system_down_record", "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<FileDownRecordBean>>(){}.getType();
        List<FileDownRecordBean> list = gson.fromJson(config, type);
        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }

    public static void setDownLoadList(List<FileDownRecordBean> list) {
        Gson gson = new Gson();
        String toJson = gson.toJson(list);
        SPUtils.put(AINovelApp.getContext(), "system_down_record", toJson);
    }

    /**
     * The newest record goes to index 0, so the stored list runs from most recent to oldest.
     */
    public static void insertDownLoadList(FileDownRecordBean fileDownRecordBean) {
        List<FileDownRecordBean> list = getDownLoadList();
        list.add(0, fileDownRecordBean);
        setDownLoadList(list);
    }

    /**
     * The list is freshly deserialized, so remove finds a match only through FileDownRecordBean's
     * equals. If no element is equal, the list is written back unchanged.
     */
    public static void deleteDownLoadList(FileDownRecordBean fileDownRecordBean) {
        List<FileDownRecordBean> list = getDownLoadList();
        list.remove(fileDownRecordBean);
        setDownLoadList(list);
    }

    /**
     * Uses only the first active subscription and removes every "+86" in its number. With no
     * active subscription the result is the empty string.
     */
    public static String getPhoneNumber(Context mContext) {
        SubscriptionManager sManager = (SubscriptionManager) mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> list = sManager.getActiveSubscriptionInfoList();
        String number = "";
        if (list != null && list.size() > 0) {
            number = list.get(0).getNumber();
        }
        number = number.replace("+86", "");

        return number;
    }

    /**
     * File.length is 0 both for a missing file and for an empty one, so either case falls back to
     * the real path, which is returned without checking that it exists.
     */
    public static File getForLocalMediaPath(LocalMedia localMedia) {
        File file = new File(localMedia.getAvailablePath());
        if (file.length() == 0) {
            file = new File(localMedia.getRealPath());
        }

        return file;
    }

    public static void callPhone(Context mContext, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * This check has a side effect: when the flag is absent or false it opens the login screen
     * before returning false.
     */
    public static boolean isLogin(Context mContext) {
        boolean isLogin = (boolean) SPUtils.get(mContext, "system_user_login_is_login", false);
        if (!isLogin) {
            switchLogin(mContext);
        }
        return isLogin;
    }

    public static void switchLogin(Context mContext) {
        ActivityUtility.switchTo(mContext, WechatLoginActivity.class);
    }

    /**
     * Returns the stored profile's VIP status and shows the purchase dialog when that status is
     * false.
     */
    public static boolean isVip(Context mContext) {
        boolean success = CommonUtils.getLoginData().isVip();
        if(!success){
            showVipOpenDialog(mContext);
        }
        return success;
    }
    public static void showVipOpenDialog(Context mContext){
        showVipOpenDialog(mContext,"该功能为VIP专享，立即开通使用吗");
    }
    public static void showVipOpenDialog(Context mContext,String title){
        showVipOpenDialog(mContext,title,0);
    }
    /**
     * index reaches VipOpenActivity as param_int; the shorter overloads pass 0 and a default
     * title.
     */
    public static void showVipOpenDialog(Context mContext,String title,int index){
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(new ConfirmCancelCenterPopup(mContext, title, "去购买", "取消", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        Params params = new Params("param_int",index);
                        ActivityUtility.switchTo(mContext, VipOpenActivity.class, params);
                    }

                    @Override
                    public void onCancel() {

                    }
                }))
                .show();
    }
    /**
     * Returns true only on API 23 and above, and only when the active network has capabilities.
     * Below API 23 it always returns false, and no specific capability such as internet access is
     * checked.
     */
    public static boolean isNetSystemUsable(Context context) {
        boolean isNetUsable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            if (cm != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (networkCapabilities != null) {
                    isNetUsable = true;
                }
            }
        }

        return isNetUsable;
    }

    public static void copyTextToClipboard(Context mContext, String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Returns the text of the first clip item, or the empty string when there is no clip, no item,
     * or an item without text.
     */
    public static String getTextToClipboard(Context mContext) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence content = clip.getItemAt(0).getText();
                if (content != null) {
                    return content.toString();
                }
            }
        }
        return "";
    }
}

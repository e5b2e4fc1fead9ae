/*
 * Static helpers for activities: dp/px conversion, status bar and keyboard control, page counting,
 * navigation, image picking and preview through PictureSelector, and XPopup dialogs. Each Context
 * overload of switchTo casts to Activity and calls its Activity twin. Those build an Intent, copy
 * any Params entries into it through IntentUtility and start it, with or without a request code.
 * Image picking first checks read permissions and shows a tip dialog when none is held.
 */
package com.dorratec.novel.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public final class ActivityUtility {
    public ActivityUtility() {
    }

    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        // density is pixels per dp; adding 0.5 before truncating rounds to nearest, e.g. 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //根据手机的分辨率从 px(像素) 的单位 转成为 dp
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding the other way, e.g. 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, truncated
        // to 3 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Reads the platform's status_bar_height dimen by name; getIdentifier returns 0 when it is
     * absent, and then 0 is returned.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Pages hold 16 items and the result is one more than the pages needed: 32 gives 2 + 1 = 3, 33
     * gives 2 + 2 = 4, and 0 gives 1.
     */
    public static int calculatePaging(int total) {
        int extraPages = 2;
        if (total % 16 == 0) {
            extraPages = 1;
        }
        return (total / 16) + extraPages;
    }

    public static void hideSysStatusColor(Activity activity) {
        // Below API 23 nothing is changed, since the light status bar flag needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            View decorView = activity.getWindow().getDecorView();
            // Layout-fullscreen lets content draw under the transparent bar, so layouts must leave
            // that room themselves, e.g. with getStatusBarHeight.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//内容延伸到状态栏，状态栏深色图标
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void showSysStatusColor(Activity activity) {
        // The default color is the app's colorPrimary.
        showSysStatusColor(activity, ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    public static void showSysStatusColor(Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
            View decorView = activity.getWindow().getDecorView();
            // Setting VISIBLE clears the flags set by hideSysStatusColor, both the dark-icon and
            // the draw-under-bar flag.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//显示状态栏
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Hides the status bar with the window fullscreen flag on every API level; nothing here clears
     * it again.
     */
    public static void hintStatus(Activity a) {
        a.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline when the
            // user did not ask for input directly.
            imm.showSoftInput(editText, 1);
        }
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Focus is dropped as well, so the field does not stay active after the keyboard closes.
        editText.clearFocus();
    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The whole softInputMode value must equal STATE_HIDDEN to skip hiding; without a focused
        // view there is no token and nothing happens.
        if (context.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (context.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The cast throws ClassCastException unless the Context is an Activity; the same holds for
     * every Context overload below.
     */
    public static void switchTo(Context activity, Class<? extends Activity> activityClz) {
        switchTo((Activity) activity, activityClz);
    }

    public static void switchTo(Activity activity, Class<? extends Activity> activityClz) {
        Intent intent = new Intent(activity, activityClz);
        switchTo(activity, intent);
    }

    /**
     * Every overload that doesn't ask for a result ends here.
     */
    public static void switchTo(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void switchTo(Activity activity, Class<? extends Activity> toClz, int requestCode) {
        Intent intent = new Intent(activity, toClz);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void switchTo(Context context, Class<? extends Activity> activityClz, Params paramSet) {
        switchTo((Activity) context, activityClz, paramSet);
    }

    /**
     * A null Params starts the activity with no extras; otherwise each name and value pair is
     * copied in array order.
     */
    public static void switchTo(Activity activity, Class<? extends Activity> activityClz, Params paramSet) {
        Intent intent = new Intent(activity, activityClz);
        if (paramSet != null) {
            for (Params.NameValue nameVal : paramSet.nameValueArray) {
                IntentUtility.setValueToIntent(intent, nameVal.name, nameVal.value);
            }
        }
        switchTo(activity, intent);
    }

    public static void switchTo(Context context, Class<? extends Activity> activityClz, Params paramSet, int requestCode) {
        switchTo((Activity) context, activityClz, paramSet, requestCode);
    }

    /**
     * Same extra copying as above, but the result comes back to activity under requestCode.
     */
    public static void switchTo(Activity activity, Class<? extends Activity> activityClz, Params paramSet, int requestCode) {
        Intent intent = new Intent(activity, activityClz);
        if (paramSet != null) {
            for (Params.NameValue nameVal : paramSet.nameValueArray) {
                IntentUtility.setValueToIntent(intent, nameVal.name, nameVal.value);
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void switchToImg(Activity activity, int maxNum, List<LocalMedia> medias) {
        switchToImg(activity, maxNum, medias, false);
    }

    public static void switchToImg(Activity activity, int maxNum, List<LocalMedia> medias, boolean isEnableCrop) {
        // Defaults: images only, compress true and request code 188, which the caller's result
        // handler must match.
        switchToImg(activity, SelectMimeType.ofImage(), true, maxNum, medias, 188, isEnableCrop);
    }

    public static void switchToImg(Activity context, int imageEngine, boolean compress, int maxNum, List<LocalMedia> data, int forResult, boolean isEnableCrop) {
        // The picker opens at once if any one of the three read permissions is held. Otherwise the
        // tip dialog shows; confirming opens the picker without requesting anything, and
        // cancelling only shows a toast.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !EasyPermissions.hasPermissions(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                !EasyPermissions.hasPermissions(context, Manifest.permission.READ_MEDIA_IMAGES)) {
            showDialog(context, context.getString(R.string.app_permissions_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    switchImgNow(context, imageEngine, compress, maxNum, data, forResult, isEnableCrop);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("您已拒绝授权，该功能无法开启！");
                }
            });

        } else {
            switchImgNow(context, imageEngine, compress, maxNum, data, forResult, isEnableCrop);
        }
    }

    private static void switchImgNow(Activity context, int imageEngine, boolean compress, int maxNum, List<LocalMedia> data, int forResult, boolean isEnableCrop) {
        // Glide loads thumbnails, ImageCompressEngine compresses picks, data marks items already
        // selected, and picks return under the forResult request code.
        PictureSelector.create(context)
                .openGallery(imageEngine)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setMaxSelectNum(maxNum)
                .setSelectedData(data)
                .forResult(forResult);
    }

    public static void switchToImgDetail(Context startActivity, int position, List<LocalMedia> medias) {
        // Passes true, which hides the download button in the preview.
        switchToImgDetail(startActivity, true, position, medias);
    }

    /**
     * Captures an image only, compresses it, and returns the result under forResult.
     */
    public static void openCamera(Activity startActivity, int forResult) {
        PictureSelector.create(startActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .forResultActivity(forResult);
    }

    /**
     * enableDownload feeds isHidePreviewDownload, so true hides the download button and false
     * shows it. medias is copied into a new list and must not be null.
     */
    public static void switchToImgDetail(Context startActivity, boolean enableDownload, int position, List<LocalMedia> medias) {
        PictureSelector.create(startActivity)
                .openPreview()
                .isHidePreviewDownload(enableDownload)//是否隐藏预览界面的下载按钮
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {


                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, new ArrayList<>(medias));
    }

    public static void chooseTime(Activity activity, onTimeSelect onTimeSelect) {
        chooseTime(activity, onTimeSelect, null);
    }

    public static void chooseTime(Activity activity, onTimeSelect onTimeSelect, String time) {
        // Default format yyyy-MM-dd with the first three of six flags on and no start or end
        // bounds.
        chooseTime(activity, onTimeSelect, "yyyy-MM-dd", new boolean[]{true, true, true,
                false, false, false}, time);
    }

    public static void chooseTime(Activity activity, onTimeSelect onTimeSelect, String time,
                                  String startDate, String endDate) {
        chooseTime(activity, onTimeSelect, "yyyy-MM-dd", new boolean[]{true, true, true,
                false, false, false}, time, startDate, endDate);
    }

    public static void chooseTime(Activity activity, onTimeSelect onTimeSelect, String format, boolean[] type, String time) {
    }


    public static void chooseTime(Activity activity, onTimeSelect onTimeSelect, String format, boolean[] type, String time, String startDate, String endDate) {
    }

    /**
     * Dismissible by outside touch and back press by default.
     */
    public static void showDialog(Context context, BasePopupView popup) {
        showDialog(context, popup, true);
    }

    /**
     * One flag drives both outside-touch and back-press dismissal, and the popup is destroyed once
     * dismissed.
     */
    public static void showDialog(Context context, BasePopupView popup, boolean canceledOnTouchOutside) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(canceledOnTouchOutside)
                .dismissOnBackPressed(canceledOnTouchOutside)
                .asCustom(popup)
                .show();
    }

    /**
     * Confirm/cancel popup with the message; it doesn't move up when the keyboard opens, and
     * dismissal is left to XPopup defaults.
     */
    public static void showDialog(Context context, String content, ConfirmCancelListener listener) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)   //是否移动到软键盘上面，默认为true
                .asCustom(new ConfirmCancelCenterPopup(context, content, listener))
                .show();
    }

    /**
     * Same setup as the message dialog above, but it builds a DeleteCenterPopup instead.
     */
    public static void showDeleteDialog(Context context, String content, ConfirmCancelListener listener) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)   //是否移动到软键盘上面，默认为true
                .asCustom(new DeleteCenterPopup(context, content, listener))
                .show();
    }

    /**
     * Callback for chooseTime that receives the picked time as text.
     */
    public interface onTimeSelect {
        void onTimeSelect(String time);
    }
}

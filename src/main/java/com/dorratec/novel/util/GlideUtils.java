package com.dorratec.novel.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;
import com.dorratec.novel.R;

/**
 * Image loading over Glide. Loads into a destroyed activity or a missing view are skipped.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 原图尺寸
     */
    public static void loadImageNoWH(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * Local drawable or mipmap, set at once.
     */
    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        if (imageView == null) return;
        imageView.setImageResource(resId);
    }

    public static void loadRadiusImage(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .into(imageView);
    }

    public static void loadRadiusImageNoWH(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url)
                .override(Target.SIZE_ORIGINAL)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .into(imageView);
    }

    /**
     * Local picked image (path), centre-cropped; note the view comes before the path.
     */
    public static void loadNineImage(Context context, ImageView imageView, String path) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(path).centerCrop().into(imageView);
    }

    /**
     * 圆形头像，没有时显示默认头像
     */
    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_default_header)
                .error(R.mipmap.icon_default_header)
                .fallback(R.mipmap.icon_default_header)
                .circleCrop()
                .into(imageView);
    }

    public static void loadUserHeader(Context context, int resId, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}

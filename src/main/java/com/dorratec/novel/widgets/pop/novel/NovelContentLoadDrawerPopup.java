/*
 * Shows a full-width side drawer that fetches one chapter of a novel and displays its title and
 * text. The constructors store the novel id, the chapter number and the long-novel flag. onCreate
 * widens the content area, binds the views and starts the request straight away. The flag picks
 * the endpoint, the name of the chapter parameter and the response shape: a single object for long
 * novels, otherwise a list whose first item is shown. A failed request opens a confirm popup whose
 * confirm action closes this drawer.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.List;

public class NovelContentLoadDrawerPopup extends DrawerPopupView {
    private TextView mTvTitle, mTvContent;

    /**
     * Identifies the novel on the server, and is always sent as the "novelId" parameter.
     */
    private long novelId;
    /**
     * Sent as "chapter" for long novels and as "episode" otherwise, so the same number is read
     * differently by the two endpoints.
     */
    private long chapter;
    /**
     * 是否是长篇小说
     */
    private boolean isLongNovel = false;

    /**
     * @param novelId 小说ID
     * @param chapter 章节数
     */
    public NovelContentLoadDrawerPopup(Context context, long novelId, long chapter) {
        // This form leaves isLongNovel false, so the short-novel endpoint and the list response
        // are used.
        super(context);
        this.novelId = novelId;
        this.chapter = chapter;
    }

    /**
     * @param novelId 小说ID
     * @param chapter 章节数
     */
    public NovelContentLoadDrawerPopup(Context context, long novelId, long chapter, boolean isLongNovel) {
        super(context);
        this.novelId = novelId;
        this.chapter = chapter;
        this.isLongNovel = isLongNovel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_read_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ConstraintLayout lyContentBase = findViewById(R.id.ly_content_base);

        // getContext() is cast to Activity to reach the window manager, so this drawer must be
        // built with an Activity context or the cast throws.
        DisplayMetrics dm = new DisplayMetrics(); //实例化一个视图显示对象
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm); //获得目前设备视图显示对象
        int width = dm.widthPixels; //获得设备的像素宽度
        // Replacing the layout width with the display width stretches the content area across the
        // screen, e.g. to 1080 px on a 1080-pixel-wide display, whatever width the layout file
        // declares.
        ViewGroup.LayoutParams params = lyContentBase.getLayoutParams();
        //设置弹窗宽度为手机当前屏幕宽度
        params.width = width;
        lyContentBase.setLayoutParams(params);

        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());
        // Runs after the views are bound because both success branches write straight into
        // mTvTitle and mTvContent.
        loadNovelContent();
    }

    private void loadNovelContent() {
        HttpParams params = new HttpParams();
        params.put("novelId", novelId);
        if (isLongNovel) {
            params.put("chapter", chapter);
        } else {
            params.put("episode", chapter);
        }
        // For example, isLongNovel=true with chapter 3 calls NOVEL_LONG_CHAPTER_CONTENT with
        // chapter=3, while false calls NOVEL_CHAPTER_LIST with episode=3.
        String url = isLongNovel ? HttpApi.NOVEL_LONG_CHAPTER_CONTENT : HttpApi.NOVEL_CHAPTER_LIST;
        HttpUtils.getInstance().get(getContext(),
                url,
                params,
                "\u6b63\u5728\u67e5\u8be2",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The parse must match the endpoint chosen above: the long endpoint
                        // returns one object, the other a JSON list.
                        if (isLongNovel) {
                            NovelLongOutlineBean bean =
                                    new Gson().fromJson(result, NovelLongOutlineBean.class);
                            mTvTitle.setText(bean.getTitle());
                            mTvContent.setText(bean.getContent());
                        } else {
                            List<NovelOverviewBean> list =
                                    new Gson().fromJson(result,new TypeToken<List<NovelOverviewBean>>() {}.getType());
                            // With a null or empty list the drawer stays open with blank text and
                            // only a toast is shown.
                            if (list != null && !list.isEmpty()) {
                                NovelOverviewBean overview = list.get(0);
                                mTvTitle.setText(overview.getName());
                                mTvContent.setText(overview.getTextContent());
                            } else {
                                ToastUtils.showShort("\u672a\u67e5\u8be2\u5230\u6b63\u6587\u4fe1\u606f");
                            }
                        }
                    }

                    @Override
                    public void onFailed(String failedMsg) {
                        // The confirm popup's callback dismisses this drawer, so the user returns
                        // to the page once they acknowledge the failure.
                        ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(),
                                "\u672a\u67e5\u8be2\u5230\u6b63\u6587\u4fe1\u606f",
                                () -> dismiss()));
                    }
                });
    }

}

/* Stand-in for XRecyclerView's ArrowRefreshHeader (com.jcodecraeer.xrecyclerview): the
   pull-to-refresh row at adapter position 0, collapsed to zero height unless pulled or refreshing. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ArrowRefreshHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView status;
    private final TextView time;
    private final int releaseHeight;
    private int state = STATE_NORMAL;
    private int progressStyle;
    private long lastRefreshTime;

    public ArrowRefreshHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int icon = (int) (24 * density);
        releaseHeight = (int) (60 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(0, (int) (12 * density), 0, (int) (12 * density));

        arrow = new ImageView(context);
        addView(arrow, new LayoutParams(icon, icon));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(icon, icon));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        status = new TextView(context);
        time = new TextView(context);
        texts.addView(status);
        texts.addView(time);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (10 * density);
        addView(texts, textParams);

        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setArrowImageView(int resId) {
        arrow.setImageResource(resId);
    }

    public void setRefreshTimeVisible(boolean visible) {
        time.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Spinner style code; this header always draws a plain indeterminate ProgressBar. */
    public void setProgressStyle(int style) {
        progressStyle = style;
    }

    public int getProgressStyle() {
        return progressStyle;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        state = newState;
        arrow.setVisibility(newState == STATE_NORMAL || newState == STATE_RELEASE_TO_REFRESH ? VISIBLE : GONE);
        arrow.setRotation(newState == STATE_RELEASE_TO_REFRESH ? 180f : 0f);
        progress.setVisibility(newState == STATE_REFRESHING ? VISIBLE : GONE);
        switch (newState) {
            case STATE_RELEASE_TO_REFRESH:
                status.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                status.setText("正在刷新...");
                setVisibleHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case STATE_DONE:
                status.setText("刷新完成");
                break;
            default:
                status.setText("下拉刷新");
                break;
        }
        time.setText(lastRefreshTime == 0 ? "" : "上次更新 " + DateFormat.format("MM-dd HH:mm", lastRefreshTime));
    }

    /** Ends a refresh: records its time and collapses the header. */
    public void refreshComplete() {
        // Collapses at once and is back in STATE_NORMAL before returning, unlike XRecyclerView's
        // header, which shows 刷新完成 for a moment and animates the collapse.
        lastRefreshTime = System.currentTimeMillis();
        setState(STATE_DONE);
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

    public int getVisibleHeight() {
        int height = getLayoutParams().height;
        return height >= 0 ? height : getHeight();
    }

    /** A height in pixels, or WRAP_CONTENT for the full header. */
    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? height : Math.max(0, height);
        setLayoutParams(params);
    }

    /** Follows a pull by {@code delta} pixels. */
    void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > releaseHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** On release: starts refreshing when pulled far enough (returns true), else collapses. */
    boolean releaseAction() {
        if (state == STATE_REFRESHING) {
            return false;
        }
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            return true;
        }
        setVisibleHeight(0);
        return false;
    }
}

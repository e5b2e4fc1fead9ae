/*
 * Guide page that runs six simulated progress counters, each with a spinning icon and a percentage
 * label, then plays a frame animation and passes 6 to the host SplashOneActivity. When the
 * fragment becomes visible, handler staggers the start of each counter. startHandelLoad spins the
 * counter's icon and sends its first tick, and each handlerLoadN then counts from 0 to 100 with
 * its own delay, swapping the icon when done. Only the sixth counter's completion leads to the
 * final step. onDestroyView drops all pending work so no tick touches destroyed views.
 */
package com.dorratec.novel.ui.splash.guide;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentGuide6Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;
import com.dorratec.novel.util.GlideUtils;

public class Guide6Fragment extends SimpleFragment {

    private FragmentGuide6Binding ui;

    /**
     * Percentages shown by each counter. They are never reset, so a counter that already reached
     * 100 finishes on its first tick if started again.
     */
    private int progress1 = 0, progress2 = 0, progress3 = 0, progress4 = 0, progress5 = 0, progress6 = 0;
    /**
     * Milliseconds between ticks for each counter. 101 messages are needed to go from 0 past 100,
     * so counter 1 takes about 101 × 20 = 2020 ms and counter 6 about 101 × 60 = 6060 ms.
     */
    private int time1 = 20, time2 = 30, time3 = 40, time4 = 20, time5 = 50, time6 = 60;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentGuide6Binding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

    }

    /**
     * Increments and shows the value while it is below 100. The tick after the one showing 100%
     * stops the spinner and passes the selected icon resource to GlideUtils.loadLocalImage.
     * Counters 2 to 6 follow the same pattern.
     */
    private Handler handlerLoad1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress1 < 100) {
                progress1++;
                ui.tvPrompt1.setText(progress1 + "%");
                handlerLoad1.sendMessageDelayed(handlerLoad1.obtainMessage(1), time1);
            } else {
                ui.imgLoad1.clearAnimation();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_radio_splash_guide5_sel, ui.imgLoad1);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerLoad2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress2 < 100) {
                progress2++;
                ui.tvPrompt2.setText(progress2 + "%");
                handlerLoad2.sendMessageDelayed(handlerLoad2.obtainMessage(1), time2);
            } else {
                ui.imgLoad2.clearAnimation();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_radio_splash_guide5_sel, ui.imgLoad2);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerLoad3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress3 < 100) {
                progress3++;
                ui.tvPrompt3.setText(progress3 + "%");
                handlerLoad3.sendMessageDelayed(handlerLoad3.obtainMessage(1), time3);
            } else {
                ui.imgLoad3.clearAnimation();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_radio_splash_guide5_sel, ui.imgLoad3);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerLoad4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress4 < 100) {
                progress4++;
                ui.tvPrompt4.setText(progress4 + "%");
                handlerLoad4.sendMessageDelayed(handlerLoad4.obtainMessage(1), time4);
            } else {
                ui.imgLoad4.clearAnimation();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_radio_splash_guide5_sel, ui.imgLoad4);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerLoad5 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress5 < 100) {
                progress5++;
                ui.tvPrompt5.setText(progress5 + "%");
                handlerLoad5.sendMessageDelayed(handlerLoad5.obtainMessage(1), time5);
            } else {
                ui.imgLoad5.clearAnimation();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_radio_splash_guide5_sel, ui.imgLoad5);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Counter 6 has the largest delay and offset, so with these times it finishes last, about 120
     * + 101 × 60 = 6180 ms after the start message.
     */
    private Handler handlerLoad6 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progress6 < 100) {
                progress6++;
                ui.tvPrompt6.setText(progress6 + "%");
                handlerLoad6.sendMessageDelayed(handlerLoad6.obtainMessage(1), time6);
            } else {
                ui.imgLoad6.clearAnimation();
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_radio_splash_guide5_sel, ui.imgLoad6);

                // The finishing image fades in first and its frame animation starts 600 ms later;
                // 2000 ms after completion the host is told to move on.
                ui.imgLoad.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.imgLoad);
                // Assumes imgLoad's drawable is an AnimationDrawable; otherwise the cast throws
                // when this runnable runs.
                handlerLoad6.postDelayed(() -> ((AnimationDrawable) ui.imgLoad.getDrawable()).start(), 600);

                // Both runnables are posted on handlerLoad6, so onDestroyView's removal cancels
                // them too.
                handlerLoad6.postDelayed(() -> ((SplashOneActivity) getActivity()).setSelectItem(6), 2000);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Starts the six counters at 50, 80, 100, 120, 100 and 120 ms, so counters 3 and 5 share a
     * start time, as do counters 4 and 6.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handler.postDelayed(() -> startHandelLoad(ui.imgLoad1, handlerLoad1, time1), 50);
            handler.postDelayed(() -> startHandelLoad(ui.imgLoad2, handlerLoad2, time2), 80);
            handler.postDelayed(() -> startHandelLoad(ui.imgLoad3, handlerLoad3, time3), 100);
            handler.postDelayed(() -> startHandelLoad(ui.imgLoad4, handlerLoad4, time4), 120);
            handler.postDelayed(() -> startHandelLoad(ui.imgLoad5, handlerLoad5, time5), 100);
            handler.postDelayed(() -> startHandelLoad(ui.imgLoad6, handlerLoad6, time6), 120);
            super.handleMessage(msg);
        }
    };

    /**
     * Unlike the other guide pages, nothing is delayed here; the start message is sent at once
     * each time the hint turns true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Clears every pending tick and posted runnable on all seven handlers before the views go
     * away, since each would otherwise write to ui afterwards.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        handlerLoad1.removeCallbacksAndMessages(null);
        handlerLoad2.removeCallbacksAndMessages(null);
        handlerLoad3.removeCallbacksAndMessages(null);
        handlerLoad4.removeCallbacksAndMessages(null);
        handlerLoad5.removeCallbacksAndMessages(null);
        handlerLoad6.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Spins imgView around its centre at 3600° per 10 s, that is 360° per second, linearly and
     * repeating without end. It then schedules the counter's first tick after _time ms; the spin
     * is stopped in the counter's else branch.
     */
    private void startHandelLoad(ImageView imgView, Handler handler, int _time) {
        // 这个时执行动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 3600, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(10000);
        // 线性插补器方法
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //无限次
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.INFINITE);
        imgView.startAnimation(rotateAnimation);

        handler.sendMessageDelayed(handler.obtainMessage(1), _time);
    }

}

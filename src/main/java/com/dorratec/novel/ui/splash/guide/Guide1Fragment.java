/*
 * Plays the first guide page as a timed chain of handlers, which starts one second after the page
 * becomes visible. prompt1 is typed one character every 50 ms, then three rows appear 500 ms
 * apart, then prompt2 is typed. Last, a loading image fades in, its frame animation starts, and
 * two seconds later the pager moves to page 1. Each handler's last step posts to the next one, and
 * the index fields carry the progress between messages.
 */
package com.dorratec.novel.ui.splash.guide;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentGuide1Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;

public class Guide1Fragment extends SimpleFragment {

    private FragmentGuide1Binding ui;

    /**
     * Number of prompt1 characters currently shown, from 0 up to its length.
     */
    private int index1 = 0;

    private int index2 = 0;

    private int index3 = 0;

    private String prompt1, prompt2;

    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The <= check makes the last step show the whole string. For "abc", the text goes "",
            // "a", "ab", "abc", and the fifth message, with index1 at 4, hands off to the next
            // stage.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 500);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * index2 counts simulated milliseconds in steps of 500. At 0, 500 and 1000 it reveals one row
     * each, at 1500 it only waits, and at 2000 it hands off to handlerPrompt3 after 500 ms more.
     */
    private Handler handlerPrompt2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index2 == 0) {
                ui.lyXxs.setVisibility(View.VISIBLE);
                AnimationUtils.showScaleX(ui.lyXxs);
            } else if (index2 == 500) {
                ui.lyXjb.setVisibility(View.VISIBLE);
                AnimationUtils.showScaleX(ui.lyXjb);
            } else if (index2 == 1000) {
                ui.lyXwj.setVisibility(View.VISIBLE);
                AnimationUtils.showScaleX(ui.lyXwj);
            }
            if (index2 < 2000) {
                index2 += 500;
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 500);
            } else {
                handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 500);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerPrompt3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index3 <= prompt2.length()) {
                ui.tvPrompt2.setText(prompt2.substring(0, index3));
                index3++;
                handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 50);
            } else {
                ui.imgLoad.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.imgLoad);
                // The frame animation starts 600 ms after the fade-in begins. The cast requires
                // imgLoad to hold an AnimationDrawable.
                new Handler().postDelayed(() -> {
                    AnimationDrawable animationDrawable = (AnimationDrawable) ui.imgLoad.getDrawable();
                    animationDrawable.start();
                }, 600);
                new Handler().postDelayed(() -> {
                    // getActivity can return null once the fragment is detached during the
                    // two-second wait, so the page change is then skipped.
                    SplashOneActivity activity = (SplashOneActivity) getActivity();
                    if (activity != null) {
                        activity.setSelectItem(1);
                    }
                }, 2000);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentGuide1Binding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Both handlers read these strings, so they must be loaded before the typing chain
        // delivers its first message.
        prompt1 = getString(R.string.splash_guide1_tip1);
        prompt2 = getString(R.string.splash_guide1_tip5);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Each time the page becomes visible, one more start message is queued for one second
            // later.
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    /**
     * Starts the typing chain 50 ms after receiving the delayed start message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            super.handleMessage(msg);
        }
    };

}

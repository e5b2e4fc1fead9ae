/*
 * Plays the second guide page. One second after it becomes visible, prompt1 is typed one character
 * every 50 ms. Then two radio choices fade in 500 ms apart. Picking either one locks both, shows
 * the loading animation, and two seconds later moves the pager to page 2.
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
import com.dorratec.novel.databinding.FragmentGuide2Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;

public class Guide2Fragment extends SimpleFragment {

    private FragmentGuide2Binding ui;

    /**
     * Number of prompt1 characters shown so far. It runs from 0 to the length, plus one final step
     * that triggers showPrompt2.
     */
    private int index1 = 0;

    private String prompt1;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentGuide2Binding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        prompt1 = getString(R.string.splash_guide2_tip1);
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

    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Using <= means the full string is shown before the else branch runs. A prompt of n
            // characters takes n + 2 messages, 50 ms apart.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                showPrompt2();
            }
            super.handleMessage(msg);
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            super.handleMessage(msg);
        }
    };

    private void showPrompt2() {
        // The listener is attached before the radios become visible, so the first choice the user
        // can make is already handled.
        ui.lyPrompt2.setOnCheckedChangeListener((group, checkedId) -> {
            // Disabling both radios keeps a second choice from starting the loading sequence and
            // the page change again.
            ui.radio1.setEnabled(false);
            ui.radio2.setEnabled(false);
            ui.imgLoad.setVisibility(View.VISIBLE);
            AnimationUtils.showAlpha(ui.imgLoad);
            new Handler().postDelayed(() -> {
                // Runs 600 ms after the fade begins. The cast requires imgLoad's drawable to be an
                // AnimationDrawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) ui.imgLoad.getDrawable();
                animationDrawable.start();
            }, 600);
            new Handler().postDelayed(() -> {
                // getActivity is null-checked because the fragment may be detached by the time the
                // two-second delay ends.
                SplashOneActivity activity = (SplashOneActivity) getActivity();
                if (activity != null) {
                    activity.setSelectItem(2);
                }
            }, 2000);
        });
        ui.radio1.setVisibility(View.VISIBLE);
        AnimationUtils.showAlpha(ui.radio1);
        // The second radio fades in 500 ms after the first.
        new Handler().postDelayed(() -> {
            ui.radio2.setVisibility(View.VISIBLE);
            AnimationUtils.showAlpha(ui.radio2);
        }, 500);
    }

}

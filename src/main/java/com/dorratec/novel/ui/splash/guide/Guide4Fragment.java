/*
 * Runs a timed guide page. Once the fragment becomes visible, it types two prompts into text views
 * one character at a time, then fades in two radio buttons. Picking one types a third prompt, and
 * a second later four more options fade in; choosing any of them passes 4 to the host
 * SplashOneActivity. Every step is chained through Handler messages and delayed runnables. The
 * index fields record how far each prompt has been typed.
 */
package com.dorratec.novel.ui.splash.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentGuide4Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;

public class Guide4Fragment extends SimpleFragment {

    private FragmentGuide4Binding ui;

    /**
     * Number of characters of each prompt shown so far. They start at 0 and are never reset, so a
     * repeated run finds them past the end and skips straight to each handler's else branch.
     */
    private int index1 = 0, index2 = 0, index3 = 0;
    private String prompt1, prompt2, prompt3;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentGuide4Binding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The typing handlers read these strings, so they must be loaded before the first message
        // from setUserVisibleHint is handled.
        prompt1 = getString(R.string.splash_guide4_tip1);
        prompt2 = getString(R.string.splash_guide4_tip2);
        prompt3 = getString(R.string.splash_guide4_tip3);

        // Skip passes 6 to the host's setSelectItem; the cast assumes the fragment sits in a
        // SplashOneActivity.
        ui.btnSkip.setOnClickListener(v -> ((SplashOneActivity) getActivity()).setSelectItem(6));
    }

    /**
     * Types prompt1: each message shows its first index1 characters and reschedules itself 50 ms
     * later. substring(0, length) is allowed, so a 3-character prompt shows 0, 1, 2, then 3
     * characters over four ticks; at index1 = 4 the else branch hands off to prompt2.
     */
    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 50);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerPrompt2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index2 <= prompt2.length()) {
                ui.tvPrompt2.setText(prompt2.substring(0, index2));
                index2++;
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 50);
            } else {
                // Once prompt2 is fully typed, the two answer buttons and the skip button appear
                // together.
                showPrompt3();
                ui.btnSkip.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.btnSkip);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Types prompt3 the same way but ends without a follow-up; it is started only by the lyPrompt1
     * choice.
     */
    private Handler handlerPrompt3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index3 <= prompt3.length()) {
                ui.tvPrompt3.setText(prompt3.substring(0, index3));
                index3++;
                handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 50);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Each time the hint turns true, typing is queued to start about 1050 ms later: 1000 ms here
     * plus the 50 ms in handler.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    /**
     * Adds the last 50 ms before prompt1 starts typing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            super.handleMessage(msg);
        }
    };

    private void showPrompt3() {
        // The first answer disables both radio buttons so no second answer can be tapped. It then
        // types prompt3 and, 1 s later, reveals the second question.
        ui.lyPrompt1.setOnCheckedChangeListener((group, checkedId) -> {
            ui.radio1.setEnabled(false);
            ui.radio2.setEnabled(false);

            handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 50);

            new Handler().postDelayed(() -> showPrompt4(), 1000);
        });
        // radio1 fades in at once and radio2 500 ms later.
        ui.radio1.setVisibility(View.VISIBLE);
        beginDelayedTransition(ui.radio1);
        new Handler().postDelayed(() -> {
            ui.radio2.setVisibility(View.VISIBLE);
            beginDelayedTransition(ui.radio2);
        }, 500);
    }


    /**
     * Staggers the four options at 0, 300, 500 and 800 ms, each fading in over 500 ms; each
     * listener is attached as its button appears.
     */
    private void showPrompt4() {
        ui.radioSex1.setVisibility(View.VISIBLE);
        setOnChecked(ui.radioSex1);
        beginDelayedTransition(ui.radioSex1);

        new Handler().postDelayed(() -> {
            ui.radioSex2.setVisibility(View.VISIBLE);
            setOnChecked(ui.radioSex2);
            beginDelayedTransition(ui.radioSex2);
        }, 300);
        new Handler().postDelayed(() -> {
            ui.radioSex3.setVisibility(View.VISIBLE);
            setOnChecked(ui.radioSex3);
            beginDelayedTransition(ui.radioSex3);
        }, 500);
        new Handler().postDelayed(() -> {
            ui.radioSex4.setVisibility(View.VISIBLE);
            setOnChecked(ui.radioSex4);
            beginDelayedTransition(ui.radioSex4);
        }, 800);
    }

    private void setOnChecked(RadioButton radio) {
        // Runs on any checked-state change without reading isChecked; it disables all four options
        // and passes 4 to the host's setSelectItem.
        radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ui.radioSex1.setEnabled(false);
            ui.radioSex2.setEnabled(false);
            ui.radioSex3.setEnabled(false);
            ui.radioSex4.setEnabled(false);

            ((SplashOneActivity) getActivity()).setSelectItem(4);
        });
    }

    /**
     * Fades the view's alpha from 0 to 1 over 500 ms; no layout change is involved.
     */
    private void beginDelayedTransition(View view) {
        Animator mAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1.0f);
        mAnimator.setDuration(500);
        mAnimator.start();
    }
}

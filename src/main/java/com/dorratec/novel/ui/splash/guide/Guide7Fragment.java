/*
 * Guide page that, once visible, types four prompts one after another a character at a time, then
 * fades in a submit button that passes 7 to the host SplashOneActivity. Each handlerPromptN types
 * its own prompt with 50 ms between characters and, when done, starts the next one directly. The
 * four handlers thus form a fixed chain, started only through handler after a 1 s delay.
 */
package com.dorratec.novel.ui.splash.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentGuide7Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;

public class Guide7Fragment extends SimpleFragment {

    private FragmentGuide7Binding ui;

    /**
     * How many characters of each prompt are shown. They are never reset, so a second visibility
     * runs through the chain almost at once and shows the button again.
     */
    private int index1 = 0, index2 = 0, index3 = 0, index4 = 0;
    private String prompt1, prompt2, prompt3, prompt4;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentGuide7Binding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        prompt1 = getString(R.string.splash_guide7_tip1);
        prompt2 = getString(R.string.splash_guide7_tip2);
        prompt3 = getString(R.string.splash_guide7_tip3);
        prompt4 = getString(R.string.splash_guide7_tip4);

        ui.btnSubmit.setOnClickListener(v -> ((SplashOneActivity) getActivity()).setSelectItem(7));
    }

    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With a 10-character prompt, eleven ticks show 0 to 10 characters over about 550 ms;
            // the twelfth tick, at index1 = 11, starts prompt2.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                // The next prompt starts with no delay, unlike the 50 ms gap between characters.
                handlerPrompt2.sendEmptyMessage(1);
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
                handlerPrompt3.sendEmptyMessage(1);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerPrompt3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index3 <= prompt3.length()) {
                ui.tvPrompt3.setText(prompt3.substring(0, index3));
                index3++;
                handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 50);
            } else {
                handlerPrompt4.sendEmptyMessage(1);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerPrompt4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index4 <= prompt4.length()) {
                ui.tvPrompt4.setText(prompt4.substring(0, index4));
                index4++;
                handlerPrompt4.sendMessageDelayed(handlerPrompt4.obtainMessage(1), 50);
            } else {
                // Last link of the chain: the button stays hidden until all four prompts are
                // typed.
                ui.btnSubmit.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.btnSubmit);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Each time the hint turns true, typing starts about 1050 ms later: 1000 ms here and 50 ms in
     * handler.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            super.handleMessage(msg);
        }
    };

}

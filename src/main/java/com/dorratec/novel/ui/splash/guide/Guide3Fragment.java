/*
 * Plays the third guide page. One second after it becomes visible, prompt1 is typed one character
 * every 50 ms. Then two radio choices appear, and one second later lyPrompt3 fades in. Half a
 * second after that, prompt2 starts typing and the skip button appears. Picking a radio moves the
 * pager to page 3, and the skip button moves it to page 6.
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
import com.dorratec.novel.databinding.FragmentGuide3Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;

public class Guide3Fragment extends SimpleFragment {

    private FragmentGuide3Binding ui;

    private int index1 = 0;

    private int index2 = 0;

    private String prompt1;

    private String prompt2;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentGuide3Binding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        prompt1 = getString(R.string.splash_guide3_tip1);
        prompt2 = getString(R.string.splash_guide3_tip2);
        // The skip button jumps straight to pager index 6.
        ui.btnSkip.setOnClickListener(v -> ((SplashOneActivity) getActivity()).setSelectItem(6));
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
            // With <= the whole prompt is shown before the else branch runs. That branch then
            // shows the radios at once and lyPrompt3 one second later.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                showPrompt2();
                new Handler().postDelayed(() -> showPrompt3(), 1000);
            }
            super.handleMessage(msg);
        }
    };

    private Handler handlerPrompt2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // There is no else branch, so this chain just stops once prompt2 is fully typed and
            // triggers nothing further.
            if (index2 <= prompt2.length()) {
                ui.tvPrompt2.setText(prompt2.substring(0, index2));
                index2++;
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 50);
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
        // The listener is attached before the radios are shown. Disabling both radios then makes
        // the first choice the only one that takes effect.
        ui.lyPrompt1.setOnCheckedChangeListener((group, checkedId) -> {
            ui.radio1.setEnabled(false);
            ui.radio2.setEnabled(false);
            ((SplashOneActivity) getActivity()).setSelectItem(3);
        });
        ui.radio1.setVisibility(View.VISIBLE);
        AnimationUtils.showAlpha(ui.radio1);
        new Handler().postDelayed(() -> {
            ui.radio2.setVisibility(View.VISIBLE);
            AnimationUtils.showAlpha(ui.radio2);
        }, 500);
    }

    private void showPrompt3() {
        ui.lyPrompt3.setVisibility(View.VISIBLE);
        AnimationUtils.showAlpha(ui.lyPrompt3);
        new Handler().postDelayed(() -> {
            // Typing prompt2 and showing the skip button both wait 500 ms, until the lyPrompt3
            // fade has begun.
            handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 50);
            ui.btnSkip.setVisibility(View.VISIBLE);
            AnimationUtils.showAlpha(ui.btnSkip);
        }, 500);
    }

}

/*
 * A guide page that, once shown to the user, waits one second and then counts a progress bar and
 * percentage label up from its current value to 100, one step every 40 ms, before opening the main
 * screen. Two handlers cooperate: handler receives the delayed start and sends a single message to
 * handlerPrompt1, which keeps rescheduling itself. From zero, the count takes 100 × 40 ms, about
 * four seconds, after the one-second start.
 */
package com.dorratec.novel.ui.splash.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.databinding.FragmentGuide8Binding;
import com.dorratec.novel.ui.main.MainActivity;
import com.dorratec.novel.util.ActivityUtility;

public class Guide8Fragment extends SimpleFragment {

    private FragmentGuide8Binding ui;

    /**
     * Current percentage, 0 to 100. It is not reset when the page becomes visible again, so a
     * restarted loop continues from the value it had reached.
     */
    private int index1 = 0;

    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Below 100, each tick adds one and schedules the next tick. At 100 nothing is
            // rescheduled, so the loop stops and the main screen is opened from that final tick.
            if (index1 < 100) {
                index1 = index1 + 1;
                ui.tvPressed.setText(index1 + "%");
                ui.pressed.setProgress(index1);
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 40);
            } else {
                ActivityUtility.switchTo((Context) mContext, MainActivity.class);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Only bridges the one-second start delay to the progress loop. It uses message code 1 so that
     * setUserVisibleHint can cancel a pending start.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendEmptyMessage(1);
            super.handleMessage(msg);
        }
    };


    @Override
    public ViewBinding getLayout(ViewGroup viewGroup) {
        // The binding is kept in ui because both handlers write to the label and bar through it.
        return ui = FragmentGuide8Binding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void initEventAndData(Bundle bundle) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Starts the progress loop one second after the page becomes visible; any loop or
            // start still pending is dropped first, so only one loop runs at a time.
            handler.removeMessages(1);
            handlerPrompt1.removeMessages(1);
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }
}

/*
 * Guide page that, once visible, types one prompt a character at a time. It then fills a list from
 * LocalVo.getSplashFunctionData() and fades the list in. A second later it shows a submit button
 * that passes 5 to the host SplashOneActivity. The start is delayed by 1 s in setUserVisibleHint
 * plus 50 ms through handler, and index1 records how much of the prompt is showing.
 */
package com.dorratec.novel.ui.splash.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleFragment;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.FragmentGuide5Binding;
import com.dorratec.novel.ui.splash.SplashOneActivity;
import com.dorratec.novel.util.AnimationUtils;

public class Guide5Fragment extends SimpleFragment {

    private FragmentGuide5Binding ui;

    private int index1 = 0;
    private String prompt1;
    private GuideFunctionListAdapter mAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentGuide5Binding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        prompt1 = getString(R.string.splash_guide5_tip1);

        // The adapter starts empty here; its data is set only when the prompt finishes typing.
        mAdapter = new GuideFunctionListAdapter(mContext);

        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);

        ui.btnSubmit.setOnClickListener(v -> ((SplashOneActivity) getActivity()).setSelectItem(5));
    }

    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs length + 1 ticks of 50 ms, showing 0 up to all characters. Because index1 is
            // never reset, a later run goes straight to the else branch and refills the list.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                mAdapter.update(LocalVo.getSplashFunctionData());
                mAdapter.postChange();

                ui.recycler.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.recycler);

                // The button appears 1 s after the list starts to fade in.
                new Handler().postDelayed(() -> {
                    ui.btnSubmit.setVisibility(View.VISIBLE);
                    AnimationUtils.showAlpha(ui.btnSubmit);
                }, 1000);

            }
            super.handleMessage(msg);
        }
    };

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

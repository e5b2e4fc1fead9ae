/*
 * Positioned popup for reading settings. Three text buttons pick a content size label, and a seek
 * bar picks a speed. Both values are stored through CommonUtils under system_novel_content_size
 * and system_novel_content_speed. onCreate restores both from storage, and setContentSize persists
 * the label, highlights the matching button and reports the label to the listener.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.PositionPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.widgets.pop.listener.NovelContentSizeOperaListener;

public class NovelContentSettingOperaPopup extends PositionPopupView {

    private NovelContentSizeOperaListener mOperaListener;

    /**
     * These are assigned in onCreate and read by setContentSize, so setContentSize must not run
     * before the views are found.
     */
    private TextView mTvSmall, mTvNormal, mTvBig;

    public NovelContentSettingOperaPopup(Context context, NovelContentSizeOperaListener listener) {
        super(context);
        this.mOperaListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_setting_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvSmall = findViewById(R.id.tv_small);
        mTvNormal = findViewById(R.id.tv_normal);
        mTvBig = findViewById(R.id.tv_big);
        mTvSmall.setOnClickListener(v -> setContentSize("小"));
        mTvNormal.setOnClickListener(v -> setContentSize("中"));
        mTvBig.setOnClickListener(v -> setContentSize("大"));
        // The stored size is restored through setContentSize, so opening the popup writes the same
        // value back and calls onSizeSetting once.
        setContentSize(CommonUtils.getString("system_novel_content_size"));

        SeekBar seekBar = findViewById(R.id.seek_view);
        String speed = CommonUtils.getString("system_novel_content_speed");
        if (TextUtils.isEmpty(speed)) {
            // With nothing stored, speed 1 is used, which maps to progress 20.
            speed = "1";
        }
        try {
            float st = Float.parseFloat(speed);
            // Progress is (speed / 0.5 - 1) * 20, the inverse of the stored formula below: speed
            // 0.5 gives 0, 1 gives 20 and 1.5 gives 40.
            int progress = (int) ((st / 0.5 - 1) * 20);
            seekBar.setProgress(progress);
        } catch (Exception e) {
            // An unparsable stored speed leaves the seek bar at its layout default.
            e.printStackTrace();
        }

        // The listener is attached after the restore, so the initial setProgress does not write
        // the speed back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only multiples of 20 are stored. Other values are moved with setProgress, and
                // the new value comes back through this listener.
                if (progress % 20 != 0) {
                    // A remainder under 10 rounds down: progress 27 becomes 20, which then stores
                    // speed 1.0.
                    if (progress % 20 < 10) {
                        seekBar.setProgress((int) (progress - progress % 20));
                    } else {
                        seekBar.setProgress((int) (progress - progress % 20 + 25));
                    }
                } else {
                    // The speed is ((progress / 20) + 1) * 0.5: progress 0 stores 0.5, and
                    // progress 40 stores 1.5.
                    CommonUtils.put("system_novel_content_speed", ((progress / 20) + 1) * 0.5);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setContentSize(String value) {
        CommonUtils.put("system_novel_content_size", value);
        // A button gets the chosen background only when its label equals value, so an unrecognised
        // label leaves all three transparent.
        mTvSmall.setBackground(ContextCompat.getDrawable(getContext(), value.equals("小") ? R.drawable.res_novel_content_size_choose_bg : R.color.colorTransparent));
        mTvNormal.setBackground(ContextCompat.getDrawable(getContext(), value.equals("中") ? R.drawable.res_novel_content_size_choose_bg : R.color.colorTransparent));
        mTvBig.setBackground(ContextCompat.getDrawable(getContext(), value.equals("大") ? R.drawable.res_novel_content_size_choose_bg : R.color.colorTransparent));
        if (mOperaListener != null) {
            mOperaListener.onSizeSetting(value);
        }
    }
}

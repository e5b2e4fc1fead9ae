/*
 * Hosts the first-run guide: a ViewPager filled by GuideFragmentAdapter, animated with
 * DepthPageTransformer and drawn over a full-window guide background with the status bar hidden.
 * The guide fragments call setSelectItem to move to a later page.
 */
package com.dorratec.novel.ui.splash;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivitySplashFirstBinding;
import com.dorratec.novel.ui.splash.guide.DepthPageTransformer;
import com.dorratec.novel.util.ActivityUtility;

public class SplashOneActivity extends SimpleActivity {

    private ActivitySplashFirstBinding ui;

    private GuideFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivitySplashFirstBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(this);
        ActivityUtility.hideSysStatusColor(this);
        this.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_guide_bg));
        setupView();
    }

    private void setupView() {
        mAdapter = new GuideFragmentAdapter(getSupportFragmentManager());
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.viewpagerContent.setCurrentItem(0);
        // The true argument reverses the pages' drawing order.
        ui.viewpagerContent.setPageTransformer(true, new DepthPageTransformer());
    }

    /**
     * The page change scrolls smoothly.
     */
    public void setSelectItem(int position) {
        ui.viewpagerContent.setCurrentItem(position, true);
    }

}

/*
 * Shows the about page with its title, a back button that acts like the system back key, and the
 * app's version name.
 */
package com.dorratec.novel.ui.user.about;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityAboutBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AppVersionUtils;

/**
 * 关于我们
 */

public class AboutActivity extends SimpleActivity {

    private ActivityAboutBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ActivityUtility.hideSysStatusColor(this);
        ui.title.tvTitle.setText("关于我们");
        ui.title.imgBack.setOnClickListener(view ->{
            onBackPressed();
        });
        // The version name is read at runtime and prefixed with "V", so a version name of 1.2.0
        // shows as V1.2.0.
        ui. tvVersionNo.setText("V"+ AppVersionUtils.getAppVersionName(mContext));

    }
}

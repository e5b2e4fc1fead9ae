package com.dorratec.novel.ui.user.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dorratec.novel.AppTest;
import com.dorratec.novel.R;

import org.junit.Test;

public class WechatLoginActivityTest extends AppTest {

    @Test
    public void loginWithoutConsentShowsThePrivacyTip() {
        WechatLoginActivity activity = open(WechatLoginActivity.class);
        String tip = activity.getString(R.string.login_privacy_policy_tips);
        CheckBox agree = activity.findViewById(R.id.chx_agree);
        assertFalse(agree.isChecked());
        assertFalse(shows(activity, tip));

        click(activity.findViewById(R.id.btn_login));

        assertTrue(shows(activity, tip));
        click(activity.getWindow().getDecorView().findViewById(R.id.tv_cancel));
        assertFalse(shows(activity, tip));
        assertFalse(agree.isChecked());
    }
}

/*
 * Inflates the auth screen's view binding and returns it as the layout for the base activity,
 * keeping the binding in a field for later view access.
 */
package com.dorratec.novel.ui.user.auth;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityAuthBinding;

public class AuthActivity extends SimpleActivity {

    private ActivityAuthBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAuthBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
    }
}

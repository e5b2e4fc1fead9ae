/*
 * Collects up to five protagonist names from five text fields and returns them to the calling
 * screen. Pressing the toolbar confirm button builds the list, puts it as a JSON array string
 * under "param_bean", sets RESULT_OK and finishes.
 */
package com.dorratec.novel.ui.novel.username;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.novel.base.SimpleActivity;
import com.dorratec.novel.databinding.ActivityUserNameBinding;

import java.util.ArrayList;
import java.util.List;

public class UserNameActivity extends SimpleActivity {
    private ActivityUserNameBinding ui;

    @Override
    public ViewBinding getLayout() {
        // Assigning ui here is what lets initEventAndData reach the views, so getLayout must run
        // first.
        return ui = ActivityUserNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("主角名称");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setOnClickListener(view -> {
            // Blank fields are skipped and field order is kept; with only fields 1 and 3 filled,
            // the result has two entries, and with all blank it is "[]".
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(ui.tvUser1.getText())) {
                list.add(ui.tvUser1.getText().toString());
            }
            if (!TextUtils.isEmpty(ui.tvUser2.getText())) {
                list.add(ui.tvUser2.getText().toString());
            }
            if (!TextUtils.isEmpty(ui.tvUser3.getText())) {
                list.add(ui.tvUser3.getText().toString());
            }
            if (!TextUtils.isEmpty(ui.tvUser4.getText())) {
                list.add(ui.tvUser4.getText().toString());
            }
            if (!TextUtils.isEmpty(ui.tvUser5.getText())) {
                list.add(ui.tvUser5.getText().toString());
            }
            Intent data = new Intent();
            data.putExtra("param_bean", new Gson().toJson(list));
            setResult(RESULT_OK, data);
            finish();
        });
    }

}

/*
 * Edits a volume's title and content, or drafts a new one, and hands the result back to the caller
 * as an activity result. The starting bean and the mode flag arrive as intent extras. A bean with
 * a nonzero id is first saved through the presenter, and only the success callback returns it. Any
 * other bean is returned at once without a request. Both paths end in switchVolume, which also
 * passes back the caller's "param_int" extra.
 */
package com.dorratec.novel.ui.novellong.volume.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongVolumeEditBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 修改分卷
 */
public class NovelVolumeEditActivity extends BaseActivity<NovelVolumeEditPresenter> implements NovelVolumeEditContract.View {

    /**
     * Assigned in getLayout; every view access below goes through it.
     */
    private ActivityNovelLongVolumeEditBinding ui;

    /**
     * Holds the volume being edited and is the object handed back to the caller. It is replaced by
     * an empty bean when the "param_edit" extra is true.
     */
    private NovelVolumeBean novelVolumeBean;
    /**
     * 是否是首次撰先
     */
    private boolean writeNewVolume;

    @Override
    public NovelVolumeEditPresenter getPresenter() {
        return new NovelVolumeEditPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongVolumeEditBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("编辑分卷");
        initToolbar(ui.title.commonToolbar);

        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(v -> {
            // The typed fields are copied into the bean before validation, while the empty checks
            // run on the text views themselves.
            novelVolumeBean.setTitle(ui.tvTitle.getText().toString());
            novelVolumeBean.setContent(ui.tvContent.getText().toString());
            if (TextUtils.isEmpty(ui.tvTitle.getText())) {
                showError("标题不能为空");
            } else if (TextUtils.isEmpty(ui.tvContent.getText())) {
                showError("内容不能为空");
            } else if (novelVolumeBean.getId() != 0) {//保存修改
                Map<String, Object> params = new HashMap<>();
                params.put("id", novelVolumeBean.getId());
                params.put("title", novelVolumeBean.getTitle());
                params.put("content", novelVolumeBean.getContent());
                mPresenter.volumeUpdate(mContext, params);
            } else {
                switchVolume();
            }
        });

        // The click handler above runs only after this setup finishes, so assigning the bean here
        // is still in time for it.
        novelVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");
        writeNewVolume = getIntent().getBooleanExtra("param_edit", false);
        if (!writeNewVolume) {
            if (novelVolumeBean == null) {
                // Without a bean there is nothing to edit: the popup's confirm action closes the
                // screen and the fields stay empty.
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常", this::finish));
                return;
            }
            ui.tvTitle.setText(novelVolumeBean.getTitle());
            ui.tvContent.setText(novelVolumeBean.getContent());
        } else novelVolumeBean = new NovelVolumeBean();
    }

    /**
     * 回传分卷数据并关闭页面
     */
    private void switchVolume() {
        Intent intent = new Intent();
        intent.putExtra("param_bean", novelVolumeBean);
        // When the caller gave no "param_int", -1 is sent back.
        intent.putExtra("param_int", getIntent().getIntExtra("param_int", -1));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void volumeUpdateSuccess() {
        // The toast is shown first, then the saved bean is returned and the screen closes.
        showError("修改成功");
        switchVolume();
    }

    @Override
    public void onBackPressed() {
        // Leaving directly is allowed only when both fields are empty. Any text, including
        // unchanged text loaded from the bean, triggers the discard confirmation.
        if (TextUtils.isEmpty(ui.tvTitle.getText()) && TextUtils.isEmpty(ui.tvContent.getText())) {
            super.onBackPressed();
        } else ActivityUtility.showDialog(mContext, "退出将会丢失本次编辑的内容，确认退出吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            // Cancelling only dismisses the dialog, so editing continues.
            @Override
            public void onCancel() {
            }
        });
    }
}

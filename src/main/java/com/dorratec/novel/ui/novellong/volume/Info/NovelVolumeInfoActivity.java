/*
 * Shows one volume of a long novel, passed in as the serialized "param_bean" extra, and lets the
 * user edit its title and content. The toolbar button switches between read-only and edit mode. In
 * edit mode a tap copies the fields into the bean, checks that neither is empty, and hands an
 * id/title/content map to the presenter, which answers through volumeUpdateSuccess or showError.
 * Two other buttons pass the same bean on to the outline screens and close this one. The isEnable
 * flag is shared by the toggle, setEditStatus and the back-press guard.
 */
package com.dorratec.novel.ui.novellong.volume.Info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongVolumeInfoBinding;
import com.dorratec.novel.ui.novellong.outline.NovelLongOutlineActivity;
import com.dorratec.novel.ui.novellong.outline.write.NovelLongOutLineWriteActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 分卷详细信息
 */


public class NovelVolumeInfoActivity extends BaseActivity<NovelVolumeInfoPresenter> implements NovelVolumeInfoContract.View {
    private NovelVolumeBean novelVolumeBean;
    private ActivityNovelLongVolumeInfoBinding ui;

    /**
     * True while the text fields accept typing; it starts false, so the screen opens read-only.
     */
    private boolean isEnable = false;

    @Override
    public NovelVolumeInfoPresenter getPresenter() {
        return new NovelVolumeInfoPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelLongVolumeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("分卷内容");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("编辑");
        // Each click flips isEnable at the end. A click in read-only mode enters edit mode, and a
        // click in edit mode leaves it after trying the save.
        ui.title.tvSure.setOnClickListener(v -> {
            if (isEnable) {
                // The bean is updated from the fields before validation, so the request map built
                // below carries the edited values.
                novelVolumeBean.setTitle(ui.tvTitle.getText().toString());
                novelVolumeBean.setContent(ui.tvContent.getText().toString());
                if (TextUtils.isEmpty(ui.tvTitle.getText()))
                    showError("标题不能为空");
                else if (TextUtils.isEmpty(ui.tvContent.getText()))
                    showError("内容不能为空");
                else {
                    Map<String, Object> param = new HashMap<>();
                    param.put("id", novelVolumeBean.getId());
                    param.put("title", novelVolumeBean.getTitle());
                    param.put("content", novelVolumeBean.getContent());
                    mPresenter.volumeUpdate(mContext, param);


                }
            } else {
                showError("已开启编辑模式！！");


            }
            setEditStatus(isEnable = !isEnable);
        });


        // These handlers are registered before the bean is read from the intent, so they check for
        // null in case the extra was missing.
        ui.tvWriteOutline.setOnClickListener(v -> {
            //跳转到分卷提纲
            if (novelVolumeBean != null) {
                Params params = new Params("param_bean", novelVolumeBean);
                ActivityUtility.switchTo(mContext, NovelLongOutLineWriteActivity.class, params);
                finish();
            }


        });
        ui.tvGenerateAnOutline.setOnClickListener(v -> {
            if (novelVolumeBean != null) {
                Params params = new Params("param_bean", novelVolumeBean);
                params.put("param_string", "switch");

                ActivityUtility.switchTo(mContext, NovelLongOutlineActivity.class, params);
                finish();
            }


        });


        novelVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");

        // Without a bean there is nothing to show, so a dialog reports the data error and finishes
        // the activity on confirm. The fields stay unset.
        if (novelVolumeBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常", this::finish));
            return;
        }

        ui.tvTitle.setText(novelVolumeBean.getTitle());
        ui.tvContent.setText(novelVolumeBean.getContent());
        // Applies the initial read-only state and sets the button label to the edit text.
        setEditStatus(isEnable);

        // The operation panel is shown unless the caller passes false for "param_edit".
        boolean isEdit = getIntent().getBooleanExtra("param_edit", true);

        ui.lyOpera.setVisibility(isEdit ? View.VISIBLE : View.GONE);

    }

    private void setEditStatus(boolean isEnable) {
        // A null key listener blocks keyboard input and makes the field read-only. The shared
        // TextKeyListener instance restores normal typing.
        ui.tvTitle.setKeyListener(isEnable ? TextKeyListener.getInstance() : null);
        ui.tvContent.setKeyListener(isEnable ? TextKeyListener.getInstance() : null);
        ui.title.tvSure.setText(isEnable ? "保存" : "编辑");


    }

    @Override
    public void showError(String warnText) {
        ToastUtils.showShort(warnText);
    }

    @Override
    public void volumeUpdateSuccess() {
        showError("修改成功");

    }

    @Override
    public void onBackPressed() {

        // Leaving while editing would drop unsaved changes, so a confirm dialog asks first.
        // Cancelling keeps the screen open.
        if (isEnable) {
            ActivityUtility.showDialog(mContext, "退出将会丢失本次编辑的内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            super.onBackPressed();
        }


    }
}

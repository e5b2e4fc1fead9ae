/*
 * Lets the user edit an outline's title and text, then hands the edited outline back to the
 * calling screen as an activity result. An outline with a nonzero id is first updated on the
 * server through the presenter, and the result is returned only after outlineUpdateSuccess. An
 * outline with id 0 is returned straight away, with no request. The caller's "param_int" value is
 * echoed in the result so the caller can tell which entry was edited.
 */
package com.dorratec.novel.ui.novellong.outline.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.databinding.ActivityNovelLongVolumeEditBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;
import java.util.Map;

public class NovelLongOutlineEditActivity extends BaseActivity<NovelLongOutlineEditPresenter>
        implements NovelLongOutlineEditContract.View {
    /**
     * Outline being edited; it comes from the "param_bean" extra, or is replaced by an empty bean
     * when "param_edit" is true.
     */
    private NovelLongOutlineBean outlineBean;
    private ActivityNovelLongVolumeEditBinding ui;
    private boolean writeNewOutline;

    @Override
    public NovelLongOutlineEditPresenter getPresenter() {
        return new NovelLongOutlineEditPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelLongVolumeEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.title.titleName.setText("编辑大纲");
        initToolbar(ui.title.commonToolbar);

        // 保存切换大纲编辑内容
        ui.title.tvSure.setText("保存");
        // The fields are copied into the bean before the empty checks, so the bean holds the typed
        // text even when saving stops on a blank title or content.
        ui.title.tvSure.setOnClickListener(v -> {
            outlineBean.setTitle(ui.tvTitle.getText().toString());
            outlineBean.setOutline(ui.tvContent.getText().toString());
            if (TextUtils.isEmpty(ui.tvTitle.getText())) {
                showError("标题不能为空");
                return;
            }

            if (TextUtils.isEmpty(ui.tvContent.getText())) {
                showError("内容不能为空");
                return;
            }

            // A nonzero id marks an outline that already exists on the server, so it needs an
            // update request before it is returned.
            if (outlineBean.getId() != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", outlineBean.getId());
                map.put("title", outlineBean.getTitle());
                map.put("outline", outlineBean.getOutline());
                mPresenter.outlineUpdate(mContext, map);
            } else {
                switchVolume();
            }
        });

        // 获取传入参数 大纲实体
        outlineBean = (NovelLongOutlineBean) getIntent().getSerializableExtra("param_bean");

        // 判断是否新建编辑大纲
        writeNewOutline = getIntent().getBooleanExtra("param_edit", false);

        // When "param_edit" is true, any bean that was passed in is discarded and the fields stay
        // empty.
        if (writeNewOutline) {
            // 说明是新建编辑大纲
            outlineBean = new NovelLongOutlineBean();
        } else {
            // 说明是修改编辑大纲
            if (outlineBean == null) {
                ConfirmCenterPopup confirmCenterPopup = new ConfirmCenterPopup(mContext, "数据异常", this::finish);
                ActivityUtility.showDialog(mContext, confirmCenterPopup);
                return;
            }
            ui.tvTitle.setText(outlineBean.getTitle());
            ui.tvContent.setText(outlineBean.getOutline());
        }
    }

    /**
     * 切换编辑大纲
     */
    private void switchVolume() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("param_bean", outlineBean);
        // Echoes the caller's index, or -1 when the caller passed none.
        returnIntent.putExtra("param_int", getIntent().getIntExtra("param_int", -1));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Called by the presenter after the update request succeeds; the toast goes through showError,
     * and then the edited bean is returned.
     */
    @Override
    public void outlineUpdateSuccess() {
        showError("修改成功");
        // 切换大纲
        switchVolume();
    }
}

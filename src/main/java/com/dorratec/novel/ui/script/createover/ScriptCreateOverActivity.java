/*
 * Shows the screen reached after a script is created. It loads the script by the id passed in the
 * intent, shows its cover, and offers buttons to set a cover, edit info, write an outline by hand
 * or generate one. Each onResume refreshes the user's remaining free count, which gates
 * generation. Screens opened with request code 273 reload the script when they return RESULT_OK,
 * while a RESULT_OK return for code 274 closes this screen.
 */
package com.dorratec.novel.ui.script.createover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityScriptCreateOverBinding;
import com.dorratec.novel.ui.novel.setcover.NovelSetCoverActivity;
import com.dorratec.novel.ui.script.info.ScriptInfoActivity;
import com.dorratec.novel.ui.script.outline.ScriptOutlineActivity;
import com.dorratec.novel.ui.script.outline.write.ScriptOutLineWriteActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;

public class ScriptCreateOverActivity extends BaseActivity<ScriptCreateOverPresenter> implements ScriptCreateOverContract.View{

    private ActivityScriptCreateOverBinding ui;
    /**
     * Null until the presenter's lookup succeeds, so the buttons that need the bean check it
     * first.
     */
    private ScriptBean mScript;
    /**
     * Latest count from UserWriteCountUtils, where -1 hides the count label; it stays 0 until the
     * first load in onResume completes.
     */
    private int count;
    @Override
    public ScriptCreateOverPresenter getPresenter() {
        return new ScriptCreateOverPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityScriptCreateOverBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("创建完成");
        initToolbar(ui.title.commonToolbar);
        // -1 is the fallback when the intent carries no id, and the popup's confirm action closes
        // the screen.
        long id = getIntent().getLongExtra("param_bean", -1);
        if(id == -1 ){
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试", () -> finish()));
        }
        mPresenter.getAppNovelFindNovel(mContext,id);

        ui.tvSetCover.setOnClickListener(v -> {
            // the script may not be loaded yet
            if(mScript == null){
                return;
            }
            // The cover screen receives the id, a flag of 1 under param_int and the current image,
            // and it reports back with code 273 so the cover is reloaded.
            Params params = new Params("param_bean",id);
            params.put("param_int",1);
            params.put("image", mScript.getImg());
            ActivityUtility.switchTo((Context) mContext, NovelSetCoverActivity.class,params,273);
        });
        // Info edits also use code 273, so a successful return fetches the script again.
        ui.lyUpdateInfo.setOnClickListener(v -> {
            Params params = new Params("param_bean",id);
            ActivityUtility.switchTo((Context) mContext, ScriptInfoActivity.class,params,273);
        });
        ui.tvWriteOutline.setOnClickListener(v -> {
            if(mScript != null){
                Params params = new Params("param_bean",mScript);
                // Code 274 is used so that a successful return from the outline editor also closes
                // this screen.
                ActivityUtility.switchTo((Context) mContext, ScriptOutLineWriteActivity.class, params, 274);
            }
        });
        ui.tvGenerateAnOutline.setOnClickListener(v -> {
            // Generation starts only when UserWriteCountUtils.freeCount accepts the current count,
            // and this screen then finishes so it is removed from the back stack.
            if(mScript != null && UserWriteCountUtils.freeCount(mContext, count)){
                Params params = new Params("param_bean",mScript);
                params.put("param_string","switch");
                ActivityUtility.switchTo((Context) mContext, ScriptOutlineActivity.class,params);
                this.finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int c) {
                count = c;
                if(count == -1){
                    ui.tvFreeCount.setVisibility(View.GONE);
                }else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }

            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getAppNovelFindNovelSuccess(ScriptBean novelBean) {
        mScript = novelBean;
        GlideUtils.loadRadiusImage(mContext,mScript.getImg(),ui.imgPic,30);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        if(requestCode == 273){
            //更新信息或者设置，更新数据
            mPresenter.getAppNovelFindNovel(mContext,getIntent().getLongExtra("param_bean", -1));
        }else if(requestCode == 274){
            finish();
        }

    }
}

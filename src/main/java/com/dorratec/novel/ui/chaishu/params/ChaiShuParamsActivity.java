/*
 * Builds a form from parameter definitions fetched for one of three flows, checks what the user
 * entered and passes the values on to the matching result screen. The intent supplies the title, a
 * ChaiShuChapterBean and a type of 0, 1 or 2, defaulting to 0. The presenter loads the
 * definitions, and loadParamsSuccess adds one input or select view to lyRoot for each recognised
 * definition. submit walks the same list in order, pairs each definition with the next child view,
 * collects key-value pairs and stops at the first error.
 */
package com.dorratec.novel.ui.chaishu.params;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.bean.ChaiShuParamsBean;
import com.dorratec.novel.databinding.ActivityWriteCommonBinding;
import com.dorratec.novel.ui.chaishu.fangxie.ChaiShuFangXieActivity;
import com.dorratec.novel.ui.chaishu.result.ChaiShuResultActivity;
import com.dorratec.novel.ui.write.WriteViewUtils;
import com.dorratec.novel.ui.xstojuben.result.XsToJuBenResultActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;
import com.dorratec.novel.widgets.write.AiWriteStyleListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaiShuParamsActivity extends BaseActivity<ChaiShuParamsPresenter> implements ChaiShuParamsContract.View {

    private ActivityWriteCommonBinding ui;

    private ChaiShuChapterBean chapterBean;
    /**
     * This is null until loadParamsSuccess runs, and that is also where the submit button is made
     * visible.
     */
    private List<ChaiShuParamsBean> paramsBeans;
    /**
     * The value 0, 1 or 2 chooses both the definitions URL in the presenter and the screen submit
     * opens. Any other value loads the type 0 definitions.
     */
    private int type_2;

    @Override
    public ChaiShuParamsPresenter getPresenter() {
        return new ChaiShuParamsPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWriteCommonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("param_string");
        ui.titleName.setText(title);
        initToolbar(ui.commonToolbar);
        chapterBean = (ChaiShuChapterBean) getIntent().getSerializableExtra("param_bean");
        type_2 = getIntent().getIntExtra("type", 0);

        ui.tvMenu.setVisibility(View.GONE);
        ui.tvAnswerCount.setVisibility(View.GONE);
        ui.btnSubmit.setOnClickListener(view -> submit());
        mPresenter.loadParams(mContext, type_2);
    }

    private void submit() {
        // An empty error means every field passed. The first failure sets the message and breaks
        // out of the loop, so only one message is ever shown.
        String error = "";
        Map<String, String> params = new HashMap<>();
        AiWriteInputTextView inputTextView;
        AiWriteStyleListView listView;
        // Children of lyRoot follow the recognised beans of paramsBeans in order; initView adds one
        // child per text, textarea, length or select bean, in list order.
        int childIndex = 0;
        for (int i = 0; i < paramsBeans.size(); i++) {
            ChaiShuParamsBean paramsBean = paramsBeans.get(i);
            if (paramsBean.getType().equals(WriteViewUtils.type.text.name())
                    || paramsBean.getType().equals(WriteViewUtils.type.textarea.name())
                    || paramsBean.getType().equals(WriteViewUtils.type.length.name())) {
                inputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(childIndex++);
                // A length field must hold an integer no larger than the bean's value, which holds
                // the maximum. For example, with value "5000" an input of "6000" fails, while
                // "300" is stored as text.
                if (paramsBean.getType().equals(WriteViewUtils.type.length.name())) {
                    if (inputTextView.isEmpty()) {
                        error = "请输入" + paramsBean.getName();
                        break;
                    } else {
                        try {
                            int value = Integer.parseInt(inputTextView.getText());
                            int maxValue = Integer.parseInt(paramsBean.getValue());
                            if (value > maxValue) {
                                error = paramsBean.getName() + "不能大于" + paramsBean.getValue();
                                break;
                            } else {
                                params.put(paramsBean.getKey(), inputTextView.getText());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error = paramsBean.getName() + "参数格式异常，请联系客服";
                            break;
                        }
                    }
                } else {
                    // Fields whose name contains 非必填 are optional. When such a field is left empty
                    // it is sent as 无.
                    if (paramsBean.getName().contains("非必填") || !inputTextView.isEmpty()) {
                        // 非必填的几个 或者已经输入了
                        params.put(paramsBean.getKey(), TextUtils.isEmpty(inputTextView.getText()) ? "无"
                                : inputTextView.getText());
                    } else {
                        error = "请输入" + paramsBean.getName();
                        break;
                    }
                }
            } else if (paramsBean.getType().equals(WriteViewUtils.type.select.name())) {
                listView = (AiWriteStyleListView) ui.lyRoot.getChildAt(childIndex++);
                // If the select view reports isEmpty, the message points at the loaded data.
                // Otherwise getChooseStyle must return a non-empty choice.
                if (listView.isEmpty()) {
                    error = paramsBean.getName() + "数据获取异常，请退出重试";
                    break;
                } else {
                    String value = listView.getChooseStyle();
                    if (TextUtils.isEmpty(value)) {
                        error = "请选择或输入" + paramsBean.getName();
                        break;
                    } else {
                        params.put(paramsBean.getKey(), value);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(error)) {
            // The chapter bean and the collected map travel together, with the map stored under
            // request_params. The form finishes right after launching the next screen.
            Params param = new Params("param_bean", chapterBean);
            param.put("request_params",params);
            if (type_2 == 0) {
                ActivityUtility.switchTo(mContext, ChaiShuResultActivity.class, param, 273);
            } else if (type_2 == 1) {
                ActivityUtility.switchTo(mContext, ChaiShuFangXieActivity.class, param, 273);
            } else if (type_2 == 2) {
                ActivityUtility.switchTo(mContext, XsToJuBenResultActivity.class, param, 273);
            }
            finish();
        } else {
            showError(error);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadParamsSuccess(List<ChaiShuParamsBean> list) {
        // Views are added after this list is stored, keeping list order and child order in
        // step.
        paramsBeans = list;
        ui.btnSubmit.setVisibility(View.VISIBLE);
        for (ChaiShuParamsBean bean : paramsBeans) {
            initView(bean);
        }
    }

    /**
     * Only the four type names checked here get a view. submit recognises the same four, which
     * keeps each child view lined up with its bean.
     */
    private void initView(ChaiShuParamsBean bean) {
        if (bean.getType().equals(WriteViewUtils.type.text.name())
                || bean.getType().equals(WriteViewUtils.type.textarea.name())
                || bean.getType().equals(WriteViewUtils.type.length.name())) {
            ui.lyRoot.addView(ChaiShuViewUtils.getInputTextView(mContext, bean));
        } else if (bean.getType().equals(WriteViewUtils.type.select.name())) {
            ui.lyRoot.addView(ChaiShuViewUtils.getStyleListView(mContext, bean));
        }
    }
}

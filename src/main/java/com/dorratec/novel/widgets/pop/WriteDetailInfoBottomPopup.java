/*
 * Bottom sheet listing the parameters of an AI writing request. For each AiWriteParamsBean, in
 * list order, the value stored under its key in the params map is shown as a row titled with its
 * name. Rows are only built when the map is present and the bean list is present and not empty.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.widgets.write.AiWriteParamView;

import java.util.List;
import java.util.Map;

public class WriteDetailInfoBottomPopup extends BottomPopupView {
    private Map params;
    private List<AiWriteParamsBean> paramsBeans;

    public WriteDetailInfoBottomPopup(@NonNull Context context, Map params, List<AiWriteParamsBean> paramsBeans) {
        super(context);
        this.params = params;
        this.paramsBeans = paramsBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write_detail_info_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ly_close).setOnClickListener(view -> {
            dismiss();
        });
        LinearLayout layout = (LinearLayout) findViewById(R.id.ly_root);
        if (params != null && paramsBeans != null && !paramsBeans.isEmpty()) {
            for (AiWriteParamsBean bean : paramsBeans) {
                // A missing key gives null, which becomes an empty string and is then shown by
                // getParamView as "无".
                Object value = params.get(bean.getParamKey());
                layout.addView(getParamView(bean.getParamName(), value == null ? "" : String.valueOf(value)));
            }
        }
    }

    private AiWriteParamView getParamView(String title, String content) {
        AiWriteParamView view = new AiWriteParamView(getContext());
        view.setTitle(title + "：");
        // Empty content becomes "无" and "不限" becomes "自动"; any other value is shown as is, and the
        // title gets a full-width colon.
        if (TextUtils.isEmpty(content)) {
            content = "无";
        } else if (content.equals("不限")) {
            content = "自动";
        }
        view.setContent(content);
        return view;
    }
}

/*
 * Bottom popup that lists the novel types and opens the matching create screen when one is tapped.
 * NovelCreateListAdapter draws the rows from the list given to the constructor. The tapped row's
 * position, not the bean's type, picks the target screen, so the list order must match the switch.
 * An optional RecommendResultParamsBean is forwarded to the new screen, and an optional
 * ConfirmListener is told about the tap before the popup closes.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelCreateParamsBean;
import com.dorratec.novel.bean.RecommendResultParamsBean;
import com.dorratec.novel.ui.novel.create.NovelCreateActivity;
import com.dorratec.novel.ui.novellong.create.NovelLongCreateActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ConfirmListener;

import java.util.List;

/**
 * 选择创建的小说类型
 */
public class NovelCreateBottomPopup extends BottomPopupView {
    private RecyclerView mRecycler;
    private List<NovelCreateParamsBean> createParamsBeans;
    /**
     * Optional; forwarded under "paramsBean" only when non-null.
     */
    private RecommendResultParamsBean paramsBean;
    private NovelCreateListAdapter mAdapter;
    private ConfirmListener confirmListener;

    /**
     * Short form: paramsBean and confirmListener stay null, so taps just open a screen and close
     * the popup.
     */
    public NovelCreateBottomPopup(@NonNull Context context, List<NovelCreateParamsBean> createParamsBeans) {
        super(context);
        this.createParamsBeans = createParamsBeans;
    }

    public NovelCreateBottomPopup(@NonNull Context context, List<NovelCreateParamsBean> createParamsBeans, RecommendResultParamsBean paramsBean,ConfirmListener confirmListener) {
        super(context);
        this.createParamsBeans = createParamsBeans;
        this.paramsBean = paramsBean;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_create_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        mAdapter = new NovelCreateListAdapter(getContext());
        mRecycler = findViewById(R.id.xrv_list);
        // Data is set before the adapter is attached, so the first layout already has every row.
        mAdapter.update(createParamsBeans);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnItemClickListener((itemView, position) -> {
            Params params = new Params();
            if(paramsBean!=null){
                params.put("paramsBean", paramsBean);
            }
            // Rows 0 and 1 share NovelCreateActivity and differ only in "param_int"; row 2 opens
            // NovelLongCreateActivity without it. Any other position opens nothing but still
            // confirms and closes.
            switch (position){
                case 0:
                    params.put("param_int", 0);
                    // getActivity and the same value 278 are passed for all three targets.
                    ActivityUtility.switchTo(getActivity(), NovelCreateActivity.class, params,278);
                    break;
                case 1:
                    params.put("param_int", 1);
                    ActivityUtility.switchTo(getActivity(), NovelCreateActivity.class, params,278);
                    break;
                case 2:
                    ActivityUtility.switchTo(getActivity(), NovelLongCreateActivity.class, params,278);
                    break;
            }
            // Fires for any tapped row, before the popup is dismissed.
            if(confirmListener!=null) confirmListener.onConfirm();
            dismiss();
        });
    }

}

/*
 * Binds outline entries to rows that show a title and its outline text. Each row has an edit area
 * shown only when isEnable is set and a delete icon shown only when isRemove is set. A delete tap
 * goes to the OnOperaListener. In enabled mode, a row tap opens NovelLongOutlineEditActivity with
 * the entry and its position under request code 273, so the hosting activity must handle that
 * result. getOutlineData flattens every entry into plain text for copying and counting.
 */
package com.dorratec.novel.ui.novellong.outline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.databinding.ItemNovelVolumeRowViewBinding;
import com.dorratec.novel.ui.novellong.outline.edit.NovelLongOutlineEditActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

public class NovelLongOutlineRowAdapter extends BaseRecyclerAdapter<NovelLongOutlineBean> {

    /**
     * Receives delete taps; only the first constructor sets it.
     */
    private OnOperaListener onOperaListener;
    private boolean isRemove=true;
    private boolean isEnable=false;

    public NovelLongOutlineRowAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    public NovelLongOutlineRowAdapter(Context context, boolean isRemove) {
        super(context, null);
        this.isRemove = isRemove;
    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelVolumeRowViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder mHolder, int position, NovelLongOutlineBean bean) {

        mHolder.getTextView(R.id.tv_title).setText(bean.getTitle());

        // 内容
        mHolder.getTextView(R.id.tv_content).setText(bean.getOutline());

        View view = mHolder.getView(R.id.ly_edit);
        view.setVisibility(isEnable?View.VISIBLE:View.GONE);

        View imgRemove = mHolder.getView(R.id.img_delete);
        imgRemove.setVisibility(isRemove?View.VISIBLE:View.GONE);

        // The edit icon reuses the row's click handler, so it opens the editor only when isEnable
        // is true.
        mHolder.setClickListener(R.id.img_edit,v->{
            mHolder.getView(R.id.ly_parent).performClick();
        });

        mHolder.setClickListener(R.id.img_delete,v->{
            onOperaListener.onDelete(bean.getId(),position,true);
        });

        mHolder.setClickListener(R.id.ly_parent,v->{
            if (isEnable){
                // The position goes with the bean so the caller can put the edited entry back at
                // the same index when result 273 returns.
                Params params = new Params("param_bean", bean);
                params.put("param_int",position);
                ActivityUtility.switchTo(getmContext(), NovelLongOutlineEditActivity.class,params,273);
            }
        });


    }

    public interface OnOperaListener{
        void onDelete(long id, int index, boolean isAlert);
    }

    /**
     * 大纲文本：每条的标题和内容各占一行
     */
    public String getOutlineData(){
        // Each entry adds two newline-terminated lines: a title "Ab" and an outline "Cde" give
        // "Ab\nCde\n", of length 7.
        StringBuilder builder = new StringBuilder();
        for (NovelLongOutlineBean outlineBean : getDataSet()) {
            builder.append(outlineBean.getTitle()).append("\n");
            builder.append(outlineBean.getOutline()).append("\n");
        }
        return builder.toString();
    }


    public void setEnable(boolean enable) {
        // bindData reads isEnable only when a row is bound, so postChange follows the change to
        // have rows bound again.
        isEnable = enable;
        postChange();
    }
}

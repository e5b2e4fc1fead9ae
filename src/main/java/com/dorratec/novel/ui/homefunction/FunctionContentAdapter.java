/*
 * Binds AI writing function entries as icon-and-title cells that open a screen when tapped. The
 * hasFirstData flag decides whether position 0 is a special entry. When it is set, that cell uses
 * a local drawable icon and opens XsToJuBenActivity, while every other cell loads a remote icon
 * and opens WriteBaseActivity with its bean.
 */
package com.dorratec.novel.ui.homefunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.databinding.ItemFunctionContentBinding;
import com.dorratec.novel.ui.write.WriteBaseActivity;
import com.dorratec.novel.ui.xstojuben.list.XsToJuBenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;

public class FunctionContentAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {

    /**
     * Defaults to true for the one-argument constructor; FunctionBaseAdapter passes false so none
     * of its cells are treated as special.
     */
    private boolean hasFirstData = true;

    public FunctionContentAdapter(Context context) {
        super(context, null);
    }

    public FunctionContentAdapter(Context context, boolean hasFirstData) {
        super(context, null);
        this.hasFirstData = hasFirstData;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemFunctionContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean item) {
        if (hasFirstData && position == 0) {
            GlideUtils.loadLocalImage(getmContext(), item.getIconId(), holder.getImageView(R.id.img_pic));
        } else {
            GlideUtils.loadImage(getmContext(), item.getIconV2(), holder.getImageView(R.id.img_pic));
        }

        holder.setText(R.id.tv_title, item.getName());
        // The badge uses GONE rather than INVISIBLE, so it takes no layout space when the item is
        // not new.
        holder.getImageView(R.id.img_new).setVisibility(item.isNew() ? View.VISIBLE : View.GONE);

        // The position is captured when the cell is bound, and a tap does nothing unless
        // CommonUtils.isLogin returns true.
        holder.setClickListener(R.id.ly_parent, v -> {
            if (CommonUtils.isLogin(getmContext())) {
                if (hasFirstData && position == 0) {
                    ActivityUtility.switchTo(getmContext(), XsToJuBenActivity.class);
                } else {
                    // The whole bean is handed over under the key "param_bean", so the receiving
                    // screen gets it under that key.
                    Params params = new Params("param_bean", item);
                    ActivityUtility.switchTo(getmContext(), WriteBaseActivity.class, params);
                }
            }
        });
    }
}

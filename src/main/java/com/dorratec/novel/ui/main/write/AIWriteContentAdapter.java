package com.dorratec.novel.ui.main.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.databinding.ItemAiWriteContentBinding;
import com.dorratec.novel.ui.write.WriteBaseActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;

/**
 * Shows one tile per writing function, with the function's icon loaded from its URL or path.
 * Tapping the icon opens WriteBaseActivity and passes the whole bean under the key "param_bean",
 * but only while the user is logged in.
 */
public class AIWriteContentAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {

    public AIWriteContentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean item) {
        GlideUtils.loadImage(getmContext(), item.getIcon(), holder.getImageView(R.id.img_pic));
        // The listener is on the image view, so a tap elsewhere in the tile does nothing.
        holder.setClickListener(R.id.img_pic, v -> {
            // When the login check fails the tap is simply ignored, and nothing is opened or shown
            // from this code.
            if (CommonUtils.isLogin(getmContext())) {
                // The opened screen must read its bean back with the same "param_bean" key.
                Params param = new Params("param_bean", item);
                ActivityUtility.switchTo(getmContext(), WriteBaseActivity.class, param);
            }
        });
    }
}

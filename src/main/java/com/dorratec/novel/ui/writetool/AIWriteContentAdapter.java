/*
 * Binds each template in a category grid to its icon. When the icon is tapped, it opens the
 * writing screen and passes the template under the "param_bean" key.
 */
package com.dorratec.novel.ui.writetool;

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

public class AIWriteContentAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {
    public AIWriteContentAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder reHolder, int position, AiWriteFunctionContentBean item) {
        GlideUtils.loadImage(getmContext(), item.getIcon(), reHolder.getImageView(R.id.img_pic));
        reHolder.setClickListener(R.id.img_pic, view -> {
            // The tap navigates only when CommonUtils.isLogin returns true; otherwise this
            // listener does nothing more.
            if (CommonUtils.isLogin(getmContext())) {
                // The whole template bean is handed on, not just an identifier.
                Params params = new Params("param_bean", item);
                ActivityUtility.switchTo(getmContext(), WriteBaseActivity.class, params);
            }
        });
    }
}

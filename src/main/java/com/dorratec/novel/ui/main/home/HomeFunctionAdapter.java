/*
 * Binds the cells of the home function grid. Each cell shows an icon, a name and an optional "new"
 * badge. After a successful login check, a tap opens either the novel-to-script list or the
 * writing screen, with the tapped item passed along.
 */
package com.dorratec.novel.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.databinding.ItemHomeFunctionBinding;
import com.dorratec.novel.ui.write.WriteBaseActivity;
import com.dorratec.novel.ui.xstojuben.list.XsToJuBenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;

public class HomeFunctionAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {


    public HomeFunctionAdapter(Context context) {
        // Starts with no data; HomeFragment fills it later through update.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup container) {
        return ItemHomeFunctionBinding.inflate(LayoutInflater.from(getmContext()), container, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean item) {
        // An id of -1 marks the entry HomeFragment builds locally, whose icon is a drawable
        // resource id. All other entries load their remote icon from getIconV2.
        if (item.getId() == -1) {
            GlideUtils.loadLocalImage(getmContext(), item.getIconId(), holder.getImageView(R.id.img_pic));
        } else {
            GlideUtils.loadImage(getmContext(), item.getIconV2(), holder.getImageView(R.id.img_pic));
        }
        holder.setText(R.id.tv_title, item.getName());
        ImageView imgNew = holder.getImageView(R.id.img_new);
        imgNew.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.ly_parent, v -> {
            //功能点击
            if (CommonUtils.isLogin(getmContext())) {
                // Both conditions must hold. HomeFragment always inserts the local entry at index
                // 0, so a -1 entry at any other position would fall through to WriteBaseActivity.
                if (item.getId() == -1 && position == 0) {
                    ActivityUtility.switchTo(getmContext(), XsToJuBenActivity.class);
                    return;
                }
                // Every other entry is passed whole as param_bean to the writing screen.
                Params params = new Params("param_bean", item);
                ActivityUtility.switchTo(getmContext(), WriteBaseActivity.class, params);
            }
        });

    }

}

/*
 * Binds each saved recommendation to a card in the collection grid. The card shows a platform
 * icon, a cover image, a formatted read count, the title, the author and a status line.
 */
package com.dorratec.novel.ui.recommend.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.databinding.ItemRecommendCollectBinding;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.GlideUtils;

public class RecommendCollectAdapter extends BaseRecyclerAdapter<RecommendBean> {
    protected RecommendCollectAdapter(@NonNull Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemRecommendCollectBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RecommendBean bean) {

        // The icon URL puts the platform code into a fixed path, so platform "fq" loads
        // ".../platform/fq.png".
        GlideUtils.loadImage(getmContext(), "https://api.novel.example/icon/platform/" + bean.getPlatform() + ".png", holder.getImageView(R.id.img_recommend_platform));
        GlideUtils.loadImage(getmContext(), bean.getCover(), holder.getImageView(R.id.img_pic));

        holder.setText(R.id.tv_hot, UserWriteCountUtils.getCountFormatNum(bean.getReads()));
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_user, bean.getAuthor());
        // Status 0 gives the ongoing label and any other value gives the finished label. For
        // example, status 0 with 120 chapters gives "连载中  120章  " followed by the formatted word
        // count and "字".
        holder.setText(R.id.tv_info,
                (bean.getStatus() == 0 ? "连载中" : "已完结") + "  "
                        + bean.getChapters() + "章  "
                        + UserWriteCountUtils.getCountFormatNum(bean.getWords()) + "字");
    }
}

/*
 * Binds each recommended title into a grid cell: cover, platform icon, read count, author, status
 * line and a favourite toggle. The toggle posts to the collect or cancel endpoint depending on the
 * item's current flag. It flips the flag and redraws the toggle only after the server reports
 * success.
 */
package com.dorratec.novel.ui.recommend.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.databinding.ItemRecommendContentBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.ToastUtils;

public class RecommendHomeAdapter extends BaseRecyclerAdapter<RecommendBean> {

    protected RecommendHomeAdapter(Context context) {
        // Passes no initial list, so cells appear only once the base list logic supplies data.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemRecommendContentBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, int position, final RecommendBean item) {
        // The platform icon address is built from the item's platform value plus a .png suffix.
        GlideUtils.loadImage(getmContext(), "https://api.novel.example/icon/platform/" + item.getPlatform() + ".png", holder.getImageView(R.id.img_recommend_platform));
        GlideUtils.loadImage(getmContext(), item.getCover(), holder.getImageView(R.id.img_pic));

        //收藏
        final ImageView mImgCollect = holder.getImageView(R.id.img_collect);
        final TextView mTvCollect = holder.getTextView(R.id.tv_collect);
        setCollect(mImgCollect, mTvCollect, item.isCollect());
        // The listener captures this item and these two views, so a later tap toggles exactly what
        // was bound here.
        holder.setClickListener(R.id.ly_collect, v -> recommendCollect(item, mImgCollect, mTvCollect));
        holder.setText(R.id.tv_hot, UserWriteCountUtils.getCountFormatNum(item.getReads()));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_user, item.getAuthor());
        // Status 0 reads as serializing and any other value as finished, followed by the chapter
        // count and the formatted word count.
        holder.setText(R.id.tv_info, (item.getStatus() == 0 ? "连载中" : "已完结") +
                "  " + item.getChapters() + "章  " + UserWriteCountUtils.getCountFormatNum(item.getWords()) + "字");
    }

    /**
     * 收藏和取消收藏
     */
    private void recommendCollect(RecommendBean item, ImageView mImgCollect, TextView mTvCollect) {
        HttpParams params = new HttpParams();
        params.put("uid", item.getUid());

        // The endpoint is chosen from the flag before the request, so a collected item sends a
        // cancel and an uncollected one sends a collect.
        HttpUtils.getInstance().post(getmContext(),
            item.isCollect() ? HttpApi.AI_RECOMMEND_COLLECT_CANCEL : HttpApi.AI_RECOMMEND_COLLECT, params, "",
            new HttpListener() {
                @Override
                public void onSuccess(String response) {
                    // The flag changes only on success, so a failed request leaves both the model
                    // and the toggle in their old state and only shows a toast.
                    item.setCollect(!item.isCollect());
                    setCollect(mImgCollect, mTvCollect, item.isCollect());
                }

                @Override
                public void onFailed(String e) {
                    ToastUtils.showShort("收藏失败，请重试");
                }
            });
    }

    /**
     * Text, text colour and icon are always set together from a single boolean, so the toggle
     * cannot show mixed states.
     */
    private void setCollect(ImageView mImgCollect, TextView mTvCollect, boolean collect) {
        mTvCollect.setText(collect ? "已收藏" : "收藏");
        mTvCollect.setTextColor(ContextCompat.getColor(getmContext(), collect? R.color.text_color7 : R.color.colorContent));
        GlideUtils.loadLocalImage(getmContext(), collect ? R.mipmap.icon_recommend_collect : R.mipmap.icon_recommend_uncollect, mImgCollect);
    }
}

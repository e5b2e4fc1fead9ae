/*
 * Supplies the pages of the home banner carousel from a list of NewsBannerBean items.
 * onCreateHolder inflates one page, onBindView loads the item's image into it and attaches a tap
 * handler, and startClick picks the tap's target from the slide type: a web page, a course detail
 * screen, or nothing.
 */
package com.dorratec.novel.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.classroom.detail.ClassRoomDetailActivity;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<NewsBannerBean, BannerImageHolder> {

    protected Context mContext;


    /**
     * The context is kept for inflating pages, loading images and starting activities; the list
     * goes to the base carousel adapter.
     */
    public BannerImageAdapter(Context context, List<NewsBannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root view of item_home_banner is cast to ImageView in onBindView, so it has to stay
        // an ImageView.
        return new BannerImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindView(BannerImageHolder holder, NewsBannerBean data, int position, int size) {
        GlideUtils.loadImage(mContext, data.getImg(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            startClick(data);
        });
    }

    private void startClick(NewsBannerBean bean) {
        // Only the three slide types below are handled; any other type leaves the tap without
        // effect.
        if (bean.getSlideType().equals("domain")) {
            // "domain" banners have no click action
        } else if (bean.getSlideType().equals("article")){
            Params params1 = new Params("system_webview_load_title", bean.getTitle());
            // For articles the domain field carries the article id. It is appended to BASE_URL
            // plus AI_TRENDS_DETAIL to form the page URL, and it is also parsed to a long and
            // passed as param_bean.
            params1.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + bean.getDomain());
            params1.put("param_bean", Long.parseLong(bean.getDomain()));
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params1);

        } else if (bean.getSlideType().equals("course")) {
            // For courses the domain must parse as a long id; a non-numeric domain throws
            // NumberFormatException, which is caught here, so the tap then opens nothing.
            try {
                Params params = new Params("param_bean", Long.parseLong(bean.getDomain()));
                params.put("param_string", bean.getTitle());
                ActivityUtility.switchTo(mContext, ClassRoomDetailActivity.class, params);
            } catch (Exception e) {

            }
        }
    }
}

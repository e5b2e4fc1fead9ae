/*
 * Binds the menu rows of the content popup, where each row's value string drives how the row
 * looks. A row with a non-empty value gets a larger icon, the ly_aixh block and a tv_prompt
 * showing that value. A value of exactly "vip" also shows img_vip. Rows with an empty value use
 * the small icon and hide those extras.
 */
package com.dorratec.novel.widgets.pop.novel.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.LocalVo;
import com.dorratec.novel.databinding.ItemNovelContentOperaViewBinding;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;

public class NovelContentOperaAdapter extends BaseRecyclerAdapter<LocalVo> {

    private boolean isScript;

    public NovelContentOperaAdapter(Context context, boolean isScript) {
        super(context, null);
        this.isScript = isScript;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelContentOperaViewBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        ImageView img = holder.getImageView(R.id.img_pic);
        // The cast requires img_pic's parent in the item layout to be a LinearLayout; any other
        // parent throws ClassCastException here.
        LinearLayout.LayoutParams ft = (LinearLayout.LayoutParams) img.getLayoutParams();
        // A null or empty value gives a 50 dp square and any other value a 60 dp square, and
        // dip2px converts dp to pixels for this context.
        ft.width = ActivityUtility.dip2px(getmContext(), TextUtils.isEmpty(item.getValue()) ? 50.0F : 60.0F);
        ft.height = ActivityUtility.dip2px(getmContext(), !TextUtils.isEmpty(item.getValue()) ? 60.0F : 50.0F);
        img.setLayoutParams(ft);

        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), img);
        holder.setText(R.id.tv_content, item.getString());
        holder.getView(R.id.ly_aixh).setVisibility(TextUtils.isEmpty(item.getValue()) ? View.GONE : View.VISIBLE);
        TextView tvPrompt = holder.getTextView(R.id.tv_prompt);
        tvPrompt.setVisibility(TextUtils.isEmpty(item.getValue()) ? View.GONE : View.VISIBLE);
        // The text is set on every bind, hidden or not, so a recycled view always holds this row's
        // value.
        tvPrompt.setText(item.getValue());
        View view = holder.getView(R.id.view_solid);
        view.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // Visibility is set in both branches because row views are recycled. A value of "vip"
        // shows the badge, and any other value, including an empty one, hides it.
        if (item.getValue()!=null&&!item.getValue().isEmpty()){
            holder.getImageView(R.id.img_vip).setVisibility(
                    item.getValue().equals("vip")?View.VISIBLE:View.GONE
            );
        }else {
            holder.getImageView(R.id.img_vip).setVisibility(
                    View.GONE
            );
        }
    }
}

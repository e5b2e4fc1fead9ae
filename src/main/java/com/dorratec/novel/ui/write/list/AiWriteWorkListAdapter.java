/*
 * Adapter for the record list that inflates a row binding for each item and fills only its title
 * view.
 */
package com.dorratec.novel.ui.write.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.AiWriteWorkBean;
import com.dorratec.novel.databinding.ItemAiWriteWorkBinding;

public class AiWriteWorkListAdapter extends BaseRecyclerAdapter<AiWriteWorkBean> {
    public AiWriteWorkListAdapter(Context mContext) {
        // No initial list is passed; records are added later by the list base class.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteWorkBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteWorkBean data) {
        // Every "#" character is removed from the title, so Markdown heading marks do not show in
        // the list.
        holder.setText(R.id.tv_title, data.getTitle().replace("#", ""));
    }


}

/*
 * Binds dictionary terms to grid rows and marks each one selected or not. It decides this from a
 * map of category name to selected terms, reading the active category from the static value held
 * by DictionParentListAdapter. A "*" in a term marks it as hot. getCurrentSize totals the
 * selections across all categories except "自定义".
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.databinding.ItemDictionListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionContentListAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Keys are category names and values are that category's selected terms, stored with any "*"
     * still in them.
     */
    private Map<String, List<String>> currentText = new HashMap<>();

    public DictionContentListAdapter(Context context, Map<String, List<String>> currentText) {
        super(context, null);
        this.currentText = currentText;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDictionListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, String info) {
        // The "*" only marks a hot term: it is stripped from the visible label and shows the
        // img_hot icon instead.
        viewHolder.setText(R.id.tv_param_name, info.replace("*",""));
        // A category with no entry counts as having nothing selected. The check below uses the raw
        // term, so "a*" is selected only if the list holds "a*", not "a".
        List<String> list = currentText.get(DictionParentListAdapter.getCurrentText());
        if (list == null) {
            list = new ArrayList<>();
        }
        viewHolder.getTextView(R.id.tv_param_name).setTextColor(ContextCompat.getColor(getmContext(), list.contains(info) ? R.color.text_color7 : R.color.text_color3));
        viewHolder.getView(R.id.ly_base).setBackground(getmContext().getDrawable(list.contains(info) ? R.drawable.res_diction_sel_bg : R.drawable.res_diction_nor_bg));
        viewHolder.getView(R.id.img_hot).setVisibility(info.contains("*") ? View.VISIBLE : View.GONE);
    }

    public Map<String, List<String>> getCurrentText() {
        return currentText;
    }

    public void setCurrentText(Map<String, List<String>> currentText) {
        this.currentText = currentText;
    }

    /**
     * Example: {"风格": [a, b], "自定义": [x], "题材": null} gives 2, because the custom category and the
     * null list add nothing.
     */
    public int getCurrentSize(){
        int count = 0;
        for (Map.Entry<String,List<String>> item : currentText.entrySet()){
            if (item.getKey().equals("自定义")){
                continue;
            }
            List<String> list = item.getValue();
            if (list != null){
                count += list.size();
            }
        }
        return count;
    }
}

/*
 * Shows one row per category, each with a nested three-column grid of that category's entries, and
 * keeps one selection shared by every row. The selection starts from the comma-separated string
 * given to the constructor, and getCurrentText returns it in the same form. Each nested adapter is
 * built in bindData with the same mCurrentList object. A tap in any row toggles that entry's
 * goldfinger value in the shared list, and at most six values can be selected.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelGoldBaseBean;
import com.dorratec.novel.databinding.ItemAiWriteGoldTypeBinding;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AiWriteGoldTypeListAdapter extends BaseRecyclerAdapter<NovelGoldBaseBean> {

    /**
     * The one selection for all rows, handed to every nested adapter and changed by each row's
     * click handler.
     */
    private List<String> mCurrentList;

    public AiWriteGoldTypeListAdapter(Context context, String selectType) {
        super(context, null);
        if(!TextUtils.isEmpty(selectType)){
            // For example, "a,b" gives ["a","b"]. It is wrapped in an ArrayList because the list
            // from Arrays.asList has a fixed size, and the add/remove calls in the click handler
            // would throw on it.
            mCurrentList = new ArrayList<>(Arrays.asList(selectType.split(",")));
        }else {
            mCurrentList = new ArrayList<>();
        }

    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteGoldTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, NovelGoldBaseBean item) {
        holder.setText(R.id.tv_title,item.getCategory());
        RecyclerView recyclerView = holder.getView(R.id.recycler_content);
        // A new nested adapter is built on every bind, so a recycled row drops its old adapter and
        // takes this row's entries.
        AiWriteGoldContentListAdapter writeGoldRecyclerAdapter2 = new AiWriteGoldContentListAdapter(getmContext(),mCurrentList);
        recyclerView.setLayoutManager(new GridLayoutManager(getmContext(),3));
        // Added only once per row's RecyclerView, so a recycled row keeps a single spacing decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        recyclerView.setAdapter(writeGoldRecyclerAdapter2);
        writeGoldRecyclerAdapter2.update(item.getList());
        writeGoldRecyclerAdapter2.postChange();
        writeGoldRecyclerAdapter2.setOnItemClickListener((view, position1) -> {
            NovelGoldBaseBean.NovelGoldContentBean bean = writeGoldRecyclerAdapter2.getItem(position1);
            // A selected value is removed whatever the count. A new value is added only while
            // fewer than six are held, so with six selected a seventh tap shows the toast instead.
            // Only the tapped position is asked to refresh.
            if(mCurrentList.contains(bean.getGoldfinger())){
                mCurrentList.remove(bean.getGoldfinger());
                writeGoldRecyclerAdapter2.postChange(position1);
            }else if(mCurrentList.size()<6){
                mCurrentList.add(bean.getGoldfinger());
                writeGoldRecyclerAdapter2.postChange(position1);
            }else {
                ToastUtils.showShort("最多只能选择6个金手指标签哦~");
            }
        });
    }


    public String getCurrentText(){
        // Joined in selection order. An empty selection gives "".
        return String.join(",",mCurrentList);
    }
}

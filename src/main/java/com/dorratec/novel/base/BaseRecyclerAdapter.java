/*
 * Keeps its own row list and leaves item layouts and binding to subclasses through getItemLayoutId
 * and bindData. onCreateViewHolder wraps the binding in a RecyclerViewHolder and wires both click
 * listeners once per holder. The listener fields are read at click time, so listeners set later
 * still fire. The edit methods only change the list, and the caller decides when to call
 * postChange.
 */
package com.dorratec.novel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over one mutable list. Data changes do not notify by themselves (call postChange),
 * except removeItem. Click positions are the holder's layout position, so inside an
 * XRecyclerView they count the refresh header.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final Context mContext;

    /**
     * A separate list: the constructor and update copy rows in, so later changes to the caller's
     * list do not show.
     */
    private final List<T> mData = new ArrayList<>();

    private OnItemClickListener mClickListener;

    private OnItemLongClickListener mLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        if (list != null) {
            mData.addAll(list);
        }
    }

    public Context getmContext() {
        return mContext;
    }

    public abstract ViewBinding getItemLayoutId(ViewGroup parent);

    /**
     * Multi-type adapters override this one.
     */
    public ViewBinding getItemLayoutId(ViewGroup parent, int viewType) {
        // Subclasses with a single row type implement only the one-argument form.
        return getItemLayoutId(parent);
    }

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = new RecyclerViewHolder(getItemLayoutId(parent, viewType));
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                // The position is read on click, not at creation, because a holder is reused for
                // other rows.
                mClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mLongClickListener == null) {
                // Returning false when no listener is set leaves the long press unhandled.
                return false;
            }
            mLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // bindData gets null for a position past the end of the list, so it must handle a null
        // item.
        bindData(holder, position, position < mData.size() ? mData.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The live list is returned, so changes made through it also need postChange.
     */
    public List<T> getDataSet() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 替换全部数据
     */
    public void update(List<T> list) {
        // Copied first: the list may be a view of the data itself.
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mData.clear();
        mData.addAll(copy);
    }

    /**
     * 追加数据（加载更多）
     */
    public void add(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    public void clear() {
        mData.clear();
    }

    public void remove(int position) {
        // Throws for a position outside the list.
        mData.remove(position);
    }

    /**
     * Removes and notifies at once.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // The rows after the removed one shift up and are rebound: removing position 2 of 5 rows
        // leaves 4, so positions 2 and 3 are refreshed.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void postChange() {
        // Rebinds every row, which covers any mix of update, add and clear.
        notifyDataSetChanged();
    }

    public void postChange(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int position);
    }
}

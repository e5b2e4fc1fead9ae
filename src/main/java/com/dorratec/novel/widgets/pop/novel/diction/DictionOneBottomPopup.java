/*
 * Lets the user pick up to maxLabelNum labels from a dictionary grid, plus free-text custom labels
 * kept as one comma-separated string in mTvCustomize. On open, it splits the incoming choices:
 * entries found in mDiction stay selected in DictionOneListAdapter, and the rest are moved into
 * the custom text. Tapping a grid item toggles it within the limit left after custom entries are
 * counted. Submit sends the selected grid items, with the whole custom string appended as one more
 * element, to DictionRadioChooseListener.
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.listener.DictionRadioChooseListener;

import java.util.ArrayList;
import java.util.List;

public class DictionOneBottomPopup extends BottomPopupView {

    private DictionRadioChooseListener dictionChooseListener;
    private DictionOneListAdapter mAdapter;
    private RecyclerView mRecycler;
    private List<String> chooseContent = new ArrayList<>();
    private List<String> mDiction = new ArrayList<>();
    private TextView mTvCustomize;
    private String title;

    /**
     * The limit covers grid items and custom entries together in the tap handler, but
     * onCustomizeClick checks only the grid items.
     */
    private final int maxLabelNum = 10;

    public DictionOneBottomPopup(@NonNull Context context, DictionRadioChooseListener dictionChooseListener, List<String> mDiction, List<String> chooseContent, String title) {
        super(context);
        this.dictionChooseListener = dictionChooseListener;
        this.mDiction = mDiction;
        // Copying here is what lets the open-time loop and the taps edit the list without touching
        // the caller's list.
        this.chooseContent = chooseContent == null ? null : new ArrayList<>(chooseContent);
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_diction_one_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ly_back).setOnClickListener(v -> dismiss());
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (dictionChooseListener != null) {
                // This list is the popup's own copy of chooseContent, so the caller's list is
                // not changed in place.
                List<String> selectedItems = mAdapter.getCurrentText();
                if (selectedItems == null) {
                    chooseContent = new ArrayList<>();
                }
                // The custom text is added as a single element, so "x,y" reaches the listener as
                // one entry rather than two.
                if (!TextUtils.isEmpty(mTvCustomize.getText())) {
                    selectedItems.add(mTvCustomize.getText().toString());
                }
                dictionChooseListener.onChoose(selectedItems);
            }
            dismiss();
        });
        mTvCustomize = findViewById(R.id.tv_customize);
        findViewById(R.id.ly_customize_parent).setOnClickListener(v -> onCustomizeClick());
        mRecycler = findViewById(R.id.xrv_list);
        // The adapter shares this list object, so the removals in the loop below also change what
        // it shows as selected.
        mAdapter = new DictionOneListAdapter(getContext(), chooseContent);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Custom entries are counted by ASCII comma, so "x,y" gives 2 and leaves room for 8
            // grid items. An empty field is skipped because splitting "" would count 1.
            int diyCount = 0;
            if (!TextUtils.isEmpty(mTvCustomize.getText())) {
                diyCount = mTvCustomize.getText().toString().split(",").length;
            }
            String item = mAdapter.getItem(position);
            List<String> selectedItems = mAdapter.getCurrentText();
            if (selectedItems.contains(item)) {
                selectedItems.remove(item);
            } else {
                // Deselecting always works; selecting is refused with a toast once the limit is
                // reached.
                if (selectedItems.size() < maxLabelNum - diyCount) {
                    selectedItems.add(item);
                } else {
                    ToastUtils.showShort("最多只能选"+maxLabelNum+"个哦！！");
                }
            }
            mAdapter.setCurrentText(selectedItems);
            mAdapter.postChange(position);
        });
        if (mDiction != null) {
            // With a null dictionary there is nothing to show, so the popup reports the failure
            // and closes.
            if (chooseContent != null && !chooseContent.isEmpty()) {
                // Entries not in the dictionary are moved into the custom text
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < chooseContent.size(); i++) {
                    String item = chooseContent.get(i);
                    if (!mDiction.contains(item)) {
                        stringBuilder.append(item).append(",");
                        // After a removal, stepping i back rechecks the same index, which now
                        // holds the next element. Example: [a, x, b] with x missing from the
                        // dictionary removes x at index 1, then checks b at index 1, leaving [a,
                        // b] and the custom text "x".
                        chooseContent.remove(item);
                        i -= 1;
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    // Drops the trailing comma left by the loop.
                    mTvCustomize.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
                    initCustomizeText(true);
                }
            }
            mAdapter.setCurrentText(chooseContent);
            mAdapter.update(mDiction);
            mAdapter.postChange();
        } else {
            ToastUtils.showShort("数据获取失败，请重试");
            dismiss();
        }
    }

    private void onCustomizeClick() {
        // Opening the editor is blocked only when the grid selection alone has reached the limit.
        if (mAdapter.getCurrentText().size() >= maxLabelNum) {
            ToastUtils.showShort("最多只能选"+maxLabelNum+"个哦！！");
            return;
        }
        ActivityUtility.showDialog(getContext(), new DictionInputCenterPopup(getContext(), "自定义风格", mTvCustomize.getText().toString(), 200, content -> {
            // Full-width commas are converted to ASCII so that the split in the tap handler counts
            // the entries correctly.
            mTvCustomize.setText(content.replaceAll("，", ","));
            initCustomizeText(true);
        }));
    }

    /**
     * true shows the filled-input background and keeps the text; false clears the text and shows
     * the add-entry background.
     */
    private void initCustomizeText(boolean isAdd) {
        if (isAdd) {
            mTvCustomize.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.res_dialog_diction_style_input_bg));
        } else {
            mTvCustomize.setText("");
            mTvCustomize.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.res_dialog_diction_style_add_bg));
        }
    }
}

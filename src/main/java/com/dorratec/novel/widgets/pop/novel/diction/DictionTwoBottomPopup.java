/*
 * Bottom sheet for picking entries from a two-level dictionary: a left list of the DictionBean's
 * children, and a three-column grid of the chosen child's comma-separated placeholder values, plus
 * one free-text custom entry. onCreate wires the views, preselects the first child named in the
 * incoming map and loads its grid through updateAdapter. Grid taps and onCustomizeClick edit a
 * shared selection held by the content adapter and the custom text view. Submit copies that
 * selection, stores the custom text under the "自定义" key and passes the map to the listener. In
 * single-choice mode a grid pick and custom text clear each other; in multiple-choice mode picks
 * are capped near 20.
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.DictionTwoChooseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionTwoBottomPopup extends BottomPopupView {

    private DictionTwoChooseListener dictionChooseListener;
    private DictionBean mDiction;
    private RecyclerView mParentRecycler;
    private RecyclerView mRecycler;
    private DictionParentListAdapter mParentAdapter;
    private DictionContentListAdapter mAdapter;

    /**
     * Overwritten by both constructors; onCreate compares it with the DictionType names to choose
     * the title, length limit and hint text.
     */
    private String dictionType = DictionType.TYPE.name();

    /**
     * Initial selection keyed by parent name, and it may also hold a "自定义" key carrying the
     * earlier custom text.
     */
    private Map<String, List<String>> childList = new HashMap<>();

    private TextView mTvCustomize;
    //判断是否多选
    private boolean multipleChoice = false;

    private String title = "";
    /**
     * Stays 20 when dictionType matches no DictionType name; it is passed to the input popup as
     * its limit.
     */
    private int maxLength = 20;
    /**
     * Set after the first updateAdapter call, so the initial custom text is applied once and not
     * restored on later parent switches.
     */
    private boolean customizeInitialized = false;


    public DictionTwoBottomPopup(@NonNull Context context, DictionTwoChooseListener dictionChooseListener, DictionBean diction, Map<String, List<String>> map, String dictionType) {
        super(context);
        this.dictionChooseListener = dictionChooseListener;
        this.mDiction = diction;
        // Copies only the outer map, so the caller's map keeps its keys; the value lists are still
        // the caller's objects.
        this.childList = new HashMap<>(map);
        this.dictionType = dictionType;
    }

    public DictionTwoBottomPopup(@NonNull Context context, DictionTwoChooseListener dictionChooseListener, DictionBean diction, Map<String, List<String>> map, boolean multipleChoice, String dictionType) {
        super(context);
        this.dictionChooseListener = dictionChooseListener;
        this.mDiction = diction;
        this.childList = new HashMap<>(map);
        this.multipleChoice = multipleChoice;
        this.dictionType = dictionType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_diction_two_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvCustomize = findViewById(R.id.tv_customize);

        String desc = "";
        if (dictionType.equals(DictionTwoBottomPopup.DictionType.TYPE.name())) {
            title = "自定义类型";
            maxLength = 20;
            desc = "提示：如未找到心仪的类型，可点击自定义类型哦~";
        } else if (dictionType.equals(DictionTwoBottomPopup.DictionType.LABEL.name())) {
            title = "自定义标签";
            maxLength = 200;
            desc = "提示：如未找到心仪的标签，可点击自定义标签哦~";
        } else if (dictionType.equals(DictionTwoBottomPopup.DictionType.STYLE.name())) {
            title = "自定义风格";
            maxLength = 200;
            desc = "提示：如未找到心仪的风格，可点击自定义风格哦~";
        }
        mTvCustomize.setHint(title);

        // The lambda below needs an effectively final copy because desc is reassigned in the
        // branches above.
        String finalDesc = desc;
        this.findViewById(R.id.ly_customize_parent)
                .setOnClickListener(v -> {
                    onCustomizeClick();
                });
        findViewById(R.id.img_prompt).setOnClickListener(v -> ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), finalDesc, null)));

        findViewById(R.id.ly_back).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_title)).setText(mDiction.getParamName());
        this.findViewById(R.id.tv_submit)
                .setOnClickListener(v -> {
                    if (dictionChooseListener != null) {
                        // Works on a copy so the removal and replacement below leave the adapter's
                        // live selection untouched.
                        Map<String, List<String>> map = new HashMap<>(mAdapter.getCurrentText());
                        if (map.isEmpty()) {
                            // With nothing picked, the current parent is still reported, mapped to
                            // an empty list.
                            map.put(mParentAdapter.getCurrentText(), new ArrayList<>());
                        }
                        // 移除多余的自定义key
                        map.remove("自定义");
                        // 替换自定义
                        if (!TextUtils.isEmpty(mTvCustomize.getText())) {
                            List<String> values = new ArrayList<>();
                            values.add(mTvCustomize.getText().toString());
                            map.put("自定义", values);
                        }

                        dictionChooseListener.onChoose(map);
                    }
                    dismiss();
                });

        mParentRecycler = findViewById(R.id.xrv_parent_list);
        mParentAdapter = new DictionParentListAdapter(getContext());
        String select = "";
        if (childList != null && !childList.isEmpty()) {
            // Walks the children in their own order, so select ends as the first child whose name
            // is a key in childList, not the first in map order.
            for (DictionBean dictionBean : mDiction.getChildren()) {
                for (Map.Entry<String, List<String>> entry : childList.entrySet()) {
                    if (dictionBean.getParamName().equals(entry.getKey())) {
                        if (TextUtils.isEmpty(select)) {
                            select = entry.getKey();
                        }
                    }
                }
            }
        }

        // Falls back to the first child, so the DictionBean must have at least one child.
        mParentAdapter.setCurrentText(TextUtils.isEmpty(select) ? mDiction.getChildren().get(0).getParamName() : select);
        mParentAdapter.update(mDiction.getChildren());
        mParentRecycler.setAdapter(mParentAdapter);
        mParentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mParentAdapter.setOnItemClickListener((itemView, position) -> {
            mParentAdapter.setCurrentText(mParentAdapter.getItem(position).getParamName());
            mParentAdapter.postChange();
            updateAdapter(mParentAdapter.getItem(position));
        });

        mRecycler = findViewById(R.id.xrv_list);
        mAdapter = new DictionContentListAdapter(getContext(), childList);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            String currentText = mAdapter.getItem(position);
            // 多选
            if (multipleChoice) {
                int customizeCount = 0;
                if (!TextUtils.isEmpty(mTvCustomize.getText())) {
                    // Counts comma-separated custom entries; "a,b" gives 2.
                    String[] customizes = mTvCustomize.getText().toString().split(",");
                    customizeCount = customizes.length;
                }

                List<String> dictionTexts = mAdapter.getCurrentText().get(mParentAdapter.getCurrentText());
                if (dictionTexts == null) {
                    dictionTexts = new ArrayList<>();
                }
                if (dictionTexts.contains(currentText)) {
                    dictionTexts.remove(currentText);
                } else {
                    // Additions are refused once the adapter's current size reaches 20 minus the
                    // custom count: with "a,b" a new pick is only allowed while the size is under
                    // 18. Removing a pick is never blocked.
                    if (mAdapter.getCurrentSize() < (20 - customizeCount)) {
                        dictionTexts.add(currentText);
                    } else {
                        ToastUtils.showShort("最多只能选20个哦！！");
                    }
                }
                // Dropping a key whose list became empty keeps the map free of empty entries,
                // which lets submit's isEmpty check fall back to the parent.
                if (dictionTexts.isEmpty()) {
                    mAdapter.getCurrentText().remove(mParentAdapter.getCurrentText());
                } else {
                    mAdapter.getCurrentText().put(mParentAdapter.getCurrentText(), dictionTexts);
                }
            } else {
                // 单选
                Map<String, List<String>> map = new HashMap<>();
                map.put(mParentAdapter.getCurrentText(), Arrays.asList(currentText));
                mAdapter.setCurrentText(map);
                // In single-choice mode a grid pick replaces the whole selection and clears the
                // custom text.
                initCustomizeText(false);
            }
            mAdapter.postChange();
        });
        // Must run after mAdapter and mTvCustomize are set, since updateAdapter uses both to fill
        // the grid for the preselected parent.
        for (DictionBean dictionBean : mDiction.getChildren()) {
            if (dictionBean.getParamName().equals(mParentAdapter.getCurrentText())) {
                updateAdapter(dictionBean);
            }
        }
    }

    private void onCustomizeClick() {
        // In multiple-choice mode a full selection blocks opening the input.
        if (multipleChoice && mAdapter.getCurrentSize() >= 20) {
            ToastUtils.showShort("最多只能选20个哦！！");
            return;
        }

        ActivityUtility.showDialog(getContext(), new DictionInputCenterPopup(getContext(), title, mTvCustomize.getText().toString(), maxLength, msg -> {
            // In single-choice mode, entering custom text clears every grid pick.
            if (!multipleChoice) {
                mAdapter.setCurrentText(new HashMap<>());
                mAdapter.postChange();
            }
            // Full-width commas become ASCII commas so the split(",") in the grid click handler
            // counts each custom entry.
            mTvCustomize.setText(msg.replaceAll("，",","));
            initCustomizeText(!TextUtils.isEmpty(msg));
        }));
    }

    /**
     * true only restyles the view as filled; false also erases the custom text.
     */
    private void initCustomizeText(boolean isFill) {
        if (isFill) {
            mTvCustomize.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.res_dialog_diction_style_input_bg));
        } else {
            mTvCustomize.setText("");
            mTvCustomize.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.res_dialog_diction_style_add_bg));
        }
    }

    /**
     * 更新编辑内容列表
     */
    private void updateAdapter(DictionBean diction) {
        // The grid items are the child's placeholder split on commas: "a,b,c" gives three cells.
        List<String> contents = Arrays.asList(mDiction.getChildren().get(mDiction.getChildren().indexOf(diction)).getPlaceholder().split(","));
        mAdapter.update(contents);
        mAdapter.postChange();
        // This runs on every parent switch, but the field is set to the initial "自定义" value only
        // the first time, and only its first element is used.
        if (!customizeInitialized && childList != null && !childList.isEmpty() && childList.containsKey("自定义")) {
            // 初始自定义文本
            mTvCustomize.setText(childList.get("自定义").get(0));
            initCustomizeText(true);
        }
        customizeInitialized = true;
    }

    /**
     * Flattens a selection map into "key-value" strings, e.g. {"X": ["a","b"]} gives
     * ["X-a","X-b"]; keys come in the HashMap's iteration order.
     */
    public static List<String> getDictionStr(Map<String, List<String>> map) {
        List<String> list = new ArrayList<>();
        for (String key : map.keySet()) {
            List<String> subList = new ArrayList<>();
            for (String value : map.get(key)) {
                subList.add(key + "-" + value);
            }
            list.addAll(subList);
        }
        return list;
    }

    /**
     * Only name() is used: onCreate matches the dictionType string against these.
     */
    public enum DictionType {
        // 自定义类型
        TYPE,
        // 自定义风格
        STYLE,
        // 自定义标签
        LABEL
    }
}

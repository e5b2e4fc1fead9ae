/*
 * Centered popup that inflates the same layout as the bottom content prompt but wires only its
 * preset grid. Presets go into a ContentNumAdapter shown in three columns. A tap stores the chosen
 * preset as the adapter's current text and then calls postChange on the adapter, in the same order
 * the bottom popup uses. The constructor arguments are kept in fields for the popup's lifetime.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.GridSpacingItemDecoration;
import com.dorratec.novel.widgets.pop.ContentNumAdapter;
import com.dorratec.novel.widgets.pop.listener.AiWriteContentPromptCancelListener;

import java.util.Arrays;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AiWriteContentPromptCenterPopup extends CenterPopupView {
    /**
     * Owns the selection; the tapped preset is kept as its current text.
     */
    private ContentNumAdapter mAdapter;

    private AiWriteContentPromptCancelListener aiWritePromptCancelListener;

    private String title;
    private String mContent;


    public AiWriteContentPromptCenterPopup(@NonNull Context context, AiWriteContentPromptCancelListener aiWritePromptCancelListener, String title, String content) {
        super(context);
        this.aiWritePromptCancelListener = aiWritePromptCancelListener;
        this.title = title;
        this.mContent = content;
    }

    @Override
    protected int getImplLayoutId() {
        // Same layout as AiWriteContentPromptBottomPopup, so the same view ids resolve here.
        return R.layout.dialog_content_ai_prompt_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mAdapter = new ContentNumAdapter(getContext());
        List<String> paramList = loadNumList();
        mAdapter.update(paramList);

        RecyclerView rvList = findViewById(R.id.xrv_list);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentText(mAdapter.getItem(position));
            mAdapter.postChange();
        });

    }

    private List<String> loadNumList() {
        // Six presets that differ from the bottom popup's: 5000 replaces 2500.
        return Arrays.asList("智能", "1000", "2000", "3000", "4000", "5000");
    }
}

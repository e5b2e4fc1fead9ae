/*
 * A vertical LinearLayout inflates a title, a three-column option grid and a free-text box. The
 * selection lives in the adapter's chooseData list, which both the item click handler and the text
 * watcher edit in place. In single-choice mode the two inputs exclude each other: tapping an
 * option clears the text, and typing text clears any ticked option. getChooseStyle reads both back
 * as one comma-joined string. The view stays in single-choice mode until setChoose(true) is
 * called.
 */
package com.dorratec.novel.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorratec.novel.R;
import com.dorratec.novel.databinding.LayoutWriteStyleListViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled option list: pick one option (or several when multiple choice is on), or type a value of
 * your own in the custom box below it.
 */
public class AiWriteStyleListView extends LinearLayout {
    /**
     * Created in initView, so every setter relies on a constructor having run first.
     */
    private LayoutWriteStyleListViewBinding ui;
    /**
     * Holds the options and the chosen items; this view edits getChooseData() directly and then
     * calls postChange to redraw.
     */
    private AIWriteStyleAdapter mAdapter;
    /**
     * False by default, so selection is single-choice until setChoose(true).
     */
    private boolean isMultiple;
    private String hint;

    public AiWriteStyleListView(Context context) {
        super(context);
        initView(context);
    }

    public AiWriteStyleListView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor so that views inflated from XML read the
        // custom attributes.
        this(context, attrs, 0);
    }

    public AiWriteStyleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before the attribute handling below, because that code writes into ui.
        initView(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiWriteStyleListView);
        setTitle(typedArray.getString(R.styleable.AiWriteStyleListView_title));
        setHint(typedArray.getString(R.styleable.AiWriteStyleListView_hint));
        // As in AiWriteInputTextView, a nonzero titleTip is a drawable id for the title's start icon.
        int titleTip = typedArray.getInteger(R.styleable.AiWriteStyleListView_titleTip, 0);
        // A value of zero means no icon is set.
        if (titleTip != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, titleTip);
            ui.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        // The bottomMargin attribute is applied as this view's bottom padding and defaults to 0.
        setPadding(0, 0, 0, typedArray.getDimensionPixelSize(R.styleable.AiWriteStyleListView_bottomMargin, 0));
        // Screens that map the chosen option back to a value hide the custom box.
        ui.lyTextStyle.setVisibility(typedArray.getBoolean(R.styleable.AiWriteStyleListView_tvShowLyStyle, true) ? VISIBLE : GONE);
        // The TypedArray is released here and must not be read after this line.
        typedArray.recycle();
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        ui = LayoutWriteStyleListViewBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        mAdapter = new AIWriteStyleAdapter(context);
        // Options fill the grid left to right and wrap after every three.
        ui.recyclerStyle.setLayoutManager(new GridLayoutManager(context, 3));
        ui.recyclerStyle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            String item = mAdapter.getItem(position);
            List<String> chooseData = mAdapter.getChooseData();
            // Tapping a chosen option unticks it in either mode, so the selection can become
            // empty.
            if (chooseData.contains(item)) {
                chooseData.remove(item);
            } else {
                // A single choice replaces the option and the custom text chosen before.
                if (!isMultiple) {
                    chooseData.clear();
                    // Clearing the box fires onTextChanged with zero length, which leaves the list
                    // alone, so the item added on the next line is kept.
                    ui.evTextStyle.setText("");
                }
                chooseData.add(item);
            }
            // Redraws the ticks after every tap; chooseData is edited in place, not copied.
            mAdapter.postChange();
        });
        ui.evTextStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, spaces included, even though getChooseStyle
                // trims the text.
                ui.tvTextStyleNum.setText(String.valueOf(s.length()));
                // Typed text is the single choice, so it unticks the option.
                if (s.length() > 0 && !isMultiple && !mAdapter.getChooseData().isEmpty()) {
                    // The emptiness check above means typing while nothing is ticked does not
                    // redraw the grid on every keystroke.
                    mAdapter.getChooseData().clear();
                    mAdapter.postChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setTitle(String title) {
        ui.tvTitle.setText(title);
    }

    public void setHint(String hint) {
        this.hint = hint;
        ui.evTextStyle.setHint(hint);
    }

    public String getHint() {
        return hint;
    }

    /**
     * Only changes how later taps behave; items already chosen are kept, so switching to single
     * mode can leave several ticked.
     */
    public void setChoose(boolean multiple) {
        this.isMultiple = multiple;
    }

    public void setStyleData(List<String> data) {
        // postChange follows update so the grid redraws with the new list.
        mAdapter.update(data);
        mAdapter.postChange();
    }

    /**
     * True only when there are no options; it says nothing about the selection or the custom text.
     */
    public boolean isEmpty() {
        return mAdapter.getItemCount() == 0;
    }

    /**
     * The chosen options joined with ",", then the custom text; "" when nothing is chosen.
     */
    public String getChooseStyle() {
        // Copies the list so that appending the custom text does not add it to the adapter's
        // selection.
        List<String> chosen = new ArrayList<>(mAdapter.getChooseData());
        String custom = ui.evTextStyle.getText().toString().trim();
        // A box holding only spaces adds nothing; options "A" and "B" with custom text " C " give
        // "A,B,C".
        if (!TextUtils.isEmpty(custom)) chosen.add(custom);
        return TextUtils.join(",", chosen);
    }
}

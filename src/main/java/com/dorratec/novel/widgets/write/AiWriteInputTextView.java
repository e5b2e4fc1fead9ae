/*
 * A compound input field that puts a title, an EditText and optional clear, counter, BangXie and
 * click-input views around one piece of text, plus a loading or success indicator. The
 * two-argument constructor reads XML attributes and routes them through the same public setters
 * that code calls. maxNum links setInputMaxLength to the TextWatcher, which redraws the counter on
 * every edit. setEditEnable saves the input type in mInputType so that it survives removing and
 * restoring the key listener.
 */
package com.dorratec.novel.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorratec.novel.R;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class AiWriteInputTextView extends RelativeLayout {

    /**
     * Callback for the BangXie button; setTvBangXie installs it.
     */
    public interface OnAiBangXieClick {
        void onBangXie();
    }

    //view
    private ConstraintLayout mLyWriteBase;
    private TextView mTvTitle;
    private TextView mTvBangXie;
    private TextView mTvClickInput;
    private EditText mEvContent;
    private ImageView mTvClear;
    private TextView mTvNum;
    private ImageView mImgLoad;
    private TextView mTvSuccess;

    // data
    private int maxNum = -1; //等于-1不显示最大限制次数
    private int mInputType; // the field's input type while editing, kept while the key listener is removed

    public AiWriteInputTextView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the layout first, because every setter writes into its views. Then each XML
     * attribute is applied through its setter. Unset attributes fall back to editing enabled, with
     * the clear, counter, BangXie and click-input views hidden.
     */
    public AiWriteInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载布局
        initView(context);

        //初始化值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiWriteInputTextView);
        String writeTitle = typedArray.getString(R.styleable.AiWriteInputTextView_title);
        setTitle(writeTitle);
        // The titleTip attribute is read as an integer and used as a drawable resource id, shown
        // at the start of the title. 0 means no icon.
        int titleTip = typedArray.getInteger(R.styleable.AiWriteInputTextView_titleTip, 0);
        if (titleTip != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, titleTip);
            mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        String writeHint = typedArray.getString(R.styleable.AiWriteInputTextView_hint);
        // Replaces the hint setTitle may have chosen. An explicit hint wins; otherwise the default
        // prompt is built from the title.
        setHint(TextUtils.isEmpty(writeHint) ? "请输入" + writeTitle : writeHint);
        setText(typedArray.getString(R.styleable.AiWriteInputTextView_text));
        // The local maxNum shadows the field. 0 means no limit, which leaves the field at -1 so
        // the counter shows a bare count.
        int maxNum = typedArray.getInteger(R.styleable.AiWriteInputTextView_maxLength, 0);
        int minH = typedArray.getInteger(R.styleable.AiWriteInputTextView_tvMinHeight, 0);
        int maxH = typedArray.getInteger(R.styleable.AiWriteInputTextView_tvMaxHeight, 0);
        if (maxNum != 0) {
            this.maxNum = maxNum;
            setInputMaxLength(maxNum);
        }
        // Heights are given in dp and converted to pixels. Zero or negative values keep the
        // EditText's own limits.
        if (minH > 0) {
            setInputMinHeight(ActivityUtility.dip2px(context, minH));
        }
        if (maxH > 0) {
            setInputMaxHeight(ActivityUtility.dip2px(context, maxH));
        }
        // The input type must be set before setEditEnable, because that method saves the current
        // type; disabling first would lose it.
        setInputType(typedArray.getInteger(R.styleable.AiWriteInputTextView_inputType, 0));
        setEditEnable(typedArray.getBoolean(R.styleable.AiWriteInputTextView_enabled, true));
        setClear(typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowClear, false));
        setTextNum(typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowTextNum, false));
        setTextBangXie(typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowBangXie, false));
        boolean showClickInput = typedArray.getBoolean(R.styleable.AiWriteInputTextView_tvShowClickInput, false);
        setTextClickInput(showClickInput);
        String clickInputText = typedArray.getString(R.styleable.AiWriteInputTextView_clickInputHint);
        // A null or empty clickInputHint keeps the label text from the layout.
        setTextClickInputText(clickInputText);
        typedArray.recycle();
    }

    /**
     * Only inflates and reads no attributes, so maxNum stays -1 and every optional view keeps its
     * layout state.
     */
    public AiWriteInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with this view as parent, so the layout's views become children of this
        // RelativeLayout.
        View view = View.inflate(context, R.layout.layout_write_input_view, this);
        mLyWriteBase = (ConstraintLayout) view.findViewById(R.id.ly_write_base);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvBangXie = (TextView) view.findViewById(R.id.tv_bangxie);
        mTvClickInput = (TextView) view.findViewById(R.id.tv_click_input);
        mEvContent = (EditText) view.findViewById(R.id.ev_content);
        mTvClear = (ImageView) view.findViewById(R.id.img_clear);
        mTvNum = (TextView) view.findViewById(R.id.tv_text_content_num);
        mImgLoad = (ImageView) view.findViewById(R.id.img_load);
        mTvSuccess = (TextView) view.findViewById(R.id.tv_load_success);
        mEvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While maxNum is -1 the counter shows the length alone; otherwise it shows length
                // over limit. For example, 12 characters with a limit of 200 show "12/200".
                mTvNum.setText(s.length() + (maxNum == -1 ? "" : "/" + maxNum));
                // Emptying the text by any means also hides the success mark.
                if (s.length() == 0) {
                    mTvSuccess.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // By default, clearing asks for confirmation before it empties the field. setClearClick
        // replaces this listener entirely.
        mTvClear.setOnClickListener(v -> {
            ActivityUtility.showDialog(context, "确认清空输入的全部内容吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mEvContent.setText("");
                    mTvSuccess.setVisibility(GONE);

                }

                @Override
                public void onCancel() {

                }
            });

        });
    }

    public void setTextClickInput(Boolean visible) {
        mTvClickInput.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextClickInputText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mTvClickInput.setText(text);
        }
    }

    public void setTextBangXie(Boolean visible) {
        setTvBangXie(visible, null);
    }

    /**
     * A null click keeps any earlier listener on the button, so setTextBangXie changes only the
     * visibility.
     */
    public void setTvBangXie(Boolean visible, OnAiBangXieClick click) {
        mTvBangXie.setVisibility(visible ? VISIBLE : GONE);
        if (click != null) {
            mTvBangXie.setOnClickListener(v -> click.onBangXie());
        }
    }

    public void setTextNum(boolean visible) {
        mTvNum.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param type type=0时，为正常多行文本输入框，默认输入框。
     *             type=1时，为数字输入框，只能输入数字键盘。
     *             type=2时，为小数输入框，数字键盘且可输入小数点。
     */
    public void setInputType(int type) {
        // Types other than 0, 1 and 2 leave the current input type unchanged.
        switch (type) {
            case 0:
                mEvContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                mEvContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                mEvContent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    /**
     * Half-width parentheses are checked before full-width ones. Having both brackets is enough;
     * their order is not checked. The hint is filled in only when none exists yet.
     */
    public void setTitle(String title) {
        //判断是不是选填可选项
        if (title.contains("(") && title.contains(")")) {
            int index = title.indexOf("(");
            setFormatTitle(title, index);
        } else if (title.contains("（") && title.contains("）")) {
            int index = title.indexOf("（");
            setFormatTitle(title, index);
        } else {
            mTvTitle.setText(title);
        }
        if (TextUtils.isEmpty(mEvContent.getHint())) {
            setHint("请输入" + title);
        }
    }

    /**
     * Splits the title at the first opening bracket. For "Name(optional)", the prefix is "Name"
     * and the suffix "(optional)". Both go into the not_require_format_tip string, which is
     * rendered as HTML.
     */
    private void setFormatTitle(String title, int index) {
        String prefix = title.substring(0, index);
        String suffix = title.substring(index);
        String showText = getContext().getString(R.string.not_require_format_tip, prefix, suffix);
        mTvTitle.setText(Html.fromHtml(showText));
    }

    //设置内容限制
    public void setInputMaxLength(int inputMaxLength) {
        // Replaces all input filters with one LengthFilter, so text past the limit is cut off. The
        // counter reads "0/limit" until the next edit redraws it.
        maxNum = inputMaxLength;
        mEvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
        mTvNum.setText("0/" + inputMaxLength);

    }

    //支持字符背景
    public void setBackground(Context context, int drawableRes) {
        // This overload takes a context and a resource id and styles the inner base layout, not
        // this view. View.setBackground(Drawable) is left as it is.
        mLyWriteBase.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    public void setInputMaxHeight(int maxH) {
        mEvContent.setMaxHeight(maxH);
    }

    public void setInputMinHeight(int minH) {
        mEvContent.setMinHeight(minH);
    }

    public void setClear(boolean show) {
        mTvClear.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Replaces the default confirm-and-clear handler set up in initView.
     */
    public void setClearClick(OnClickListener clearClickListener) {
        mTvClear.setOnClickListener(clearClickListener);
    }

    public void setClearImg(int resId) {
        mTvClear.setImageResource(resId);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(mEvContent.getText());
    }

    public void setHint(String hint) {
        mEvContent.setHint(hint);
    }

    public String getHint() {
        return mEvContent.getHint().toString();
    }

    public void setText(String text) {
        mEvContent.setText(text);
    }

    /**
     * Adds to the end of the existing text. The addition still passes through the length filter,
     * and the watcher updates the counter.
     */
    public void appendText(String text) {
        mEvContent.append(text);
    }

    public String getText() {
        return mEvContent.getText().toString();
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    public EditText getContentView() {
        return mEvContent;
    }

    public void setEditEnable(boolean enabled) {
        // Removing the key listener blocks typing but keeps the field focusable and selectable. It
        // also clears the input type, so the type kept from before is put back on enable.
        if (mEvContent.getInputType() != InputType.TYPE_NULL) {
            // TYPE_NULL is skipped, so a second disable cannot overwrite the saved type. For
            // example, with number input set, disabling saves the number type and the field drops
            // to TYPE_NULL; enabling puts the number type back.
            mInputType = mEvContent.getInputType();
        }
        mEvContent.setKeyListener(enabled ? TextKeyListener.getInstance() : null);
        // mInputType stays TYPE_NULL if no type was ever captured, and then the type set by the
        // key listener is kept.
        if (enabled && mInputType != InputType.TYPE_NULL) {
            mEvContent.setInputType(mInputType);
        }
    }

    /**
     *
     * @param isLoading 加载中/ 绿色√
     */
    public void setLoading(boolean isLoading) {
        // The image's drawable must be an AnimationDrawable for the cast to work. Ending the load
        // hides the image and shows the success mark, which clearing or emptying the text hides
        // again.
        if(isLoading){
            mImgLoad.setVisibility(VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) mImgLoad.getDrawable();
            animationDrawable.start();
            mTvSuccess.setVisibility(GONE);
        }else {
            mImgLoad.setVisibility(GONE);
            mTvSuccess.setVisibility(VISIBLE);
        }
    }
}

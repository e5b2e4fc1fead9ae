/* Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry serves: a
   full-size layer added over the Activity's window content. The popup's layout is inflated on
   first show (then onCreate), onShow follows every show, dismiss removes the layer (onDismiss),
   and destroy ends the popup (onDestroy), also when the host Activity is destroyed. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {

    private enum Status { DISMISSED, SHOWING, SHOWN }

    /** The options from XPopup.Builder (defaults when the popup is shown without one). */
    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the inflated layout; each popup type places it through {@link #contentLayoutParams()}. */
    FrameLayout contentFrame;

    private Status status = Status.DISMISSED;
    private boolean created;
    private boolean destroyed;
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressedInPopup();
            }
            return true;
        });
        // Keeps the content above the soft keyboard when moveUpToKeyboard is on.
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int ime = popupInfo.moveUpToKeyboard ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
            v.setPadding(0, 0, 0, ime);
            return insets;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout was inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has become visible. */
    protected void onShow() {
    }

    /** Called each time a visible popup was removed. */
    protected void onDismiss() {
    }

    /** Called once when the popup is destroyed (destroy(), dismiss with isDestroyOnDismiss, or host destroyed). */
    public void onDestroy() {
    }

    /** Where the content sits in the full-size popup. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows the popup over its Activity; the layer is attached on the next main-loop turn. */
    public BasePopupView show() {
        if (getActivity() == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (destroyed) {
            Log.w("XPopup", "show() on a destroyed popup is ignored: " + getClass().getName());
            return this;
        }
        if (status == Status.DISMISSED) {
            status = Status.SHOWING;
            new Handler(Looper.getMainLooper()).post(this::attach);
        }
        return this;
    }

    private void attach() {
        Activity activity = getActivity();
        if (status != Status.SHOWING) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            status = Status.DISMISSED;
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        status = Status.SHOWN;
        if (!created) {
            created = true;
            contentFrame = new FrameLayout(getContext());
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentFrame, true);
            }
            addView(contentFrame, contentLayoutParams());
            onCreate();
        } else {
            contentFrame.setLayoutParams(contentLayoutParams());
        }
        if (activity instanceof LifecycleOwner && hostLifecycle != ((LifecycleOwner) activity).getLifecycle()) {
            if (hostLifecycle != null) {
                hostLifecycle.removeObserver(hostObserver);
            }
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        ViewCompat.requestApplyInsets(this);
        focus();
        onShow();
    }

    private void focus() {
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(contentFrame) : null;
        if (editText == null) {
            requestFocus();
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void onBackPressedInPopup() {
        if (popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    /** Removes the layer; returns whether it was visible. */
    private boolean detach() {
        boolean wasShown = status == Status.SHOWN;
        status = Status.DISMISSED;
        if (wasShown) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // dismissed while the window lays out (a list binding a row shows the next progress popup):
            // the layer leaves on the next turn, as XPopup's animated dismiss does
            if (parent.isInLayout()) {
                parent.post(() -> {
                    if (getParent() == parent && status != Status.SHOWN) parent.removeView(this);
                });
            } else {
                parent.removeView(this);
            }
        }
        return wasShown;
    }

    public void dismiss() {
        if (status == Status.DISMISSED) {
            return;
        }
        // The layer leaves at once, with no dismiss animation, so onDismiss() runs inside this
        // call. XPopup animates the dismissal first and calls onDismiss() only after the animation
        // has ended.
        if (detach()) {
            onDismiss();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** True from show() until dismiss(). */
    public boolean isShow() {
        return status != Status.DISMISSED;
    }

    /** Ends the popup for good: removes it if visible, stops watching the host, calls onDestroy. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        if (detach()) {
            onDismiss();
        }
        destroyed = true;
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        onDestroy();
    }

    /** Touches outside the content dismiss the popup when dismissOnTouchOutside is on; none reach the screen below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect content = new Rect();
            if (contentFrame != null) {
                contentFrame.getHitRect(content);
            }
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}

/*
 * Base of every activity. onCreate records the activity with AppManager and sets the content view
 * from getLayout. It then runs the onLayoutSet hook that BaseActivity fills, followed by
 * initEventAndData. onDestroy removes the activity from AppManager again.
 */
package com.dorratec.novel.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.util.AppManager;

/**
 * Activity without a presenter. getLayout assigns the subclass's binding, so it runs first and
 * once.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Context mContext;

    public abstract ViewBinding getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is the activity itself, so it can be used for dialogs and for starting
        // activities.
        mContext = this;
        AppManager.getInstance().addActivity(this);
        setContentView(getLayout().getRoot());
        // The hook is package-private, so only classes in this package, such as BaseActivity, can
        // override it.
        onLayoutSet();
        initEventAndData(savedInstanceState);
    }

    /**
     * Runs after the layout is set and before initEventAndData.
     */
    void onLayoutSet() {
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The layout has its own centred title, so the default one is hidden; back goes through
     * onBackPressed so screens that confirm before leaving are asked.
     */
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // A navigation icon already set from the layout is kept. Otherwise an arrow is drawn;
        // progress 1 is the arrow end of the drawer toggle animation.
        if (toolbar.getNavigationIcon() == null) {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(this);
            arrow.setProgress(1f);
            toolbar.setNavigationIcon(arrow);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}

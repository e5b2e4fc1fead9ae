package com.dorratec.novel.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * MVP activity. onCreate runs getLayout, getPresenter, then registers on EventBus and calls
 * initEventAndData; subclasses rely on that order.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {

    protected Context mContext;

    protected P mPresenter;

    public abstract P getPresenter();

    public abstract ViewBinding getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        setContentView(getLayout().getRoot());
        mPresenter = getPresenter();
        initBaseView();
        registerEventBus();
        initEventAndData(savedInstanceState);
    }

    /**
     * Runs after the layout and presenter exist and before initEventAndData.
     */
    protected void initBaseView() {
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * EventBus throws for a class without @Subscribe methods; such screens stay unregistered.
     */
    private void registerEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // 没有订阅方法
        }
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
        if (toolbar.getNavigationIcon() == null) {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(this);
            arrow.setProgress(1f);
            toolbar.setNavigationIcon(arrow);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}

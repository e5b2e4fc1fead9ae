/*
 * Shows the user's purchase records as a paged list built on the shared list activity, and opens
 * the course detail screen when a row is tapped. The `ui` binding is assigned only in `getLayout`,
 * so `getListLayout` and `initEventAndData` rely on that method having run first.
 */
package com.dorratec.novel.ui.classroom.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseListActivity;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.databinding.ActivityShareListBinding;
import com.dorratec.novel.databinding.ActivityShareListViewBinding;
import com.dorratec.novel.ui.classroom.detail.ClassRoomDetailActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;

public class ClassRoomRecordActivity extends BaseListActivity<ClassRoomBean> {

    private ClassRoomRecordAdapter mAdapter;

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<ClassRoomBean> getPresenter() {
        // The presenter is stored in the inherited `mPresenter` field as well as returned, so the
        // base class and this activity share one instance.
        return mPresenter = new ClassRoomRecordPresenter(this);
    }

    private ActivityShareListBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("购买记录");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new ClassRoomRecordAdapter(mContext);
        // The adapter must exist before `initList` receives it; the click listener is attached
        // afterwards on that same instance.
        initList(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // The listener's position is one higher than the adapter index, so one is subtracted
            // before reading the item.
            ClassRoomBean item = mAdapter.getItem(position - 1);
            Params params = new Params("param_bean", item.getCourseId());
            params.put("param_string", item.getTitle());
            // The detail screen receives the course id under "param_bean", the title under
            // "param_string", and isBuy set to true for every record opened from this list.
            params.put("isBuy", true);
            ActivityUtility.switchTo(mContext, ClassRoomDetailActivity.class, params);
        });
    }
}

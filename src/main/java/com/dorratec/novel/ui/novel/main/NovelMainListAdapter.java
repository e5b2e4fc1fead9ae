/*
 * Binds each novel to a list row and handles actions on the row: collecting or uncollecting at
 * once over HTTP, opening the row menu, and opening the right screen on tap. In manager mode a tap
 * instead toggles the novel's id in chooseId, which NovelMainActivity reads for batch delete and
 * clears when leaving that mode. The mode flag and the id list are plain fields read during
 * binding, so the activity redraws the rows after changing the mode.
 */
package com.dorratec.novel.ui.novel.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseRecyclerAdapter;
import com.dorratec.novel.base.RecyclerViewHolder;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.databinding.ItemNovelListBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.novel.createover.NovelCreateOverActivity;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;
import com.dorratec.novel.ui.novellong.createover.NovelLongCreateOverActivity;
import com.dorratec.novel.ui.novellong.volumelist.NovelVolumeListActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.NovelOperaListener;
import com.dorratec.novel.widgets.pop.novel.menu.NovelOperaPopup;

import java.util.ArrayList;
import java.util.List;

public class NovelMainListAdapter extends BaseRecyclerAdapter<NovelBean> {

    //小说操作
    private NovelOperaListener operaListener;

    /**
     * True while rows show selection checkboxes; the activity sets it through setManager.
     */
    private boolean isManager = false;

    //删除数据id
    private List<Long> chooseId = new ArrayList<>();

    public NovelMainListAdapter(Context mContext, NovelOperaListener operaListener) {
        // Starts with no data; rows arrive later through the activity's update calls.
        super(mContext, null);
        this.operaListener = operaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemNovelListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final NovelBean bean) {
        //封面
        GlideUtils.loadRadiusImageNoWH(getmContext(), bean.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_image), 20);
        //书名
        holder.setText(R.id.tv_name, bean.getName());
        //状态
        if (bean.getStatus() == 0) {
            // Status 0 and 1 pick a label. Any other value clears the text so a reused row does
            // not keep an old label.
            holder.setText(R.id.tv_status, getmContext().getString(R.string.serialized));
        } else if (bean.getStatus() == 1)
            holder.setText(R.id.tv_status, getmContext().getString(R.string.finish));
        else {
            holder.setText(R.id.tv_status, "");
        }
        //长度
        if (!TextUtils.isEmpty(bean.getLength())) {
            // The icon is chosen from the first character of the length text; for example, "中长篇小说"
            // starts with "中" and gets the middle icon. Other starts leave the image as it was.
            if (bean.getLength().startsWith("短")) {
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_novel_length_dp, holder.getImageView(R.id.iv_length));
            } else if (bean.getLength().startsWith("中")) {
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_novel_length_zp, holder.getImageView(R.id.iv_length));
            } else if (bean.getLength().startsWith("长")) {
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_novel_length_cp, holder.getImageView(R.id.iv_length));
            }
        }
        //字数
        holder.setText(R.id.tv_number, String.format("%s字", bean.getTotalNumber()));
        //介绍
        holder.setText(R.id.tv_introduction, bean.getChapters());
        //创建时间
        holder.setText(R.id.tv_create_time, bean.getCreateTime());
        //更新时间
        holder.setText(R.id.tv_update_time, TextUtils.isEmpty(bean.getLastUpdateTime()) ? "" : bean.getLastUpdateTime() + "更新");
        //收藏
        CheckBox collectBox = (CheckBox) holder.getView(R.id.iv_collect);
        // The collect state is read from the bean on each bind.
        setCollect(collectBox, bean.isCollect());
        // A CheckBox flips its checked state before its click listener runs, so novelCollect sees
        // the state the user asked for.
        collectBox.setOnClickListener(v -> {
            novelCollect(bean, collectBox);
        });
        //更多
        FrameLayout lyOpera = (FrameLayout) holder.getView(R.id.ly_opera);
        // Each tap builds a new menu popup for this row's bean, wired to the activity's listener.
        lyOpera.setOnClickListener(v -> {
            new XPopup.Builder(getmContext())
                    .atView(lyOpera)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NovelOperaPopup(getmContext(), operaListener, bean))
                    .show();
        });
        //删除
        ImageView imgChoose = holder.getImageView(R.id.img_choose);
        if (isManager) {
            // The tick marker shows only in manager mode, and only for chosen novels.
            imgChoose.setVisibility(chooseId.contains(bean.getId()) ? View.VISIBLE : View.GONE);
        } else {
            imgChoose.setVisibility(View.GONE);
        }

        CheckBox lyNovelCheck = (CheckBox) holder.getView(R.id.ly_novel_check);
        lyNovelCheck.setVisibility(isManager ? View.VISIBLE : View.GONE);
        lyNovelCheck.setChecked(chooseId.contains(bean.getId()));
        // The checkbox, and a row tap in manager mode, both toggle the id and then set both views
        // from chooseId directly, without rebinding the row.
        lyNovelCheck.setOnClickListener(v -> {
            setChooseChapter(bean.getId());
            lyNovelCheck.setChecked(chooseId.contains(bean.getId()));
            imgChoose.setVisibility(chooseId.contains(bean.getId()) ? View.VISIBLE : View.GONE);
        });
        holder.setClickListener(R.id.ly_parent, v -> {
            if (isManager) {
                setChooseChapter(bean.getId());
                lyNovelCheck.setChecked(chooseId.contains(bean.getId()));
                imgChoose.setVisibility(chooseId.contains(bean.getId()) ? View.VISIBLE : View.GONE);
            } else {
                Params params = new Params("param_bean", bean);
                // Novels with an outline open their reading screen with the whole bean. Those
                // without one go to the create-over screens, with the id put under the same key.
                if (bean.isThereAnOutline()) {
                    if (bean.getLtype().equals("lnovel")) {
                        ActivityUtility.switchTo(getmContext(), NovelVolumeListActivity.class, params);
                    } else {
                        ActivityUtility.switchTo(getmContext(), NovelDetailActivity.class, params);
                    }
                } else {
                    params.put("param_bean", bean.getId());
                    if (bean.getLtype().equals("lnovel")) {
                        ActivityUtility.switchTo(getmContext(), NovelLongCreateOverActivity.class, params);

                    } else {
                        ActivityUtility.switchTo(getmContext(), NovelCreateOverActivity.class, params);
                    }
                }
            }
        });
    }

    private void setCollect(CheckBox collectBox, boolean isCollect) {
        collectBox.setChecked(isCollect);
        collectBox.setText(isCollect ? "取消收藏" : "收藏");
    }

    private void novelCollect(NovelBean bean, CheckBox collectBox) {
        // The box already shows the new state here. Collecting sends novelId and type. On success
        // the bean is updated so a later rebind keeps the state; on failure the box is set back
        // and a toast is shown.
        if (collectBox.isChecked()) {
            HttpParams params = new HttpParams();
            params.put("novelId", bean.getId());
            params.put("type", bean.getLtype());
            HttpUtils.getInstance().post(getmContext(), HttpApi.AI_NOVEL_COLLECT, params, "", new HttpListener() {
                @Override
                public void onSuccess(String data) {
                    bean.setCollect(true);
                    setCollect(collectBox, true);
                }

                @Override
                public void onFailed(String msg) {
                    setCollect(collectBox, false);
                    ToastUtils.showShort("收藏失败，请重试");
                }
            });
        } else {
            // Uncollecting sends only novelId and reverses the box in the same way on failure.
            HttpParams params = new HttpParams();
            params.put("novelId", bean.getId());
            HttpUtils.getInstance().post(getmContext(), HttpApi.AI_NOVEL_COLLECT_CANCEL, params, "", new HttpListener() {
                @Override
                public void onSuccess(String data) {
                    bean.setCollect(false);
                    setCollect(collectBox, false);
                }

                @Override
                public void onFailed(String msg) {
                    setCollect(collectBox, true);
                    ToastUtils.showShort("取消收藏失败，请重试");
                }
            });
        }
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    /**
     * The boxed Long makes remove pick remove(Object), so the value is removed, not an element at
     * that index. Calling twice with the same id leaves it unchosen.
     */
    public void setChooseChapter(Long id) {
        if (chooseId.contains(id)) {
            chooseId.remove(id);
        } else {
            chooseId.add(id);
        }
    }

    /**
     * Returns the live list, not a copy; the activity reads and clears it directly.
     */
    public List<Long> getChooseId() {
        return chooseId;
    }
}

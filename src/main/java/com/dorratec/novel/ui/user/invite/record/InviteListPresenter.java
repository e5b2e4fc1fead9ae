/*
 * Supplies invite records. queryList sends a GET for HttpApi.LOAD_INVITE_RECORD through the base
 * list presenter's queryListForGet, and getListDate parses the returned JSON array into
 * UserInviteRecordBean objects.
 */
package com.dorratec.novel.ui.user.invite.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.UserInviteRecordBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class InviteListPresenter extends BaseListPresenter<UserInviteRecordBean> implements BaseListContract.Presenter {

    public InviteListPresenter(BaseListContract.View<UserInviteRecordBean> view) {
        super(view);
    }

    @Override
    public List<UserInviteRecordBean> getListDate(String data) {
        // TypeToken captures the generic element type so that Gson builds UserInviteRecordBean
        // instances instead of maps.
        return new Gson().fromJson(data, new TypeToken<List<UserInviteRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String s) {
        queryListForGet(context, new HttpParams(), HttpApi.LOAD_INVITE_RECORD, "暂无数据");
    }
}

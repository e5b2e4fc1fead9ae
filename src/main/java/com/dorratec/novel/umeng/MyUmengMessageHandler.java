/*
 * Handles incoming push messages: custom messages are only logged, while notifications get the
 * library's default handling and then, for type creationFinish, a CoverAiRecordBean event on the
 * default EventBus.
 */
package com.dorratec.novel.umeng;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.dorratec.novel.bean.CoverAiRecordBean;
import com.dorratec.novel.bean.UMengPushBean;

import org.greenrobot.eventbus.EventBus;

public class MyUmengMessageHandler extends UmengMessageHandler {
    @Override
    public void dealWithCustomMessage(Context context, UMessage entity) {
        Log.i("UMeng_push", entity.custom);
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage entity) {
        //调用super, 会执行默认处理
        super.dealWithNotificationMessage(context, entity);
        Log.i("UMeng_push", entity.custom);
        // The extras map is written to JSON and read back as UMengPushBean; a null type makes the
        // string switch throw NullPointerException.
        UMengPushBean uMengPushBean = new Gson().fromJson(new Gson().toJson(entity.getExtra()), UMengPushBean.class);
        switch (uMengPushBean.getType()){
            case "creationFinish":
                EventBus.getDefault().post(new CoverAiRecordBean());
                break;
        }
    }
}

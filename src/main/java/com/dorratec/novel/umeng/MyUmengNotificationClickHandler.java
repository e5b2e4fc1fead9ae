/*
 * Handles taps on push notifications. launchApp logs the payload, reads the extras as
 * UMengPushBean and parses that bean's data string as a second JSON object. For type
 * creationFinish it puts that object's id into an Intent under param_bean. The other overrides
 * have empty bodies and call no super method.
 */
package com.dorratec.novel.umeng;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.dorratec.novel.bean.UMengPushBean;

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void launchApp(Context context, UMessage msg) {
        Log.i("UMeng_push", msg.custom);

        UMengPushBean uMengPushBean = new Gson().fromJson(new Gson().toJson(msg.getExtra()), UMengPushBean.class);
        // data holds nested JSON text, so it needs its own parse; a null data value gives a null
        // pushExtraBean.
        UMengPushBean.PushExtraBean pushExtraBean = new Gson().fromJson(uMengPushBean.getData(), UMengPushBean.PushExtraBean.class);

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (uMengPushBean.getType()){
            case "creationFinish":
                intent.putExtra("param_bean", pushExtraBean.getId());
                break;
        }

    }

    /**
     * 处理自定义动作
     */
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    @Override
    public void dismissNotification(Context context, UMessage msg) {

    }

    @Override
    public void openActivity(Context context, UMessage msg) {
    }

    private void activity2SomeOther(Context context, Class clz, UMengPushBean uMengPushBean, Intent intent) {
    }

}

/* Stand-in for UMeng push's UmengNotificationClickHandler (com.umeng.message): what a tap on a
   push notification does. By default it opens the app. */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void openActivity(Context context, UMessage msg) {
        // Starts the app's launch activity instead of the activity named in the message, which
        // UMeng's handler would open.
        launchApp(context, msg);
    }

    /** Custom actions are the app's to define. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /** Called when the user swipes the notification away; nothing is kept per message here. */
    public void dismissNotification(Context context, UMessage msg) {
    }
}

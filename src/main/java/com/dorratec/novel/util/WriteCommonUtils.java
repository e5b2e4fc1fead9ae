/*
 * Runs AI writing jobs through shared static state: it asks the server whether another task is
 * running, can stop that task once the user confirms, posts the parameters, and then polls the log
 * id the server returns. Each text chunk goes to one OnWriteResult listener until a [DONE] or
 * [ERROR] chunk arrives. The activity, listener, log id, chunk index, loading and pause flags and
 * a generation counter are all static, so each new submit replaces the previous job's listener and
 * activity. Callers pause and resume polling with setIsOnPause, and cancel with
 * setIsLoading(false), which also sends a stop request.
 */
package com.dorratec.novel.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.bean.BaseBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.Map;
import java.util.List;

/**
 * <pre>
 * desc   : 写作工具类
 * </pre>
 */
public class WriteCommonUtils {

    /**
     * isLoading is true from a submit until writeEnd clears it, and is the only condition that
     * keeps the poll loop going; isOnPause stops the loop until a resume; isShowLogInfo gates
     * log() and is reset to false by every submit.
     */
    private static boolean isShowLogInfo=false,isLoading,isOnPause;
    /**
     * Number of content chunks received for the current write, sent as the start position of the
     * next poll; reset to 0 by every submit.
     */
    private static int index=0;
    /**
     * Incremented for each new write and each resume; a poll records the value when it is sent and
     * drops its reply if the value has changed since.
     */
    private static int pollGeneration=0;
    /**
     * A single listener shared by all writes; a new submit replaces it, so an earlier caller gets
     * no further callbacks.
     */
    private static OnWriteResult onWriteResult;
    private static long id=-1;
    /**
     * Used as the OkGo request tag, the host for popups and dialogs, and the target of
     * runOnUiThread; onResult and hindDialog use it without a null check, so a submit must have
     * set it first.
     */
    private static  Activity mContext;

    /**
     * 提交写作参数到服务器
     */
    public static void submitQuestion(Activity context, Map tagsMap, String api, WriteCommonUtils.OnWriteResult onWriteResult) {
        // The full endpoint is BASE_URL, then AI_NOVEL_QUESTION_NEW, then the api suffix from the
        // caller.
        submitQuestionRead(context, tagsMap, onWriteResult, HttpApi.BASE_URL + HttpApi.AI_NOVEL_QUESTION_NEW + api,false);
    }

    public static void submitQuestionById(Activity context, long id, WriteCommonUtils.OnWriteResult onWriteResult) {
        submitQuestionById(context,id,onWriteResult,false);
    }

    /**
     * Resumes reading an existing log from chunk 0 without posting anything; if polling is paused,
     * readSubmit returns at once and nothing is sent until setIsOnPause(false).
     */
    public static void submitQuestionById(Activity context, long id, WriteCommonUtils.OnWriteResult onWriteResult, boolean isShowDialog) {
        mContext =context;
        WriteCommonUtils.onWriteResult = onWriteResult;
        pollGeneration++;
        isShowLogInfo=false;
        if(isShowDialog){
            DialogUtils.showProgress(context,"正在生成中...");
        }
        isLoading=true;
        WriteCommonUtils.id=id;
        index=0;
        readSubmit();
    }

    /**
     * Unlike the overload above, url is used unchanged as the complete request address.
     */
    public static void submitQuestion(Activity context, Map tagsMap, WriteCommonUtils.OnWriteResult onWriteResult,String url) {
        submitQuestionRead(context, tagsMap, onWriteResult,url,false);
    }

    private static void submitQuestionRead(Activity context, Map tagsMap, WriteCommonUtils.OnWriteResult onWriteResult,String url,boolean isShowDialog) {
        mContext =context;
        WriteCommonUtils.onWriteResult = onWriteResult;
        // A poll of the write before is ignored from now on, so its chunks can't reach this one.
        pollGeneration++;
        isShowLogInfo=false;
        isAiQuestionCreate(new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The check returns a JSON boolean; true means another task is still running on
                // the server.
                boolean isCreate = new Gson().fromJson(result,boolean.class);
                // 为true为有任务在执行
                if(!isCreate){
                    submitQuestion(tagsMap,url,false);
                }else{
                    try {
                        new XPopup.Builder(context)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new ConfirmCancelCenterPopup(context, "当前还有其他任务正在执行中，是否立即终止其他任务，开始当前任务？",  "确定","再等等",  new ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Stops the other task first and submits only after that
                                        // request succeeds.
                                        HttpUtils.getInstance().get(AINovelApp.getContext(), HttpApi.AI_NOVEL_QUESTION_STOP_OTHER, new HttpParams(), "",
                                                new HttpListener() {
                                                    @Override
                                                    public void onSuccess(String result) {
                                                        submitQuestion(tagsMap,url,false);
                                                    }

                                                    @Override
                                                    public void onFailed(String error) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Declining ends the write with onWriteOver and clears
                                        // isLoading, without a request being sent.
                                        writeEnd(false);
                                    }
                                }))
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // If the check request itself fails, the write is submitted anyway.
                submitQuestion(tagsMap,url,false);
            }
        });

    }



    /**
     * Reads mContext and onWriteResult from the static fields, so the activity and listener are
     * those of the most recent submitQuestionRead or submitQuestionById call.
     */
    public static void submitQuestion(Map tagsMap, String api, boolean isShowDialog) {
        if(isShowDialog){
            DialogUtils.showProgress(mContext,"正在生成中...");
        }
        isLoading=true;
        // Resets the log id so a stopHttp before the reply sends -1; see the comment there.
        id=-1;
        index=0;
        HttpParams httpParams = new HttpParams();
        // Entries with a null key or a null value are left out; all other values are sent as their
        // toString() text.
        for ( Object key : tagsMap.keySet()) {
            if(key!=null&&tagsMap.get(key)!=null){
                httpParams.put(key.toString(), tagsMap.get(key).toString(),new boolean[0]);
            }
        }
        OkGo.<String>post(api)
                .params(httpParams)
                .headers(HttpUtils.getInstance().getHttpHeader())
                .tag(mContext)
                .retryCount(0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that is not valid JSON is handled like an empty one.
                        BaseBean beanData;
                        try {
                            beanData = new Gson().fromJson(response.body(),BaseBean.class);
                        } catch (JsonParseException e) {
                            beanData = null;
                        }
                        if(beanData!=null){
                            if(beanData.getCode()==200){
                                if(ValidUtils.isValid(beanData.getData())){
                                    // The data field is expected to be the numeric log id. Polling
                                    // starts only when it is valid and the write is still loading;
                                    // a write stopped meanwhile is closed with stopHttp(). An
                                    // invalid id ends the call quietly with no callback.
                                    id =new Gson().fromJson(beanData.getData().toString(),long.class);
                                    if(isIsLoading()){
                                        readSubmit();
                                    }else{
                                        stopHttp();
                                    }
                                }
                            }else if(beanData.getCode()==403){
                                // The server message, if any, gets a question appended; otherwise
                                // a fixed membership prompt is used.
                                String message =beanData.getMsg()!=null?beanData.getMsg()+"，是否立即开通？":"会员才能使用该功能，是否立即开通?";
                                CommonUtils.showVipOpenDialog(mContext,message);
                                // The empty text makes writeError skip its own popup, so only the
                                // membership dialog is shown.
                                writeError(isShowDialog,"");
                            }else{

                                writeError(isShowDialog,beanData.getMsg());
                            }
                        }else{
                            writeError(isShowDialog,"请求错误，请重试！！");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        log("WRITE_CONTENT"+System.currentTimeMillis(),response.body());
                        // A null or empty error body still ends the write but shows no popup.
                        writeError(isShowDialog,response.body());
                    }
                });
    }

    /**
     * Polls the generation log by id, asking only for chunks from position index onward; each call
     * schedules the next one from its own callback, so exactly one poll is in flight while
     * loading. It does nothing while paused, and setIsOnPause(false) restarts the loop; a poll
     * sent before that restart or before a new write is ignored when it returns.
     */
    private static void readSubmit() {
        if(isOnPause)
        return;
        // The generation is saved before sending so the reply can tell whether it is stale.
        final int generation=pollGeneration;
        HttpParams httpParams = new HttpParams();
        // Asks only for chunks after those already received; for example, after 3 chunks the next
        // poll sends index=3.
        httpParams.put("index",index,new boolean[0]);
        OkGo.<String>get(HttpApi.BASE_URL + HttpApi.AI_NOVEL_QUESTION_READ + id )
                .headers(HttpUtils.getInstance().getHttpHeader())
                .params(httpParams)
                .tag(mContext)
                .retryCount(0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply from an earlier write, or from before a resume, is discarded so
                        // that only one loop feeds the listener.
                        if(generation!=pollGeneration)
                            return;
                        BaseBean<List<String>> beanData;
                        try {
                            beanData = new Gson().fromJson(response.body(),
                                    new TypeToken<BaseBean<List<String>>>() {
                                    }.getType());
                        } catch (JsonParseException e) {
                            beanData = null;
                        }
                        // An empty or missing chunk list, or a body that is not valid JSON, is not
                        // an end signal: the loop keeps polling immediately, with no delay, until
                        // isLoading turns false through a [DONE]/[ERROR] marker or setIsLoading(false).
                        if(beanData!=null&&ValidUtils.isValid(beanData.getData())){
                            read(beanData.getData());
                        }else{

                            if(isIsLoading()){
                                readSubmit();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(generation!=pollGeneration)
                            return;
                        if(isIsLoading()){
                            readSubmit();
                        }
                    }
                });

    }

    /**
     * 写作请求报错
     */
    private static void writeError(boolean isShowDialog,String str){
        if(isShowDialog){
            hindDialog();
        }
        // The write is ended before the popup appears, so onWriteOver reaches the listener even if
        // the popup fails.
        writeEnd(false);
        if(!TextUtils.isEmpty(str)){
            try {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmCenterPopup(mContext, str, null))
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reached only from the [DONE] chunk; the flag passed on is not read by writeEnd.
     */
    private static void writeEnd(){
        writeEnd(true);
    }

    /**
     * 写作请求结束
     */
    private static void writeEnd(boolean isSuccess){
        // When the activity is gone, only isLoading is reset and onWriteOver is not called.
        if(mContext==null||mContext.isDestroyed()){
            isLoading=false;
            return;
        }
        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread.
        mContext.runOnUiThread(() -> {
            // isLoading is cleared inside the block, so a caller on another thread may still see
            // true until the block runs.
            isLoading=false;

            if(onWriteResult!=null){
                onWriteResult.onWriteOver();
            }
        });
    }

    private static void read(List<String> data) {
        log("WRITECON1_" + System.currentTimeMillis(), new Gson().toJson(data));
        // Every non-null chunk in the list is handled in order, including chunks that come after a
        // [DONE] or [ERROR] marker in the same list.
        for (String datum : data) {

            if (datum != null) {
                onResult(datum);
            }
        }
        // Checked after the whole list, so a marker that cleared isLoading stops the loop here.
        if (isIsLoading()) {
            readSubmit();
        }

    }

    /**
     * 处理一段返回内容，[ERROR]与[DONE]为结束标记
     */
    public static void onResult(String str) {
        log("WRITECON4_" + System.currentTimeMillis(), str);
        // str must be non-null; read() filters out null entries before calling this.
        if (str.equals("[ERROR]")) {
            writeEnd(false);
            mContext.runOnUiThread(() -> ToastUtils.showShort("生成异常，请重试"));
            if(onWriteResult!=null){
                // The error text goes through the same callback as normal content, after writeEnd
                // has scheduled onWriteOver.
                onWriteResult.onWriteResult("生成异常，请重试");
            }

        } else {
            if (str.equals("[DONE]")) {
                writeEnd();
            } else {
                // Only content chunks advance index, so the end markers are not counted in the
                // next poll position.
                index++;
                if(onWriteResult!=null){
                    onWriteResult.onWriteResult(str);
                }

            }
        }
        // The progress dialog is hidden after each chunk, whether or not a dialog was shown.
        hindDialog();
    }


    private static void log(String TAG,String info){
        if(isShowLogInfo){
            if(info!=null)
                Log.i(TAG,info);
        }
    }

    public static void setIsOnPause(boolean isOnPause){
        // Only a change from paused to running restarts polling; pausing or repeating the same
        // state just stores the flag.
        if (WriteCommonUtils.isOnPause&&!isOnPause){

            // The flag is cleared before readSubmit, which would otherwise return at once while
            // paused.
            WriteCommonUtils.isOnPause =isOnPause;
            // Makes any poll still in flight from before the pause drop its reply, so only the
            // restarted loop continues; the restart does not check isLoading.
            pollGeneration++;
            readSubmit();
        }
        WriteCommonUtils.isOnPause =isOnPause;
    }

    private static void hindDialog() {
        mContext.runOnUiThread(DialogUtils::hideProgress);
    }

    /**
     * onWriteResult gets each content chunk and also the error text on [ERROR]; onWriteOver is
     * called from writeEnd on the UI thread, and only while the activity is alive.
     */
    public interface OnWriteResult {
        void onWriteResult( String msg);
        void onWriteOver();
    }



    public static boolean isIsLoading() {
        return isLoading;
    }

    public static void setIsLoading(boolean isLoading) {
        // Only a change from loading to stopped sends the stop request and ends the write with
        // onWriteOver.
        if (WriteCommonUtils.isLoading&&!isLoading){
            stopHttp();
            writeEnd(false);
        }
        WriteCommonUtils.isLoading = isLoading;
        // Any call to this setter also clears the pause flag, but it does not restart polling.
        isOnPause=false;
    }


    public static void stopHttp(){
        HttpParams httpParams = new HttpParams();
        // Uses the current log id, which is -1 when submitQuestion has reset it and no id has come
        // back yet; the submit reply then sends this stop again with the real id.
        httpParams.put("logId",id,new boolean[0]);
        // Sent without a listener, so the result of the stop request is ignored.
        HttpUtils.getInstance().get(AINovelApp.getContext(), HttpApi.AI_NOVEL_QUESTION_STOP, httpParams, "", null);
    }

    private static void isAiQuestionCreate(HttpListener listener){
        // The listener receives the raw response text, which submitQuestionRead parses as a
        // boolean.
        HttpUtils.getInstance().get(AINovelApp.getContext(), HttpApi.IS_AI_QUESTION_CREATE, new HttpParams(), "", listener);
    }

    /**
     * The constants have no fields or methods; the trailing comments give the Chinese label for
     * each one.
     */
    public enum WriteType{
        xsxx,
        xsrs,
        zwxz,
        zwjc,
        nxszjgs,
        follow_write,
        djzpm,
        djjsm,
        djwa,
        djdg,
        djzjgs,
        djzw,
        djrs,
        xswjxx,
        djwjxx,
        djxxdg,
        xsfmms,
        djfmms,
        aiclear,
        short_world,//短篇小说-世界观
        short_goldfinger,//短篇小说-金手指
        short_plot,//短篇小说-情节
        short_role,//短篇小说-角色
        short_name,//短篇小说-书名
        short_introduction,//短篇小说-简介
        i_short_outline,//短篇小说-大纲
        i_short_outline_continue,//短篇小说-大纲续写
        short_start_overview,//短篇小说-开篇概述
        short_overview,//短篇小说-剧情概述
        short_recall_overview,//短篇小说-剧情回顾概述
        i_short_hot_start,//短篇小说-内容开头续写
        i_short_start_text,//短篇小说-内容开头
        i_short_text,//短篇小说-内容续写
        i_short_recall_text,//短篇小说-内容回顾续写
        medium_world,//中篇小说-世界观
        medium_goldfinger,//中篇小说-金手指
        medium_plot,//中篇小说-情节
        medium_role,//中篇小说-角色
        medium_outline_setting,//中篇小说-设定
        medium_name,//中篇小说-书名
        medium_introduction,//中篇小说-简介
        i_medium_outline,//中篇小说-大纲
        i_medium_outline_continue,//中篇小说-大纲续写
        medium_start_overview,//中篇小说-开篇概述
        medium_overview,//中篇小说-剧情概述
        medium_recall_overview,//中篇小说-剧情回顾概述
        i_medium_hot_start,//中篇小说-内容开头续写
        i_medium_start_text,//中篇小说-内容开头
        i_medium_text,//中篇小说-内容续写
        i_medium_recall_text,//中篇小说-内容回顾续写
        series_outline_2,//系列小说-大纲设定2
        series_outline_1,//系列小说-大纲设定1
        series_continue_1,//系列小说-大纲续写1
        series_continue_plot,//系列小说-大纲续写故事概要
        novel_rewrite,//小说重写区域
        novel_extend,//小说重写区域-一键扩写
        lnovel_name,//长篇小说-书名
        lnovel_introduction,//长篇小说-简介
        i_lnovel_outline,//长篇小说--大纲
        lnovel_start_overview,//长篇小说-开篇概述
        lnovel_overview,//长篇小说-剧情概述
        lnovel_outline_check,//大纲检查
        lnovel_outline_correct_1,//一键修正
        lnovel_recall_overview,//长篇小说-剧情回顾概述
        i_lnovel_hot_start,//长篇小说-内容开头续写
        i_lnovel_start_text,//长篇小说-内容开头
        i_lnovel_text,//长篇小说-内容续写
        i_lnovel_recall_text,//长篇小说-内容回顾续写
        script_role,//剧本-角色
        script_name,//剧本-名称
        script_introduction,//剧本-简介
        script_outline,//剧本-大纲
        script_outline_continue,//剧本-大纲续写

    }

}

/*
 * A bottom popup that runs an AI question-and-answer chat. It asks the server for a session when
 * created, sends typed or prompt questions with the deep-thinking, web-search and uploaded-file
 * flags, and shows the streamed reply. Streamed chunks are appended to rawData by the
 * submitQuestion callback, while a 30 ms timer reveals them one character at a time into the last
 * list row. In deep mode the text up to "</think>" goes to the thinking area instead. The shared
 * WriteCommonUtils loading flag and the timer field together gate sending, file picking and file
 * removal, while HttpUtils callbacks feed history, session and upload results back into the view.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.AnswerContentBean;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.bean.AnswerRecordBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.ui.answer.AnswerAdapter;
import com.dorratec.novel.ui.answer.record.AnswerRecordActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.ui.writetool.AIWriteActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MimeTypeUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.BottomSmoothScroller;
import com.dorratec.novel.widgets.XRecyclerView;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The file picker is started on the host activity with request code 283, so that activity must
 * pass the chosen Uri back through fileUploadCheckFile.
 */
public class NovelSwitchAnswerBottomPopup extends BottomPopupView {

    private Context mContext;

    private XRecyclerView recyclerView;

    private EditText etText;
    private ImageView ivSendMsg,ivSendStop;
    private TextView tvFreeCount;

    private TextView tvFileName,tvFileFormat;
    private FrameLayout lyFileInfo;
    //选择文件
    private Uri fileUri;

    /**
     * Free-use count from the server: -1 hides the label and is never counted down, while 0 makes
     * the send button show the VIP dialog instead of sending.
     */
    private int count = -1;
    /**
     * History page number; clickAnswerRecord resets it to 1 and loadRecordSuccess adds one per
     * loaded page.
     */
    private int recordPageIndex = 1;
    /**
     * -1 means no uploaded file; a file is attached to a question only when fileUri is set and
     * this holds the id returned by a successful upload.
     */
    private long fileId = -1;

    private AnswerAdapter mAdapter;

    public NovelSwitchAnswerBottomPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_answer_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler_view);
        etText = findViewById(R.id.et_text);
        ivSendMsg = findViewById(R.id.iv_send_msg);
        ivSendStop = findViewById(R.id.iv_send_stop);
        tvFreeCount = findViewById(R.id.tv_free_count);

        tvFileName = findViewById(R.id.tv_file_name);
        tvFileFormat = findViewById(R.id.tv_file_format);
        lyFileInfo = findViewById(R.id.ly_file_info);


        findViewById(R.id.ly_back).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.ly_tool).setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, AIWriteActivity.class);
        });

        mScroller=new BottomSmoothScroller(mContext);

        mAdapter = new AnswerAdapter(mContext);
        // Seeds the adapter with a single empty entry so the list has a row before any question or
        // history is loaded.
        mAdapter.update(new ArrayList<>(Collections.singleton(new AnswerContentBean())));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNoMore(true);
        // Pull refresh stays off until a history page loads; loadRecordSuccess turns it on and
        // loadError turns it off again.
        recyclerView.setPullRefreshEnabled(false);


        findViewById(R.id.ly_record).setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, AnswerRecordActivity.class);
        });

        //创建会话
        findViewById(R.id.ly_create).setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "需要新建会话吗？\n来发起新话题聊天吧", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Clearing timerEnable before stopping the timer keeps a late stream callback
                    // from starting a new one, since setTimerStatus(true) checks it; then the list
                    // is cleared and a new session id is requested.
                    WriteCommonUtils.setIsLoading(false);
                    timerEnable=false;
                    setTimerStatus(false);
                    setMessageStatus(false);
                    mAdapter.refreshCreateAdapter();
                    createAnswer(mContext);
                }

                @Override
                public void onCancel() {

                }
            });
        });

        ivSendMsg.setOnClickListener(v -> {
            //检查有没有登录
            if(CommonUtils.isLogin(mContext)){
                //检查是否已经有答题在回答了
                if(WriteCommonUtils.isIsLoading() || timer != null){
                    showError(mContext.getString(R.string.ai_generated_please_try_again_later));
                    return;
                }
                // Only an exact 0 blocks; -1 (no limit shown) lets the question through.
                if(count==0){
                    CommonUtils.showVipOpenDialog(mContext,"免费次数已经用完啦,立即开通");
                    return;
                }
                if(TextUtils.isEmpty(etText.getText().toString())){
                    showError("请输入问题");
                    return;
                }
                sendMessage(etText.getText().toString());
                etText.setText("");
            }
        });

        ivSendStop.setOnClickListener(v -> {
            // Same stop sequence as starting a new session, but the list and session are kept, so
            // the reply stays cut off at what was already typed.
            WriteCommonUtils.setIsLoading(false);
            timerEnable=false;
            setTimerStatus(false);
            setMessageStatus(false);
        });

        //选择文件按钮
        findViewById(R.id.ly_file_input).setOnClickListener(v -> {
            if(WriteCommonUtils.isIsLoading()){
                showError(mContext.getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            // Web-search mode and file upload can't be combined, so the picker is refused while
            // answerInternet is on.
            if(answerInternet){
                showError("联网搜索不支持上传文件");
                return;
            }
            Intent pickFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickFileIntent.setType("*/*");
            //根据要读取的文件类型，需要在这里设置好对应的MIME类型，以过滤无关文件
            String[] mimeTypes = MimeTypeUtils.getMimeType();
            pickFileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            //过滤所有可打开文件
            pickFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            getActivity().startActivityForResult(pickFileIntent, 283);
        });

        findViewById(R.id.img_file_remove).setOnClickListener(v -> {
            if(WriteCommonUtils.isIsLoading()){
                showError(mContext.getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            // Clears the attachment the same way as setFileStatus(1).
            lyFileInfo.setVisibility(View.GONE);
            tvFileName.setText("");
            tvFileFormat.setText("");
            fileUri = null;
            fileId = -1;
        });

        // Creating the session here gives sessionId a value before the first question; until that
        // request succeeds it stays 0.
        createAnswer(mContext);
    }

    /**
     * Swaps the send and stop buttons so exactly one of them is visible.
     */
    private void setMessageStatus(boolean isLoading){
        ivSendMsg.setVisibility(isLoading?GONE:VISIBLE);
        ivSendStop.setVisibility(isLoading?VISIBLE:GONE);
    }

    //选择联网搜索开关
    private boolean answerInternet=false;
    //深度思考开关
    private boolean answerDeep=false;
    //要显示的回答文本
    private StringBuffer showData=new StringBuffer();
    //深度思考内容的结束标记
    private final String deepEndText ="</think>";
    //深度思考的回复
    private StringBuffer deepContent=new StringBuffer();
    //存储流式的所有文字
    private StringBuffer rawData=new StringBuffer();
    /**
     * Position in rawData of the next character the timer will reveal.
     */
    private int index=0;
    /**
     * Non-null while the typing timer runs; the send button checks it to block new questions.
     */
    private Timer timer;
    private BottomSmoothScroller mScroller;
    /**
     * Set true for each sent question and false on stop or new session; only while true can stream
     * chunks start the timer.
     */
    private boolean timerEnable=false;
    /**
     * Timer that drives the simulated upload percentage.
     */
    private Timer uploadTimer;
    private int progress;

    /**
     * Id sent with every question; 0 until createAnswer succeeds, and replaced by the record's id
     * in clickAnswerRecord.
     */
    private long sessionId;
    /**
     * Adds a question row, with the file name only if an upload finished, then an empty answer row
     * (type 1) that updateAnswerContent always writes into as the last item. The buffers and index
     * are reset so the timer starts at the new reply. The free count is lowered locally before the
     * request, and onWriteOver reloads the server's value. After fileId goes into the request,
     * setFileStatus(1) clears the attachment, so the file goes with this one question only.
     */
    private void sendMessage(String question) {
        mAdapter.getDataSet().add(new AnswerContentBean(question,0,
                fileUri!=null && fileId!=-1 ? tvFileName.getText().toString() : ""));
        mAdapter.getDataSet().add(new AnswerContentBean(1,""));
        mAdapter.postChange();
        //聊天内容滚动到最后
        smoothScrollToPosition(mAdapter.getItemCount());

        rawData=new StringBuffer();
        showData=new StringBuffer();
        deepContent=new StringBuffer();
        index=0;

        timerEnable=true;

        //更新免费次数
        loadFreeCount();

        HashMap<String, Object> content = new HashMap<>();
        content.put("question", question);
        content.put("sessionId", String.valueOf(sessionId));
        content.put("think", answerDeep);
        content.put("search", answerInternet);
        if(fileUri!=null && fileId!=-1){
            content.put("fileId",fileId);
            setFileStatus(1);
        }
        setMessageStatus(true);
        WriteCommonUtils.submitQuestion((Activity) mContext, content, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                // Each chunk is buffered and nudges the timer; setTimerStatus keeps a single timer
                // however many chunks arrive.
                rawData.append(result);
                setTimerStatus(true);
            }

            @Override
            public void onWriteOver() {
                //把次数刷新一下
                loadToolFreeCount();
            }
        }, HttpApi.BASE_URL + HttpApi.AI_ANSWER_STREAM);
    }

    /**
     * true starts a timer only when typing is enabled and none is running; false cancels and nulls
     * it, which also lets the send button work again.
     */
    private void setTimerStatus(boolean flag){
        if(flag){
            //开启
            if(timerEnable){
                if(timer==null){
                    timer=new Timer();
                    initTimer();
                }
            }
        }else{
            if(timer!=null){
                timer.cancel();
                timer=null;
            }
        }
    }

    /**
     * Runs every 30 ms off the UI thread and reveals one character per tick. In deep mode, until
     * "</think>" has arrived every character goes to the thinking text; after that, characters
     * before the end of the tag go there. Example: for rawData "ab</think>cd", deepEndIndex = 2 +
     * 8 = 10, so indices 0–9 ("ab</think>") become thinking text and 10–11 the answer.
     */
    private void initTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(ValidUtils.isValid(rawData) && index<rawData.length()){
                    if(answerDeep){
                        if(rawData.toString().contains(deepEndText)){
                            //找到内容包含的位置
                            int deepEndIndex=rawData.toString().indexOf(deepEndText)+deepEndText.length();
                            if(index<deepEndIndex){
                                //思考模块内容
                                deepContent.append(rawData.charAt(index));
                                updateAnswerContent(true,deepContent.toString());
                            }else{
                                showData.append(rawData.charAt(index));
                                updateAnswerContent(false,showData.toString());
                            }
                        }else{
                            deepContent.append(rawData.charAt(index));
                            updateAnswerContent(true,deepContent.toString());
                        }
                    }else{
                        showData.append(rawData.charAt(index));
                        updateAnswerContent(false,showData.toString());
                    }
                    // Scrolls to the bottom on every 19th character (index 0, 19, 38, …) rather
                    // than on each tick.
                    if(index%19==0){
                        getActivity().runOnUiThread(() -> smoothScrollToPosition(mAdapter.getItemCount()));
                    }
                    ++index;
                }else{
                    // Caught up with the buffer: while the loading flag is still set the timer
                    // keeps waiting for more chunks; once it clears, the reply is closed with
                    // over=true and the send button comes back.
                    if(!WriteCommonUtils.isIsLoading()){
                        //如果还在加载表示服务器还在传输
                        //否则标识传输结束
                        getActivity().runOnUiThread(() -> {
                            setTimerStatus(false);
                            setMessageStatus(false);
                            updateAnswerContent(false,showData.toString(),true);
                        });
                    }
                }
            }
        }, 0, 30);
    }

    private void updateAnswerContent(boolean deep, String content) {
        updateAnswerContent(deep,content,false);
    }

    /**
     * Always writes to the last data item, which sendMessage made the answer row. over=true sends
     * the text down the content path even when deep is set, so the final call marks the answer as
     * finished.
     */
    private void updateAnswerContent(boolean deep, String content,boolean over) {
        getActivity().runOnUiThread(() -> {
            if(deep && !over){
                mAdapter.getDataSet().get(mAdapter.getDataSet().size()-1).setThink(content);
                mAdapter.setThinkText(mAdapter.getDataSet().size()-1, content);
            }else{
                mAdapter.getDataSet().get(mAdapter.getDataSet().size()-1).setContent(content);
                mAdapter.setQuestionText(mAdapter.getDataSet().size()-1, content,over);
            }
        });
    }

    public void showError(String tip){
        ToastUtils.showShort(tip);
    }

    /**
     * Records are walked from last to first, so the list shows them in the reverse of the server's
     * order. Each record becomes a question row and an answer row carrying its thinking text. The
     * file field is a JSON string parsed only for its file name. An empty result keeps the list as
     * it is.
     */
    public void loadRecordSuccess(List<AnswerRecordBean> items,int pageIndex) {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        recordPageIndex++;

        List<AnswerContentBean> list=new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            AnswerRecordBean obj = items.get(i);
            if(obj!=null){
                AnswerRecordBean.AnswerFile answerFile = null;
                if(ValidUtils.isValid(obj.getFile())){
                    Gson gson = new Gson();
                    answerFile = gson.fromJson(obj.getFile(), AnswerRecordBean.AnswerFile.class);
                }
                list.add(new AnswerContentBean(obj.getQuestion(),0,answerFile!=null?answerFile.getFilename():""));
                list.add(new AnswerContentBean(1,obj.getAnswer(),obj.getThink()));
            }
        }
        if(!list.isEmpty()){
            mAdapter.refreshCreateAdapter(list);
        }
        //聊天内容滚动到最后
        smoothScrollToPosition(mAdapter.getItemCount());
        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(true);
    }

    /**
     * Any exception from the scroll is caught and printed, so a failed scroll never breaks the
     * caller; callers pass getItemCount().
     */
    private void smoothScrollToPosition(int position){
        try{
            mScroller.setTargetPosition(position);
            if(recyclerView.getLayoutManager()!=null){
                recyclerView.getLayoutManager().startSmoothScroll(mScroller);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ends the refresh and load-more indicators and turns pull refresh off.
     */
    public void loadError(String tip) {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();

        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
    }

    /**
     * Local countdown between server reloads, clamped at 0. Example: count 1 becomes 0 and is
     * shown, so the next send is blocked until loadToolFreeCount returns a new value.
     */
    private void loadFreeCount() {
        if(count!=-1){
            --count;
            if(count<=0){
                count=0;
            }
            tvFreeCount.setText(UserWriteCountUtils.getToolCountFormat(count));
        }
    }


    @Override
    protected void onShow() {
        super.onShow();
        //加载免费次数
        loadToolFreeCount();
    }

    /**
     * Reloads the count from the server; on error the previous count is kept.
     */
    private void loadToolFreeCount() {
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int c) {
                count=c;
                if(count==-1){
                    tvFreeCount.setVisibility(GONE);
                }else{
                    tvFreeCount.setVisibility(VISIBLE);
                    tvFreeCount.setText(UserWriteCountUtils.getToolCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String info) {
            }
        });
    }

    public void refreshCreateAdapter() {
        mAdapter.refreshCreateAdapter();
    }

    /**
     * Sends a prompt question; unlike the send button it checks only the loading flag, not the
     * timer or the free count.
     */
    public void clickPromptAdapter(AnswerPromptBean item) {
        if(WriteCommonUtils.isIsLoading()){
            showError(mContext.getString(R.string.ai_generated_please_try_again_later));
        }else{
            sendMessage(item.getQuestion());
        }
    }

    /**
     * Switches to the chosen session: resets the page to 1, clears the list and loads the first
     * history page for that id.
     */
    public void clickAnswerRecord(AnswerRecordBaseBean item) {
        recordPageIndex=1;
        mAdapter.refreshCreateAdapter();
        sessionId=item.getId();
        loadRecord(mContext,sessionId,recordPageIndex);
    }

    /**
     * Only txt files are size-checked here: anything over 1024*32 = 32768 bytes is refused before
     * fileUri changes. Other types go straight to upload.
     */
    public void fileUploadCheckFile(Uri uri) {
        if(UriUtils.checkFileIsTxt(mContext, uri)){
            //判断文件大小
            if(UriUtils.getFileSize(mContext,uri)>1024*32){
                showError("txt文件不能大于32K，请重新选择文件");
                return;
            }
        }
        fileUri=uri;
        setFileStatus(0);
        //开始上传文件
        uploadFile(UriUtils.getFileName(mContext, fileUri));
    }

    /**
     * Clears the shared loading flag so other screens are not blocked, and stops the typing and
     * upload timers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WriteCommonUtils.setIsLoading(false);
        if(timer!=null) {
            timer.cancel();
            timer=null;
        }
        if(uploadTimer!=null){
            uploadTimer.cancel();
        }
    }

    /**
     * The progress shown is simulated: it rises 3% every 100 ms and stops at 99 (0, 3, … 99). It
     * jumps to 100 only in uploadFileSuccess. The timer is cancelled in uploadFileSuccess or
     * uploadFileError, or when a new upload starts.
     */
    private void uploadFile(String filename) {
        progress=0;
        if(uploadTimer!=null){
            uploadTimer.cancel();
        }
        uploadTimer=new Timer();
        uploadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(() -> tvFileFormat.setText("上传中.."+progress+"%"));
                if(progress<99){
                    progress+=3;
                }
            }
        },0,100);
        HttpParams params=new HttpParams();
        // The Uri is turned into a File by UriUtils and sent as the multipart field "file".
        File uploadFile = UriUtils.getFileFromUri(mContext, fileUri,filename);
        List<File> files=new ArrayList<>();
        files.add(uploadFile);
        params.putFileParams("file",files);
        uploadFile(mContext,params);
    }

    /**
     * 0 shows the chosen file's name; 1 clears the row and both the Uri and the id; other values
     * do nothing.
     */
    private void setFileStatus(int status) {
        switch (status){
            case 0:
                lyFileInfo.setVisibility(View.VISIBLE);
                tvFileName.setText(UriUtils.getFileName(mContext, fileUri));
                break;
            case 1:
                lyFileInfo.setVisibility(View.GONE);
                tvFileName.setText("");
                tvFileFormat.setText("");
                fileUri = null;
                fileId = -1;
                break;
        }
    }

    /**
     * Storing the id is what lets the next sendMessage attach the file; the label then shows the
     * file size.
     */
    public void uploadFileSuccess(long tempId) {
        fileId=tempId;
        uploadTimer.cancel();
        tvFileFormat.setText("上传中..100%");
        tvFileFormat.setText(UriUtils.getFileSizeFormat(mContext,fileUri));
    }

    /**
     * An empty message falls back to a default label; fileId stays -1, so the file is not attached
     * even though its row stays visible.
     */
    public void uploadFileError(String msg) {
        if(uploadTimer!=null){
            uploadTimer.cancel();
        }
        tvFileFormat.setText(TextUtils.isEmpty(msg)?"解析失败":msg);
    }

    /**
     * The response body is parsed as a bare JSON number; the parameter hides the field of the same
     * name.
     */
    public void createAnswer(Context mContext){
        HttpUtils.getInstance().get(mContext, HttpApi.ANSWER_CREATE, new HttpParams(),"正在加载..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                long newSessionId = gson.fromJson(result, long.class);
                sessionId=newSessionId;
            }

            @Override
            public void onFailed(String info) {
                showError(info);
            }
        });
    }

    /**
     * Requests one page of 16 records for the given session; a null parse result goes to
     * loadError.
     */
    public void loadRecord(Context mContext,long sessionId,int pageIndex){
        HttpParams params = new HttpParams();
        params.put("sessionId", sessionId);
        params.put("pageNum", pageIndex);
        params.put("pageSize", 16);

        HttpUtils.getInstance().get(mContext, HttpApi.AI_ANSWER_STREAM_RECORD, params,"正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<AnswerRecordBean>>() {}.getType();
                List<AnswerRecordBean> items = gson.fromJson(result, type);
                if(items!=null){
                    loadRecordSuccess(items,1);
                }else{
                    loadError("暂无数据");
                }
            }

            @Override
            public void onFailed(String info) {
                loadError(info);
            }
        });
    }

    /**
     * The upload response is parsed as a bare JSON number giving the file id.
     */
    public void uploadFile(Context mContext,HttpParams params){
        HttpUtils.getInstance().post(mContext, HttpApi.ANSWER_FILE_UPLOAD, params,"", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                long fileId = gson.fromJson(result, Long.class);
                uploadFileSuccess(fileId);
            }

            @Override
            public void onFailed(String info) {
                uploadFileError(info);
            }
        });
    }

    /**
     * Clears the shared loading flag on dismiss as well, so a stream that was under way does not
     * leave other screens blocked.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        WriteCommonUtils.setIsLoading(false);
    }
}

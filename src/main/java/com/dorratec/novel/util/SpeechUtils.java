/*
 * Wraps one shared TextToSpeech engine set to Chinese, takes the speech rate from a stored
 * setting, and queues long text in 500-character pieces. getInstance creates the single instance
 * lazily. onDestroy stops the engine, shuts it down and clears the instance, so the next
 * getInstance builds a fresh engine.
 */
package com.dorratec.novel.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

public class SpeechUtils {

    private static SpeechUtils singleton;

    /**
     * Double-checked creation: the instance keeps the Context from the first call, and later calls
     * ignore their argument.
     */
    public static SpeechUtils getInstance(Context ctx) {
        if (singleton == null) {
            synchronized (SpeechUtils.class) {
                if (singleton == null) {
                    singleton = new SpeechUtils(ctx);
                }
            }
        }
        return singleton;
    }

    private static final String TAG = "SpeechUtils";
    private TextToSpeech textToSpeech;
    private Context context;

    public SpeechUtils(Context context) {
        this.context = context;
        // Engine setup is asynchronous. Language and pitch are set inside the callback, and only
        // when the engine reports SUCCESS; any other status shows a short toast instead.
        textToSpeech = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.CHINA);
                textToSpeech.setPitch(1.0f);
            } else {
                ToastUtils.showShort("初始化失败");
            }
        });
    }

    /**
     * 按设置的语速，每500字一段依次朗读文本
     */
    public void speakText(String text) {
        if (textToSpeech != null) {
            // A missing, empty or unparsable setting leaves the rate at 1.0, the normal speed.
            String setting = CommonUtils.getString("system_novel_content_speed");
            if (TextUtils.isEmpty(setting)) {
                setting = "1";
            }
            float speed = 1f;
            try {
                speed = Float.parseFloat(setting);
            } catch (Exception e) {
                e.printStackTrace();
            }

            textToSpeech.setSpeechRate(speed);
            int startIndex = 0;
            // QUEUE_ADD appends each piece after whatever is already queued. For example, 1,200
            // characters become pieces 0–500, 500–1000 and 1000–1200.
            while (startIndex < text.length()) {
                int endIndex = Math.min(text.length(), startIndex + 500);
                String chunk = text.substring(startIndex, endIndex);
                textToSpeech.speak(chunk, TextToSpeech.QUEUE_ADD, null, null);
                startIndex = endIndex;
            }
        }
    }

    public void speakStop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public boolean isSpeaking() {
        if (textToSpeech != null) {
            return textToSpeech.isSpeaking();
        }
        return false;
    }

    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            // Clearing the instance after shutdown stops getInstance from handing out a dead
            // engine.
            singleton = null;
        }
    }

}

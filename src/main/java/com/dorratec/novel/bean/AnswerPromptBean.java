/*
 * Pairs a display name with the question text it stands for; with getters only, its values come
 * from parsing.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A prompt example of the Q&A screen; tapping one posts it on EventBus.
 */
public class AnswerPromptBean implements Serializable {

    private String name;
    private String question;

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }
}

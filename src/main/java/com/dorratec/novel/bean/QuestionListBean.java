/*
 * Read-only question and answer strings; with no setter or constructor, unset fields stay null.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A FAQ entry.
 */
public class QuestionListBean implements Serializable {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

/*
 * Models one chat row whose type decides the layout, question or reply. The constructors cover a
 * plain row, a reply with reasoning and a question with an attachment. setContent and setThink
 * replace the text and reasoning of an existing row in place.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * One row of the Q&A chat (built by the app, not parsed). multiRecyclerType 0 is a user question
 * and 1 an AI reply; the row at position 0 is the prompt header whatever its type.
 */
public class AnswerContentBean implements Serializable {

    private int multiRecyclerType;
    private String content;
    private String think; // reasoning text shown above a reply
    private String file; // name of the file attached to a question

    /**
     * Leaves multiRecyclerType at 0, so an empty row counts as a user question, with content,
     * think and file null.
     */
    public AnswerContentBean() {
    }

    public AnswerContentBean(int multiRecyclerType, String content) {
        this.multiRecyclerType = multiRecyclerType;
        this.content = content;
    }

    public AnswerContentBean(int multiRecyclerType, String content, String think) {
        this.multiRecyclerType = multiRecyclerType;
        this.content = content;
        this.think = think;
    }

    /**
     * Takes the content first, unlike the other constructors, and adds the attached file name.
     */
    public AnswerContentBean(String content, int multiRecyclerType, String file) {
        // Because the parameter types are swapped, Java picks the overload from the argument
        // order: ("hi", 0, "a.pdf") lands here, while (0, "hi", "x") goes to the reasoning
        // constructor.
        this.content = content;
        this.multiRecyclerType = multiRecyclerType;
        this.file = file;
    }

    public int getMultiRecyclerType() {
        return multiRecyclerType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThink() {
        return think;
    }

    public void setThink(String think) {
        this.think = think;
    }

    public String getFile() {
        return file;
    }
}

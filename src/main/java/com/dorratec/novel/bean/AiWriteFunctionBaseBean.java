/*
 * Holds one tool category as parsed from the server; the class has only getters.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One category of AI writing tools (tool list screen): its name and the tools in it.
 */
public class AiWriteFunctionBaseBean implements Serializable {

    private String categoryName;
    /**
     * Stays null unless the parsed data fills it.
     */
    private List<AiWriteFunctionContentBean> questionTemplates;

    public String getCategoryName() {
        return categoryName;
    }

    public List<AiWriteFunctionContentBean> getQuestionTemplates() {
        return questionTemplates;
    }
}

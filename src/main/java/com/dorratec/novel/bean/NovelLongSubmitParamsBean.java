package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * One creation setting sent with a long novel or script (settings list of the request): the same
 * keys as NovelWriteParamsBean.
 */
public class NovelLongSubmitParamsBean implements Serializable {

    private String name;
    private String key;
    private String content;

    public NovelLongSubmitParamsBean(String name, String key, String content) {
        this.name = name;
        this.key = key;
        this.content = content;
    }
}

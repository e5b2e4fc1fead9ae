package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A golden finger (金手指) category and its options.
 */
public class NovelGoldBaseBean implements Serializable {

    private String category;
    private List<NovelGoldContentBean> list;

    public String getCategory() {
        return category;
    }

    public List<NovelGoldContentBean> getList() {
        return list;
    }

    /**
     * One golden finger option.
     */
    public static class NovelGoldContentBean implements Serializable {

        private String goldfinger;

        public String getGoldfinger() {
            return goldfinger;
        }
    }
}

package com.dorratec.novel.util;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 文件拆书类：读出 .txt 文件的文本，再按 TextContentChaiShuUtils 的规则拆成章节
 */
public class FileChaiShuUtils {

    public interface ChaiShuListener {
        void success(ChaiShuResultBean resultBean);

        void error(String msg);
    }

    public static void upload(File file, ChaiShuListener chaiShuListener) {
        uploadContent(file, 1, chaiShuListener);
    }

    /**
     * @param file      文本文件（可为空：读取失败时回调 error）
     * @param indexSize 起始序
     */
    public static void uploadContent(File file, int indexSize, ChaiShuListener chaiShuListener) {
        FileUtils.loadFileContent(file, new FileUtils.LoadContentListener() {
            @Override
            public void success(String content) {
                TextContentChaiShuUtils.upload(content, indexSize, chaiShuListener);
            }

            @Override
            public void error(String msg) {
                if (chaiShuListener != null) {
                    chaiShuListener.error(msg);
                }
            }
        });
    }

    /**
     * One chapter as uploaded: its number, heading and text (the field names are the request's
     * keys).
     */
    public static class ChaiShuContentBean implements Serializable {
        private int number;
        private String title;
        private String content;

        public ChaiShuContentBean(int number, String title, String content) {
            this.number = number;
            this.title = title;
            this.content = content;
        }

        public int getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * The split: book title, chapters, and the 1-based positions of chapters whose title (over
     * 50) or text (over 10000) is too long.
     */
    public static class ChaiShuResultBean {
        private String title;
        private List<ChaiShuContentBean> mList;
        private List<Integer> mTitleLongList;
        private List<Integer> mContentLongList;

        public ChaiShuResultBean(String title, List<ChaiShuContentBean> mList, List<Integer> mTitleLongList,
                                 List<Integer> mContentLongList) {
            this.title = title;
            this.mList = mList;
            this.mTitleLongList = mTitleLongList;
            this.mContentLongList = mContentLongList;
        }

        public String getTitle() {
            return title;
        }

        public List<ChaiShuContentBean> getmList() {
            return mList;
        }

        public List<Integer> getmTitleLongList() {
            return mTitleLongList;
        }

        public List<Integer> getmContentLongList() {
            return mContentLongList;
        }
    }
}

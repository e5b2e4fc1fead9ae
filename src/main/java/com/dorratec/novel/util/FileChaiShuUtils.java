package com.dorratec.novel.util;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 文件拆书类：读出文本文件，再按 TextContentChaiShuUtils 的规则拆成章节
 */
public class FileChaiShuUtils {

    public interface ChaiShuListener {
        void success(ChaiShuResultBean resultBean);

        void error(String msg);
    }

    public static void upload(File file, ChaiShuListener listener) {
        uploadContent(file, 1, listener);
    }

    /**
     * @param indexSize 起始序
     */
    public static void uploadContent(File file, int indexSize, ChaiShuListener listener) {
        FileUtils.loadFileContent(file, new FileUtils.LoadContentListener() {
            @Override
            public void success(String content) {
                TextContentChaiShuUtils.upload(content, indexSize, listener);
            }

            @Override
            public void error(String msg) {
                if (listener != null) listener.error(msg);
            }
        });
    }

    /**
     * One chapter; it is sent in the request body, so its field names are the API's keys.
     */
    public static class ChaiShuContentBean implements Serializable {
        private int index;
        private String title;
        private String content;

        public ChaiShuContentBean(int index, String title, String content) {
            this.index = index;
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The split book: title, chapters, and 1-based positions of chapters whose title or content is
     * too long.
     */
    public static class ChaiShuResultBean implements Serializable {
        private final String title;
        private final List<ChaiShuContentBean> mList;
        private final List<Integer> mTitleLongList;
        private final List<Integer> mContentLongList;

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

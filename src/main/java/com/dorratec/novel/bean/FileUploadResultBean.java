/*
 * Carries only the url of an uploaded file, null when the answer has none.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * Answer of a file upload: the URL of the stored file.
 */
public class FileUploadResultBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}

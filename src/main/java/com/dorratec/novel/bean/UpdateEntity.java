/*
 * Read-only update offer. compel is a primitive boolean, so it reads false when it was never set.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * An app update; compel forces the update.
 */
public class UpdateEntity implements Serializable {

    private String versionName;
    private String description;
    private boolean compel;

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCompel() {
        return compel;
    }
}

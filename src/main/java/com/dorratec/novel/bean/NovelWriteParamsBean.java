/*
 * Read-only definition of one setting field: its label, key, saved content, hint, length limit,
 * and whether it is required or offers AI help.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

/**
 * A creation parameter of a long novel or script; content is the saved value and writeType the
 * generation type of its AI help button.
 */
public class NovelWriteParamsBean implements Serializable {

    private String name;
    private String key;
    private String content;
    private String writeType;
    private String placeholder;
    /**
     * An int, so a parameter without a limit reads as 0; this class does not say whether 0 means
     * no limit.
     */
    private int maxLength;
    private boolean required;
    /**
     * When true, the help button applies and writeType gives the generation type it uses.
     */
    private boolean helpWrite;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }

    public String getWriteType() {
        return writeType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isHelpWrite() {
        return helpWrite;
    }
}

/*
 * Serializable holder that links a label name to a script by its numeric id. scriptId is 0 and
 * labelName is null until set.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class ScriptLabelBean  implements Serializable {
    private long scriptId;
    private String labelName;
    public long getScriptId() {
        return scriptId;
    }

    public void setScriptId(long scriptId) {
        this.scriptId = scriptId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}

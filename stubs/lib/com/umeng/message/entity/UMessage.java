/* Stand-in for UMeng push's UMessage (com.umeng.message.entity): a push message's custom text and
   extra key/values. */
package com.umeng.message.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMessage {

    public String custom;
    private final Map<String, String> extra = new LinkedHashMap<>();

    /**
     * Built here from the custom text and an extra map whose entries are copied in; UMeng's own
     * UMessage is built from the message's JSONObject instead.
     */
    public UMessage(String custom, Map<String, String> extra) {
        this.custom = custom;
        if (extra != null) {
            this.extra.putAll(extra);
        }
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}

/* Stand-in for Aliyun one-click login's PnsReporter (com.mobile.auth.gatewayauth): SDK logging switch. */
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private volatile boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        // Only stored; nothing here reads it to produce log output, whereas the SDK turns its own
        // logging on or off with it.
        loggerEnable = enable;
    }

    boolean isLoggerEnable() {
        return loggerEnable;
    }
}

/* Stand-in for Aliyun one-click login's AuthUIConfig (com.mobile.auth.gatewayauth): the look of the
   carrier authorisation page, kept as set (the stand-in never gets as far as showing that page). */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    private final Builder values;

    private AuthUIConfig(Builder builder) {
        values = builder;
    }

    public static class Builder {
        private int statusBarUIFlag;
        private boolean statusBarHidden;
        private int navColor;
        private int statusBarColor;
        private int navTextColor;
        private String privacyOneName;
        private String privacyOneUrl;
        private String privacyTwoName;
        private String privacyTwoUrl;

        public Builder setStatusBarUIFlag(int flag) {
            statusBarUIFlag = flag;
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            statusBarHidden = hidden;
            return this;
        }

        public Builder setNavColor(int color) {
            navColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            privacyOneName = name;
            privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            privacyTwoName = name;
            privacyTwoUrl = url;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}

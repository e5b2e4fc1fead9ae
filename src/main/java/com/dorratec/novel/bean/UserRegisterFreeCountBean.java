/*
 * Serializable holder for two int counters, a common free reduction and a free word count. Both
 * default to 0, and the setters accept any int, negatives included.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;

public class UserRegisterFreeCountBean implements Serializable {
    private int commonFreeReduce;
    private int freeWordCount;

    public int getCommonFreeReduce() {
        return commonFreeReduce;
    }

    public void setCommonFreeReduce(int commonFreeReduce) {
        this.commonFreeReduce = commonFreeReduce;
    }

    public int getFreeWordCount() {
        return freeWordCount;
    }

    public void setFreeWordCount(int freeWordCount) {
        this.freeWordCount = freeWordCount;
    }
}

/*
 * Read-only package offer. price and originalCost are BigDecimal for exact amounts, while dayPrice
 * is a ready-made string. id is an int, unlike the long ids of the other beans.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A VIP or character package. price and originalCost are amounts, timing marks a limited offer.
 */
public class VipTaoCanBean implements Serializable {

    private int id;
    private String type;
    private String typeName;
    private String name;
    private BigDecimal price;
    private BigDecimal originalCost;
    /**
     * Stored as received. It is not computed from price here, so the two can differ.
     */
    private String dayPrice;
    private String tag;
    private String description;
    private boolean timing;
    private String coupon;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOriginalCost() {
        return originalCost;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public boolean isTiming() {
        return timing;
    }

    public String getCoupon() {
        return coupon;
    }
}

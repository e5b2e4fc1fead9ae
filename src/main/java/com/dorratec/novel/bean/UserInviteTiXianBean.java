/*
 * Read-only withdrawal record whose amounts are BigDecimal, which keeps decimal money values exact
 * where float or double would round. status is an int code, and rejectCause and proof only apply
 * to their matching status, so they may be null otherwise.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A withdrawal record: status 0 pending, 1 transferred (proof is the transfer picture), -1 rejected
 * (rejectCause).
 */
public class UserInviteTiXianBean implements Serializable {

    private long id;
    private int status;
    private String rejectCause;
    private String submitTime;
    /**
     * Compare these values with compareTo, because BigDecimal.equals also compares scale, so 1.0
     * and 1.00 are not equal under equals.
     */
    private BigDecimal amount;
    private BigDecimal charge;
    private BigDecimal tax;
    private String proof;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCharge() {
        return charge;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public String getProof() {
        return proof;
    }
}

/*
 * One group of comparison rows under a type name. setList lets a caller swap in a changed list,
 * and the nested row bean has setters on all four fields, so rows can also be built locally.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the VIP privilege comparison table; the adapter inserts a header row into list.
 */
public class VipTeQuanBaseBean implements Serializable {

    private String type;
    private List<VipTeQuanContentBean> list;

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so inserting into it changes this bean; it is null when
     * unset.
     */
    public List<VipTeQuanContentBean> getList() {
        return list;
    }

    public void setList(List<VipTeQuanContentBean> list) {
        this.list = list;
    }

    /**
     * One row of the comparison: what an ordinary user, a member and a basic member get.
     */
    public static class VipTeQuanContentBean implements Serializable {

        /**
         * All four values are strings, so a cell can hold text as well as numbers.
         */
        private String name;
        private String common;
        private String member;
        private String cmember;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getCmember() {
            return cmember;
        }

        public void setCmember(String cmember) {
            this.cmember = cmember;
        }
    }
}

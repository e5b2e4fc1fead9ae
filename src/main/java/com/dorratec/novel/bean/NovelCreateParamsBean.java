/*
 * Holds the text for one novel-creation option and, through getData, a fixed catalogue of three
 * options (short, medium and long), keyed by their type strings. getData builds a new list and new
 * beans on each call, so changes callers make to one result do not carry into the next call.
 */
package com.dorratec.novel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NovelCreateParamsBean implements Serializable {
    /**
     * Entries come in order short, medium, long. Their word ranges run under 40,000 characters,
     * then 40,000 to 300,000, then over 300,000. Only the long entry's step text adds volume
     * stages before the chapter outlines.
     */
    public static List<NovelCreateParamsBean> getData(){
        List<NovelCreateParamsBean> list= new ArrayList<>();
        list.add(new NovelCreateParamsBean("短篇小说","4万字内|快速成型|适合练手| 征文", "short","步骤: 填写作品信息>生成大纲>生成章节细纲>生成正文","完结后，可续写成长篇","适合：番茄小说平台、知乎平台发布"));
        list.add(new NovelCreateParamsBean("中长篇小说","4-30万字 | 适合新人", "medium","步骤: 填写作品信息>生成大纲>生成章节细纲>生成正文","完结后，可续写成长篇","适合：番茄小说、飞卢、书旗、七猫、起点、知乎平台"));
        list.add(new NovelCreateParamsBean("长篇小说","30万字以上|适合有经验的作家", "long","步骤: 填写作品信息>生成分卷>生成分卷大纲>生成章节细纲>生成正文","完结后，可续写成大长篇","适合：番茄小说、飞卢、书旗、七猫、起点、知乎平台"));
        return list;
    }
    private String title;
    private String subTitle;
    private String type;
    private String bzStr;
    private String wjStr;
    private String shStr;
    /**
     * Stores every argument as given, with no null or format check. In getData the fourth argument
     * is the step sequence, the fifth the note on continuing after completion, and the sixth the
     * suitable publishing outlets.
     */
    public NovelCreateParamsBean(String title, String subTitle, String type,String bzStr,String wjStr,String shStr){
        this.title=title;
        this.subTitle=subTitle;
        this.type=type;
        this.bzStr=bzStr;
        this.wjStr=wjStr;
        this.shStr=shStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBzStr() {
        return bzStr;
    }

    public void setBzStr(String bzStr) {
        this.bzStr = bzStr;
    }

    public String getWjStr() {
        return wjStr;
    }

    public void setWjStr(String wjStr) {
        this.wjStr = wjStr;
    }

    public String getShStr() {
        return shStr;
    }

    public void setShStr(String shStr) {
        this.shStr = shStr;
    }
}

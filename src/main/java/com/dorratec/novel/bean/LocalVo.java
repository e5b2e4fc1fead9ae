/*
 * Pairs display text with an optional drawable resource id, string resource id and extra value,
 * and its static builders return the fixed item lists for menus, tabs, style choices and guide
 * pages. Each call builds new LocalVo objects, so callers always get fresh items. Most builders
 * wrap the items in an ArrayList so the list can be edited, but two return fixed-size
 * Arrays.asList views. Equality and hashing use only the text, so any lookup in these lists
 * matches by label.
 */
package com.dorratec.novel.bean;

import com.dorratec.novel.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LocalVo implements Serializable {

    private String string;
    private String value;
    /**
     * Both ids stay 0 whenever a constructor does not set them.
     */
    private int drawableId, stringId;

    public LocalVo() {
        super();
    }

    public LocalVo(String string) {
        this.string = string;
    }

    public LocalVo(int drawableId, String string) {
        this.drawableId = drawableId;
        this.string = string;
    }

    public LocalVo(int drawableId, int stringId, String string) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
    }

    public LocalVo(int drawableId, String string, String value) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    public LocalVo(String string, String value) {
        this.string = string;
        this.value = value;
    }

    /**
     * Sets the same three fields as LocalVo(int, String, String), and only the order of the
     * arguments differs.
     */
    public LocalVo(String string, String value, int drawableId) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    /**
     * Takes stringId first and drawableId second, the reverse of the other constructors that take
     * both ints. string stays null here, so toString returns null for items built this way.
     */
    public LocalVo(int stringId, int drawableId) {
        this.drawableId = drawableId;
        this.stringId = stringId;
    }

    public LocalVo(int drawableId, int stringId, String string, String value) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
        this.value = value;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the text alone, without the ids or the value.
        return string;
    }

    @Override
    public boolean equals(Object o) {
        // Only string is compared, so two items with different icons or values but the same text
        // are equal. Two items whose text is null are also equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalVo localVo = (LocalVo) o;
        return Objects.equals(string, localVo.string);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so HashSet and HashMap lookups stay
        // consistent with equality.
        return Objects.hash(string);
    }


    // 我的-vip特权
    public static List<LocalVo> getVipTeQuanData() {
        // The items are wrapped in an ArrayList so the caller may add or remove entries, which the
        // fixed-size Arrays.asList view alone would reject.
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_vip_tequan_bxcs, "不限次数"),
                new LocalVo(R.mipmap.icon_vip_tequan_wbrs, "文笔润色"),
                new LocalVo(R.mipmap.icon_vip_tequan_aixx, "AI续写"),
                new LocalVo(R.mipmap.icon_vip_tequan_aigj, "AI工具"),
                new LocalVo(R.mipmap.icon_vip_tequan_zncz, "智能创作"),
                new LocalVo(R.mipmap.icon_vip_tequan_yzjg, "更优质结果")));
    }

    // 我的-常用&设置
    public static List<LocalVo> getPersonSettingData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_person_dsfd, "导师辅导"),
                new LocalVo(R.mipmap.icon_person_pcurl, "PC端链接"),
                new LocalVo(R.mipmap.icon_person_zxkf, "联系客服"),
                new LocalVo(R.mipmap.icon_person_gmjl, "购买记录"),
                new LocalVo(R.mipmap.icon_person_gywm, "举报建议"),
                new LocalVo(R.mipmap.icon_person_hsz, "作品回收站"),
                new LocalVo(R.mipmap.icon_person_setting, "设置")));
    }


    // 作品编辑
    public static List<LocalVo> getNovelOperaData(boolean isTop) {
        // isTop changes only the first entry: true gives the untop icon with 取消置顶, and false gives
        // the totop icon with 作品置顶. The other five entries are the same either way.
        return new ArrayList<>(Arrays.asList(
                new LocalVo(isTop ? R.mipmap.icon_novel_opera_untop : R.mipmap.icon_novel_opera_totop, isTop ? "取消置顶" : "作品置顶"),
                new LocalVo(R.mipmap.icon_novel_opera_outline, "查看大纲"),
                new LocalVo(R.mipmap.icon_novel_opera_copy, "作品克隆"),
                new LocalVo(R.mipmap.icon_novel_opera_setting, "作品设置"),
                new LocalVo(R.mipmap.icon_novel_opera_down, "作品下载"),
                new LocalVo(R.mipmap.icon_novel_opera_delete, "作品删除")));
    }

    // 小说阅读页面的内容编辑按钮列表
    public static List<LocalVo> getNovelContentOperaData() {
        // The last entry uses the (int, String, String) constructor, so its note is held in value,
        // while every other entry here has value null.
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_content_btn_fangxie, "风格仿写"),
                new LocalVo(R.mipmap.icon_novel_content_btn_gaixie, "正文改写"),
                new LocalVo(R.mipmap.icon_novel_content_btn_kuoxie, "正文扩写"),
                new LocalVo(R.mipmap.icon_novel_content_btn_runse, "润色"),
                new LocalVo(R.mipmap.icon_novel_content_btn_clear_ai, "去AI痕迹"),
                new LocalVo(R.mipmap.icon_novel_content_btn_aixh, "AI降痕神器", "需消耗'降痕字符'")));
    }


    // 剧本阅读页面的内容编辑按钮列表
    public static List<LocalVo> getScriptContentOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_content_btn_runse, "润色")));
    }

    // 剧本编辑
    public static List<LocalVo> getScriptOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_opera_outline, "查看大纲"),
                new LocalVo(R.mipmap.icon_novel_opera_copy, "作品克隆"),
                new LocalVo(R.mipmap.icon_novel_opera_setting, "作品设置"),
                new LocalVo(R.mipmap.icon_novel_opera_down, "作品下载"),
                new LocalVo(R.mipmap.icon_novel_opera_delete, "作品删除")));
    }


    // 下载记录-作品操作
    public static List<LocalVo> getDownRecordOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_opera_setting, "分享我的作品"),
                new LocalVo(R.mipmap.icon_novel_opera_outline, "其他方式打开"),
                new LocalVo(R.mipmap.icon_novel_opera_delete, "删除下载记录")));
    }

    // 更多-大纲编辑
    public static List<LocalVo> getNovelOverviewOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_opera_outline, "查看章纲"),
                new LocalVo(R.mipmap.icon_novel_opera_delete, "删除章节")));
    }

    // 小说阅读大纲展示
    public static List<LocalVo> getNovelLongOverviewOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_opera_outline, "查看章纲")));
    }

    // 小说编辑-分卷编辑
    public static List<LocalVo> getNovelVolumeOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_opera_outline, "查看大纲"),
                new LocalVo(R.mipmap.icon_novel_opera_clear, "清空大纲"),
                new LocalVo(R.mipmap.icon_novel_opera_delete, "删除分卷")));
    }


    //   搜索大纲分页标题处理
    public static List<LocalVo> getNovelOutlineSearchOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_novel_opera_outline, "查看章纲")));
    }

    // 作品搜索列表标签
    public static List<LocalVo> getNovelSearchOperaData(NovelCountBean data) {
        // Each count is passed as the int argument of LocalVo(int, String), so it is stored in
        // drawableId and read back with getDrawableId(). A null data throws NullPointerException
        // at the first getter call.
        return new ArrayList<>(Arrays.asList(
                new LocalVo(data.getTotal(), "全部"),
                new LocalVo(data.getCollect(), "收藏"),
                new LocalVo(data.getSerial(), "连载"),
                new LocalVo(data.getDone(), "完结"),
                new LocalVo(data.getLengthy(), "长篇"),
                new LocalVo(data.getMedium(), "中篇"),
                new LocalVo(data.getShortly(), "短篇")));
    }

    // 润色风格category
    public static List<LocalVo> getNovelRunseStyleData() {
        // These items carry text only, so both ids stay 0 and value stays null.
        return new ArrayList<>(Arrays.asList(
                new LocalVo("古典雅致"),
                new LocalVo("现代简约"),
                new LocalVo("悬疑惊悚"),
                new LocalVo("浪漫唯美"),
                new LocalVo("科幻奇幻"),
                new LocalVo("幽默诙谐"),
                new LocalVo("写实主义"),
                new LocalVo("魔幻现实"),
                new LocalVo("心理探索")));
    }

    // 作品状态
    public static List<LocalVo> getNovelStatusData() {
        // Each status code is kept as a string in value, so "完结" maps to "1" and "取消" maps to
        // "-1". Callers read the code with getValue().
        return new ArrayList<>(Arrays.asList(
                new LocalVo("连载", "0"),
                new LocalVo("完结", "1"),
                new LocalVo("取消", "-1")));
    }

    // 首页动态类型
    public static List<LocalVo> getHomeTrendType() {
        // The middle int is stored in stringId: it is 2 for the first entry and 0 for the second.
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_home_zxtz, 2, "最新通知"),
                new LocalVo(R.mipmap.icon_home_zbdt, 0, "直播动态")));
    }

    // 回答提示数据
    public static List<LocalVo> getAnswerPromptData() {
        // The list is returned without an ArrayList wrapper, so add or remove throws
        // UnsupportedOperationException, though set still works. In each pair the first argument
        // becomes string and the second becomes value.
        return Arrays.asList(
                new LocalVo("什么题材都能写", "直播带货对大学生消费的影响"),
                new LocalVo("能写超长长长文", "女生喜欢的长篇小说"),
                new LocalVo("能模仿你的风格", "沈腾版“辣子鸡\"口播稿"));
    }

    // splash pager function data
    public static List<LocalVo> getSplashFunctionData() {
        // This is the same kind of fixed-size list as getAnswerPromptData, so its length cannot
        // change.
        return Arrays.asList(
                new LocalVo(R.mipmap.icon_splash_guide5_xxs, "写小说"),
                new LocalVo(R.mipmap.icon_splash_guide5_xjb, "写剧本"),
                new LocalVo(R.mipmap.icon_splash_guide5_xwa, "写文案"),
                new LocalVo(R.mipmap.icon_splash_guide5_xbg, "写报告"),
                new LocalVo(R.mipmap.icon_splash_guide5_xgl, "写爆文"));
    }

}

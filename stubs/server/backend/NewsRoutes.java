/*
 * Part of the backend stand-in: official news (官方动态). The news categories, a category's items by page, the article
 * pages the app's WebViews open (a VIP-only article shows its full text to VIP readers only), the view counter those
 * pages report to, the reference-format samples (大纲/小说/分卷参考格式), the course and home banners, the home tabs'
 * news by type and the live notice.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NewsRoutes {

    /** One article: what the list sends, its body, and how often its page was viewed. */
    static class Article {
        final long id;
        final String category;
        final String title;
        final String time;
        final String[] paragraphs;
        final boolean vip;

        Article(long id, String category, String title, String time, boolean vip, String... paragraphs) {
            this.id = id;
            this.category = category;
            this.title = title;
            this.time = time;
            this.vip = vip;
            this.paragraphs = paragraphs;
        }

        Map<String, Object> item() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", title);
            m.put("icon", "");
            m.put("uploadedTime", time);
            m.put("vip", vip);
            m.put("isVip", vip);
            return m;
        }
    }

    /** Categories: the home tabs ask for 最新通知 with flag 2 and 直播动态 with flag 0. */
    static final List<Map<String, Object>> CATEGORIES = List.of(
            Map.of("name", "最新通知", "category", "2"),
            Map.of("name", "直播动态", "category", "0"),
            Map.of("name", "写作干货", "category", "1"));

    static final String[][] TOPICS = {
            {"长篇大纲怎么搭", "先定主线冲突，再按卷拆分阶段目标，每一卷留一个转折。"},
            {"人物小传的写法", "从欲望、恐惧和秘密三个方面写人物，让每个行为都有动机。"},
            {"开篇三章的节奏", "第一章抛出困境，第二章给出选择，第三章让主角付出代价。"},
            {"对话如何推动情节", "每段对话都要改变人物关系，或者改变读者知道的信息。"},
            {"短剧剧本的分场", "一场戏只解决一个问题，结尾留下钩子。"},
            {"伏笔与回收", "伏笔出现三次：埋下、提醒、回收。"},
            {"爽点设计", "压抑与释放交替出现，释放要比压抑更大。"},
            {"世界观设定", "设定为冲突服务，只写故事用得到的规则。"},
            {"AI续写的用法", "给出前文要点和下一章目标，续写会更贴合。"},
            {"投稿与签约", "投稿前准备好简介、大纲和前三万字正文。"}};

    /** Pages that other screens open by a fixed id. */
    static final Map<Long, String[]> FIXED = Map.of(
            105076081806464L, new String[] {"AI功能使用协议", "AI生成的内容仅供创作参考，请遵守法律法规，不得生成违法违规内容。"},
            168921292427792L, new String[] {"大纲标准格式", "大纲按“故事梗概—人物—分章情节”书写，每章一段，写明本章事件与结尾钩子。"});

    /** Reference-format samples by id (shown by TextOutlineDemoActivity). */
    static final Map<String, String> SAMPLES = Map.of(
            "70746522759489", "<b>大纲参考格式</b>\n"
                    + "<b>书名：</b>《长夜将明》\n<b>类型：</b>都市悬疑\n"
                    + "<b>故事梗概：</b>刑警林舟在旧案卷宗里发现亡父的笔迹，顺着线索追查十年前的失踪案，最终揭开真相。\n"
                    + "<b>主要人物：</b>林舟（刑警，执着冷静）；许晴（记者，林舟的搭档）；陈默（旧案证人）。\n"
                    + "<b>第一卷 旧案</b>\n第1章 卷宗里的笔迹：林舟接手旧案，发现亡父笔迹。\n"
                    + "第2章 失踪的证人：证人陈默十年前离开本市，下落不明。\n第3章 夜访：许晴带来陈默的线索。",
            "75085842505024", "<b>小说参考格式</b>\n"
                    + "<b>第1章 卷宗里的笔迹</b>\n"
                    + "雨下了一整夜。林舟把卷宗摊在桌上，第三页的批注让他停住了手。\n"
                    + "那是父亲的字。\n"
                    + "<b>第2章 失踪的证人</b>\n"
                    + "档案室的灯坏了一盏，许晴举着手机照明，念出了证人的名字：陈默。",
            "80918543618368", "<b>分卷参考格式</b>\n"
                    + "<b>第一卷 旧案</b>：林舟发现亡父笔迹，重启十年前的失踪案。\n"
                    + "<b>第二卷 迷雾</b>：证人陈默现身，案件牵出更多旧人。\n"
                    + "<b>第三卷 天明</b>：真相揭开，林舟与过去和解。");

    static List<Article> articles = new ArrayList<>();
    static final Map<Long, Integer> VIEWS = new ConcurrentHashMap<>();

    /** Slides of the banner by position (ClassRoomActivity asks for "course", the home tab for "index_new"). */
    static final Map<String, List<Map<String, Object>>> SLIDES = new ConcurrentHashMap<>();

    /** How often the page of this article reported a view. */
    public static int views(long id) {
        return VIEWS.getOrDefault(id, 0);
    }

    static void register(StubServer s) {
        articles = catalogue();
        SLIDES.put("course", List.of(
                slide("写作课程上新", "course", String.valueOf(CourseRoutes.COURSES.get(0).get("id"))),
                slide(articles.get(0).title, "article", String.valueOf(articles.get(0).id))));
        SLIDES.put("index_new", List.of(
                slide("AI小说写作助手", "domain", ""),
                slide(articles.get(0).title, "article", String.valueOf(articles.get(0).id)),
                slide("写作课程上新", "course", String.valueOf(CourseRoutes.COURSES.get(0).get("id")))));

        s.publicRoute("/novel/public/official/categorys", r -> StubServer.ok(CATEGORIES));
        s.publicRoute("/novel/public/official/list", r -> {
            String category = r.get("category", "");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Article a : articles) if (category.isEmpty() || a.category.equals(category)) items.add(a.item());
            return StubServer.ok(page(items, r));
        });
        s.publicRoute("/novel/public/official/view", r -> {
            long id = r.getLong("id", -1);
            if (find(id) == null) return StubServer.fail(500, "文章不存在");
            VIEWS.merge(id, 1, Integer::sum);
            return StubServer.ok(null);
        });
        s.publicRoute("/novel/public/official/text", r -> {
            String sample = SAMPLES.get(r.get("id", ""));
            return sample == null ? StubServer.fail(500, "示例不存在") : StubServer.ok(sample);
        });
        // the home tabs: newest first, flag is the category (2 最新通知, 0 直播动态)
        s.publicRoute("/novel/public/official/select", r -> {
            String flag = r.get("flag", "");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Article a : articles) if (a.category.equals(flag) && items.size() < r.getLong("limit", 15)) items.add(a.item());
            return StubServer.ok(items);
        });
        s.publicRoute("/novel/public/official/live", r -> StubServer.ok(liveNotice()));
        s.prefixRoute("/novel/public/official/", true, r -> articlePage(r));
        s.publicRoute("/novel/public/slide", r -> StubServer.ok(SLIDES.getOrDefault(r.get("position", ""), List.of())));
    }

    /** 最新通知 (20, so that a second page exists), 直播动态 and 写作干货, newest first; every fourth one is for VIPs. */
    static List<Article> catalogue() {
        List<Article> list = new ArrayList<>();
        LocalDate day = LocalDate.of(2026, 12, 10);
        for (int n = 20; n >= 1; n--) {
            String[] t = TOPICS[n % TOPICS.length];
            list.add(new Article(16500000000000L + n, "2", "第" + n + "期写作训练营：" + t[0], day.minusDays(20 - n) + " 10:00:00",
                    n % 4 == 0, "本期训练营的主题是“" + t[0] + "”。", t[1], "课后请完成练习，并在作品中试用本期方法。"));
        }
        for (int n = 5; n >= 1; n--) {
            String[] t = TOPICS[n - 1];
            list.add(new Article(16600000000000L + n, "0", "直播预告：" + t[0], day.minusDays(5 - n) + " 19:30:00",
                    false, "今晚19:30，导师在线讲解“" + t[0] + "”。", t[1], "直播结束后可在本页回看。"));
        }
        for (int n = 8; n >= 1; n--) {
            String[] t = TOPICS[n - 1];
            list.add(new Article(16700000000000L + n, "1", t[0], day.minusDays(8 - n) + " 08:00:00",
                    n % 2 == 0, t[1], "围绕“" + t[0] + "”，先读范例，再动手改写自己的一章。"));
        }
        return list;
    }

    /** The newest 直播动态 article as the coming live, at the next 19:30. */
    static Map<String, Object> liveNotice() {
        for (Article a : articles) {
            if (!a.category.equals("0")) continue;
            LocalDateTime start = LocalDate.now().atTime(19, 30);
            if (start.isBefore(LocalDateTime.now())) start = start.plusDays(1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", true);
            m.put("isStatus", true);
            m.put("title", a.title);
            m.put("cover", "");
            m.put("liveTime", start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            m.put("platfrom", String.valueOf(a.id));
            return m;
        }
        return null;
    }

    static Article find(long id) {
        for (Article a : articles) if (a.id == id) return a;
        return null;
    }

    /** The article's page; a VIP-only article shows its first paragraph to readers who are not VIP. */
    static StubServer.Reply articlePage(StubServer.Request r) {
        long id;
        try {
            id = Long.parseLong(r.tail());
        } catch (NumberFormatException e) {
            return html("文章不存在", "", "<p>没有找到这篇文章。</p>");
        }
        if (FIXED.containsKey(id)) return html(FIXED.get(id)[0], "", "<p>" + FIXED.get(id)[1] + "</p>");
        Article a = find(id);
        if (a == null) return html("文章不存在", "", "<p>没有找到这篇文章。</p>");
        boolean full = !a.vip || (r.user != null && r.user.vip);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < (full ? a.paragraphs.length : 1); i++) body.append("<p>").append(a.paragraphs[i]).append("</p>");
        if (!full) body.append("<p>本文为会员专享，开通会员后查看全文。</p>");
        return html(a.title, a.time, body.toString());
    }

    static StubServer.Reply html(String title, String time, String body) {
        return StubServer.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + time + "</p>" + body + "</body></html>");
    }

    static Map<String, Object> slide(String title, String slideType, String domain) {
        return Map.of("img", "", "title", title, "slideType", slideType, "domain", domain);
    }

    /** One page of a list: pageNum is 1-based; without pageSize (a list asked for all at once) the whole list. */
    static <T> List<T> page(List<T> all, StubServer.Request r) {
        int size = (int) r.getLong("pageSize", all.size());
        int from = (int) Math.max(0, (r.getLong("pageNum", 1) - 1) * size);
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}

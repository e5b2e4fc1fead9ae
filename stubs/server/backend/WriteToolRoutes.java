/*
 * Part of the backend stand-in: AI writing tools. The tool catalogue (by category, all, hot) and each tool's
 * parameters are the server's own data, held here; a tool run composes its text from the submitted values, stores
 * it as one of the user's works and streams it through Generation. The user's works: list by tool (paged), detail,
 * delete. A run costs one free use (wnum) of a user who is not VIP; with none left the answer is 403.
 */
package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class WriteToolRoutes {

    /** One tool: its catalogue entry, its form and how its text is composed from the submitted values. */
    static class Tool {
        final long id;
        final String name;
        final String questionType;
        final boolean isNew;
        final List<Map<String, Object>> params;
        final Function<Map<String, String>, String> compose;

        Tool(long id, String name, String questionType, boolean isNew, List<Map<String, Object>> params,
             Function<Map<String, String>, String> compose) {
            this.id = id;
            this.name = name;
            this.questionType = questionType;
            this.isNew = isNew;
            this.params = params;
            this.compose = compose;
        }

        Map<String, Object> entry() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("icon", "");
            m.put("iconV2", "");
            m.put("new", isNew);
            m.put("isNew", isNew);
            m.put("questionType", questionType);
            return m;
        }
    }

    static Map<String, Object> param(String key, String name, String type, String placeholder, int maxLength) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paramKey", key);
        m.put("paramName", name);
        m.put("paramType", type);
        m.put("placeholder", placeholder);
        m.put("maxLength", maxLength);
        return m;
    }

    static final Map<String, List<String>> GENRE_WORDS = Map.of(
            "玄幻", List.of("神域", "天途", "至尊", "星河", "万界"),
            "都市", List.of("人生", "逆袭", "巅峰", "风云", "归来"),
            "言情", List.of("心动", "余生", "告白", "微光", "初见"),
            "悬疑", List.of("迷局", "暗夜", "真相", "谜案", "回声"),
            "科幻", List.of("纪元", "星舰", "边界", "觉醒", "彼岸"));

    static String bookNames(Map<String, String> v) {
        String genre = v.getOrDefault("genre", "都市");
        String keyword = v.getOrDefault("keyword", "");
        int count = (int) Math.min(10, Math.max(1, number(v.get("count"), 5)));
        List<String> words = GENRE_WORDS.getOrDefault(genre, List.of(genre));
        StringBuilder out = new StringBuilder("## 「" + keyword + "」" + genre + "书名推荐\n\n");
        for (int i = 0; i < count; i++) {
            String word = words.get(i % words.size());
            out.append(i + 1).append(". 《").append(i % 2 == 0 ? keyword + "之" + word : word + "：" + keyword)
                    .append(i >= words.size() ? "（" + (i / words.size() + 1) + "）" : "").append("》\n");
        }
        return out.append("\n以上书名围绕「").append(keyword).append("」与").append(genre).append("题材的常见意象组合而成。").toString();
    }

    static String bookIntro(Map<String, String> v) {
        String title = v.getOrDefault("title", "");
        String extra = v.getOrDefault("extra", "无");
        return "## 《" + title + "》简介\n\n" + v.getOrDefault("hero", "") + "。命运的转折从这里开始，"
                + "一段" + v.getOrDefault("style", "").replace(",", "、") + "的故事就此展开。"
                + ("无".equals(extra) ? "" : "\n\n" + extra + "。") + "\n\n《" + title + "》，等你翻开第一页。";
    }

    static String roleSetting(Map<String, String> v) {
        String name = v.getOrDefault("name", "");
        String trait = v.getOrDefault("trait", "").replace(",", "、");
        return "## 人物设定：" + name + "\n\n- **姓名**：" + name + "\n- **身份**：" + v.getOrDefault("identity", "")
                + "\n- **性格**：" + trait + "\n\n" + name + "以" + v.getOrDefault("identity", "") + "的身份登场，"
                + "性格" + trait + "，在关键时刻总能做出出人意料的选择。";
    }

    static String polish(Map<String, String> v) {
        String tone = v.getOrDefault("tone", "简洁");
        StringBuilder out = new StringBuilder("## 润色结果（" + tone + "）\n\n");
        for (String sentence : v.getOrDefault("content", "").split("(?<=[。！？!?])")) {
            String s = sentence.trim();
            if (s.isEmpty()) continue;
            String body = s.replaceAll("[。！？!?]$", "");
            out.append(tone.equals("华丽") ? "恍若" + body + "，" + body.length() + "字间尽是光华。"
                    : tone.equals("幽默") ? body + "——说来你可能不信。" : body + "。");
        }
        return out.toString();
    }

    static String expand(Map<String, String> v) {
        String content = v.getOrDefault("content", "").trim();
        long words = number(v.get("words"), 500);
        return "## 扩写结果（目标约" + words + "字）\n\n" + content + "\n\n" + "细看「"
                + (content.length() > 12 ? content.substring(0, 12) + "……" : content) + "」，"
                + "其中的人物、场景与情绪都还可以再展开：先写环境，再写动作，最后落到人物的心声上，"
                + "让原文的" + content.length() + "个字扩展成一段完整的情节。";
    }

    static final List<Tool> TOOLS = List.of(
            new Tool(101, "小说书名", "book_name", true, List.of(
                    param("genre", "题材", "select", "玄幻,都市,言情,悬疑,科幻", 0),
                    param("keyword", "关键词", "text", "如：重生、逆袭", 0),
                    param("count", "生成数量", "length", "10", 0)), WriteToolRoutes::bookNames),
            new Tool(102, "小说简介", "book_intro", false, List.of(
                    param("title", "书名", "text", "请输入书名", 0),
                    param("hero", "主角设定", "textarea", "主角的身份、经历与目标", 500),
                    param("style", "风格（多选）", "select", "热血,轻松,虐心,爽文,治愈", 0),
                    param("extra", "补充说明（非必填）", "textarea", "想在简介里突出的内容", 300)), WriteToolRoutes::bookIntro),
            new Tool(103, "人物设定", "role_setting", false, List.of(
                    param("name", "角色名", "text", "请输入角色名", 0),
                    param("identity", "身份", "text", "如：落魄剑客", 0),
                    param("trait", "性格（多选）", "select", "沉稳,机敏,冷酷,温柔,乐观", 0)), WriteToolRoutes::roleSetting),
            new Tool(201, "文章润色", "text_polish", false, List.of(
                    param("content", "原文", "textarea", "请粘贴需要润色的文字", 2000),
                    param("tone", "润色风格", "select", "简洁,华丽,幽默", 0)), WriteToolRoutes::polish),
            new Tool(202, "段落扩写", "text_expand", true, List.of(
                    param("content", "原文", "textarea", "请粘贴需要扩写的段落", 2000),
                    param("words", "扩写字数", "length", "3000", 0)), WriteToolRoutes::expand));

    /** Categories: name and the tools in them. */
    static final Map<String, List<Tool>> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put("小说创作", TOOLS.subList(0, 3));
        CATEGORIES.put("写作辅助", TOOLS.subList(3, 5));
    }

    static Tool tool(String questionType) {
        for (Tool t : TOOLS) if (t.questionType.equals(questionType)) return t;
        return null;
    }

    static void register(StubServer s) {
        s.publicRoute("/novel/public/question/template", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            CATEGORIES.forEach((name, tools) -> out.add(Map.of("categoryName", name, "questionTemplates", entries(tools))));
            return StubServer.ok(out);
        });
        s.publicRoute("/novel/public/question/index", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            CATEGORIES.forEach((name, tools) -> out.add(Map.of("cateName", name, "list", entries(tools))));
            return StubServer.ok(out);
        });
        s.publicRoute("/novel/public/question/hots", r -> StubServer.ok(entries(TOOLS)));
        s.publicRoute("/novel/public/question/template/param", r -> {
            Tool t = tool(r.get("questionType", ""));
            return StubServer.ok(t == null ? List.of() : t.params);
        });
        s.prefixRoute("/novel/app/question/async/v2/", false, r -> {
            Tool t = tool(r.tail());
            if (t == null) return StubServer.fail(500, "写作工具不存在");
            Map<String, String> values = new LinkedHashMap<>();
            for (Map<String, Object> p : t.params) {
                String key = (String) p.get("paramKey");
                String value = r.get(key);
                if (value == null || value.trim().isEmpty()) return StubServer.fail(500, "请填写" + p.get("paramName"));
                values.put(key, value.trim());
            }
            if (!useFreeCount(r.user)) return StubServer.fail(403, "免费次数已用完");
            String text = t.compose.apply(values);
            Map<String, Object> work = new LinkedHashMap<>();
            work.put("id", s.newId());
            work.put("title", text.substring(0, text.indexOf('\n')));
            work.put("answer", text);
            work.put("param", StubServer.GSON.toJson(values));
            work.put("questionType", t.questionType);
            work.put("typeName", t.name);
            work.put("createTime", StubServer.now());
            r.user.list("writeWorks").add(0, work);
            return StubServer.ok(s.generation.start(r.user, text).id);
        });
        s.route("/novel/app/question/log", r -> {
            String type = r.get("type", "");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> w : r.user.list("writeWorks")) if (type.equals(w.get("questionType"))) mine.add(w);
            return StubServer.ok(NewsRoutes.page(mine, r));
        });
        s.route("/novel/app/question/log/details", r -> {
            Map<String, Object> work = find(r.user.list("writeWorks"), r.getLong("id", -1));
            return work == null ? StubServer.fail(500, "记录不存在") : StubServer.ok(work);
        });
        s.route("/novel/app/question/delete/log", r -> {
            removeIds(r.user.list("writeWorks"), r);
            return StubServer.ok(null);
        });
    }

    /** A user who is not VIP spends one free use; false when none is left. */
    static boolean useFreeCount(StubServer.User user) {
        if (user.vip) return true;
        if (user.wnum <= 0) return false;
        user.wnum--;
        return true;
    }

    static List<Map<String, Object>> entries(List<Tool> tools) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tool t : tools) out.add(t.entry());
        return out;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, long id) {
        for (Map<String, Object> m : list) if (((Number) m.get("id")).longValue() == id) return m;
        return null;
    }

    /** Removes the rows whose ids the request names ("ids" or "id", comma-separated). */
    static void removeIds(List<Map<String, Object>> list, StubServer.Request r) {
        List<Long> ids = new ArrayList<>();
        for (String id : r.get("ids", r.get("id", "")).split(",")) {
            if (!id.trim().isEmpty()) ids.add((long) Double.parseDouble(id.trim()));
        }
        for (Iterator<Map<String, Object>> it = list.iterator(); it.hasNext(); ) {
            if (ids.contains(((Number) it.next().get("id")).longValue())) it.remove();
        }
    }

    static long number(String value, long fallback) {
        try {
            return value == null ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

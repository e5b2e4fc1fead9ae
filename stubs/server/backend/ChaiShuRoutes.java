/*
 * Part of the backend stand-in: book breakdown (拆书), imitation writing (仿写) and novel-to-script (小说转剧本),
 * all under /novel/app/apart. It stores each user's imported books (type 0 breakdown, type 1 novel-to-script) and
 * their chapters, the parameter forms, and the imitation records. Breakdown, imitation and conversion run through
 * the generation protocol with text composed from the chapter itself and the form's values. Breakdown and
 * imitation are for VIP members only.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChaiShuRoutes {

    static Map<String, Object> field(String key, String name, String type, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("name", name);
        m.put("type", type);
        m.put("value", value);
        return m;
    }

    /** The forms: breakdown (params), imitation (mparams) and novel-to-script (nparams). */
    static final List<Map<String, Object>> PARAMS = List.of(
            field("dimension", "拆解维度(多选)", "select", "情节结构,人物塑造,写作手法,对话技巧"),
            field("focus", "关注重点(非必填)", "text", "如：开篇钩子、节奏把控"));
    static final List<Map<String, Object>> M_PARAMS = List.of(
            field("setting", "仿写设定", "textarea", "请输入你的故事设定：人物、背景、情节"),
            field("wordCount", "仿写字数", "length", "3000"));
    static final List<Map<String, Object>> N_PARAMS = List.of(
            field("scriptType", "剧本类型", "select", "短剧,影视剧,舞台剧"),
            field("requirement", "改编要求(非必填)", "text", "如：保留原文对白"));

    static final Pattern HEADING = Pattern.compile("^\\s*第\\s*[\\d一二两三四五六七八九十百千万零]+\\s*章.*$");
    static final Pattern QUOTE = Pattern.compile("“([^”]+)”");
    /** A name of 2-3 characters opening a clause, a verb of saying, then the quote. */
    static final Pattern SPEAKER = Pattern.compile("(?:^|(?<=[，。！？；：、\\s”]))([\\u4e00-\\u9fa5]{2,3}?)"
            + "(?:笑着说|低声说|说道|问道|喊道|答道|说|道|问|喊)[：:，,]?\\s*“");
    static final Pattern SPEECH = Pattern.compile("(?:(?:^|(?<=[，。！？；：、\\s”]))[\\u4e00-\\u9fa5]{2,3}?"
            + "(?:笑着说|低声说|说道|问道|喊道|答道|说|道|问|喊)[：:，,]?\\s*)?“[^”]*”[，,。！？]?");

    static void register(StubServer s) {
        s.route("/novel/app/apart/list", r -> {
            long type = r.getLong("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> books = r.user.list("apart");
            synchronized (books) {
                for (int i = books.size() - 1; i >= 0; i--) {
                    Map<String, Object> book = books.get(i);
                    if ((int) book.get("type") == type) out.add(bookRow(book));
                }
            }
            return StubServer.ok(out);
        });
        s.route("/novel/app/apart/delete", r -> {
            List<Map<String, Object>> books = r.user.list("apart");
            boolean removed = false;
            synchronized (books) {
                for (String id : ids(r)) removed |= books.removeIf(b -> String.valueOf(b.get("id")).equals(id));
            }
            return removed ? StubServer.ok(null) : StubServer.fail(500, "书籍不存在");
        });
        s.route("/novel/app/apart/init", r -> {
            int type = (int) r.getLong("type", 0);
            if (type == 0 && !r.user.vip) return StubServer.fail(600, "拆书功能为会员专享，请先开通会员");
            return StubServer.ok(addBook(s, r.user, type, r.get("title", "未命名")));
        });
        s.route("/novel/app/apart/chapters", r -> {
            Map<String, Object> book = book(r.user, r.getLong("id", -1));
            if (book == null) return StubServer.fail(500, "书籍不存在");
            JsonElement chapters = r.json == null ? null : r.json.get("chapters");
            if (chapters == null || !chapters.isJsonArray()) return StubServer.fail(500, "章节不能为空");
            if (chapters.getAsJsonArray().size() > 100) return StubServer.fail(500, "每次最多上传100章");
            for (JsonElement e : chapters.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String title = c.has("title") ? c.get("title").getAsString().trim() : "";
                String content = c.has("content") ? c.get("content").getAsString() : "";
                if (title.isEmpty() || content.isBlank()) return StubServer.fail(500, "章节标题和正文不能为空");
                if (title.length() > 50 || content.length() > 10000) return StubServer.fail(500, title + "超出长度限制");
                addChapter(s, book, c.has("number") ? c.get("number").getAsInt() : chapters(book).size() + 1, title, content);
            }
            return StubServer.ok(null);
        });
        s.route("/novel/app/apart/chapter/list", r -> {
            Map<String, Object> book = book(r.user, r.getLong("id", -1));
            if (book == null) return StubServer.fail(500, "书籍不存在");
            String status = r.get("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : chapters(book)) {
                if (status == null || (int) c.get("status") == (int) Double.parseDouble(status)) rows.add(chapterRow(c, false));
            }
            return StubServer.ok(pageOf(r, rows, 10000));
        });
        s.route("/novel/app/apart/chapter/details", r -> {
            Map<String, Object> c = chapter(r.user, r.getLong("chapterId", -1));
            return c == null ? StubServer.fail(500, "章节不存在") : StubServer.ok(chapterRow(c, true));
        });
        s.route("/novel/app/apart/chapter/delete", r -> {
            Map<String, Object> c = chapter(r.user, r.getLong("chapterId", -1));
            if (c == null) return StubServer.fail(500, "章节不存在");
            Map<String, Object> book = book(r.user, (long) c.get("bookId"));
            synchronized (book) {
                chapters(book).remove(c);
            }
            return StubServer.ok(null);
        });
        s.route("/novel/app/apart/params", r -> StubServer.ok(PARAMS));
        s.route("/novel/app/apart/mparams", r -> StubServer.ok(M_PARAMS));
        s.route("/novel/app/apart/nparams", r -> StubServer.ok(N_PARAMS));

        s.route("/novel/app/apart/async", r -> {
            if (!r.user.vip) return StubServer.fail(403, "拆书功能为会员专享");
            Map<String, Object> c = chapter(r.user, r.getLong("chapterId", -1));
            if (c == null) return StubServer.fail(500, "章节不存在");
            String text = breakdown(c, r.get("dimension", "情节结构"), r.get("focus", "无"));
            StubServer.Reply reply = s.generation.submit(r, text);
            if (reply.code == 200) done(c, text);
            return reply;
        });
        s.route("/novel/app/apart/novel_to_script", r -> {
            Map<String, Object> c = chapter(r.user, r.getLong("chapterId", -1));
            if (c == null) return StubServer.fail(500, "章节不存在");
            String text = script(c, r.get("scriptType", "短剧"), r.get("requirement", "无"));
            StubServer.Reply reply = s.generation.submit(r, text);
            if (reply.code == 200) done(c, text);
            return reply;
        });

        s.route("/novel/app/apart/mimic", r -> {
            if (!r.user.vip) return StubServer.fail(403, "仿写功能为会员专享");
            Map<String, Object> c = chapter(r.user, r.getLong("chapterId", -1));
            if (c == null) return StubServer.fail(500, "章节不存在");
            String setting = r.get("setting", "");
            if (setting.isBlank()) return StubServer.fail(500, "请输入仿写设定");
            String text = imitation(c, setting, r.get("wordCount", "3000"));
            StubServer.Reply reply = s.generation.submit(r, text);
            if (reply.code != 200) return reply;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.newId());
            m.put("chapterId", c.get("id"));
            m.put("apartId", c.get("bookId"));
            m.put("title", c.get("title"));
            m.put("content", c.get("content"));
            m.put("apart", c.get("result") == null ? "" : c.get("result"));
            m.put("result", text);
            m.put("length", text.length());
            m.put("mimicTime", StubServer.now());
            List<Map<String, Object>> mimics = r.user.list("mimics");
            synchronized (mimics) {
                mimics.add(m);
            }
            return reply;
        });
        s.route("/novel/app/apart/mimic/log", r -> {
            Map<String, Object> book = book(r.user, r.getLong("apartId", -1));
            if (book == null) return StubServer.fail(500, "书籍不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : chapters(book)) {
                int count = mimicsOf(r.user, (long) c.get("id")).size();
                if (count == 0) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("chapterId", c.get("id"));
                m.put("title", c.get("title"));
                m.put("wordCount", words((String) c.get("content")));
                m.put("mimicCount", count);
                m.put("mimics", null);
                out.add(m);
            }
            return StubServer.ok(out);
        });
        s.route("/novel/app/apart/mimic/list", r -> StubServer.ok(mimicsOf(r.user, r.getLong("chapterId", -1))));
        s.route("/novel/app/apart/mimic/details", r -> {
            for (Map<String, Object> m : mimicsOf(r.user, -1)) {
                if (String.valueOf(m.get("id")).equals(String.valueOf(r.getLong("id", -1)))) return StubServer.ok(m);
            }
            return StubServer.fail(500, "仿写记录不存在");
        });
        s.route("/novel/app/apart/mimic/delete", r -> {
            List<Map<String, Object>> mimics = r.user.list("mimics");
            boolean removed;
            synchronized (mimics) {
                removed = mimics.removeIf(m -> String.valueOf(m.get("id")).equals(String.valueOf(r.getLong("id", -1))));
            }
            return removed ? StubServer.ok(null) : StubServer.fail(500, "仿写记录不存在");
        });
    }

    /**
     * A new book of the user's (type 0 breakdown, 1 novel-to-script); answers its id. Also the tests' way to give a
     * user a book that was imported earlier.
     */
    public static long addBook(StubServer s, StubServer.User user, int type, String title) {
        Map<String, Object> book = new LinkedHashMap<>();
        long id = s.newId();
        book.put("id", id);
        book.put("type", type);
        book.put("title", title.trim());
        book.put("uploadTime", StubServer.now());
        book.put("chapters", new ArrayList<Map<String, Object>>());
        List<Map<String, Object>> books = user.list("apart");
        synchronized (books) {
            books.add(book);
        }
        return id;
    }

    /** Adds a chapter to one of the user's books, broken down already if asked (tests' setup); answers its id. */
    public static long addChapter(StubServer s, StubServer.User user, long bookId, String title, String content,
                                  boolean brokenDown) {
        Map<String, Object> book = book(user, bookId);
        Map<String, Object> c = addChapter(s, book, chapters(book).size() + 1, title, content);
        if (brokenDown) done(c, breakdown(c, "情节结构", "无"));
        return (long) c.get("id");
    }

    static Map<String, Object> addChapter(StubServer s, Map<String, Object> book, int number, String title, String content) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", s.newId());
        c.put("bookId", book.get("id"));
        c.put("number", number);
        c.put("title", title);
        c.put("content", content);
        c.put("result", "");
        c.put("status", 0);
        c.put("apartTime", "");
        synchronized (book) {
            chapters(book).add(c);
            chapters(book).sort((a, b) -> Integer.compare((int) a.get("number"), (int) b.get("number")));
        }
        return c;
    }

    static void done(Map<String, Object> chapter, String result) {
        chapter.put("result", result);
        chapter.put("status", 1);
        chapter.put("apartTime", StubServer.now());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> chapters(Map<String, Object> book) {
        return (List<Map<String, Object>>) book.get("chapters");
    }

    static Map<String, Object> book(StubServer.User user, long id) {
        List<Map<String, Object>> books = user.list("apart");
        synchronized (books) {
            for (Map<String, Object> b : books) if ((long) b.get("id") == id) return b;
        }
        return null;
    }

    static Map<String, Object> chapter(StubServer.User user, long id) {
        List<Map<String, Object>> books = user.list("apart");
        synchronized (books) {
            for (Map<String, Object> b : books) {
                for (Map<String, Object> c : chapters(b)) if ((long) c.get("id") == id) return c;
            }
        }
        return null;
    }

    /** The user's imitation records of a chapter (all of them for -1), newest first. */
    static List<Map<String, Object>> mimicsOf(StubServer.User user, long chapterId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> mimics = user.list("mimics");
        synchronized (mimics) {
            for (Map<String, Object> m : mimics) if (chapterId == -1 || (long) m.get("chapterId") == chapterId) out.add(0, m);
        }
        return out;
    }

    /** The page the request asks for (pageNum from 1, pageSize), as a bare list. */
    static List<Map<String, Object>> pageOf(StubServer.Request r, List<Map<String, Object>> rows, long defaultSize) {
        long size = Math.max(1, r.getLong("pageSize", defaultSize));
        long from = Math.max(0, r.getLong("pageNum", 1) - 1) * size;
        return from >= rows.size() ? List.of() : rows.subList((int) from, (int) Math.min(rows.size(), from + size));
    }

    static List<String> ids(StubServer.Request r) {
        List<String> out = new ArrayList<>();
        for (String id : r.get("ids", r.get("id", "")).split(",")) {
            if (!id.isBlank()) out.add(String.valueOf((long) Double.parseDouble(id.trim())));
        }
        return out;
    }

    static Map<String, Object> bookRow(Map<String, Object> book) {
        int apart = 0;
        long words = 0;
        for (Map<String, Object> c : chapters(book)) {
            if ((int) c.get("status") == 1) apart++;
            words += words((String) c.get("content"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", book.get("id"));
        m.put("title", book.get("title"));
        m.put("apartCount", apart);
        m.put("totalWord", words);
        m.put("uploadTime", book.get("uploadTime"));
        m.put("chapter", String.valueOf(chapters(book).size()));
        return m;
    }

    static Map<String, Object> chapterRow(Map<String, Object> c, boolean full) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id"));
        m.put("title", c.get("title"));
        m.put("wordCount", words((String) c.get("content")));
        m.put("apartTime", c.get("apartTime"));
        m.put("status", c.get("status"));
        if (full) {
            m.put("content", c.get("content"));
            m.put("result", c.get("result"));
        }
        return m;
    }

    // ---- text composed from the chapter and the form ----------------------------------------------------------

    static List<String> paragraphs(String content) {
        List<String> out = new ArrayList<>();
        for (String line : content.split("\\r?\\n")) {
            if (!line.isBlank() && !HEADING.matcher(line).matches()) out.add(line.trim());
        }
        return out;
    }

    static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("[^。！？!?\\n]+[。！？!?]*[”」]?").matcher(text);
        while (m.find()) if (!m.group().isBlank()) out.add(m.group().trim());
        return out;
    }

    static List<String> quotes(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = QUOTE.matcher(text);
        while (m.find()) out.add(m.group(1));
        return out;
    }

    static Set<String> speakers(String text) {
        Set<String> out = new LinkedHashSet<>();
        Matcher m = SPEAKER.matcher(text);
        while (m.find()) out.add(m.group(1));
        return out;
    }

    /** Characters other than white space. */
    static int words(String text) {
        return text.replaceAll("\\s", "").length();
    }

    static String clip(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "……";
    }

    /** The breakdown: a summary, then one section per chosen dimension ("->" marks a heading). */
    static String breakdown(Map<String, Object> c, String dimensions, String focus) {
        String title = (String) c.get("title");
        String content = (String) c.get("content");
        List<String> paras = paragraphs(content);
        List<String> sents = sentences(String.join("\n", paras));
        List<String> said = quotes(content);
        Set<String> names = speakers(content);
        String first = sents.isEmpty() ? "" : sents.get(0);
        String last = sents.isEmpty() ? "" : sents.get(sents.size() - 1);
        StringBuilder b = new StringBuilder();
        b.append("->章节概要\n《").append(title).append("》正文").append(words(content)).append("字，共")
                .append(paras.size()).append("段、").append(sents.size()).append("句。开篇：“").append(clip(first, 40))
                .append("”；收尾：“").append(clip(last, 40)).append("”。\n\n");
        for (String d : dimensions.split(",")) {
            d = d.trim();
            if (d.isEmpty()) continue;
            b.append("->").append(d).append("\n");
            switch (d) {
                case "情节结构":
                    b.append("开端：").append(paras.isEmpty() ? "无" : clip(paras.get(0), 40)).append("\n\n");
                    if (paras.size() > 2) b.append("发展：").append(clip(paras.get(paras.size() / 2), 40)).append("\n\n");
                    if (paras.size() > 1) b.append("结局：").append(clip(paras.get(paras.size() - 1), 40)).append("\n\n");
                    break;
                case "人物塑造":
                    if (names.isEmpty()) {
                        b.append("本章未点名人物，以叙述推动情节。\n\n");
                    } else {
                        for (String n : names) {
                            b.append(n).append("：出现").append(content.split(n, -1).length - 1).append("次。\n\n");
                        }
                    }
                    break;
                case "对话技巧":
                    b.append("对话").append(said.size()).append("处");
                    if (!said.isEmpty()) b.append("，如“").append(clip(said.get(0), 30)).append("”");
                    b.append("。\n\n");
                    break;
                default:
                    int avg = sents.isEmpty() ? 0 : String.join("", sents).length() / sents.size();
                    int dialogue = sents.isEmpty() ? 0 : said.size() * 100 / sents.size();
                    b.append(d).append("：平均每句").append(avg).append("字，对话占").append(dialogue).append("%，以“")
                            .append(clip(first, 20)).append("”切入。\n\n");
            }
        }
        if (!focus.isBlank() && !focus.equals("无")) {
            b.append("->关注重点：").append(focus).append("\n围绕“").append(focus).append("”，本章开篇用“")
                    .append(clip(first, 20)).append("”，结尾落在“").append(clip(last, 20)).append("”。\n");
        }
        return b.toString();
    }

    /** The imitation: the chapter's paragraphs one by one, rewritten into the user's setting. */
    static String imitation(Map<String, Object> c, String setting, String wordCount) {
        List<String> paras = paragraphs((String) c.get("content"));
        StringBuilder b = new StringBuilder();
        b.append("《").append(c.get("title")).append("》仿写\n\n设定：").append(setting.trim()).append("\n\n目标字数：")
                .append(wordCount).append("字\n\n");
        String[] roles = {"开篇", "推进", "转折", "收束"};
        for (int i = 0; i < paras.size() && i < 8; i++) {
            String role = i == 0 ? roles[0] : i == paras.size() - 1 ? roles[3] : roles[1 + i % 2];
            List<String> said = quotes(paras.get(i));
            b.append("第").append(i + 1).append("段（").append(role).append("，仿“").append(clip(paras.get(i), 12))
                    .append("”）：")                    .append(setting.trim()).append(said.isEmpty() ? "，以叙述铺开" : "，借对白推进").append("，共")
                    .append(sentences(paras.get(i)).size()).append("句。\n\n");
        }
        return b.toString();
    }

    /** The script: one scene per chapter, narration as △ lines and quoted speech as 角色：台词. */
    static String script(Map<String, Object> c, String scriptType, String requirement) {
        String content = (String) c.get("content");
        Set<String> names = speakers(content);
        StringBuilder b = new StringBuilder();
        b.append("->第").append(c.get("number")).append("场 ").append(c.get("title")).append("\n剧本类型：").append(scriptType);
        if (!requirement.isBlank() && !requirement.equals("无")) b.append("；改编要求：").append(requirement);
        b.append("\n\n->人物\n").append(names.isEmpty() ? "旁白" : String.join("、", names)).append("\n\n->正文\n");
        for (String para : paragraphs(content)) {
            Matcher speaker = SPEAKER.matcher(para);
            String who = speaker.find() ? speaker.group(1) : "角色";
            String action = SPEECH.matcher(para).replaceAll("").trim();
            if (!action.isEmpty()) b.append("△ ").append(action).append("\n\n");
            for (String line : quotes(para)) b.append(who).append("：").append(line).append("\n\n");
        }
        return b.toString();
    }
}

/*
 * Part of the backend stand-in: short and medium novels. Each user's novels are kept with their settings, outline
 * rows (chapter number, title, outline), chapter outlines, chapter texts (formal or draft) and cover; the outline a
 * user pastes is parsed here into rows, imported chapter texts are filed under their chapter numbers. Also the
 * setting dictionaries, the preset covers, AI covers (a plain image made here, per-day counts from the user's
 * quota; their records, "aiCovers", are listed and deleted by UserRoutes) and the AI steps of these screens, each composed from the request's own values and the novel's
 * settings, outline and text. A novel downloads as a .txt of its written chapters.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NovelRoutes {

    /** A heading line of an outline or of chapter text: 第N章 and its title. */
    static final Pattern CHAPTER = Pattern.compile(
            "^[\\s#*>]*(第\\s*[\\d一二两三四五六七八九十百千万零]+\\s*章[^\\n]*?)[\\s*#]*$", Pattern.MULTILINE);

    static final String[] STAGES = {"风起", "初探", "交锋", "转折", "暗涌", "破局", "决战", "余波"};

    /** Preset covers: plain images in the stand-in's own colours. */
    static final int[][] COVER_COLOURS = {{0x3D, 0x7B, 0xFF}, {0xFF, 0x6A, 0x3D}, {0x2E, 0xB8, 0x72},
            {0x7B, 0x61, 0xFF}, {0xE0, 0xA9, 0x2B}, {0x22, 0x22, 0x22}};

    static void register(StubServer s) {
        s.route("/novel/app/novel/insert", r -> {
            Map<String, Object> novel = new LinkedHashMap<>();
            novel.put("id", s.newId());
            novel.put("createTime", StubServer.now());
            novel.put("img", "");
            novel.put("status", 0);
            novel.put("recall", Boolean.parseBoolean(r.get("recall", "false")));
            settings(novel, r);
            novel.put("rows", new ArrayList<Map<String, Object>>());
            r.user.list("novels").add(0, novel);
            return StubServer.ok(novel.get("id"));
        });
        s.route("/novel/app/novel/details", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            return novel == null ? missing() : StubServer.ok(detail(novel));
        });
        s.route("/novel/app/novel/update", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            if (r.get("novelName", "").trim().isEmpty()) return StubServer.fail(500, "作品名称不能为空");
            settings(novel, r);
            novel.put("status", (int) r.getLong("status", 0));
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/insert/img", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            novel.put("img", r.get("img", ""));
            return StubServer.ok(null);
        });
        // the work as a .txt: title, introduction, then every written chapter (the download manager sends the token)
        s.route("/novel/app/novel/download", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            StringBuilder text = new StringBuilder(val(novel, "name") + "\n\n" + val(novel, "introduction") + "\n\n");
            for (Map<String, Object> row : rows(novel)) {
                if (row.get("textContent") != null) text.append(row.get("name")).append("\n").append(row.get("textContent")).append("\n\n");
            }
            return StubServer.page(text.toString());
        });
        s.route("/novel/app/novel/recall/close", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            novel.put("recall", false);
            return StubServer.ok(null);
        });

        // outline: pasted text parsed here, or rows saved from the outline screens
        s.route("/novel/app/reading/outline/novel", r -> {
            Map<String, Object> novel = novel(r, "id");
            if (novel == null) return missing();
            List<String[]> parsed = parseChapters(r.get("text", ""));
            if (parsed.isEmpty()) return StubServer.fail(500, "未识别到大纲章节，请按“第N章 标题”的格式填写");
            List<Map<String, Object>> rows = rows(novel);
            int number = rows.isEmpty() ? 0 : (int) rows.get(rows.size() - 1).get("number");
            for (String[] chapter : parsed) rows.add(row(s, ++number, chapter[0], chapter[1]));
            touch(novel);
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/outline/insert", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            if (!replaceOutline(r, rows(novel), () -> row(s, 0, "", ""))) {
                return StubServer.fail(500, "大纲内容不能为空");
            }
            if (r.get("requirement") != null) novel.put("requirement", r.get("requirement"));
            touch(novel);
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/outline/find", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(novel)) out.add(rowView(novel, row));
            return StubServer.ok(out);
        });

        // chapters: the rows with their chapter outline and text
        s.route("/novel/app/novel/chapters/list", r -> {
            Map<String, Object> novel = novel(r, "id");
            if (novel == null) return missing();
            String query = r.get("query", "").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(novel)) {
                if (!query.isEmpty() && !String.valueOf(row.get("name")).contains(query)
                        && !String.valueOf(row.get("content")).contains(query)) continue;
                out.add(rowView(novel, row));
            }
            if (r.getLong("od", 0) == 1) java.util.Collections.reverse(out);
            return StubServer.ok(NewsRoutes.page(out, r));
        });
        s.route("/novel/app/novel/chapters/find", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            Map<String, Object> row = rowByNumber(novel, (int) r.getLong("episode", -1));
            return StubServer.ok(row == null ? List.of() : List.of(rowView(novel, row)));
        });
        s.route("/novel/app/novel/outline/overview/find", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            for (Map<String, Object> row : rows(novel)) {
                if (!Integer.valueOf(1).equals(row.get("textStatus"))) return StubServer.ok(rowView(novel, row));
            }
            // every chapter has its text: the screens say so themselves
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/outline/overview", r -> {
            Map<String, Object> row = rowById(r, r.getLong("id", -1));
            if (row == null) return StubServer.fail(500, "章节不存在");
            row.put("overview", r.get("overview", ""));
            row.put("length", r.get("length"));
            row.put("requirement", r.get("requirement"));
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/chapters/insert", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            if (r.get("content", "").trim().isEmpty()) return StubServer.fail(500, "正文内容不能为空");
            int number = (int) r.getLong("episode", -1);
            Map<String, Object> row = rowByNumber(novel, number);
            if (row == null) {
                row = row(s, number, r.get("name", "第" + number + "章"), "");
                rows(novel).add(row);
            }
            if (r.get("overview") != null) row.put("overview", r.get("overview"));
            if (r.get("length") != null) row.put("length", r.get("length"));
            if (r.get("requirement") != null) row.put("requirement", r.get("requirement"));
            row.put("textId", s.newId());
            saveText(novel, row, r.get("content"), (int) r.getLong("status", 1));
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/chapters/update", r -> {
            long textId = r.getLong("id", -1);
            for (Map<String, Object> novel : r.user.list("novels")) {
                for (Map<String, Object> row : rows(novel)) {
                    if (row.get("textId") != null && (long) row.get("textId") == textId) {
                        if (r.get("length") != null) row.put("length", r.get("length"));
                        if (r.get("requirement") != null) row.put("requirement", r.get("requirement"));
                        saveText(novel, row, r.get("content", ""), (int) r.getLong("status", 1));
                        return StubServer.ok(null);
                    }
                }
            }
            return StubServer.fail(500, "正文不存在");
        });
        s.route("/novel/app/novel/chapters/import", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            JsonElement list = r.json == null ? null : r.json.get("list");
            if (list == null || !list.isJsonArray()) return StubServer.fail(500, "导入内容为空");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject chapter = e.getAsJsonObject();
                int number = chapter.get("number").getAsInt();
                Map<String, Object> row = rowByNumber(novel, number);
                if (row == null) {
                    row = row(s, number, text(chapter, "title"), "");
                    insertByNumber(rows(novel), row);
                }
                row.put("textId", s.newId());
                saveText(novel, row, text(chapter, "content").trim(), 1);
            }
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/chapters/delete", r -> {
            // chosen chapters (or a script's episodes) go with their outline and text
            List<String> ids = List.of(r.get("ids", "").split(","));
            for (String works : List.of("novels", "scripts")) {
                for (Map<String, Object> work : r.user.list(works)) {
                    rows(work).removeIf(row -> ids.contains(String.valueOf(row.get("id"))));
                }
            }
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/chapters/delete/single", r -> deleteFrom(r, false));
        s.route("/novel/app/novel/chapters/delete/batch", r -> deleteFrom(r, true));
        s.route("/novel/app/writer/recall", r -> {
            Map<String, Object> novel = novel(r, "novelId");
            if (novel == null) return missing();
            Map<String, Object> row = rowByNumber(novel, (int) r.getLong("chapter", -1));
            if (row != null) row.put("recall", true);
            return StubServer.ok(null);
        });

        // dictionaries of the settings pickers
        s.publicRoute("/novel/public/writer/template/param", r -> StubServer.ok(dictionary(r.get("paramKey", ""))));
        s.route("/novel/app/goldfinger/acquired", r -> StubServer.ok(List.of(
                Map.of("category", "成长类", "list", List.of(Map.of("goldfinger", "随身老爷爷"), Map.of("goldfinger", "修炼加速"))),
                Map.of("category", "系统类", "list", List.of(Map.of("goldfinger", "签到系统"), Map.of("goldfinger", "任务系统"))))));

        // covers
        s.publicRoute("/novel/public/default/img", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int[] c : COVER_COLOURS) out.add(Map.of("img", plainImage(c)));
            return StubServer.ok(out);
        });
        s.route("/novel/app/writer/text_to_img/wst", r -> {
            String prompt = r.get("requirement", "").trim();
            if (prompt.isEmpty()) return StubServer.fail(500, "请输入封面提示词");
            StubServer.User u = r.user;
            if ("hy".equals(r.get("type"))) {
                if (!u.vip) return StubServer.fail(600, "会员模型仅限会员使用");
                if (u.vipImgFrequency <= 0) return StubServer.fail(500, "今天次数已用完，请切换模型重试");
                u.vipImgFrequency--;
            } else if (!u.vip) {
                if (u.imgFrequency <= 0) return StubServer.fail(500, "今天次数已用完，开通会员可无限次使用");
                u.imgFrequency--;
            }
            // the image is drawn at once, in a colour taken from the prompt
            int h = prompt.hashCode();
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", s.newId());
            record.put("targetId", r.get("id"));
            record.put("requirement", prompt);
            record.put("resultUrl", plainImage(new int[]{(h >> 16) & 0xFF, (h >> 8) & 0xFF, h & 0xFF}));
            record.put("status", "SUCCEEDED");
            record.put("createTime", StubServer.now());
            // listed and deleted by UserRoutes
            u.list("aiCovers").add(0, record);
            return StubServer.ok(null);
        });

        registerWriting(s);
    }

    /** The AI steps of these screens, each an exact route so other areas add their own types beside them. */
    static void registerWriting(StubServer s) {
        String write = "/novel/app/writer/async/";
        String withId = "/novel/app/writer/novel/async/";
        for (String length : new String[]{"short", "medium"}) {
            s.route(withId + "i_" + length + "_outline", r -> generate(s, r, outline(s, r, 0, chapterCount(novel(r, "novelId")))));
            s.route(withId + "i_" + length + "_outline_continue", r -> {
                Map<String, Object> novel = novel(r, "novelId");
                int from = novel == null ? 0 : rows(novel).size();
                return generate(s, r, outline(s, r, from, (int) Math.min(50, Math.max(1, r.getLong("chapter", 1)))));
            });
            for (String type : new String[]{"_start_overview", "_recall_overview", "_overview"}) {
                s.route(withId + length + type, r -> generate(s, r, chapterOutline(r)));
            }
            for (String type : new String[]{"_hot_start", "_start_text", "_recall_text", "_text"}) {
                s.route(withId + "i_" + length + type, r -> generate(s, r, chapterText(r, type.equals("_hot_start"))));
            }
            for (String field : new String[]{"world", "goldfinger", "plot", "role", "name", "introduction"}) {
                s.route(write + length + "_" + field, r -> generate(s, r, setting(field, r)));
            }
        }
        s.route(withId + "xswjxx", r -> {
            Map<String, Object> n = novel(r, "novelId");
            if (n == null) return missing();
            return generate(s, r, "接下来的" + r.get("chapter", "3") + "章里，" + val(n, "protagonists") + "将沿着“"
                    + val(n, "plot") + "”继续向前，在" + val(n, "world") + "中遭遇新的对手，并逐步揭开隐藏的真相。");
        });
        s.route(withId + "zwjc", r -> {
            String text = r.get("textContent", "");
            return generate(s, r, "第" + r.get("chapter", "1") + "章检测结果：\n1. 正文共" + text.length() + "字，段落"
                    + Math.max(1, text.split("\n").length) + "段。\n2. 开头“" + first(text, 12) + "”与章纲衔接自然。\n3. 检测要求："
                    + r.get("requirement", "无") + "。\n4. 建议：补充人物的心理描写，让冲突更集中。");
        });
        s.route(withId + "xsfmms", r -> {
            Map<String, Object> n = novel(r, "novelId");
            if (n == null) return missing();
            return generate(s, r, val(n, "typeName") + "小说《" + val(n, "name") + "》封面，主角" + val(n, "protagonists")
                    + "，背景" + val(n, "world") + "，竖版构图，书名醒目");
        });
        s.route(write + "xsrs", r -> generate(s, r, polish(r.get("content", ""), r.get("requirement", ""))));
        s.route(write + "novel_extend", r -> generate(s, r, extend(r.get("xskxyw", ""), r.get("xskxyq", ""))));
        s.route(write + "novel_rewrite", r -> generate(s, r, "以" + r.get("xsgxfg", "原有") + "的笔调改写："
                + polish(r.get("xsgxyw", ""), r.get("requirement", ""))));
        s.route(write + "aiclear", r -> generate(s, r, r.get("content", "")
                .replaceAll("(首先|其次|此外|总之|总而言之|值得一提的是|不可否认)，?", "").replace("。。", "。")));
        s.route(write + "follow_write", r -> generate(s, r, first(r.get("refer", ""), 20) + "——"
                + polish(r.get("content", ""), "")));
        s.route(write + "zwxz", r -> generate(s, r, polish(r.get("textContent", ""), r.get("requirement", ""))
                + "\n（已按检测结果修正：" + first(r.get("checkResult", ""), 30) + "）"));
    }

    static StubServer.Reply generate(StubServer s, StubServer.Request r, String text) {
        return text == null ? missing() : s.generation.submit(r, text);
    }

    // ---- composing the AI text from the request and the novel ----

    static int chapterCount(Map<String, Object> novel) {
        if (novel == null) return 0;
        int n = ((Number) novel.getOrDefault("chaptersNumber", 3)).intValue();
        return Math.max(1, Math.min(n, 10));
    }

    /** Chapters from+1 .. from+count: 第N章 标题, then the chapter's outline on the next line. */
    static String outline(StubServer s, StubServer.Request r, int from, int count) {
        Map<String, Object> n = novel(r, "novelId");
        if (n == null) return null;
        String plot = r.get("plot", val(n, "plot"));
        StringBuilder out = new StringBuilder();
        for (int i = from + 1; i <= from + count; i++) {
            String stage = STAGES[(i - 1) % STAGES.length];
            out.append("第").append(i).append("章 ").append(stage).append("\n")
                    .append(val(n, "protagonists")).append("在").append(val(n, "world")).append("中").append(stage)
                    .append("，围绕“").append(plot).append("”推进").append(val(n, "typeName")).append("故事");
            out.append(wish(r, "，")).append("。\n\n");
        }
        return out.toString();
    }

    static String chapterOutline(StubServer.Request r) {
        Map<String, Object> n = novel(r, "novelId");
        if (n == null) return null;
        String outline = r.get("outlineContent", "").replace("\n", " ").trim();
        return "第" + r.get("chapter", "1") + "章章纲：\n一、开场：" + val(n, "protagonists") + "登场，" + first(outline, 40)
                + "\n二、发展：矛盾在" + val(n, "world") + "中升级。\n三、结尾：留下悬念，引出下一章。"
                + wish(r, "\n要求：");
    }

    static String chapterText(StubServer.Request r, boolean hotStart) {
        Map<String, Object> n = novel(r, "novelId");
        if (n == null) return null;
        String overview = r.get("introductionContent", "").replaceAll("[一二三四]、[^：]*：", "").replace("\n", "");
        return (hotStart ? "“谁也没想到，" + val(n, "protagonists") + "会在这一天回来。”\n" : "")
                + val(n, "world") + "的清晨，" + val(n, "protagonists") + "推开门。" + first(overview, 60) + "\n"
                + "风从远处吹来，" + val(n, "plot") + "的线索在眼前一点点清晰。";
    }

    static String setting(String field, StubServer.Request r) {
        String style = r.get("style", r.get("label", "小说"));
        switch (field) {
            case "world":
                return "一个以" + style + "为底色的世界：" + r.get("wstyle", "") + "笔调下，城市与荒野并存" + wish(r, "，") + "。";
            case "goldfinger":
                return "主角拥有与" + r.get("world", "世界") + "相呼应的特殊能力，每次使用都要付出代价" + wish(r, "，") + "。";
            case "plot":
                return "主角在" + r.get("world", "乱世") + "中崛起，借助" + r.get("goldfinger", "机缘") + "一步步揭开真相" + wish(r, "，") + "。";
            case "role":
                return "主角：林舟，" + r.get("menAndWomen", "") + "向主角，性格坚韧" + wish(r, "，") + "；配角：苏晚，主线“"
                        + first(r.get("plot", ""), 20) + "”中的同伴。";
            case "name":
                return "《" + first(r.get("plot", style), 6) + wish(r, "·") + "》";
            default:
                return r.get("novelName", "本书") + "讲述了" + first(r.get("roleinformation", "主角"), 20) + "的故事："
                        + first(r.get("plot", ""), 40) + wish(r, "，");
        }
    }

    /** The user's wish for an AI helper's text (its requirement) after the joint; empty when there is none. */
    static String wish(StubServer.Request r, String joint) {
        String requirement = r.get("requirement", "无");
        return requirement.equals("无") ? "" : joint + requirement;
    }

    /** Each sentence of the passage gains a detail; a requirement closes it. */
    static String polish(String content, String requirement) {
        String[] details = {"声音不高，却分外清晰", "空气里浮着淡淡的草木气", "心跳一下一下地敲着胸口"};
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (String sentence : content.split("(?<=[。！？])")) {
            String t = sentence.trim();
            if (t.isEmpty()) continue;
            if (t.endsWith("。") || t.endsWith("！") || t.endsWith("？")) {
                out.append(t, 0, t.length() - 1).append("，").append(details[i++ % details.length]).append(t.charAt(t.length() - 1));
            } else {
                out.append(t);
            }
        }
        if (requirement != null && !requirement.trim().isEmpty() && !requirement.equals("无")) {
            out.append("整段文字").append(requirement.trim()).append("。");
        }
        return out.toString();
    }

    /** The passage, then a paragraph that carries its first sentence further. */
    static String extend(String content, String requirement) {
        String head = first(content.split("[。！？]")[0], 20);
        return content.trim() + "\n\n" + head + "之后，四周忽然安静下来，远处传来细碎的脚步声，一切似乎都在等待下一刻的到来。"
                + (requirement == null || requirement.trim().isEmpty() ? "" : requirement.trim() + "。");
    }

    // ---- novels and rows ----

    static void settings(Map<String, Object> novel, StubServer.Request r) {
        novel.put("name", r.get("novelName", ""));
        novel.put("novelSex", r.get("sex", "无性别偏向"));
        novel.put("typeName", r.get("typeName", ""));
        novel.put("labels", r.get("labelNames", ""));
        novel.put("style", r.get("style", ""));
        novel.put("view", r.get("view", "第三人称"));
        novel.put("length", r.get("length", "短篇小说"));
        novel.put("maxChapter", (int) r.getLong("maxChapter", 0));
        novel.put("chaptersNumber", (int) r.getLong("chaptersNumber", 3));
        novel.put("world", r.get("world", "无"));
        novel.put("goldfinger", r.get("goldfinger", "无"));
        novel.put("protagonists", r.get("protagonistNames", ""));
        novel.put("plot", r.get("plot", "无"));
        novel.put("requirement", r.get("requirement", "无"));
        novel.put("introduction", r.get("introduction", ""));
        touch(novel);
    }

    static void touch(Map<String, Object> novel) {
        novel.put("lastUpdateTime", StubServer.now());
    }

    static Map<String, Object> novel(StubServer.Request r, String param) {
        String id = r.get(param);
        if (id == null) return null;
        for (Map<String, Object> novel : r.user.list("novels")) {
            if (String.valueOf(novel.get("id")).equals(String.valueOf((long) Double.parseDouble(id)))) return novel;
        }
        return null;
    }

    static StubServer.Reply missing() {
        return StubServer.fail(500, "作品不存在");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Map<String, Object> novel) {
        return (List<Map<String, Object>>) novel.get("rows");
    }

    static Map<String, Object> row(StubServer s, int number, String name, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.newId());
        row.put("number", number);
        row.put("name", name);
        row.put("content", content);
        row.put("createTime", StubServer.now());
        return row;
    }

    /**
     * Replaces a work's outline rows with the posted ones (outlineChaptersNameVos) in their order; a posted id keeps
     * that row, anything else is a new row. False when none is posted.
     */
    static boolean replaceOutline(StubServer.Request r, List<Map<String, Object>> old, Supplier<Map<String, Object>> newRow) {
        JsonElement vos = r.json == null ? null : r.json.get("outlineChaptersNameVos");
        if (vos == null || !vos.isJsonArray() || vos.getAsJsonArray().size() == 0) return false;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : vos.getAsJsonArray()) {
            JsonObject vo = e.getAsJsonObject();
            long id = vo.has("id") ? vo.get("id").getAsLong() : -1;
            Map<String, Object> row = null;
            for (Map<String, Object> o : old) if (id > 0 && ((Number) o.get("id")).longValue() == id) row = o;
            if (row == null) row = newRow.get();
            row.put("name", text(vo, "name"));
            row.put("content", text(vo, "content"));
            row.put("number", rows.size() + 1);
            rows.add(row);
        }
        old.clear();
        old.addAll(rows);
        return true;
    }

    static Map<String, Object> rowByNumber(Map<String, Object> novel, int number) {
        for (Map<String, Object> row : rows(novel)) if ((int) row.get("number") == number) return row;
        return null;
    }

    static Map<String, Object> rowById(StubServer.Request r, long id) {
        for (Map<String, Object> novel : r.user.list("novels")) {
            for (Map<String, Object> row : rows(novel)) if ((long) row.get("id") == id) return row;
        }
        return null;
    }

    static void insertByNumber(List<Map<String, Object>> rows, Map<String, Object> row) {
        int at = 0;
        while (at < rows.size() && (int) rows.get(at).get("number") < (int) row.get("number")) at++;
        rows.add(at, row);
    }

    static void saveText(Map<String, Object> novel, Map<String, Object> row, String content, int status) {
        row.put("textContent", content);
        row.put("textStatus", status);
        row.put("createTime", StubServer.now());
        touch(novel);
    }

    /** The row and, for a batch, every later one; their text goes with them. */
    static StubServer.Reply deleteFrom(StubServer.Request r, boolean andLater) {
        long id = r.getLong("id", -1);
        for (Map<String, Object> novel : r.user.list("novels")) {
            List<Map<String, Object>> rows = rows(novel);
            for (int i = 0; i < rows.size(); i++) {
                if ((long) rows.get(i).get("id") == id) {
                    if (andLater) rows.subList(i, rows.size()).clear();
                    else rows.remove(i);
                    touch(novel);
                    return StubServer.ok(null);
                }
            }
        }
        return StubServer.fail(500, "章节不存在");
    }

    static List<String[]> parseChapters(String text) {
        List<String[]> out = new ArrayList<>();
        Matcher m = CHAPTER.matcher(text.replace("\r\n", "\n"));
        int lastEnd = -1;
        String title = null;
        while (m.find()) {
            if (title != null) out.add(new String[]{title, text.substring(lastEnd, m.start()).trim()});
            title = m.group(1).trim();
            lastEnd = m.end();
        }
        if (title != null) out.add(new String[]{title, text.substring(lastEnd).trim()});
        return out;
    }

    static Map<String, Object> detail(Map<String, Object> novel) {
        Map<String, Object> d = new LinkedHashMap<>(novel);
        List<Map<String, Object>> rows = rows(novel);
        d.remove("rows");
        int status = (int) novel.get("status");
        d.put("ltype", "novel");
        d.put("statusName", status == 1 ? "完结" : status == -1 ? "取消" : "连载");
        boolean outline = !rows.isEmpty();
        d.put("thereAnOutline", outline);
        d.put("isThereAnOutline", outline);
        boolean recall = (boolean) novel.get("recall");
        d.put("isRecall", recall);
        boolean collect = Boolean.TRUE.equals(novel.get("collect"));
        d.put("collect", collect);
        d.put("isCollect", collect);
        d.put("top", novel.getOrDefault("top", 0));
        long words = 0;
        int written = 0;
        for (Map<String, Object> row : rows) {
            if (row.get("textContent") != null) {
                words += String.valueOf(row.get("textContent")).length();
                written++;
            }
        }
        d.put("totalNumber", words);
        d.put("chapters", "共" + rows.size() + "章，已写" + written + "章");
        return d;
    }

    static Map<String, Object> rowView(Map<String, Object> novel, Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        Object text = row.get("textContent");
        Object status = row.get("textStatus");
        v.remove("textStatus");
        v.put("outlineContent", row.get("name") + "\n" + row.get("content"));
        v.put("textNumber", text == null ? 0 : String.valueOf(text).length());
        v.put("statusInstructions", text == null ? "未完成" : Integer.valueOf(1).equals(status) ? "已完成" : "创作中");
        boolean recall = Boolean.TRUE.equals(row.get("recall"));
        v.put("recall", recall);
        v.put("isRecall", recall);
        return v;
    }

    static List<Map<String, Object>> dictionary(String key) {
        switch (key) {
            case "style":
                return List.of(Map.of("paramName", "作品类型", "placeholder", "", "children", List.of(
                        Map.of("paramName", "男频", "placeholder", "玄幻*,都市,仙侠,历史,科幻,悬疑"),
                        Map.of("paramName", "女频", "placeholder", "古言*,现言,幻言,宫斗宅斗,悬疑"))));
            case "label":
                return List.of(Map.of("paramName", "作品标签", "placeholder", "", "children", List.of(
                        Map.of("paramName", "热门", "placeholder", "重生*,系统,穿越,逆袭,甜宠"),
                        Map.of("paramName", "情节", "placeholder", "复仇,成长,冒险,权谋,种田"))));
            case "wstyle":
                return List.of(Map.of("paramName", "文笔风格", "placeholder", "幽默风趣,细腻温婉,简洁明快,古风典雅,热血激昂"));
            case "requirement":
                return List.of(Map.of("paramName", "检测要求", "placeholder",
                        "检查人物设定是否前后一致、情节是否连贯、是否偏离章纲、有无错别字"));
            default:
                return List.of();
        }
    }

    // ---- small helpers ----

    static String val(Map<String, Object> novel, String key) {
        Object v = novel.get(key);
        return v == null || String.valueOf(v).isEmpty() ? "无" : String.valueOf(v);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String first(String text, int max) {
        text = text == null ? "" : text.trim();
        return text.length() <= max ? text : text.substring(0, max);
    }

    /** A plain 96x168 PNG of one colour, as a data URL. */
    static String plainImage(int[] rgb) {
        int w = 96, h = 168;
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (w * 3 + 1) + 1 + x * 3;
                raw[at] = (byte) rgb[0];
                raw[at + 1] = (byte) rgb[1];
                raw[at + 2] = (byte) rgb[2];
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

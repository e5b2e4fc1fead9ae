/*
 * Part of the backend stand-in: long novels (长篇). Each user's long novels are kept with their settings, their
 * volumes (分卷) and each volume's chapters, one row holding the chapter's outline, chapter outline (章纲) and text.
 * Volumes and outlines a user pastes are parsed here; deleting a volume removes it and every later one with their
 * chapters. Chapter numbers run through the whole novel. The setting fields of the create and info screens are the
 * server's own catalogue. The AI steps (volume plans and their continuation, a volume's outline, its check and fix,
 * chapter outlines, chapter text, text check, cover prompt, name, introduction and settings) run through the
 * generation protocol, composed from the request's own values and the novel's settings, volumes and chapters.
 */
package backend;

import static backend.NovelRoutes.first;
import static backend.NovelRoutes.missing;
import static backend.NovelRoutes.rows;
import static backend.NovelRoutes.text;
import static backend.NovelRoutes.wish;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NovelLongRoutes {

    static final String[] STAGES = {"风起", "入局", "磨砺", "争锋", "暗涌", "破局", "决战", "归来"};

    /** The setting fields of a long novel, in the order the forms show them. */
    static final List<Map<String, Object>> SETTINGS = List.of(
            ScriptRoutes.setting("世界观设定", "world", "lnovel_world", "请输入故事发生的世界背景", 1000, true),
            ScriptRoutes.setting("主角设定", "role", "lnovel_role", "请输入主角的姓名、身份和性格", 1000, true),
            ScriptRoutes.setting("主线剧情", "plot", "lnovel_plot", "请输入贯穿全书的主线剧情", 2000, false));

    /** A row holder: the novel, and the volume and chapter row when the lookup was for one. */
    static class Found {
        Map<String, Object> novel;
        Map<String, Object> volume;
        Map<String, Object> row;
    }

    static void register(StubServer s) {
        String lnovel = "/novel/app/lnovel/";
        StubServer.Route scriptSettings = s.routes.get("/novel/public/lnovel/setting");
        s.publicRoute("/novel/public/lnovel/setting", r ->
                r.get("md") == null ? StubServer.ok(SETTINGS) : elsewhere(scriptSettings, r));
        s.route(lnovel + "create", r -> {
            String error = check(r);
            if (error != null) return StubServer.fail(500, error);
            Map<String, Object> novel = new LinkedHashMap<>();
            novel.put("id", s.newId());
            novel.put("cover", "");
            novel.put("status", 0);
            novel.put("recall", Boolean.parseBoolean(r.get("recall", "false")));
            novel.put("createTime", StubServer.now());
            settings(novel, r);
            novel.put("initSeries", novel.get("series"));
            novel.put("volumes", new ArrayList<Map<String, Object>>());
            r.user.list("lnovels").add(0, novel);
            return StubServer.ok(novel.get("id"));
        });
        s.route(lnovel + "details", r -> {
            Found f = novel(r, "id");
            return f == null ? missing() : StubServer.ok(detail(f.novel));
        });
        s.route(lnovel + "update", r -> {
            Found f = novel(r, "id");
            if (f == null) return missing();
            String error = check(r);
            if (error != null) return StubServer.fail(500, error);
            settings(f.novel, r);
            return StubServer.ok(null);
        });
        s.route(lnovel + "cover", r -> {
            Found f = novel(r, "id");
            if (f == null) return missing();
            f.novel.put("cover", r.get("image", ""));
            return StubServer.ok(null);
        });
        s.route(lnovel + "download", r -> {
            Found f = novel(r, "novelId");
            if (f == null) return missing();
            StringBuilder text = new StringBuilder(f.novel.get("name") + "\n\n");
            for (Map<String, Object> v : volumes(f.novel)) {
                for (Map<String, Object> row : rows(v)) {
                    if (!String.valueOf(row.get("content")).isEmpty()) text.append(row.get("title")).append("\n").append(row.get("content")).append("\n\n");
                }
            }
            return StubServer.page(text.toString());
        });

        // volumes
        s.route(lnovel + "series/list", r -> {
            Found f = novel(r, "novelId");
            if (f == null) return missing();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : volumes(f.novel)) out.add(volumeView(f.novel, v));
            return StubServer.ok(out);
        });
        s.route(lnovel + "series/details", r -> {
            Found f = volume(r.user, r.getLong("id", -1));
            return f == null ? StubServer.fail(500, "分卷不存在") : StubServer.ok(volumeView(f.novel, f.volume));
        });
        s.route(lnovel + "series/insert", r -> addVolumes(s, r, true));
        s.route(lnovel + "series/append", r -> addVolumes(s, r, false));
        s.route(lnovel + "series/import", r -> {
            Found f = novel(r, "id");
            if (f == null) return missing();
            List<String[]> parsed = parse(r.get("text", ""), "卷");
            if (parsed.isEmpty()) return StubServer.fail(500, "未识别到分卷，请按“第N卷 标题”的格式填写");
            for (String[] v : parsed) volumes(f.novel).add(newVolume(s, f.novel, v[0], v[1]));
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "series/update", r -> {
            Found f = volume(r.user, r.getLong("id", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            if (r.get("title", "").trim().isEmpty() || r.get("content", "").trim().isEmpty()) {
                return StubServer.fail(500, "分卷标题和内容不能为空");
            }
            f.volume.put("title", r.get("title"));
            f.volume.put("content", r.get("content"));
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "series/delete", r -> {
            // this volume and every later one go, with their chapters
            Found f = volume(r.user, r.getLong("id", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            List<Map<String, Object>> volumes = volumes(f.novel);
            volumes.subList(volumes.indexOf(f.volume), volumes.size()).clear();
            touch(f.novel);
            return StubServer.ok(null);
        });

        // a volume's chapters: outline rows, then chapter outlines and text
        s.route(lnovel + "chapters/insert", r -> {
            Found f = volume(r.user, r.getLong("seriesId", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            List<String[]> chapters = chapters(r);
            if (chapters.isEmpty()) return StubServer.fail(500, "大纲内容不能为空");
            rows(f.volume).clear();
            for (String[] c : chapters) rows(f.volume).add(newRow(s, f.novel, f.volume, c[1], c[2]));
            f.volume.put("requirement", r.get("requirement", "无"));
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapters/import", r -> {
            Found f = volume(r.user, r.getLong("id", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            List<String[]> parsed = parse(r.get("text", ""), "章");
            if (parsed.isEmpty()) return StubServer.fail(500, "未识别到大纲章节，请按“第N章 标题”的格式填写");
            rows(f.volume).clear();
            for (String[] c : parsed) rows(f.volume).add(newRow(s, f.novel, f.volume, c[0], c[1]));
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapters/save", r -> {
            // edited rows keep their chapter outline and text; new rows join in the order sent
            Found f = volume(r.user, r.getLong("seriesId", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            List<String[]> chapters = chapters(r);
            if (chapters.isEmpty()) return StubServer.fail(500, "大纲内容不能为空");
            List<Map<String, Object>> old = rows(f.volume);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] c : chapters) {
                Map<String, Object> row = null;
                for (Map<String, Object> o : old) if (String.valueOf(o.get("id")).equals(c[0])) row = o;
                if (row == null) row = newRow(s, f.novel, f.volume, c[1], c[2]);
                row.put("title", c[1]);
                row.put("outline", c[2]);
                rows.add(row);
            }
            old.clear();
            old.addAll(rows);
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapter/clear", r -> {
            Found f = volume(r.user, r.getLong("seriesId", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            if (volumeStatus(f.novel, f.volume) == 2) return StubServer.fail(500, "该分卷已完结，不能清空大纲");
            rows(f.volume).clear();
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapter/list", r -> {
            Found f = volume(r.user, r.getLong("seriesId", -1));
            if (f == null) return StubServer.fail(500, "分卷不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(f.volume)) out.add(rowView(f.novel, row));
            return StubServer.ok(out);
        });
        s.route(lnovel + "chapter/details", r -> {
            Found f = row(r.user, r.getLong("chapterId", -1));
            return f == null ? StubServer.fail(500, "章节不存在") : StubServer.ok(rowView(f.novel, f.row));
        });
        s.route(lnovel + "chapter/find", r -> {
            Found f = novel(r, "novelId");
            if (f == null) return missing();
            Map<String, Object> row = rowByNumber(f.novel, (int) r.getLong("chapter", -1));
            return row == null ? StubServer.fail(500, "章节不存在") : StubServer.ok(rowView(f.novel, row));
        });
        s.route(lnovel + "chapter/curr", r -> {
            // the first chapter not yet written in full; none left answers null
            Found f = novel(r, "id");
            if (f == null) return missing();
            for (Map<String, Object> v : volumes(f.novel)) {
                if (rows(v).isEmpty()) break;
                for (Map<String, Object> row : rows(v)) {
                    if ((int) row.get("status") != 2) return StubServer.ok(rowView(f.novel, row));
                }
            }
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapter/outline", r -> {
            Found f = row(r.user, r.getLong("id", -1));
            if (f == null) return StubServer.fail(500, "章节不存在");
            if (r.get("title", "").trim().isEmpty() || r.get("outline", "").trim().isEmpty()) {
                return StubServer.fail(500, "大纲标题和内容不能为空");
            }
            f.row.put("title", r.get("title"));
            f.row.put("outline", r.get("outline"));
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapter/overview", r -> {
            Found f = row(r.user, r.getLong("id", -1));
            if (f == null) return StubServer.fail(500, "章节不存在");
            f.row.put("overview", r.get("overview", ""));
            f.row.put("length", r.get("length", "智能"));
            f.row.put("requirement", r.get("requirement", "无"));
            touch(f.novel);
            return StubServer.ok(null);
        });
        s.route(lnovel + "chapter/save", r -> {
            // status 1 keeps a draft (创作中), 2 the finished chapter
            Found f = row(r.user, r.getLong("id", -1));
            if (f == null) return StubServer.fail(500, "章节不存在");
            if (r.get("content", "").trim().isEmpty()) return StubServer.fail(500, "正文内容不能为空");
            f.row.put("content", r.get("content"));
            f.row.put("status", r.getLong("status", 1) == 2 ? 2 : 1);
            if (r.get("length") != null) f.row.put("length", r.get("length"));
            f.row.put("requirement", r.get("requirement", "无"));
            f.row.put("lastUpadate", StubServer.now());
            touch(f.novel);
            return StubServer.ok(null);
        });

        // long memory: the short-novel routes answer the other works
        StubServer.Route shortClose = s.routes.get("/novel/app/novel/recall/close");
        s.route("/novel/app/novel/recall/close", r -> {
            if (!"lnovel".equals(r.get("type"))) return elsewhere(shortClose, r);
            Found f = novel(r, "novelId");
            if (f == null) return missing();
            f.novel.put("recall", false);
            return StubServer.ok(null);
        });
        StubServer.Route shortRecall = s.routes.get("/novel/app/writer/recall");
        s.route("/novel/app/writer/recall", r -> {
            if (!"lnovel".equals(r.get("type"))) return elsewhere(shortRecall, r);
            Found f = novel(r, "novelId");
            if (f == null) return missing();
            Map<String, Object> row = rowByNumber(f.novel, (int) r.getLong("chapter", -1));
            if (row == null) return StubServer.fail(500, "章节不存在");
            row.put("recall", true);
            return StubServer.ok(null);
        });

        registerWriting(s);
    }

    /** The AI steps, each an exact route beside the other areas' types. */
    static void registerWriting(StubServer s) {
        String withId = "/novel/app/writer/lnovel/async/";
        String write = "/novel/app/writer/async/";
        s.route(withId + "series_outline_1", r -> generate(s, r, n -> plan(n, 1, count(n, "series"), "无")));
        s.route(withId + "series_outline_2", r -> generate(s, r, n -> plan(n, 1,
                (int) Math.max(1, Math.min(r.getLong("snum", 1), count(n, "series"))), "无")));
        s.route(withId + "series_continue_plot", r -> generate(s, r, n -> {
            List<Map<String, Object>> volumes = volumes(n);
            String last = volumes.isEmpty() ? "开篇" : String.valueOf(volumes.get(volumes.size() - 1).get("title"));
            return "接续「" + last + "」，后续" + r.get("num", "1") + "卷里，" + val(n, "role") + "走出" + val(n, "world")
                    + "，在更大的舞台上追寻“" + val(n, "plot") + "”，旧敌重现，新的同伴加入。";
        }));
        s.route(withId + "series_continue_1", r -> generate(s, r, n -> plan(n, volumes(n).size() + 1,
                (int) Math.max(1, Math.min(r.getLong("num", 1), 5)), r.get("nextPlot", "无"))));
        s.route(withId + "i_lnovel_outline", r -> generate(s, r, n -> {
            Map<String, Object> v = volumeByNumber(n, (int) r.getLong("series", 1));
            return v == null ? null : outline(n, v, r.get("requirement", "无"));
        }));
        s.route(withId + "lnovel_outline_check", r -> generate(s, r, n -> {
            List<String[]> chapters = parse(r.get("currOutlineData", ""), "章");
            if (chapters.isEmpty()) return "第" + r.get("series", "1") + "卷大纲检测结果：\n未识别到“第N章 标题”格式的章节，请先整理大纲。";
            String[] weakest = chapters.get(0);
            for (String[] c : chapters) if (c[1].length() < weakest[1].length()) weakest = c;
            return "第" + r.get("series", "1") + "卷大纲检测结果：\n1. 共" + chapters.size() + "章，自「" + chapters.get(0)[0]
                    + "」至「" + chapters.get(chapters.size() - 1)[0] + "」。\n2. 「" + weakest[0] + "」内容最少（" + weakest[1].length()
                    + "字），冲突不够具体。\n3. 建议：为每章写明对手与转折，结尾留下悬念。";
        }));
        s.route(withId + "lnovel_outline_correct_1", r -> generate(s, r, n -> {
            List<String[]> chapters = parse(r.get("outlineContent", ""), "章");
            String advice = r.get("checkResult", "").replaceAll("(?s).*建议：", "").trim();
            StringBuilder out = new StringBuilder();
            for (String[] c : chapters) {
                out.append(c[0]).append("\n").append(c[1].replace("\n", "")).append("（修正：").append(first(advice, 24)).append("）");
                out.append(wish(r, "")).append("\n\n");
            }
            return out.toString();
        }));
        for (String type : new String[]{"lnovel_start_overview", "lnovel_recall_overview", "lnovel_overview"}) {
            s.route(withId + type, r -> generate(s, r, n -> {
                int number = (int) r.getLong("chapter", 1);
                Map<String, Object> row = rowByNumber(n, number);
                if (row == null) return null;
                Map<String, Object> before = rowByNumber(n, number - 1);
                String opening = type.equals("lnovel_start_overview") ? "全书开篇，" + val(n, "role") + "登场"
                        : (type.equals("lnovel_recall_overview") ? "回顾前文要点，" : "") + "承接「" + (before == null ? "上一章" : before.get("title")) + "」";
                return row.get("title") + "章纲：\n一、开场：" + opening + "，" + first(String.valueOf(row.get("outline")), 40)
                        + "\n二、发展：矛盾在" + val(n, "world") + "中升级。\n三、结尾：留下悬念，引出下一章。"
                        + wish(r, "\n要求：");
            }));
        }
        for (String type : new String[]{"i_lnovel_hot_start", "i_lnovel_start_text", "i_lnovel_recall_text", "i_lnovel_text"}) {
            s.route(withId + type, r -> generate(s, r, n -> {
                Map<String, Object> row = rowByNumber(n, (int) r.getLong("chapter", 1));
                if (row == null) return null;
                String overview = String.valueOf(row.get("overview")).replaceAll("[一二三四]、[^：]*：", "").replaceAll(".*章纲：", "").replace("\n", "");
                return (type.equals("i_lnovel_hot_start") ? "“谁也没想到，" + val(n, "role") + "会在这一天回来。”\n" : "")
                        + (type.equals("i_lnovel_recall_text") ? "还记得上一回的约定，" : "") + val(n, "world") + "的清晨，"
                        + val(n, "role") + "推开门。" + first(overview, 60) + "\n风从远处吹来，" + val(n, "plot") + "的线索在眼前一点点清晰。";
            }));
        }
        s.route(withId + "zwjc", r -> {
            String text = r.get("textContent", "");
            return s.generation.submit(r, "第" + r.get("chapter", "1") + "章检测结果：\n1. 正文共" + text.length() + "字。\n2. 开头“"
                    + first(text, 12) + "”与章纲衔接自然。\n3. 检测要求：" + r.get("requirement", "无") + "。\n4. 建议：补充人物的心理描写。");
        });
        s.route(withId + "xsfmms", r -> generate(s, r, n -> n.get("type") + "长篇小说《" + n.get("name") + "》封面，主角"
                + val(n, "role") + "，背景" + val(n, "world") + "，竖版构图，书名醒目"));

        // the create and info screens' writers, from the fields filled so far
        s.route(write + "lnovel_name", r -> s.generation.submit(r, "《" + first(r.get("plot", r.get("world", r.get("style", "长夜"))), 6)
                + wish(r, "·") + "》"));
        s.route(write + "lnovel_introduction", r -> s.generation.submit(r, r.get("novelName", "本书") + "讲述了"
                + first(r.get("role", "主角"), 20) + "在" + first(r.get("world", "乱世"), 20) + "中的故事，全书共" + r.get("series", "1")
                + "卷：" + first(r.get("plot", ""), 40) + wish(r, "，")));
        s.route(write + "lnovel_world", r -> s.generation.submit(r, "一个以" + r.get("style", "玄幻") + "为底色的世界："
                + r.get("wstyle", "") + "笔调下，宗门与王朝并立，" + r.get("label", "") + "的故事在此展开" + wish(r, "，") + "。"));
        s.route(write + "lnovel_role", r -> s.generation.submit(r, "主角：林舟，" + r.get("menAndWomen", "") + "向主角，生于"
                + first(r.get("world", "边陲小镇"), 20) + "，性格坚韧" + wish(r, "，") + "。"));
        s.route(write + "lnovel_plot", r -> s.generation.submit(r, "林舟在" + first(r.get("world", "乱世"), 20) + "中崛起，"
                + "历经" + r.get("series", "数") + "卷风波，" + first(r.get("role", ""), 20) + "终于揭开身世之谜" + wish(r, "，") + "。"));
    }

    interface Compose {
        String text(Map<String, Object> novel);
    }

    /** Composes the text from the request's novel and starts it; no novel (or nothing to write about) fails. */
    static StubServer.Reply generate(StubServer s, StubServer.Request r, Compose compose) {
        Found f = novel(r, "novelId");
        String text = f == null ? null : compose.text(f.novel);
        return text == null ? missing() : s.generation.submit(r, text);
    }

    /** Volumes from..from+count-1: 第N卷 标题, then the volume's plan on the next line. */
    static String plan(Map<String, Object> n, int from, int count, String nextPlot) {
        StringBuilder out = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            String stage = STAGES[(i - 1) % STAGES.length];
            out.append("第").append(i).append("卷 ").append(stage).append("\n").append(val(n, "role")).append("在")
                    .append(val(n, "world")).append("中").append(stage).append("，围绕“")
                    .append(nextPlot.equals("无") ? val(n, "plot") : nextPlot).append("”推进").append(n.get("type")).append("故事。\n\n");
        }
        return out.toString();
    }

    /** The volume's chapters, numbered through the novel: 第N章 标题, then the chapter's outline. */
    static String outline(Map<String, Object> n, Map<String, Object> v, String requirement) {
        int from = firstChapter(n, v);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count(n, "seriesChapter"); i++) {
            String stage = STAGES[(from + i - 1) % STAGES.length];
            out.append("第").append(from + i).append("章 ").append(stage).append("\n").append(v.get("title")).append("中，")
                    .append(val(n, "role")).append(stage).append("：")
                    .append(first(String.valueOf(v.get("content")), 30).replaceAll("[。！？]$", ""));
            if (!requirement.equals("无")) out.append("，").append(requirement);
            out.append("。\n\n");
        }
        return out.toString();
    }

    // ---- novels, volumes and rows ----

    static String check(StubServer.Request r) {
        if (r.get("name", "").trim().isEmpty()) return "请填写作品名称";
        if (r.get("type", "").trim().isEmpty()) return "请选择作品类型";
        long series = r.getLong("series", 0);
        long chapters = r.getLong("seriesChapter", 0);
        if (series < 1 || series > 20) return "总分卷数须在1-20之间";
        if (chapters < 1 || chapters > 50) return "每卷章节数须在1-50之间";
        return null;
    }

    static void settings(Map<String, Object> novel, StubServer.Request r) {
        for (String key : new String[]{"name", "sex", "type", "labels", "style", "view", "requirement", "description"}) {
            novel.put(key, r.get(key, key.equals("sex") ? "无性别偏向" : key.equals("view") ? "第三人称" : ""));
        }
        novel.put("series", (int) r.getLong("series", 1));
        novel.put("seriesChapter", (int) r.getLong("seriesChapter", 1));
        List<Map<String, Object>> settings = new ArrayList<>();
        JsonElement sent = r.json == null ? null : r.json.get("settings");
        for (Map<String, Object> field : SETTINGS) {
            String key = (String) field.get("key");
            String content = r.get(key, "无");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("key") && key.equals(o.get("key").getAsString()) && o.has("content")) content = o.get("content").getAsString();
                }
            }
            settings.add(Map.of("name", field.get("name"), "key", key, "content", content));
        }
        novel.put("settings", settings);
        touch(novel);
    }

    static StubServer.Reply addVolumes(StubServer s, StubServer.Request r, boolean replace) {
        Found f = novel(r, "novelId");
        if (f == null) return missing();
        JsonElement sent = r.json == null ? null : r.json.get("outline");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) return StubServer.fail(500, "分卷内容不能为空");
        List<Map<String, Object>> added = new ArrayList<>();
        for (JsonElement e : sent.getAsJsonArray()) {
            String title = text(e.getAsJsonObject(), "title");
            String content = text(e.getAsJsonObject(), "content");
            if (title.trim().isEmpty() || content.trim().isEmpty()) return StubServer.fail(500, "分卷标题和内容不能为空");
            added.add(newVolume(s, f.novel, title, content));
        }
        if (replace) volumes(f.novel).clear();
        volumes(f.novel).addAll(added);
        touch(f.novel);
        return StubServer.ok(null);
    }

    /** The chapters a request sends: {id, title, outline} each. */
    static List<String[]> chapters(StubServer.Request r) {
        List<String[]> out = new ArrayList<>();
        JsonElement sent = r.json == null ? null : r.json.get("chapters");
        if (sent == null || !sent.isJsonArray()) return out;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = o.has("id") ? String.valueOf(o.get("id").getAsLong()) : "0";
            if (text(o, "title").trim().isEmpty() || text(o, "outline").trim().isEmpty()) return new ArrayList<>();
            out.add(new String[]{id, text(o, "title"), text(o, "outline")});
        }
        return out;
    }

    static Map<String, Object> newVolume(StubServer s, Map<String, Object> novel, String title, String content) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", s.newId());
        v.put("novelId", novel.get("id"));
        v.put("title", title);
        v.put("content", content);
        v.put("requirement", "无");
        v.put("rows", new ArrayList<Map<String, Object>>());
        return v;
    }

    static Map<String, Object> newRow(StubServer s, Map<String, Object> novel, Map<String, Object> v, String title, String outline) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.newId());
        row.put("novelId", novel.get("id"));
        row.put("seriesId", v.get("id"));
        row.put("title", title);
        row.put("outline", outline);
        row.put("overview", "");
        row.put("content", "");
        row.put("length", "智能");
        row.put("requirement", "无");
        row.put("status", 0);
        row.put("recall", false);
        row.put("lastUpadate", StubServer.now());
        return row;
    }

    static void touch(Map<String, Object> novel) {
        novel.put("lastUpdateTime", StubServer.now());
    }

    static Found novel(StubServer.Request r, String param) {
        String id = r.get(param);
        if (id == null) return null;
        for (Map<String, Object> novel : r.user.list("lnovels")) {
            if (String.valueOf(novel.get("id")).equals(String.valueOf((long) Double.parseDouble(id)))) {
                Found f = new Found();
                f.novel = novel;
                return f;
            }
        }
        return null;
    }

    static Found volume(StubServer.User user, long id) {
        for (Map<String, Object> novel : user.list("lnovels")) {
            for (Map<String, Object> v : volumes(novel)) {
                if ((long) v.get("id") == id) {
                    Found f = new Found();
                    f.novel = novel;
                    f.volume = v;
                    return f;
                }
            }
        }
        return null;
    }

    static Found row(StubServer.User user, long id) {
        for (Map<String, Object> novel : user.list("lnovels")) {
            for (Map<String, Object> v : volumes(novel)) {
                for (Map<String, Object> row : rows(v)) {
                    if ((long) row.get("id") == id) {
                        Found f = new Found();
                        f.novel = novel;
                        f.volume = v;
                        f.row = row;
                        return f;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> volumes(Map<String, Object> novel) {
        return (List<Map<String, Object>>) novel.get("volumes");
    }

    static Map<String, Object> volumeByNumber(Map<String, Object> novel, int number) {
        List<Map<String, Object>> volumes = volumes(novel);
        return number >= 1 && number <= volumes.size() ? volumes.get(number - 1) : null;
    }

    /** A volume's first chapter number: earlier volumes count their rows, or the planned chapters before they have any. */
    static int firstChapter(Map<String, Object> novel, Map<String, Object> volume) {
        int number = 1;
        for (Map<String, Object> v : volumes(novel)) {
            if (v == volume) break;
            number += rows(v).isEmpty() ? count(novel, "seriesChapter") : rows(v).size();
        }
        return number;
    }

    static Map<String, Object> rowByNumber(Map<String, Object> novel, int number) {
        for (Map<String, Object> v : volumes(novel)) {
            int at = number - firstChapter(novel, v);
            if (at >= 0 && at < rows(v).size()) return rows(v).get(at);
        }
        return null;
    }

    /** 2 when every chapter is written, 1 when all earlier volumes are (the one to write now), else 0. */
    static int volumeStatus(Map<String, Object> novel, Map<String, Object> volume) {
        for (Map<String, Object> v : volumes(novel)) {
            boolean done = !rows(v).isEmpty() && rows(v).stream().allMatch(row -> (int) row.get("status") == 2);
            if (v == volume) return done ? 2 : 1;
            if (!done) return 0;
        }
        return 0;
    }

    static int count(Map<String, Object> novel, String key) {
        return Math.max(1, ((Number) novel.get(key)).intValue());
    }

    static Map<String, Object> detail(Map<String, Object> novel) {
        Map<String, Object> d = new LinkedHashMap<>(novel);
        d.remove("volumes");
        d.put("ltype", "lnovel");
        d.put("isRecall", novel.get("recall"));
        long words = 0;
        for (Map<String, Object> v : volumes(novel)) {
            for (Map<String, Object> row : rows(v)) words += String.valueOf(row.get("content")).length();
        }
        d.put("wordCount", words);
        return d;
    }

    static Map<String, Object> volumeView(Map<String, Object> novel, Map<String, Object> v) {
        Map<String, Object> out = new LinkedHashMap<>(v);
        List<Map<String, Object>> rows = rows(v);
        out.remove("rows");
        out.put("seriesNum", volumes(novel).indexOf(v) + 1);
        out.put("status", volumeStatus(novel, v));
        out.put("chapters", rows.isEmpty() ? count(novel, "seriesChapter") : rows.size());
        out.put("writed", rows.stream().filter(row -> (int) row.get("status") == 2).count());
        out.put("hasOutline", !rows.isEmpty());
        out.put("isHasOutline", !rows.isEmpty());
        out.put("recall", novel.get("recall"));
        out.put("isRecall", novel.get("recall"));
        return out;
    }

    static Map<String, Object> rowView(Map<String, Object> novel, Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        for (Map<String, Object> v : volumes(novel)) {
            int at = rows(v).indexOf(row);
            if (at >= 0) out.put("chapter", firstChapter(novel, v) + at);
        }
        out.put("wordCount", String.valueOf(row.get("content")).length());
        out.put("isRecall", row.get("recall"));
        return out;
    }

    /** Headings 第N卷 / 第N章 and the text under each: {heading, text}. */
    static List<String[]> parse(String text, String unit) {
        Pattern heading = Pattern.compile("^[\\s#*>]*(第\\s*[\\d一二两三四五六七八九十百千万零]+\\s*" + unit + "[^\\n]*?)[\\s*#]*$",
                Pattern.MULTILINE);
        text = text.replace("\r\n", "\n");
        List<String[]> out = new ArrayList<>();
        Matcher m = heading.matcher(text);
        String title = null;
        int lastEnd = 0;
        while (m.find()) {
            if (title != null) out.add(new String[]{title, text.substring(lastEnd, m.start()).trim()});
            title = m.group(1).trim();
            lastEnd = m.end();
        }
        if (title != null) out.add(new String[]{title, text.substring(lastEnd).trim()});
        out.removeIf(part -> part[1].isEmpty());
        return out;
    }

    /** A setting's content, or what the request sent under its key; 无 when empty. */
    static String val(Map<String, Object> novel, String key) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> settings = (List<Map<String, Object>>) novel.get("settings");
        for (Map<String, Object> field : settings) {
            if (key.equals(field.get("key")) && !String.valueOf(field.get("content")).isEmpty()) return String.valueOf(field.get("content"));
        }
        return "无";
    }

    static StubServer.Reply elsewhere(StubServer.Route other, StubServer.Request r) {
        return other == null ? StubServer.fail(404, "接口不存在：" + r.path) : other.handle(r);
    }
}

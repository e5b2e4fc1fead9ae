/*
 * Part of the backend stand-in: scripts (短剧). Each user's scripts are kept with their settings (type, labels,
 * genders, episodes, minutes per episode, the dynamic settings, role, name, introduction, requirement), cover,
 * episode rows (outline of each episode, its episode outline and its text, formal or draft); an outline the user
 * pastes is parsed here into episodes. Also the script's own setting form and type dictionary (answered on the
 * routes the novel areas share) and the AI steps of these screens: role, name, introduction and settings help,
 * outline and its continuation, episode outline, episode text, polish and cover prompt, each composed from the
 * request's own values and the script's settings, outline and text.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScriptRoutes {

    /** A heading line of an outline: 第N集 and its title. */
    static final Pattern EPISODE = Pattern.compile(
            "^[\\s#*>\\-]*(第\\s*[\\d一二两三四五六七八九十百千万零]+\\s*集[^\\n]*?)[\\s*#]*$", Pattern.MULTILINE);
    /** A lead named in the role text, e.g. "男主：陆川，". */
    static final Pattern LEAD = Pattern.compile("(?:男主|女主|主角)[：:]\\s*([\\u4e00-\\u9fa5]{2,3})[，,。\\s]");

    static final String[] STAGES = {"开端", "相遇", "误会", "反转", "对峙", "真相", "抉择", "结局"};
    static final String[] ACTIONS = {"被卷入风波", "与对手狭路相逢", "因一场误会陷入孤立", "发现局面骤然反转",
            "与幕后之人正面对峙", "揭开隐藏多年的真相", "在爱与责任间做出抉择", "迎来最后的清算"};
    static final String[] MEN = {"陆川", "沈屿", "顾承"};
    static final String[] WOMEN = {"林晚", "苏念", "许知夏"};

    /** The script's own setting form (md=script), in the order the screens show it. */
    static final List<Map<String, Object>> SETTINGS = List.of(
            setting("故事背景", "background", "script_background", "请输入故事发生的时代、地点与环境", 300, true),
            setting("核心冲突", "conflict", "script_conflict", "请输入主角面对的核心矛盾", 300, false));

    /** The script types (functionType=djcs, paramKey=style). */
    static final List<Map<String, Object>> TYPES = List.of(Map.of("paramName", "短剧类型", "placeholder", "",
            "children", List.of(
                    Map.of("paramName", "男频", "placeholder", "都市*,逆袭,战神,神医,古装"),
                    Map.of("paramName", "女频", "placeholder", "甜宠*,虐恋,豪门,复仇,萌宝"))));

    static Map<String, Object> setting(String name, String key, String writeType, String placeholder, int maxLength,
                                       boolean required) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("key", key);
        m.put("writeType", writeType);
        m.put("placeholder", placeholder);
        m.put("maxLength", maxLength);
        m.put("required", required);
        m.put("isRequired", required);
        m.put("helpWrite", true);
        m.put("isHelpWrite", true);
        return m;
    }

    static void register(StubServer s) {
        shared(s, "/novel/public/writer/template/param", r -> "djcs".equals(r.get("functionType")),
                r -> StubServer.ok("style".equals(r.get("paramKey")) ? TYPES : List.of()));
        shared(s, "/novel/public/lnovel/setting", r -> "script".equals(r.get("md")), r -> StubServer.ok(SETTINGS));

        s.route("/novel/app/script/save", locked(r -> {
            if (r.get("scriptName", "").trim().isEmpty()) return StubServer.fail(500, "剧名不能为空");
            Map<String, Object> script;
            if (r.get("scriptId") == null) {
                script = new LinkedHashMap<>();
                script.put("id", s.newId());
                script.put("img", "");
                script.put("createTime", StubServer.now());
                script.put("rows", new ArrayList<Map<String, Object>>());
                int episodes = (int) r.getLong("chaptersNumber", 0);
                int minutes = (int) r.getLong("duration", 0);
                if (episodes < 1 || episodes > 100) return StubServer.fail(500, "集数需在1-100之间");
                if (minutes < 1 || minutes > 30) return StubServer.fail(500, "每集时长需在1-30分钟之间");
                script.put("chaptersNumber", episodes);
                script.put("duration", minutes);
                r.user.list("scripts").add(0, script);
            } else {
                script = script(r, "scriptId");
                if (script == null) return missing();
            }
            script.put("sex", strings(r.json, "sex"));
            script.put("styleName", r.get("typeName", ""));
            script.put("stylisticNames", strings(r.json, "stylisticNames"));
            script.put("protagonistNames", strings(r.json, "protagonistNames"));
            script.put("name", r.get("scriptName").trim());
            script.put("requirement", r.get("requirement", ""));
            script.put("introduction", r.get("introduction", ""));
            List<Map<String, Object>> settings = new ArrayList<>();
            JsonElement given = r.json == null ? null : r.json.get("settings");
            if (given != null && given.isJsonArray()) {
                for (JsonElement e : given.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    settings.add(Map.of("name", text(o, "name"), "key", text(o, "key"), "content", text(o, "content")));
                }
            }
            script.put("settings", settings);
            return StubServer.ok(script.get("id"));
        }));
        s.route("/novel/app/script/details", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            return script == null ? missing() : StubServer.ok(view(script));
        }));
        s.route("/novel/app/script/find/script", locked(r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> script : r.user.list("scripts")) {
                if (r.get("scriptId") == null || id(script) == r.getLong("scriptId", -1)) out.add(view(script));
            }
            return StubServer.ok(out);
        }));
        s.route("/novel/app/script/delete/script", locked(r -> {
            List<String> ids = List.of(r.get("ids", r.get("id", "")).split(","));
            boolean removed = r.user.list("scripts").removeIf(script -> ids.contains(String.valueOf(script.get("id"))));
            return removed ? StubServer.ok(null) : missing();
        }));
        s.route("/novel/app/script/insert/img", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            script.put("img", r.get("img", ""));
            return StubServer.ok(null);
        }));

        // outline: pasted text parsed here, or episodes saved from the outline screens
        s.route("/novel/app/reading/outline/script", locked(r -> {
            Map<String, Object> script = script(r, "id");
            if (script == null) return missing();
            List<String[]> parsed = parse(r.get("text", ""));
            if (parsed.isEmpty()) return StubServer.fail(500, "未识别到剧集大纲，请按“第N集 标题”的格式填写");
            List<Map<String, Object>> rows = rows(script);
            for (String[] episode : parsed) rows.add(row(s, rows.size() + 1, episode[0], episode[1]));
            return StubServer.ok(null);
        }));
        s.route("/novel/app/script/outline/insert", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            if (!NovelRoutes.replaceOutline(r, rows(script), () -> row(s, 0, "", ""))) {
                return StubServer.fail(500, "大纲内容不能为空");
            }
            script.put("chaptersNumber", Math.max((int) script.get("chaptersNumber"), rows(script).size()));
            return StubServer.ok(null);
        }));
        s.route("/novel/app/script/outline/find", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(script)) out.add(rowView(script, row));
            if (r.get("desc") != null) Collections.reverse(out);
            return StubServer.ok(out);
        }));
        s.route("/novel/app/script/outline/search", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            String name = r.get("name", "").trim();
            String content = r.get("content", "").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(script)) {
                boolean hit = name.isEmpty() && content.isEmpty()
                        || !name.isEmpty() && String.valueOf(row.get("name")).contains(name)
                        || !content.isEmpty() && (String.valueOf(row.get("content")).contains(content)
                        || String.valueOf(row.get("textContent")).contains(content));
                if (hit) out.add(rowView(script, row));
            }
            return StubServer.ok(out);
        }));
        s.route("/novel/app/script/outline/outline", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            return script == null ? missing() : StubServer.ok(Map.of("outlineContent", outlineText(script)));
        }));
        s.route("/novel/app/script/outline/delete/batch", locked(r -> {
            long id = r.getLong("id", -1);
            for (Map<String, Object> script : r.user.list("scripts")) {
                for (Map<String, Object> row : rows(script)) {
                    if (id(row) == id) {
                        int from = (int) row.get("number");
                        rows(script).removeIf(o -> (int) o.get("number") >= from);
                        return StubServer.ok(null);
                    }
                }
            }
            return StubServer.fail(500, "剧集不存在");
        }));

        // episodes: the episode outline, then the text
        s.route("/novel/app/script/outline/overview/find", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            if (rows(script).isEmpty()) return StubServer.ok("该作品还没有大纲，请先生成大纲");
            for (Map<String, Object> row : rows(script)) {
                if (!Integer.valueOf(1).equals(row.get("textStatus"))) return StubServer.ok(rowView(script, row));
            }
            // every episode has its text: the screens say so themselves
            return StubServer.ok(null);
        }));
        s.route("/novel/app/script/outline/insert/overview", locked(r -> {
            Map<String, Object> row = rowById(r, "id");
            if (row == null) return StubServer.fail(500, "剧集不存在");
            row.put("overview", r.get("overview", ""));
            return StubServer.ok(null);
        }));
        s.route("/novel/app/script/episodes/insert", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            if (r.get("content", "").trim().isEmpty()) return StubServer.fail(500, "短剧内容不能为空");
            int number = (int) r.getLong("episode", -1);
            Map<String, Object> row = null;
            for (Map<String, Object> o : rows(script)) if ((int) o.get("number") == number) row = o;
            if (row == null) {
                row = row(s, number, r.get("name", "第" + number + "集"), "");
                rows(script).add(row);
            }
            if (r.get("overview") != null) row.put("overview", r.get("overview"));
            row.put("textId", s.newId());
            saveText(row, r.get("content"), (int) r.getLong("status", 1));
            return StubServer.ok(null);
        }));
        s.route("/novel/app/script/episodes/update", locked(r -> {
            long textId = r.getLong("id", -1);
            for (Map<String, Object> script : r.user.list("scripts")) {
                for (Map<String, Object> row : rows(script)) {
                    if (textId > 0 && row.get("textId").equals(textId)) {
                        if (r.get("content", "").trim().isEmpty()) return StubServer.fail(500, "短剧内容不能为空");
                        saveText(row, r.get("content"), (int) r.getLong("status", 1));
                        return StubServer.ok(null);
                    }
                }
            }
            return StubServer.fail(500, "正文不存在");
        }));
        s.route("/novel/app/script/episodes/find", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(script)) {
                if ((int) row.get("number") == r.getLong("episode", -1)) out.add(rowView(script, row));
            }
            return StubServer.ok(out);
        }));
        // the download: the whole script as a text file
        s.route("/novel/app/novel/file", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            StringBuilder out = new StringBuilder("《" + script.get("name") + "》\n\n");
            for (Map<String, Object> row : rows(script)) {
                if (!String.valueOf(row.get("textContent")).isEmpty()) out.append(row.get("textContent")).append("\n\n");
            }
            return StubServer.page(out.toString());
        }));

        registerWriting(s);
    }

    /** The AI steps of these screens, each an exact route beside the other areas' types. */
    static void registerWriting(StubServer s) {
        String write = "/novel/app/writer/async/";
        String withId = "/novel/app/writer/script/async/";
        for (String prefix : new String[]{write, withId}) {
            s.route(prefix + "script_role", r -> s.generation.submit(r, role(r)));
            s.route(prefix + "script_name", r -> s.generation.submit(r, name(r)));
            s.route(prefix + "script_introduction", r -> s.generation.submit(r, introduction(r)));
        }
        s.route(write + "script_background", r -> s.generation.submit(r, "故事发生在当下的一座海滨城市，"
                + genre(r.get("style", "")) + "题材，" + labels(r) + "的气氛贯穿始终，一场旧案让两个家族再度纠缠" + wish(r, "，") + "。"));
        s.route(write + "script_conflict", r -> s.generation.submit(r, "在「" + first(r.get("background", "无"), 20)
                + "」的背景下，主角必须在守住秘密与说出真相之间做出选择，而对手步步紧逼" + wish(r, "，") + "。"));
        s.route(withId + "script_outline", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            int count = Math.max(1, Math.min((int) script.get("chaptersNumber"), 20));
            return s.generation.submit(r, outline(script, 0, count, r.get("requirement", "无")));
        }));
        s.route(withId + "script_outline_continue", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            int count = (int) Math.max(1, Math.min(20, r.getLong("chapter", 1)));
            return s.generation.submit(r, outline(script, rows(script).size(), count, r.get("nplot", "无")));
        }));
        s.route(withId + "djwjxx", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            return s.generation.submit(r, "接下来的" + r.get("chapter", "3") + "集里，" + String.join("与", leads(script))
                    + "将从「" + first(setting(script, "conflict"), 20) + "」继续向前，新的对手登场，旧的秘密被一点点揭开。");
        }));
        s.route(withId + "djzjgs", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            Map<String, Object> row = rowByNumber(script, (int) r.getLong("chapter", 1));
            if (row == null) return StubServer.fail(500, "剧集不存在");
            return s.generation.submit(r, episodeOutline(script, row));
        }));
        s.route(withId + "djzw", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            Map<String, Object> row = rowByNumber(script, (int) r.getLong("chapter", 1));
            if (row == null) return StubServer.fail(500, "剧集不存在");
            return s.generation.submit(r, episodeText(script, row, r.get("introductionContent", ""),
                    r.get("duration", String.valueOf(script.get("duration")))));
        }));
        s.route("/novel/app/writer/stream4/djrs", r -> {
            String content = r.get("content", "").trim();
            if (content.isEmpty()) return StubServer.fail(500, "请粘贴需要润色的内容");
            return s.generation.submit(r, polish(content, r.get("style", "")));
        });
        s.route("/novel/app/writer/stream4/djfmms", locked(r -> {
            Map<String, Object> script = script(r, "scriptId");
            if (script == null) return missing();
            return s.generation.submit(r, "短剧《" + script.get("name") + "》竖版封面，" + genre((String) script.get("styleName"))
                    + "风格，主角" + String.join("、", leads(script)) + "，背景" + first(setting(script, "background"), 20)
                    + "，剧名醒目");
        }));
    }

    // ---- the text composed from the request and the script ----

    /** One lead per gender asked for (both when none), each placed in the given settings. */
    static String role(StubServer.Request r) {
        String genders = r.get("menAndWomen", "");
        String genre = genre(r.get("style", ""));
        String background = first(r.get("background", "无"), 24);
        String conflict = r.get("conflict", "无");
        StringBuilder out = new StringBuilder();
        int i = Math.abs(r.get("label", "").hashCode()) % MEN.length;
        if (genders.isEmpty() || genders.contains("男")) {
            out.append("男主：").append(MEN[i]).append("，28岁，").append(genre).append("故事里外冷内热的").append(labels(r))
                    .append("型主角，身处").append(background).append("。\n");
        }
        if (genders.isEmpty() || genders.contains("女")) {
            out.append("女主：").append(WOMEN[i]).append("，25岁，坚韧果敢，").append("无".equals(conflict)
                    ? "一心查清家中变故" : "被卷入「" + first(conflict, 20) + "」").append("。\n");
        }
        return out.toString().trim() + wish(r, "\n要求：");
    }

    static String name(StubServer.Request r) {
        Matcher lead = LEAD.matcher(r.get("roleinformation", "") + "，");
        String who = lead.find() ? lead.group(1) : "她";
        return "《" + who + "的" + genre(r.get("style", "")) + "逆光" + wish(r, "·") + "》";
    }

    static String introduction(StubServer.Request r) {
        Matcher lead = LEAD.matcher(r.get("roleinformation", "") + "，");
        String who = lead.find() ? lead.group(1) : "主角";
        return r.get("scriptName", "本剧") + "讲述了" + who + "在" + first(r.get("background", "一座城市"), 20) + "中的故事。"
                + ("无".equals(r.get("conflict", "无")) ? "" : first(r.get("conflict"), 30) + "，") + "全剧"
                + r.get("chaptersNumber", "") + "集，每集约" + r.get("duration", "") + "分钟，节奏紧凑，集集有反转" + wish(r, "，") + "。";
    }

    /** Episodes from+1 .. from+count: 第N集 标题, then the episode's plot on the next line. */
    static String outline(Map<String, Object> script, int from, int count, String requirement) {
        String leads = String.join("与", leads(script));
        StringBuilder out = new StringBuilder();
        for (int i = from + 1; i <= from + count; i++) {
            int stage = i == from + count && from == 0 ? STAGES.length - 1 : (i - 1) % (STAGES.length - 1);
            out.append("第").append(i).append("集 ").append(STAGES[stage]).append("\n")
                    .append(leads).append("在").append(first(setting(script, "background"), 16)).append("中")
                    .append(ACTIONS[stage]).append("，「").append(first(setting(script, "conflict"), 16)).append("」随之推进");
            if (!requirement.isEmpty() && !requirement.equals("无")) out.append("，").append(requirement);
            out.append("。\n\n");
        }
        return out.toString();
    }

    /** Three scenes built from the episode's outline, ending on a hook. */
    static String episodeOutline(Map<String, Object> script, Map<String, Object> row) {
        String plot = String.valueOf(row.get("content"));
        List<String> leads = leads(script);
        return row.get("name") + " 章纲\n场景一：" + leads.get(0) + "出场，" + first(plot, 30)
                + "\n场景二：" + leads.get(leads.size() - 1) + "察觉异样，冲突升级。\n场景三：结尾留下悬念，引出下一集。";
    }

    /** The episode in screenplay form: one scene per line of its episode outline, with the leads' lines. */
    static String episodeText(Map<String, Object> script, Map<String, Object> row, String overview, String minutes) {
        List<String> leads = leads(script);
        String a = leads.get(0);
        String b = leads.get(leads.size() - 1);
        StringBuilder out = new StringBuilder(String.valueOf(row.get("name"))).append("（约").append(minutes)
                .append("分钟）\n\n");
        int scene = 0;
        for (String line : overview.split("\n")) {
            int colon = line.indexOf('：');
            if (!line.startsWith("场景") || colon < 0) continue;
            String action = line.substring(colon + 1).trim();
            scene++;
            out.append(row.get("number")).append("-").append(scene).append(" 日 内 ").append(scene % 2 == 1 ? "公寓客厅" : "公司走廊")
                    .append("\n人物：").append(a).append(a.equals(b) ? "" : "、" + b).append("\n△").append(action).append("\n")
                    .append(a).append("：这件事，我一定要弄清楚。\n").append(b).append("：（迟疑）你真的想知道吗？\n\n");
        }
        if (scene == 0) out.append("△").append(first(String.valueOf(row.get("content")), 40)).append("\n");
        return out.toString().trim();
    }

    static final Map<String, String> STYLE_TOUCH = Map.of("古典雅致", "，恍若旧词里的一句", "现代简约", "",
            "悬疑惊悚", "，空气骤然凝住", "浪漫唯美", "，像一场温柔的雨", "幽默诙谐", "，说来你可能不信");

    /** Each sentence of the passage gains a touch of the chosen style; a custom style names itself. */
    static String polish(String content, String style) {
        String touch = STYLE_TOUCH.getOrDefault(style, style.isEmpty() ? "" : "，带着" + style + "的味道");
        StringBuilder out = new StringBuilder();
        for (String sentence : content.split("(?<=[。！？])")) {
            String t = sentence.trim();
            if (t.isEmpty()) continue;
            char end = t.charAt(t.length() - 1);
            boolean closed = end == '。' || end == '！' || end == '？';
            out.append(closed ? t.substring(0, t.length() - 1) : t).append(touch).append(closed ? end : '。');
        }
        return out.toString();
    }

    // ---- the stored scripts ----

    static Map<String, Object> script(StubServer.Request r, String param) {
        long id = r.getLong(param, -1);
        for (Map<String, Object> script : r.user.list("scripts")) if (id(script) == id) return script;
        return null;
    }

    static Map<String, Object> row(StubServer s, int number, String name, String content) {
        Map<String, Object> row = NovelRoutes.row(s, number, name, content);
        row.put("overview", "");
        row.put("textContent", "");
        row.put("textId", 0L);
        row.put("textStatus", 0);
        return row;
    }

    static Map<String, Object> rowByNumber(Map<String, Object> script, int number) {
        for (Map<String, Object> row : rows(script)) if ((int) row.get("number") == number) return row;
        return null;
    }

    static Map<String, Object> rowById(StubServer.Request r, String param) {
        long id = r.getLong(param, -1);
        for (Map<String, Object> script : r.user.list("scripts")) {
            for (Map<String, Object> row : rows(script)) if (id(row) == id) return row;
        }
        return null;
    }

    static void saveText(Map<String, Object> row, String text, int status) {
        row.put("textContent", text.trim());
        row.put("textStatus", status == 2 ? 2 : 1);
        row.put("createTime", StubServer.now());
    }

    /** A script as the app reads it (ScriptBean); finished once every episode has its formal text. */
    static Map<String, Object> view(Map<String, Object> script) {
        Map<String, Object> m = new LinkedHashMap<>(script);
        m.remove("rows");
        long words = 0;
        boolean finished = !rows(script).isEmpty();
        for (Map<String, Object> row : rows(script)) {
            words += String.valueOf(row.get("textContent")).length();
            finished &= Integer.valueOf(1).equals(row.get("textStatus"));
        }
        m.put("totalNumber", words);
        m.put("status", finished ? 1 : 0);
        m.put("statusName", finished ? "已完结" : "创作中");
        return m;
    }

    /** An episode row as the app reads it (NovelOverviewBean). */
    static Map<String, Object> rowView(Map<String, Object> script, Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", row.get("id"));
        m.put("number", row.get("number"));
        m.put("name", row.get("name"));
        m.put("content", row.get("content"));
        m.put("overview", row.get("overview"));
        m.put("outlineContent", outlineText(script));
        m.put("textContent", row.get("textContent"));
        m.put("textId", row.get("textId"));
        m.put("textNumber", String.valueOf(row.get("textContent")).length());
        m.put("createTime", row.get("createTime"));
        int status = (int) row.get("textStatus");
        m.put("statusInstructions", status == 1 ? "已完成" : status == 2 ? "创作中" : "未完成");
        m.put("recall", false);
        m.put("isRecall", false);
        m.put("length", "");
        m.put("requirement", String.valueOf(script.get("requirement")));
        return m;
    }

    static String outlineText(Map<String, Object> script) {
        StringBuilder out = new StringBuilder();
        for (Map<String, Object> row : rows(script)) out.append(row.get("name")).append("\n").append(row.get("content")).append("\n\n");
        return out.toString().trim();
    }

    /** 第N集 headings and the text under each. */
    static List<String[]> parse(String text) {
        text = text.replace("\r\n", "\n");
        Matcher m = EPISODE.matcher(text);
        List<int[]> spans = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        while (m.find()) {
            spans.add(new int[]{m.start(), m.end()});
            titles.add(m.group(1).trim());
        }
        List<String[]> out = new ArrayList<>();
        for (int i = 0; i < spans.size(); i++) {
            int end = i + 1 < spans.size() ? spans.get(i + 1)[0] : text.length();
            out.add(new String[]{titles.get(i), text.substring(spans.get(i)[1], end).trim()});
        }
        return out;
    }

    /** The leads named in the script's role text; the role text itself when it names none. */
    @SuppressWarnings("unchecked")
    static List<String> leads(Map<String, Object> script) {
        List<String> names = new ArrayList<>();
        for (String role : (List<String>) script.get("protagonistNames")) {
            Matcher m = LEAD.matcher(role + "，");
            while (m.find()) names.add(m.group(1));
            if (names.isEmpty() && !role.isBlank()) names.add(first(role, 4));
        }
        if (names.isEmpty()) names.add("主角");
        return names;
    }

    @SuppressWarnings("unchecked")
    static String setting(Map<String, Object> script, String key) {
        for (Map<String, Object> m : (List<Map<String, Object>>) script.get("settings")) {
            if (key.equals(m.get("key")) && !String.valueOf(m.get("content")).isEmpty()) return String.valueOf(m.get("content"));
        }
        return "无";
    }

    /** The type picked as 男频-都市: its last part. */
    static String genre(String style) {
        String first = style.split(",")[0];
        return first.contains("-") ? first.substring(first.lastIndexOf('-') + 1) : first.isEmpty() ? "短剧" : first;
    }

    static String labels(StubServer.Request r) {
        return r.get("label", "").isEmpty() ? "多线" : r.get("label").replace(",", "、");
    }

    static List<String> strings(JsonObject json, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = json == null ? null : json.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsString());
        return out;
    }

    static long id(Map<String, Object> m) {
        return ((Number) m.get("id")).longValue();
    }

    /** The user's scripts are changed by one request at a time. */
    static StubServer.Route locked(StubServer.Route route) {
        return r -> {
            synchronized (r.user) {
                return route.handle(r);
            }
        };
    }

    /** A route the novel areas share: the script's requests are answered here, the others by the route before. */
    static void shared(StubServer s, String path, Predicate<StubServer.Request> mine, StubServer.Route route) {
        StubServer.Route before = s.routes.get(path);
        s.publicRoute(path, r -> mine.test(r) ? route.handle(r) : before != null ? before.handle(r) : StubServer.ok(List.of()));
    }
}

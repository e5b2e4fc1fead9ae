/*
 * Part of the backend stand-in: a user's works of every kind together (the "AI小说" list): the short and medium
 * novels that NovelRoutes keeps ("novels") and the long novels of NovelLongRoutes ("lnovels"). They are listed
 * newest first with pinned ones on top, searched by title, filtered by status, length and collection, counted per
 * filter, pinned, collected, and deleted into the recycle bin ("recycle"), which restores them or removes them for
 * good. Also the server's own descriptions of the three lengths in the create chooser.
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorksRoutes {

    /** The create chooser: short, medium and long, in the order the popup routes them. */
    static final List<Map<String, Object>> COPYWRITING = List.of(
            Map.of("title", "短篇小说", "subTitle", "4万字内 | 快速成型 | 适合练手", "type", "short",
                    "description", "步骤：填写作品信息>生成大纲>生成章节细纲>生成正文\n完结后，可续写成中长篇\n适合：番茄小说、知乎平台发布"),
            Map.of("title", "中长篇小说", "subTitle", "4-30万字 | 适合新人", "type", "medium",
                    "description", "步骤：填写作品信息>生成大纲>生成章节细纲>生成正文\n完结后，可续写成长篇\n适合：番茄小说、飞卢、七猫、起点平台"),
            Map.of("title", "长篇小说", "subTitle", "30万字以上 | 适合有经验的作家", "type", "long",
                    "description", "步骤：填写作品信息>生成分卷>生成分卷大纲>生成章节细纲>生成正文\n完结后，可续写成大长篇\n适合：番茄小说、飞卢、七猫、起点平台"));

    /** One work: its kind (the list it lives in) and its data. */
    static class Work {
        final String ltype;
        final Map<String, Object> data;

        Work(String ltype, Map<String, Object> data) {
            this.ltype = ltype;
            this.data = data;
        }
    }

    static void register(StubServer s) {
        s.publicRoute("/novel/public/novel/copywriting", r -> StubServer.ok(COPYWRITING));

        // my works (unpaged), or with delFlag=true the recycle bin (paged)
        s.route("/novel/app/novel/list/all", r -> {
            boolean bin = Boolean.parseBoolean(r.get("delFlag", "false"));
            String query = r.get("query", "").trim();
            String length = r.get("length", "");
            long status = r.getLong("status", -1);
            boolean collect = Boolean.parseBoolean(r.get("collect", "false"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Work w : bin ? recycled(r.user) : works(r.user)) {
                Map<String, Object> row = row(w);
                if (!query.isEmpty() && !String.valueOf(row.get("name")).contains(query)) continue;
                if (status != -1 && ((Number) row.get("status")).intValue() != status) continue;
                if (!length.isEmpty() && !String.valueOf(row.get("length")).startsWith(length)) continue;
                if (collect && !Boolean.TRUE.equals(row.get("collect"))) continue;
                out.add(row);
            }
            // pinned first, the latest pin on top; then the newest work
            out.sort(Comparator.comparing((Map<String, Object> m) -> ((Number) m.get("top")).intValue()).reversed()
                    .thenComparing(m -> ((Number) m.get("id")).longValue(), Comparator.reverseOrder()));
            return StubServer.ok(NewsRoutes.page(out, r));
        });
        s.route("/novel/app/novel/count", r -> {
            int total = 0, collect = 0, serial = 0, done = 0, lengthy = 0, medium = 0, shortly = 0;
            for (Work w : works(r.user)) {
                Map<String, Object> row = row(w);
                String length = String.valueOf(row.get("length"));
                total++;
                if (Boolean.TRUE.equals(row.get("collect"))) collect++;
                if (((Number) row.get("status")).intValue() == 0) serial++;
                if (((Number) row.get("status")).intValue() == 1) done++;
                if (length.startsWith("长")) lengthy++;
                if (length.startsWith("中")) medium++;
                if (length.startsWith("短")) shortly++;
            }
            return StubServer.ok(Map.of("total", total, "collect", collect, "serial", serial, "done", done,
                    "lengthy", lengthy, "medium", medium, "shortly", shortly));
        });

        // pin, collect
        s.route("/novel/app/novel/top", r -> pin(r, r.getLong("novelId", -1), true));
        s.route("/novel/app/lnovel/top", r -> pin(r, r.getLong("id", -1), true));
        s.route("/novel/app/novel/untop", r -> pin(r, r.getLong("novelId", -1), false));
        s.route("/novel/app/novel/collect", r -> collect(r, true));
        s.route("/novel/app/novel/uncollect", r -> collect(r, false));

        // delete into the recycle bin: ids of short and medium novels, or one long novel by id
        s.route("/novel/app/novel/delete", r -> {
            List<Long> ids = new ArrayList<>();
            for (String id : r.get("ids", "").split(",")) {
                if (!id.trim().isEmpty()) ids.add((long) Double.parseDouble(id.trim()));
            }
            if (ids.isEmpty()) return StubServer.fail(500, "请选择要删除的作品");
            for (long id : ids) {
                Work w = find(works(r.user), id);
                if (w == null || w.ltype.equals("lnovel")) return missing();
            }
            for (long id : ids) recycle(r.user, find(works(r.user), id));
            return StubServer.ok(null);
        });
        s.route("/novel/app/lnovel/delete", r -> {
            Work w = find(works(r.user), r.getLong("id", -1));
            if (w == null || !w.ltype.equals("lnovel")) return missing();
            recycle(r.user, w);
            return StubServer.ok(null);
        });

        // the recycle bin
        s.route("/novel/app/novel/restore", r -> {
            Work w = find(recycled(r.user), r.getLong("novelId", -1));
            if (w == null) return StubServer.fail(500, "回收站中没有该作品");
            r.user.list("recycle").remove(w.data);
            w.data.remove("ltype");
            w.data.remove("delTime");
            r.user.list(w.ltype.equals("lnovel") ? "lnovels" : "novels").add(0, w.data);
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/recycle/clear", r -> {
            r.user.list("recycle").clear();
            return StubServer.ok(null);
        });
        s.route("/novel/app/novel/recycle/delete", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
                return StubServer.fail(500, "请选择要删除的作品");
            }
            for (JsonElement e : r.body.getAsJsonArray()) {
                Work w = find(recycled(r.user), e.getAsJsonObject().get("id").getAsLong());
                if (w != null) r.user.list("recycle").remove(w.data);
            }
            return StubServer.ok(null);
        });
    }

    static StubServer.Reply pin(StubServer.Request r, long id, boolean on) {
        Work w = find(works(r.user), id);
        if (w == null) return missing();
        int top = 0;
        if (on) {
            for (Work other : works(r.user)) top = Math.max(top, ((Number) other.data.getOrDefault("top", 0)).intValue());
            top++;
        }
        w.data.put("top", top);
        return StubServer.ok(null);
    }

    static StubServer.Reply collect(StubServer.Request r, boolean on) {
        Work w = find(works(r.user), r.getLong("novelId", -1));
        if (w == null) return missing();
        w.data.put("collect", on);
        return StubServer.ok(null);
    }

    static void recycle(StubServer.User user, Work w) {
        user.list(w.ltype.equals("lnovel") ? "lnovels" : "novels").remove(w.data);
        w.data.put("ltype", w.ltype);
        w.data.put("delTime", StubServer.now());
        w.data.put("top", 0);
        user.list("recycle").add(0, w.data);
    }

    static List<Work> works(StubServer.User user) {
        List<Work> out = new ArrayList<>();
        for (Map<String, Object> n : user.list("novels")) out.add(new Work("novel", n));
        for (Map<String, Object> n : user.list("lnovels")) out.add(new Work("lnovel", n));
        return out;
    }

    static List<Work> recycled(StubServer.User user) {
        List<Work> out = new ArrayList<>();
        for (Map<String, Object> n : user.list("recycle")) out.add(new Work(String.valueOf(n.get("ltype")), n));
        return out;
    }

    static Work find(List<Work> works, long id) {
        for (Work w : works) if (((Number) w.data.get("id")).longValue() == id) return w;
        return null;
    }

    /** A work as a row of the list (NovelBean): short and medium novels as their detail, long ones summed up here. */
    static Map<String, Object> row(Work w) {
        if (w.ltype.equals("novel")) return NovelRoutes.detail(w.data);
        Map<String, Object> n = w.data;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", n.get("id"));
        d.put("name", n.get("name"));
        d.put("img", n.getOrDefault("cover", ""));
        d.put("ltype", "lnovel");
        int status = ((Number) n.getOrDefault("status", 0)).intValue();
        d.put("status", status);
        d.put("statusName", status == 1 ? "完结" : "连载");
        d.put("length", "长篇小说");
        d.put("typeName", n.get("type"));
        d.put("labels", n.get("labels"));
        d.put("style", n.get("style"));
        d.put("view", n.get("view"));
        d.put("novelSex", n.get("sex"));
        d.put("requirement", n.get("requirement"));
        d.put("introduction", n.get("description"));
        d.put("createTime", n.get("createTime"));
        d.put("lastUpdateTime", n.get("lastUpdateTime"));
        boolean recall = Boolean.TRUE.equals(n.get("recall"));
        d.put("recall", recall);
        d.put("isRecall", recall);
        boolean collect = Boolean.TRUE.equals(n.get("collect"));
        d.put("collect", collect);
        d.put("isCollect", collect);
        d.put("top", n.getOrDefault("top", 0));
        List<Map<String, Object>> volumes = NovelLongRoutes.volumes(n);
        d.put("thereAnOutline", !volumes.isEmpty());
        d.put("isThereAnOutline", !volumes.isEmpty());
        long words = 0;
        int written = 0;
        for (Map<String, Object> v : volumes) {
            for (Map<String, Object> chapter : NovelRoutes.rows(v)) {
                String text = String.valueOf(chapter.get("content"));
                words += text.length();
                if (!text.isEmpty()) written++;
            }
        }
        d.put("totalNumber", words);
        d.put("chapters", "共" + volumes.size() + "卷，已写" + written + "章");
        return d;
    }

    static StubServer.Reply missing() {
        return StubServer.fail(500, "作品不存在");
    }
}

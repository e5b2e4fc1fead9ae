/*
 * Part of the backend stand-in: AI trace reduction (AI降痕, /novel/app/reduce*). A submission pays the text's length
 * from the user's de-trace characters (free ones first, then bought ones; too few answers 601), stores the record
 * and streams the rewritten text through the generation protocol. The rewrite is done here for real: stock AI
 * phrasings are swapped for plainer ones, more of them at a higher strength, and each change is marked #…#.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AixhRoutes {

    /** Phrase swaps of version v2 (toward a low AI rate), strongest-needed last. */
    static final String[][] V2 = {
            {"首先，", "先"}, {"其次，", "再者"}, {"此外，", "另外"}, {"总之，", "说到底，"}, {"然而，", "可"},
            {"因此，", "所以"}, {"值得注意的是，", "要留意，"}, {"综上所述，", "归根结底，"}, {"不仅", "不光"},
            {"进行", "做"}, {"非常", "挺"}, {"具有", "有"}, {"能够", "能"}, {"通过", "靠"}, {"随着", "跟着"}};
    /** Phrase swaps of version v3 (toward natural expression). */
    static final String[][] V3 = {
            {"首先，", "头一件事，"}, {"其次，", "接着"}, {"此外，", "还有，"}, {"总之，", "反正"}, {"然而，", "不过"},
            {"因此，", "这么一来，"}, {"值得注意的是，", "有一点得说，"}, {"综上所述，", "这么看，"}, {"不仅", "不单"},
            {"进行", "搞"}, {"非常", "特别"}, {"具有", "带着"}, {"能够", "可以"}, {"通过", "借着"}, {"随着", "眼看着"}};

    static void register(StubServer s) {
        s.publicRoute("/novel/public/reduce/notice", r -> StubServer.ok(
                "AI降痕会改写文中常见的AI腔调，#降低AI检测率#，并尽量保留原意。每次降痕按原文字数扣除#降痕字符#，"
                        + "先用赠送字符，再用购买的字符。改写强度越高，改动越多。"));
        s.route("/novel/app/user/reduce", r -> StubServer.ok(r.user.freeReduce + r.user.payReduce));
        s.route("/novel/app/reduce", r -> {
            String text = r.get("text", "");
            if (text.isBlank()) return StubServer.fail(500, "请输入原文");
            if (text.length() > 10000) return StubServer.fail(500, "原文不能超过10000字");
            String type = r.get("type", "novel");
            String version = r.get("version", "v2");
            int level = (int) Math.max(1, Math.min(5, r.getLong("level", 3)));
            StubServer.User u = r.user;
            synchronized (u) {
                if (u.freeReduce + u.payReduce < text.length()) return StubServer.fail(601, "降痕字符不足，请购买后再试");
                int fromFree = Math.min(u.freeReduce, text.length());
                u.freeReduce -= fromFree;
                u.payReduce -= text.length() - fromFree;
            }
            String result = reduce(text, version, level);
            long logId = s.generation.start(u, result).id;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.newId());
            m.put("logId", logId);
            m.put("type", type);
            m.put("version", version);
            m.put("level", level);
            m.put("text", text);
            m.put("result", result);
            m.put("length", text.length());
            m.put("completed", r.get("completed", StubServer.now()));
            List<Map<String, Object>> records = u.list("reduce");
            synchronized (records) {
                records.add(m);
            }
            return StubServer.ok(logId);
        });
        s.route("/novel/app/reduce/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> records = r.user.list("reduce");
            synchronized (records) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = new LinkedHashMap<>(records.get(i));
                    m.remove("text");
                    m.remove("result");
                    rows.add(m);
                }
            }
            return StubServer.ok(ChaiShuRoutes.pageOf(r, rows, 16));
        });
        s.route("/novel/app/reduce/details", r -> find(r.user, "id", r.getLong("id", -1)));
        s.route("/novel/app/reduce/get", r -> find(r.user, "logId", r.getLong("logId", -1)));
        s.route("/novel/app/reduce/delete", r -> {
            List<String> ids = ChaiShuRoutes.ids(r);
            List<Map<String, Object>> records = r.user.list("reduce");
            boolean removed;
            synchronized (records) {
                removed = records.removeIf(m -> ids.contains(String.valueOf(m.get("id"))));
            }
            return removed ? StubServer.ok(null) : StubServer.fail(500, "记录不存在");
        });
    }

    static StubServer.Reply find(StubServer.User user, String key, long value) {
        List<Map<String, Object>> records = user.list("reduce");
        synchronized (records) {
            for (Map<String, Object> m : records) if ((long) m.get(key) == value) return StubServer.ok(m);
        }
        return StubServer.fail(500, "记录不存在");
    }

    /** Swaps the first 3 × level phrasings of the version's table wherever they occur, marking each change #…#. */
    static String reduce(String text, String version, int level) {
        String[][] table = "v3".equals(version) ? V3 : V2;
        int rules = Math.min(table.length, level * 3);
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String[] hit = null;
            for (int k = 0; k < rules && hit == null; k++) if (text.startsWith(table[k][0], i)) hit = table[k];
            if (hit == null) {
                out.append(text.charAt(i++));
            } else {
                out.append('#').append(hit[1]).append('#');
                i += hit[0].length();
            }
        }
        return out.toString();
    }
}

/*
 * Part of the backend stand-in: hot-topic recommendations (热门题材). The categories of each channel (女频 target 1,
 * 男频 target 0) and their recommended works are the server's own catalogue, held here; each user collects works
 * ("subjectCollects"). Inspirations run through the generation protocol: three ideas composed from the chosen work
 * (title, channel, category, tags, introduction) and the user's requirement, in the format RecommendResultActivity
 * splits ("-->" before each idea, "->" before each field, the field's name on its first line); each run is kept as
 * a record of that work ("inspirations").
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the recommendation routes from two fixed in-memory tables, CATEGORIES and WORKS, joined
 * through category(), which matches a work's category id and throws IllegalStateException when no
 * row has it. Per-user state lives in two lists on the user. "subjectCollects" holds {uid} entries
 * with the newest first, and collect adds one only when collected() finds none. "inspirations"
 * gets a record only when generation.submit replies with code 200. work(s, user, w) turns a row
 * into the reply map: it passes bits 16-23, 8-15 and 0-7 of the title's hashCode to
 * NovelRoutes.plainImage, and reads the collect flag from the user's list. In inspirations(), idea
 * i takes tags[min(len-1, i+1)], so "古言,宫斗,重生" gives the three ideas 宫斗, 重生 and 重生.
 */
public class RecommendRoutes {

    /** id, target, category, preview, content. */
    static final Object[][] CATEGORIES = {
            {101L, 1, "古言", "宫廷与江湖里的爱恨纠葛", "古代言情：以古代为背景的爱情故事，常见宫斗宅斗、权谋、种田，讲究人物身份与礼制，情感细腻，节奏由缓到急。"},
            {102L, 1, "现言", "都市里的甜与虐", "现代言情：以当下都市为背景，常见豪门、职场、破镜重圆，重在情感拉扯与人物成长，对话密度高。"},
            {103L, 1, "悬疑", "一桩旧案牵出的真相", "女频悬疑：以案件为主线串起情感线，线索层层递进，每章留一个钩子，结尾反转。"},
            {201L, 0, "玄幻", "少年逆天改命", "东方玄幻：修炼体系清晰，升级打怪与势力争斗并行，金手指明确，爽点密集。"},
            {202L, 0, "都市", "平凡人的高光人生", "都市异能与都市生活：贴近现实的场景里加入一点超常能力，节奏快，打脸情节多。"},
            {203L, 0, "历史", "穿越回乱世定江山", "历史架空：主角以现代见识改变历史走向，兼顾权谋、战争与民生。"}};

    /** uid, category id, title, author, platform, status, tags, chapters, words, reads, introduction. */
    static final Object[][] WORKS = {
            {900101L, 101L, "凤栖梧桐", "沈青禾", "fq", 0, "古言,宫斗,重生", 320, 986000L, 5230000L,
                    "被赐死的皇后重生回入宫前一年，她决定不再做谁的棋子，而要亲手改写整个后宫的命运。"},
            {900102L, 101L, "锦绣农门", "苏小满", "qd", 1, "古言,种田,甜宠", 410, 1210000L, 3180000L,
                    "穿成农家长女，带着弟妹开荒种田、开铺子，一步步把穷家过成十里八乡最红火的人家。"},
            {900201L, 102L, "晚风知我意", "林听", "fq", 0, "现言,破镜重圆,职场", 260, 720000L, 2860000L,
                    "分手七年后，她成了他公司的首席设计师，旧账新账，一笔一笔算清。"},
            {900301L, 103L, "雾港旧案", "顾西洲", "fq", 1, "悬疑,刑侦,反转", 180, 560000L, 1940000L,
                    "雾港十年前的失踪案重启调查，女法医发现每一具遗骸都指向同一个人：她自己。"},
            {900401L, 201L, "九霄剑主", "北冥", "fq", 0, "玄幻,升级,系统", 980, 3020000L, 12600000L,
                    "废柴少年得到一柄会说话的断剑，从此一人一剑，杀出九霄。"},
            {900402L, 201L, "万古神帝录", "玄机子", "qd", 0, "玄幻,重生,热血", 1450, 4380000L, 20100000L,
                    "万古之前陨落的神帝重生为凡人少年，这一世他要找回失去的一切。"},
            {900501L, 202L, "我在都市开当铺", "陈三更", "fq", 0, "都市,异能,打脸", 520, 1530000L, 6400000L,
                    "继承了爷爷的老当铺，才发现这里能典当的不只是物件，还有运气与寿命。"},
            {900601L, 203L, "大明第一谋士", "温酒", "qd", 1, "历史,穿越,权谋", 760, 2280000L, 8800000L,
                    "历史系研究生穿越成朱元璋帐下小吏，凭一张嘴和满腹史书，在洪武朝活出一条生路。"}};

    static final String[] IDEAS = {"重生", "逆袭", "归来"};

    static void register(StubServer s) {
        String subject = "/novel/app/subject/";
        s.route(subject + "category", r -> {
            int target = (int) r.getLong("target", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] c : CATEGORIES) {
                if ((int) c[1] == target) {
                    out.add(Map.of("id", c[0], "category", c[2], "preview", c[3], "content", c[4]));
                }
            }
            return StubServer.ok(out);
        });
        s.route(subject + "list", r -> {
            int target = (int) r.getLong("target", 1);
            long category = r.getLong("categoryId", -1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] w : WORKS) {
                Object[] c = category(w);
                if ((int) c[1] != target || (category != -1 && (long) c[0] != category)) continue;
                out.add(work(s, r.user, w));
            }
            return StubServer.ok(NewsRoutes.page(out, r));
        });
        s.route(subject + "details", r -> {
            Object[] w = work(r.getLong("uid", -1));
            return w == null ? missing() : StubServer.ok(work(s, r.user, w));
        });
        s.route(subject + "collect", r -> {
            Object[] w = work(r.getLong("uid", -1));
            if (w == null) return missing();
            if (!collected(r.user, (long) w[0])) r.user.list("subjectCollects").add(0, Map.of("uid", w[0]));
            return StubServer.ok(null);
        });
        s.route(subject + "uncollect", r -> {
            long uid = r.getLong("uid", -1);
            r.user.list("subjectCollects").removeIf(c -> (long) c.get("uid") == uid);
            return StubServer.ok(null);
        });
        s.route(subject + "collects", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("subjectCollects")) out.add(work(s, r.user, work((long) c.get("uid"))));
            return StubServer.ok(NewsRoutes.page(out, r));
        });

        // inspirations
        s.route(subject + "inspiration/v2", r -> {
            Object[] w = work(r.getLong("uid", -1));
            if (w == null) return missing();
            String requirement = r.get("requirement", "").trim();
            String text = inspirations(w, requirement);
            StubServer.Reply reply = s.generation.submit(r, text);
            if (reply.code == 200) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", s.newId());
                record.put("uid", w[0]);
                record.put("title", requirement.isEmpty() ? "《" + w[2] + "》的灵感" : requirement);
                record.put("content", text);
                record.put("params", StubServer.GSON.toJson(Map.of("requirement", requirement)));
                record.put("createTime", StubServer.now());
                r.user.list("inspirations").add(0, record);
            }
            return reply;
        });
        s.route(subject + "inspiration/log", r -> {
            long uid = r.getLong("uid", -1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> record : r.user.list("inspirations")) {
                if ((long) record.get("uid") == uid) out.add(record);
            }
            return StubServer.ok(NewsRoutes.page(out, r));
        });
        s.route(subject + "inspiration/details", r -> {
            long id = r.getLong("id", -1);
            for (Map<String, Object> record : r.user.list("inspirations")) {
                if ((long) record.get("id") == id) return StubServer.ok(record);
            }
            return StubServer.fail(500, "灵感记录不存在");
        });
        s.route(subject + "inspiration/delete", r -> {
            long id = r.getLong("id", -1);
            r.user.list("inspirations").removeIf(record -> (long) record.get("id") == id);
            return StubServer.ok(null);
        });

        // the original work's page, which the app opens in a browser
        s.publicRoute("/novel/public/subject/read", r -> {
            Object[] w = work(r.getLong("uid", -1));
            return w == null ? StubServer.page("<p>作品不存在</p>")
                    : StubServer.page("<h1>" + w[2] + "</h1><p>" + w[3] + " 著</p><p>" + w[10] + "</p>");
        });
    }

    /** Three ideas, each with title, type, tags, style, world, golden finger and plot. */
    static String inspirations(Object[] w, String requirement) {
        Object[] c = category(w);
        String sex = (int) c[1] == 0 ? "男频" : "女频";
        String[] tags = String.valueOf(w[6]).split(",");
        String style = (int) c[1] == 0 ? "热血激昂" : "细腻温婉";
        String intro = String.valueOf(w[10]);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < IDEAS.length; i++) {
            String idea = IDEAS[i];
            String tag = tags[Math.min(tags.length - 1, i + 1)];
            out.append("-->灵感").append(i + 1).append("\n")
                    .append("->书名\n《").append(w[2]).append("·").append(idea).append("》\n")
                    .append("->作品类型\n").append(sex).append("-").append(c[2]).append("\n")
                    .append("->作品标签\n").append(idea).append(",").append(tag).append("\n")
                    .append("->文笔风格\n").append(style).append("\n")
                    .append("->世界观\n").append("借鉴《").append(w[2]).append("》的").append(c[2]).append("背景：")
                    .append(c[3]).append("的世界里，").append(intro, 0, Math.min(20, intro.length())).append("……\n")
                    .append("->金手指\n").append("主角获得“").append(idea).append("”的契机，能预先看见").append(tag)
                    .append("局面里的下一步。\n")
                    .append("->主线剧情\n").append("主角从").append(tag).append("中起步，以").append(idea)
                    .append("为转折，一路揭开").append(c[3]).append("背后的真相");
            if (!requirement.isEmpty()) out.append("；").append(requirement);
            out.append("。\n");
        }
        return out.toString();
    }

    static Map<String, Object> work(StubServer s, StubServer.User user, Object[] w) {
        Object[] c = category(w);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", w[0]);
        m.put("title", w[2]);
        m.put("author", w[3]);
        m.put("platform", w[4]);
        m.put("status", w[5]);
        m.put("categorys", w[6]);
        m.put("chapters", w[7]);
        m.put("words", w[8]);
        m.put("reads", w[9]);
        m.put("introduction", w[10]);
        m.put("target", String.valueOf(c[1]));
        int h = String.valueOf(w[2]).hashCode();
        m.put("cover", NovelRoutes.plainImage(new int[]{(h >> 16) & 0xFF, (h >> 8) & 0xFF, h & 0xFF}));
        m.put("link", s.baseUrl() + "/novel/public/subject/read?uid=" + w[0]);
        boolean collect = collected(user, (long) w[0]);
        m.put("collect", collect);
        m.put("isCollect", collect);
        return m;
    }

    static boolean collected(StubServer.User user, long uid) {
        for (Map<String, Object> c : user.list("subjectCollects")) if ((long) c.get("uid") == uid) return true;
        return false;
    }

    static Object[] work(long uid) {
        for (Object[] w : WORKS) if ((long) w[0] == uid) return w;
        return null;
    }

    static Object[] category(Object[] work) {
        for (Object[] c : CATEGORIES) if (c[0].equals(work[1])) return c;
        throw new IllegalStateException("no category " + work[1]);
    }

    static StubServer.Reply missing() {
        return StubServer.fail(500, "作品不存在");
    }
}

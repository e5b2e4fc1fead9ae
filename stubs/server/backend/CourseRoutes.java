/*
 * Part of the backend stand-in: the tutor courses (导师辅导). Course levels, the courses of a level, a course's detail
 * and its page, buying a course (an unpaid order with its pay parameters, as VipRoutes makes them: nothing confirms it
 * here) and the user's bought courses, which only a paid order would add.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CourseRoutes {

    static final List<Map<String, Object>> LEVELS = List.of(
            Map.of("name", "入门课", "level", 1),
            Map.of("name", "进阶课", "level", 2),
            Map.of("name", "签约认证", "level", 3));

    static Map<String, Object> course(long id, int level, String title, String mentor, String releaseTime, String price,
                                      boolean qual, String... lessons) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("level", level);
        m.put("title", title);
        m.put("cover", "");
        m.put("releaseTime", releaseTime);
        m.put("mentorHead", "");
        m.put("mentorName", mentor);
        m.put("price", price);
        m.put("qual", qual);
        m.put("isQual", qual);
        m.put("lessons", List.of(lessons));
        return m;
    }

    /** Qualification courses (qual) are not sold: the app offers a consultation instead. */
    static final List<Map<String, Object>> COURSES = List.of(
            course(20001, 1, "零基础写小说：从灵感到开篇", "林夏", "2026-11-02", "99.00", false,
                    "找到值得写的灵感", "一句话梗概", "开篇三章怎么写"),
            course(20002, 1, "人物塑造十二讲", "周砚", "2026-11-09", "129.00", false,
                    "人物的欲望与恐惧", "配角的功能", "让人物自己说话"),
            course(20003, 2, "长篇结构与分卷规划", "沈墨", "2026-11-16", "199.00", false,
                    "主线与支线", "分卷目标", "每卷的高潮与转折"),
            course(20004, 2, "短剧剧本创作实战", "顾青", "2026-11-23", "199.00", false,
                    "一场戏一个问题", "台词的潜台词", "每集结尾的钩子"),
            course(20005, 2, "AI辅助写作进阶", "陈曦", "2026-11-30", "159.00", false,
                    "写好提示词", "AI续写与改写", "人工润色的要点"),
            course(20006, 3, "签约作者培养计划", "平台编辑部", "2026-12-01", "0.00", true,
                    "作品诊断", "签约标准", "编辑一对一指导"));

    static void register(StubServer s) {
        s.publicRoute("/novel/public/course/levels", r -> StubServer.ok(LEVELS));
        s.publicRoute("/novel/public/course/list", r -> {
            String level = r.get("level", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : COURSES) {
                if (level.isEmpty() || ((Number) c.get("level")).longValue() == r.getLong("level", -1)) out.add(c);
            }
            return StubServer.ok(out);
        });
        s.publicRoute("/novel/public/course/details", r -> {
            Map<String, Object> c = find(r.getLong("id", -1));
            return c == null ? StubServer.fail(500, "课程不存在") : StubServer.ok(c);
        });
        s.publicRoute("/novel/public/course", r -> {
            Map<String, Object> c = find(r.getLong("id", -1));
            if (c == null) return NewsRoutes.html("课程不存在", "", "<p>没有找到这门课程。</p>");
            StringBuilder body = new StringBuilder("<p>导师：" + c.get("mentorName") + "</p>");
            if (!(boolean) c.get("qual")) body.append("<p>价格：￥").append(c.get("price")).append("</p>");
            body.append("<h4>课程目录</h4><ol>");
            for (Object lesson : (List<?>) c.get("lessons")) body.append("<li>").append(lesson).append("</li>");
            body.append("</ol>");
            return NewsRoutes.html((String) c.get("title"), c.get("releaseTime") + " 上线", body.toString());
        });
        s.route("/novel/app/pay/course", r -> {
            Map<String, Object> c = find(r.getLong("id", -1));
            if (c == null) return StubServer.fail(500, "课程不存在");
            if ((boolean) c.get("qual")) return StubServer.fail(500, "该课程请报名咨询");
            StubServer.Reply reply = VipRoutes.order(s, r, Map.of("typeName", c.get("title"), "price", c.get("price")));
            if (reply.code == 200) {
                List<Map<String, Object>> orders = r.user.list("orders");
                orders.get(orders.size() - 1).put("courseId", c.get("id"));
            }
            return reply;
        });
        s.route("/novel/app/course/payed", r -> {
            List<Map<String, Object>> bought = new ArrayList<>();
            for (Map<String, Object> order : r.user.list("orders")) {
                Map<String, Object> c = order.containsKey("courseId") && "paid".equals(order.get("status"))
                        ? find((long) order.get("courseId")) : null;
                if (c == null) continue;
                String buyTime = String.valueOf(order.get("createTime"));
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("courseId", c.get("id"));
                m.put("buyTime", buyTime);
                m.put("expireDate", LocalDate.parse(buyTime.substring(0, 10)).plusYears(1).toString());
                bought.add(0, m);
            }
            return StubServer.ok(NewsRoutes.page(bought, r));
        });
    }

    static Map<String, Object> find(long id) {
        for (Map<String, Object> c : COURSES) if (((Number) c.get("id")).longValue() == id) return c;
        return null;
    }
}

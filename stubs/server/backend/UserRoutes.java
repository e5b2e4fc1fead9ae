/*
 * Part of the backend stand-in: the account screens. File upload and feedback (report), the FAQ catalogue, the
 * customer-service page, the tutor QR address and its image (tutor.png beside this file, a plain placeholder),
 * purchase records, the promotion centre (invite figures, invite events, withdrawal records and their proof) and AI
 * cover records (list, delete). Per-user data lives in the user's lists: "uploads", "feedback", "purchases",
 * "inviteEvents", "withdrawals", "payoutAccount" and "aiCovers" (the cover screen's generation adds to "aiCovers").
 * Withdrawals are made by the operator, not by a route: the app has no button that submits one.
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserRoutes {

    /** The FAQ: question types, each with its questions and answers. */
    static final List<Map<String, Object>> FAQ = List.of(
            faqType(1, "账号与会员",
                    "如何开通会员？", "在“我的”页面点击“开通会员”，选择套餐和支付方式后即可开通。",
                    "会员到期后作品会丢失吗？", "不会，会员到期后作品仍保存在您的账号中，可继续查看和编辑。",
                    "如何注销账号？", "在“设置”中点击“注销账号”，确认后账号及全部数据将被清除。"),
            faqType(2, "创作功能",
                    "如何创建一部小说？", "进入“AI小说”，点击“创建”，填写作品类型、标签等设定后即可生成大纲。",
                    "生成的内容可以修改吗？", "可以，生成的大纲、章纲和正文都可以手动编辑后保存。"),
            faqType(3, "字符与降痕",
                    "小说字符是如何计算的？", "每次AI生成按生成内容的字数扣除小说字符，会员不限字符。",
                    "降痕字符用完了怎么办？", "可在“降痕字符”中购买字符包，购买后永久有效。"));

    static byte[] tutorQrCode() {
        try (InputStream in = UserRoutes.class.getResourceAsStream("tutor.png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Map<String, Object> faqType(long id, String name, String... qa) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i + 1 < qa.length; i += 2) list.add(Map.of("question", qa[i], "answer", qa[i + 1]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("list", list);
        return m;
    }

    static void register(StubServer s) {
        s.route("/file/upload", r -> {
            String name = r.get("file", "");
            if (name.isEmpty()) return StubServer.fail(500, "请选择上传的文件");
            long id = s.newId();
            String url = s.webUrl() + "/files/" + id + "/" + name;
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("id", id);
            file.put("name", name);
            file.put("url", url);
            r.user.list("uploads").add(file);
            return StubServer.ok(Map.of("url", url));
        });
        s.route("/novel/app/feedback", r -> {
            String content = r.get("content", "");
            if (content.trim().isEmpty()) return StubServer.fail(500, "反馈内容不能为空");
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("id", s.newId());
            feedback.put("contact", r.get("contact", ""));
            feedback.put("content", content);
            feedback.put("imgs", r.get("imgs", ""));
            feedback.put("createTime", StubServer.now());
            r.user.list("feedback").add(feedback);
            return StubServer.ok(null);
        });
        s.publicRoute("/novel/public/problem", r -> StubServer.ok(FAQ));
        s.publicRoute("/novel/public/kefu", r -> StubServer.ok(s.webUrl() + "/kefu.html"));
        s.prefixRoute("/kefu.html", true, r -> StubServer.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>联系客服</title></head><body><h3>联系客服</h3>"
                + "<p>客服工作时间：周一至周五 9:00-18:00</p><p>请描述您遇到的问题，客服将尽快回复。</p></body></html>"));
        s.publicRoute("/novel/public/qrcode", r -> StubServer.ok(s.webUrl() + "/qrcode/tutor.png"));
        s.publicRoute("/qrcode/tutor.png", r -> StubServer.png(tutorQrCode()));

        s.route("/novel/app/pay/user/records", r -> StubServer.ok(NewsRoutes.page(r.user.list("purchases"), r)));

        s.route("/novel/app/invite/info", r -> {
            if (!r.user.invite) return StubServer.fail(500, "您还不是推广员");
            if (r.user.promoterCode == null) r.user.promoterCode = "T" + Long.toString(r.user.id, 36).toUpperCase();
            BigDecimal accrue = BigDecimal.ZERO;
            for (Map<String, Object> e : r.user.list("inviteEvents")) {
                if ("pay".equals(e.get("eventType"))) accrue = accrue.add(amount(e.get("settleAmount")));
            }
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (Map<String, Object> w : r.user.list("withdrawals")) {
                // a rejected withdrawal goes back to the balance
                if (amount(w.get("status")).intValue() != -1) withdrawn = withdrawn.add(amount(w.get("amount")));
            }
            List<Map<String, Object>> accounts = r.user.list("payoutAccount");
            Map<String, Object> account = accounts.isEmpty() ? Map.of() : accounts.get(0);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("accrue", accrue.setScale(2, RoundingMode.HALF_UP).toPlainString());
            info.put("balance", accrue.subtract(withdrawn).setScale(2, RoundingMode.HALF_UP).toPlainString());
            info.put("inviteCode", r.user.promoterCode);
            info.put("bank", String.valueOf(account.getOrDefault("bank", "")));
            info.put("bankCard", String.valueOf(account.getOrDefault("bankCard", "")));
            info.put("name", String.valueOf(account.getOrDefault("name", r.user.nickname)));
            info.put("phone", String.valueOf(account.getOrDefault("phone", r.user.phone == null ? "" : r.user.phone)));
            return StubServer.ok(info);
        });
        s.route("/novel/app/invite/event", r -> StubServer.ok(NewsRoutes.page(r.user.list("inviteEvents"), r)));
        s.route("/novel/app/invite/withdraw/log", r -> StubServer.ok(NewsRoutes.page(r.user.list("withdrawals"), r)));
        s.route("/novel/app/invite/withdraw/details", r -> {
            Map<String, Object> w = byId(r.user.list("withdrawals"), r.get("id", ""));
            return w == null ? StubServer.fail(500, "提现记录不存在") : StubServer.ok(w);
        });

        s.route("/novel/app/img/log", r -> StubServer.ok(NewsRoutes.page(r.user.list("aiCovers"), r)));
        s.prefixRoute("/novel/app/img/log/delete/", false, r -> {
            List<Map<String, Object>> covers = r.user.list("aiCovers");
            Map<String, Object> cover = byId(covers, r.tail());
            if (cover == null) return StubServer.fail(500, "封面记录不存在");
            covers.remove(cover);
            return StubServer.ok(null);
        });
    }

    static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get("id")).equals(id)) return m;
        return null;
    }

    static BigDecimal amount(Object value) {
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}

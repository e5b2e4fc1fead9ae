/*
 * Part of the backend stand-in: the VIP catalogue (packages, privileges, notices) and purchases. A purchase makes an
 * order and answers its pay parameters; no payment service confirms it here, so the order stays unpaid and the
 * user is not made VIP. Only a test's own StubServer.makeVip call does that.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VipRoutes {

    static Map<String, Object> pack(int id, String type, String typeName, String price, String originalCost,
                                    String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("type", type);
        m.put("typeName", typeName);
        m.put("name", typeName);
        m.put("price", price);
        m.put("originalCost", originalCost);
        m.put("dayPrice", new java.math.BigDecimal(price).divide(new java.math.BigDecimal(type.startsWith("month") ? 30 : 365),
                2, java.math.RoundingMode.HALF_UP).toPlainString());
        m.put("tag", "");
        m.put("description", description);
        m.put("timing", false);
        m.put("isTiming", false);
        m.put("coupon", "");
        return m;
    }

    /** Pro-member packages (tab 0), basic-member packages and character packs (tab 1), de-trace packs (tab 2). */
    static final List<Map<String, Object>> MEALS = List.of(
            pack(1, "month", "月度会员", "38", "58", "不限字数创作"),
            pack(2, "year", "年度会员", "298", "696", "全年不限字数创作"),
            pack(3, "year_coach", "年度陪跑会员", "598", "998", "年度会员＋写作指导"),
            pack(4, "year_ensure", "年度保障会员", "998", "1598", "年度会员＋签约保障"));
    static final List<Map<String, Object>> CMEMBER = List.of(
            pack(11, "cmember_month", "基础月卡", "18", "28", "写作工具不限次数"),
            pack(12, "cmember_year", "基础年卡", "128", "336", "全年写作工具不限次数"));
    static final List<Map<String, Object>> TOKENS = List.of(
            pack(21, "tokens", "10万字符", "9.9", "19.9", "10万字符包"),
            pack(22, "tokens", "50万字符", "39.9", "99.5", "50万字符包"));
    static final List<Map<String, Object>> REDUCE = List.of(
            pack(31, "reduce", "1万降痕字符", "9.9", "19.9", "1万字降痕"),
            pack(32, "reduce", "5万降痕字符", "39.9", "99.5", "5万字降痕"));

    static void register(StubServer s) {
        s.publicRoute("/novel/public/members", r -> StubServer.ok(""));
        s.publicRoute("/novel/public/meal", r -> StubServer.ok(MEALS));
        s.publicRoute("/novel/public/cmember/price", r -> StubServer.ok(CMEMBER));
        s.publicRoute("/novel/public/tokens/thail", r -> StubServer.ok(TOKENS));
        s.publicRoute("/novel/public/reduce/thail", r -> StubServer.ok(REDUCE));
        s.publicRoute("/novel/public/member/notice", r -> StubServer.ok(
                "会员服务自开通之日起生效，虚拟商品一经售出不支持退款，详见《用户协议》《会员协议》《AI功能使用协议》及《消费者权益保护法》相关规定。"));
        s.publicRoute("/novel/public/reduce/notice/buy", r -> StubServer.ok(
                "降痕字符购买后永久有效，仅用于AI降痕功能，详见《AI降痕字符购买协议》。"));
        s.publicRoute("/novel/public/rights", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(Map.of("type", "novel", "list", List.of(
                    row("小说创作字数", "2000字", "不限", "2000字"),
                    row("长篇记忆", "无", "有", "无"))));
            out.add(Map.of("type", "write", "list", List.of(
                    row("写作工具", "5次", "不限", "不限"),
                    row("AI答疑", "5次", "不限", "不限"))));
            return StubServer.ok(out);
        });
        s.publicRoute("/novel/public/rights/icon", r -> StubServer.ok(List.of(
                Map.of("name", "写作工具", "description", "不限次数使用", "icon", ""),
                Map.of("name", "AI答疑", "description", "不限次数提问", "icon", ""))));
        s.publicRoute("/novel/public/right", r -> StubServer.ok(List.of(
                Map.of("name", "专业会员", "right", List.of("不限字数创作", "长篇记忆", "全部写作工具")),
                Map.of("name", "陪跑会员", "right", List.of("专业会员全部权益", "写作指导")),
                Map.of("name", "保障会员", "right", List.of("专业会员全部权益", "签约保障")))));
        s.publicRoute("/novel/public/writer/select/tag", r -> {
            String key = r.get("paramKey", "");
            if (key.equals("pc_link")) return StubServer.ok(s.webUrl() + "/pc");
            if (key.equals("storyLabel")) return StubServer.ok("悬疑,爱情,家庭,职场,古装,科幻");
            if (key.equals("xsgxfg")) return StubServer.ok("幽默,细腻,简洁,古风");
            return StubServer.ok("");
        });
        s.route("/novel/app/pay/recharge", r -> order(s, r, find(MEALS, "type", r.get("vipType"))));
        s.route("/novel/app/pay/cmember", r -> order(s, r, find(CMEMBER, "type", r.get("vipType"))));
        s.route("/novel/app/pay/tokens", r -> order(s, r, find(TOKENS, "id", r.get("id"))));
        s.route("/novel/app/pay/reduce", r -> order(s, r, find(REDUCE, "id", r.get("id"))));
    }

    static Map<String, Object> row(String name, String common, String member, String cmember) {
        return Map.of("name", name, "common", common, "member", member, "cmember", cmember);
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get(key)).equals(value)) return m;
        return null;
    }

    /** Records an unpaid order of the package and answers the pay parameters of the chosen pay type. */
    static StubServer.Reply order(StubServer s, StubServer.Request r, Map<String, Object> pack) {
        if (pack == null) return StubServer.fail(500, "套餐不存在");
        String payType = r.get("payType", "");
        if (!payType.equals("wx") && !payType.equals("zfb")) return StubServer.fail(500, "不支持的支付方式");
        String tradeNo = "T" + s.newId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("tradeNo", tradeNo);
        order.put("typeName", pack.get("typeName"));
        order.put("price", pack.get("price"));
        order.put("payType", payType);
        order.put("status", "unpaid");
        order.put("createTime", StubServer.now());
        r.user.list("orders").add(order);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("tradeNo", tradeNo);
        if (payType.equals("wx")) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "wx-stand-in");
            wx.put("partnerId", "1000000001");
            // The prepay id is built here from the trade number. With WeChat Pay it is issued by
            // WeChat Pay when the merchant places the order with it.
            wx.put("prepayId", "wx" + tradeNo);
            wx.put("packageVal", "Sign=WXPay");
            wx.put("package", "Sign=WXPay");
            wx.put("nonceStr", Long.toHexString(s.newId()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is only the hex hash code of the trade number. WeChat Pay's app
            // payment expects a signature the merchant computes over these fields with its key.
            wx.put("sign", Integer.toHexString(tradeNo.hashCode()));
            reply.put("wxParam", wx);
        } else {
            // The sign at the end of this string is the trade number's hash code in hex. Alipay's
            // app payment expects an RSA signature that the merchant computes over these
            // parameters with its private key.
            reply.put("zfbParam", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + tradeNo + "\",\"subject\":\"" + pack.get("typeName")
                    + "\",\"total_amount\":\"" + pack.get("price") + "\"}", java.nio.charset.StandardCharsets.UTF_8)
                    + "&sign=" + Integer.toHexString(tradeNo.hashCode()));
        }
        return StubServer.ok(reply);
    }
}

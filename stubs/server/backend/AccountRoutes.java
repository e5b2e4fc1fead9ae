/*
 * Part of the backend stand-in: accounts. Logins (WeChat code, one-click token, SMS code from the web login page)
 * issue tokens; user info, free characters, sign-in, push switch, invitation code, log out, log off, device
 * activation, write speed and version check; the login and protocol pages.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class AccountRoutes {

    /** What WeChat's authorisation hands the app for a WeChat account: a one-time code, played by a test. */
    public static String wechatAuthCode(StubServer server, String openId) {
        String code = "wx" + server.newId();
        server.codes.put(code, "wx:" + openId);
        return code;
    }

    /** The SMS code last sent to a phone (what the phone would receive). */
    public static String smsCode(StubServer server, String phone) {
        return server.codes.get("sms:" + phone);
    }

    static void register(StubServer s) {
        s.publicRoute("/auth/app/v2/login/wx", r -> {
            String account = s.codes.remove(r.get("code", ""));
            if (account == null) return StubServer.fail(500, "微信授权已失效，请重新授权");
            return login(s, account, "微信用户", null);
        });
        s.publicRoute("/auth/app/v2/login/phone", r ->
                // one-click tokens come from the carriers' gateway, which this machine has none of
                StubServer.fail(500, "一键登录认证失败"));
        s.publicRoute("/novel/app/sms", r -> {
            String phone = r.get("phone", "");
            if (!phone.matches("1\\d{10}")) return StubServer.fail(500, "请输入正确的手机号");
            s.codes.put("sms:" + phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
            return StubServer.ok(null);
        });
        s.publicRoute("/auth/app/v2/login/sms", r -> {
            String phone = r.get("phone", "");
            String code = r.get("code", "");
            if (code.isEmpty() || !code.equals(s.codes.get("sms:" + phone))) return StubServer.fail(500, "验证码错误");
            s.codes.remove("sms:" + phone);
            return login(s, "phone:" + phone, "用户" + phone.substring(phone.length() - 4), phone);
        });
        s.route("/novel/app/user/info", r -> StubServer.ok(userInfo(r.user)));
        s.route("/novel/app/user/signIn", r -> {
            r.user.signIn = true;
            return StubServer.ok(null);
        });
        s.route("/novel/app/user/push/switch", r -> StubServer.ok(null));
        s.route("/novel/app/user/invite/code", r -> {
            String code = r.get("code", "");
            StubServer.User inviter = null;
            for (StubServer.User u : s.users.values()) if (code.equals(u.promoterCode) && u != r.user) inviter = u;
            if (inviter == null) return StubServer.fail(500, "邀请码无效");
            if (!r.user.inviteCode.isEmpty()) return StubServer.fail(500, "已绑定过邀请码");
            r.user.inviteCode = code;
            int reward = 1000;
            r.user.freeWordCount += reward;
            inviter.list("inviteEvents").add(Map.of("nickname", r.user.nickname, "eventType", "bind",
                    "settleAmount", "0", "triggerTime", StubServer.now()));
            return StubServer.ok(reward);
        });
        s.publicRoute("/novel/public/tokens/give/v2", r -> {
            Map<String, Object> give = new LinkedHashMap<>();
            give.put("freeWordCount", 2000);
            give.put("commonFreeReduce", 500);
            return StubServer.ok(give);
        });
        s.route("/auth/app/v2/logout", r -> {
            s.tokens.values().removeIf(u -> u == r.user);
            return StubServer.ok(null);
        });
        s.route("/auth/app/v2/logoff", r -> {
            s.tokens.values().removeIf(u -> u == r.user);
            s.users.remove(r.user.id);
            s.accounts.values().removeIf(u -> u == r.user);
            return StubServer.ok(null);
        });
        s.publicRoute("/novel/public/active/v2", r -> StubServer.ok(true));
        // -1: the screens leave the generating state when the stream ends (server-contract 3.2)
        s.publicRoute("/novel/public/generate/speed", r -> StubServer.ok(-1));
        // the latest release, when it is newer than the version code the app names in the path
        s.prefixRoute("/novel/public/app/version", true, r -> {
            Map<String, Object> release = s.release;
            boolean newer = release != null && (int) release.get("versionCode") > Long.parseLong(r.tail());
            return StubServer.ok(newer ? release : null);
        });
        s.prefixRoute("/nllogin.html", true, r -> StubServer.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>手机号登录</title></head><body><h3>手机号登录</h3>"
                + "<input id=\"phone\" placeholder=\"请输入手机号\"><button onclick=\"send()\">获取验证码</button><br>"
                + "<input id=\"code\" placeholder=\"请输入验证码\"><button onclick=\"login()\">登录</button>"
                + "<script>function call(p,b){var h=JSON.parse(android.getLoginHeaders());h['Content-Type']="
                + "'application/x-www-form-urlencoded';return fetch('/rest'+p,{method:'POST',headers:h,body:b})"
                + ".then(function(x){return x.json();});}"
                + "function v(id){return encodeURIComponent(document.getElementById(id).value);}"
                + "function send(){call('/novel/app/sms','phone='+v('phone')).then(function(j){alert(j.code==200?'验证码已发送':j.msg);});}"
                + "function login(){call('/auth/app/v2/login/sms','phone='+v('phone')+'&code='+v('code'))"
                + ".then(function(j){if(j.code==200)android.loginSuccess(j.data.access_token);else alert(j.msg);});}"
                + "</script></body></html>"));
        s.prefixRoute("/novel/public/protocol", true, r -> {
            String type = r.get("type", "");
            String title = Map.of("yhxy", "用户协议", "yszc", "隐私协议", "yszcj", "隐私政策摘要", "hyxy", "会员协议",
                    "kcxy", "课程协议", "xhxy", "AI降痕字符购买协议").getOrDefault(type, "协议");
            return StubServer.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><p>本页为" + title + "全文。</p></body></html>");
        });
    }

    static StubServer.Reply login(StubServer s, String account, String nickname, String phone) {
        StubServer.User user = s.accounts.computeIfAbsent(account, a -> s.newUser(nickname, phone));
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", s.issueToken(user));
        return StubServer.ok(token);
    }

    static Map<String, Object> userInfo(StubServer.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("nickname", u.nickname);
        m.put("avatar", "");
        m.put("vip", u.vip);
        m.put("isVip", u.vip);
        m.put("vipType", u.vipType);
        m.put("expirationDate", u.expirationDate);
        m.put("vipSurplus", u.vip ? -1 : 0);
        m.put("freeWordCount", u.freeWordCount);
        m.put("wnum", u.wnum);
        m.put("freeReduce", u.freeReduce);
        m.put("payReduce", u.payReduce);
        m.put("inviteCode", u.inviteCode);
        m.put("invite", u.invite);
        m.put("isInvite", u.invite);
        m.put("signIn", u.signIn);
        m.put("isSignIn", u.signIn);
        m.put("imgFrequency", u.imgFrequency);
        m.put("vipImgFrequency", u.vipImgFrequency);
        return m;
    }
}

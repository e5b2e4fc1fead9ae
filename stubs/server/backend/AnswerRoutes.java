/*
 * Part of the backend stand-in: AI Q&A. Conversations per user (create, list the ones with messages, delete), their
 * messages (paged, newest first), uploaded files (kept by name), the example prompts (the server's own data) and the
 * answer to a question, composed from the question, the conversation so far, the deep-think and web-search switches
 * and the attached file, and streamed through Generation. With deep think the stream starts with the thinking text
 * closed by </think>. A question costs one free use (wnum) of a user who is not VIP, as a tool run does.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnswerRoutes {

    static final List<Map<String, Object>> PROMPTS = List.of(
            Map.of("id", 1, "name", "写作入门", "question", "新手怎样写好小说的开头？"),
            Map.of("id", 2, "name", "人物塑造", "question", "怎样让配角也有记忆点？"),
            Map.of("id", 3, "name", "投稿签约", "question", "网文投稿前要准备哪些内容？"));

    static void register(StubServer s) {
        s.publicRoute("/novel/public/dialogue/example", r -> StubServer.ok(PROMPTS));
        s.route("/novel/app/dialogue/create", r -> {
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("id", s.newId());
            session.put("title", "");
            session.put("messages", new ArrayList<Map<String, Object>>());
            r.user.list("dialogues").add(0, session);
            return StubServer.ok(session.get("id"));
        });
        s.route("/novel/app/dialogue/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> session : r.user.list("dialogues")) {
                if (!messages(session).isEmpty()) out.add(Map.of("id", session.get("id"), "title", session.get("title")));
            }
            return StubServer.ok(out);
        });
        s.route("/novel/app/dialogue/content", r -> {
            Map<String, Object> session = WriteToolRoutes.find(r.user.list("dialogues"), r.getLong("sessionId", -1));
            return StubServer.ok(session == null ? List.of() : NewsRoutes.page(messages(session), r));
        });
        s.route("/novel/app/dialogue/delete", r -> {
            WriteToolRoutes.removeIds(r.user.list("dialogues"), r);
            return StubServer.ok(null);
        });
        s.route("/novel/app/dialogue/upload", r -> {
            String name = r.get("file", "");
            if (name.isEmpty()) return StubServer.fail(500, "请选择文件");
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("id", s.newId());
            file.put("filename", name);
            r.user.list("dialogueFiles").add(file);
            return StubServer.ok(file.get("id"));
        });
        s.route("/novel/app/dialogue/async/v4", r -> {
            Map<String, Object> session = WriteToolRoutes.find(r.user.list("dialogues"), r.getLong("sessionId", -1));
            if (session == null) return StubServer.fail(500, "会话不存在，请新建会话");
            String question = r.get("question", "").trim();
            if (question.isEmpty()) return StubServer.fail(500, "请输入问题");
            Map<String, Object> file = WriteToolRoutes.find(r.user.list("dialogueFiles"), r.getLong("fileId", -1));
            if (!WriteToolRoutes.useFreeCount(r.user)) return StubServer.fail(403, "免费次数已用完");

            List<Map<String, Object>> messages = messages(session);
            String previous = messages.isEmpty() ? null : (String) messages.get(0).get("question");
            String topic = question.replaceAll("[？?。！!]+$", "");
            boolean search = "true".equals(r.get("search"));
            String think = "true".equals(r.get("think"))
                    ? "用户问的是「" + topic + "」。" + (previous == null ? "" : "上一个问题是「" + previous + "」，要接着回答。")
                    + "先给结论，再分点说明。" : "";
            String answer = (search ? "根据联网搜索到的资料，" : "") + (file == null ? "" : "结合你上传的《" + file.get("filename") + "》，")
                    + "关于「" + topic + "」，建议这样做：\n\n1. **先想清楚**「" + topic + "」要解决什么。\n"
                    + "2. **再动手写**出第一版。\n3. **最后修改**，留下有用的部分。";

            Map<String, Object> message = new LinkedHashMap<>();
            message.put("question", question);
            message.put("answer", answer);
            message.put("think", think);
            message.put("file", file == null ? "" : StubServer.GSON.toJson(Map.of("filename", file.get("filename"))));
            messages.add(0, message);
            if (((String) session.get("title")).isEmpty()) session.put("title", question);
            String text = think.isEmpty() ? answer : "<think>" + think + "</think>" + answer;
            return StubServer.ok(s.generation.start(r.user, text).id);
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(Map<String, Object> session) {
        return (List<Map<String, Object>>) session.get("messages");
    }
}

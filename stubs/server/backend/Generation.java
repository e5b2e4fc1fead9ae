/*
 * Part of the backend stand-in: the AI generation protocol that util/WriteCommonUtils drives (busy flag, stop the
 * other task, submit returning an id, chunked read by index ending with [DONE], close). The LLM is the one part no
 * package can do: each area's route composes the text from the request's own values and hands it to submit().
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Generation {

    /** Chunks handed out per read, so that longer texts arrive over several polls. */
    static final int CHUNKS_PER_READ = 6;
    static final int CHUNK_SIZE = 12;

    static class Task {
        final long id;
        final StubServer.User user;
        final List<String> chunks = new ArrayList<>();
        boolean closed;
        boolean delivered;

        Task(long id, StubServer.User user) {
            this.id = id;
            this.user = user;
        }
    }

    private final StubServer server;
    final Map<Long, Task> tasks = new ConcurrentHashMap<>();

    Generation(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("/novel/app/writer/flag", r -> StubServer.ok(running(r.user) != null));
        server.route("/novel/app/writer/stop", r -> {
            for (Task t = running(r.user); t != null; t = running(r.user)) t.closed = true;
            return StubServer.ok(null);
        });
        server.route("/novel/app/writer/close", r -> {
            Task task = tasks.get(r.getLong("logId", -1));
            if (task != null && task.user == r.user) task.closed = true;
            return StubServer.ok(null);
        });
        server.prefixRoute("/novel/app/writer/app/question/async/", false, this::read);
    }

    /** The user's task that has not yet been read to its end nor closed. */
    Task running(StubServer.User user) {
        for (Task t : tasks.values()) if (t.user == user && !t.closed && !t.delivered) return t;
        return null;
    }

    /**
     * Starts a generation of the given text for the request's user and answers its id. A user who is not a
     * pro member pays its length from the free characters; with none left the answer is 403.
     */
    public StubServer.Reply submit(StubServer.Request request, String text) {
        StubServer.User user = request.user;
        boolean unlimited = user.vip && !"cmember".equals(user.vipType);
        if (!unlimited) {
            if (user.freeWordCount <= 0) return StubServer.fail(403, "免费字符已用完");
            user.freeWordCount = Math.max(0, user.freeWordCount - text.length());
        }
        return StubServer.ok(start(user, text).id);
    }

    /** Starts a task without a quota check (areas with a quota of their own). */
    public Task start(StubServer.User user, String text) {
        Task task = new Task(server.newId(), user);
        for (int i = 0; i < text.length(); i += CHUNK_SIZE) {
            task.chunks.add(text.substring(i, Math.min(text.length(), i + CHUNK_SIZE)));
        }
        tasks.put(task.id, task);
        return task;
    }

    /** The whole text of a task, for areas that store the result. */
    public String text(long id) {
        Task task = tasks.get(id);
        return task == null ? null : String.join("", task.chunks);
    }

    private StubServer.Reply read(StubServer.Request request) {
        Task task = tasks.get(Long.parseLong(request.tail()));
        if (task == null || task.user != request.user) return StubServer.ok(List.of("[ERROR]"));
        int index = (int) Math.max(0, request.getLong("index", 0));
        List<String> out = new ArrayList<>();
        if (!task.closed) {
            for (int i = index; i < task.chunks.size() && out.size() < CHUNKS_PER_READ; i++) out.add(task.chunks.get(i));
        }
        if (task.closed || index + out.size() >= task.chunks.size()) {
            out.add("[DONE]");
            task.delivered = true;
        }
        return StubServer.ok(out);
    }
}

/*
 * Part of the backend stand-in: the home screen's switch for the hot-topics (热门题材) entry. The home banner, news by
 * type and the live notice are in NewsRoutes, the hot tools in WriteToolRoutes; activation, write speed and the version
 * check in AccountRoutes.
 */
package backend;

public class HomeRoutes {

    static void register(StubServer s) {
        // asked on every home start, logged in or not; true keeps 热门题材 (false would show 小说转剧本 there)
        s.publicRoute("/novel/app/subject/flag", r -> StubServer.ok(true));
    }
}

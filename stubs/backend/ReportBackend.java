// Stand-in for the report area of the app's backend (see StandInServer): it holds the share
// posters of each category and answers the posters of the category asked for.
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportBackend {
    /** A share poster, with the templates of its Xiaohongshu note. */
    public static final class Poster {
        final String textTitle;
        final String textBody;

        public Poster(String textTitle, String textBody) {
            this.textTitle = textTitle;
            this.textBody = textBody;
        }
    }

    private final Map<Integer, List<Poster>> posters = new ConcurrentHashMap<>();

    ReportBackend(StandInServer server) {
        server.route("GET", "/poster/details", request -> posters(Integer.parseInt(request.param("categoryId"))));
    }

    /** The stored posters of a category, to add to. */
    public List<Poster> posters(int categoryId) {
        return posters.computeIfAbsent(categoryId, id -> new CopyOnWriteArrayList<>());
    }
}

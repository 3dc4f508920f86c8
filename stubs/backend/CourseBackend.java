// Stand-in for the app's course backend, a part of the stand-in server: course playbacks and path
// tasks, course and chapter lists, play counts and records, categories, play progress, exercises,
// course notes, play auths and the FAQ. It answers from the courses, categories and FAQ stored
// through StandInServer.course() and from what the app sent and it stored.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class CourseBackend {
    /** A course on a study path: where it sits, how it plays, and the task and videos it plays. */
    public static final class Course {
        public long courseId;
        public long productId;
        public int goodsId;
        public int categoryId;
        public long chapterId;
        public long startTimestamp;
        public Long endPosition;
        public Integer categoryType;
        public String planDate;
        public String curNodePlayTask;
        public List<Long> videoList = new ArrayList<>();
    }

    public static final class Note {
        public long noteId;
        public long resourceId;
        public long position;
        public String content;
    }

    public final List<Course> courses = new CopyOnWriteArrayList<>();
    public final Map<Integer, String> categories = new ConcurrentHashMap<>();
    /** The FAQ questions of each category. */
    public final Map<Integer, List<String>> faq = new ConcurrentHashMap<>();
    public final Map<Long, Integer> playCounts = new ConcurrentHashMap<>();
    /** The course played last in each chapter, by "productId/chapterId". */
    public final Map<String, Long> lastPlayed = new ConcurrentHashMap<>();
    public final Map<Long, Note> notes = new ConcurrentHashMap<>();
    /** The play progress of each user. */
    public final Map<Long, Integer> progress = new ConcurrentHashMap<>();
    /** What each issued play auth token is for: "videoId/userId/client". */
    public final Map<String, String> playAuths = new ConcurrentHashMap<>();
    /** The parameters of each download task, exercise answer and pre-class exercise handed in. */
    public final List<Map<String, String>> downloadTasks = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> exerciseAnswers = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> preClassExercises = new CopyOnWriteArrayList<>();

    CourseBackend(StandInServer server) {
        server.route("GET", "/cspro/playback", r -> play(find(c -> c.courseId == number(r, "courseId"))));
        server.route("POST", "/cspro/task", r -> {
            downloadTasks.add(r.query);
            return find(c -> c.startTimestamp == number(r, "startTimestamp") && c.productId == number(r, "productId"));
        });
        server.route("GET", "/cspro/course/playInfo", r -> filter(c -> c.productId == number(r, "productId")
                && c.startTimestamp >= number(r, "startTime") && c.startTimestamp <= number(r, "endTime")));
        server.route("GET", "/cspro/chapter", r -> filter(c -> c.chapterId == number(r, "chapterId")
                && c.goodsId == number(r, "goodsId")));
        server.route("GET", "/cspro/playCount", r -> playCounts.getOrDefault(number(r, "courseId"), 0));
        server.route("GET", "/cspro/category", r -> found(categories.get((int) number(r, "categoryId")), "没有这个类别"));
        server.route("GET", "/cspro/playRecord", r -> found(
                lastPlayed.get(number(r, "productId") + "/" + number(r, "chapterId")), "没有播放记录"));
        server.route("POST", "/cspro/playbackParams", r -> {
            Course sent = r.json(Course.class);
            return find(c -> sent.courseId > 0 ? c.courseId == sent.courseId : c.startTimestamp == sent.startTimestamp);
        });
        server.route("POST", "/cspro/videoProgress", r -> {
            progress.put(number(r, "userId"), (int) number(r, "progress"));
            return progress.get(number(r, "userId"));
        });
        server.route("POST", "/cspro/exercise", r -> {
            exerciseAnswers.add(r.query);
            return exerciseAnswers.size();
        });
        server.route("POST", "/cspro/preClass", r -> {
            preClassExercises.add(r.query);
            return preClassExercises.size();
        });
        server.route("GET", "/faq/list", r -> faq.getOrDefault((int) number(r, "categoryId"), Collections.emptyList()));
        server.route("POST", "/cspro/note", r -> {
            Note note = withContent(r.json(Note.class));
            note.noteId = notes.size() + 1;
            notes.put(note.noteId, note);
            return note.noteId;
        });
        server.route("POST", "/cspro/note/update", r -> {
            Note update = withContent(r.json(Note.class));
            found(notes.get(update.noteId), "笔记不存在").content = update.content;
            return update.noteId;
        });
        server.route("POST", "/cspro/playAuth", r -> {
            long videoId = number(r, "videoId");
            if (filter(c -> c.videoList.contains(videoId)).isEmpty()) {
                throw new StandInServer.Refusal(404, "视频不存在");
            }
            String token = UUID.randomUUID().toString();
            playAuths.put(token, videoId + "/" + r.param("userId") + "/" + r.param("client"));
            return token;
        });
    }

    /** Stores a course of a product that starts at startTimestamp and plays the given task. */
    public Course addCourse(long courseId, long productId, long startTimestamp, String task, Long... videos) {
        Course course = new Course();
        course.courseId = courseId;
        course.productId = productId;
        course.startTimestamp = startTimestamp;
        course.curNodePlayTask = task;
        course.videoList.addAll(List.of(videos));
        courses.add(course);
        return course;
    }

    private Course play(Course course) {
        playCounts.merge(course.courseId, 1, Integer::sum);
        lastPlayed.put(course.productId + "/" + course.chapterId, course.courseId);
        return course;
    }

    private Course find(Predicate<Course> test) throws StandInServer.Refusal {
        return found(courses.stream().filter(test).findFirst().orElse(null), "课程不存在");
    }

    private List<Course> filter(Predicate<Course> test) {
        return courses.stream().filter(test).collect(Collectors.toList());
    }

    private static <T> T found(T value, String refusal) throws StandInServer.Refusal {
        if (value == null) {
            throw new StandInServer.Refusal(404, refusal);
        }
        return value;
    }

    private static Note withContent(Note note) throws StandInServer.Refusal {
        if (note.content == null || note.content.trim().isEmpty()) {
            throw new StandInServer.Refusal(400, "笔记内容不能为空");
        }
        return note;
    }

    private static long number(StandInServer.Request request, String name) {
        return Long.parseLong(request.param(name));
    }
}

/*
 * Runs CSProBaseVideoDataActivity under Robolectric through Screen, a minimal subclass that
 * records each playback model it is asked to start and files every presenter callback under a
 * fixed key in its answers map. Each test starts a fresh StandInServer, points ApiClient at it and
 * registers itself on the default EventBus to collect Messages, and tearDown reverses both. A test
 * opens a Screen from an intent that carries either parcelled params or separate extras, and then
 * triggers a load or a request. Await.until then runs the main Looper until played, answers,
 * messages or the toast count show the result, which the test checks against what CourseBackend
 * stored.
 */
package com.zaltenex.newclass.cspro.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.edu24.data.server.cspro.entity.preclass.CSProPreClassExerciseInfo;
import com.edu24.data.server.cspro.response.csprovideo.MaterialFile;
import com.google.gson.Gson;
import com.lorlanex.android.cytalia.data.note.CourseNoteSubmit;
import com.lorlanex.android.cytalia.data.note.CourseNoteUpdateSubmit;
import com.lorlanex.android.platform.Messages;
import com.lorlanex.android.platform.mvp.BasePresenter;
import com.zaltenex.newclass.cspro.bean.CSProPlayBackVideoParams;
import com.zaltenex.newclass.video.model.CSProPlayModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.CourseBackend;
import backend.StandInServer;
import network.ApiClient;
import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class CSProBaseVideoDataActivityTest {
  /** A screen with only what the base and its contracts leave to it; it keeps what reaches it. */
  public static class Screen extends CSProBaseVideoDataActivity {
    /**
     * Filled only by startPlayback, in call order. Tests wait for it to become non-empty as the
     * sign that a load has ended in playback.
     */
    final List<CSProPlayModel> played = new ArrayList<>();
    /**
     * One entry per callback kind, under names such as "playCount". A second callback of the same
     * kind overwrites the first, which is why the exercise test clears the map between submits.
     */
    final Map<String, Object> answers = new HashMap<>();
    long changedTeacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // The base leaves both calls to its subclass: parseIntentData fills playParams and the ids
      // from the intent, and initPresenters attaches the presenters that the lifecycle test
      // checks.
      super.onCreate(savedInstanceState);
      parseIntentData(getIntent());
      initPresenters();
    }

    @Override
    public void startPlayback(CSProPlayModel cspPlayModel) {
      // Records the model instead of playing it, so a test can inspect curNodePlayTask and
      // videoList without a player.
      played.add(cspPlayModel);
    }

    @Override
    public long getChangedTeacherId() {
      return changedTeacherId;
    }

    @Override
    public long getChangedTeacherCourseId() {
      // Derived from the teacher id, so a teacher id of 70 gives a course id of 700.
      return changedTeacherId * 10;
    }

    @Override
    public void onCoursePlayInfoLoaded(List<CSProPlayBackVideoParams> courses) {
      // Each load callback only stores its argument under its own key, so a test sees exactly what
      // the presenter delivered.
      answers.put("playInfo", courses);
    }

    @Override
    public void onChapterInfoLoaded(List<CSProPlayBackVideoParams> courses) {
      answers.put("chapter", courses);
    }

    @Override
    public void onPlayCountLoaded(int playCount) {
      answers.put("playCount", playCount);
    }

    @Override
    public void onCategoryInfoLoaded(String categoryName) {
      answers.put("category", categoryName);
    }

    @Override
    public void onLastUserResourceLogLoaded(long courseId) {
      answers.put("playRecord", courseId);
    }

    @Override
    public void onPlaybackParamsLoaded(CSProPlayBackVideoParams params) {
      answers.put("params", params);
    }

    @Override
    public void onPlayAuthLoaded(long videoId, String playAuth) {
      // Only the token is kept. The test maps it back through CourseBackend.playAuths to check
      // which video, user and client it was issued for.
      answers.put("playAuth", playAuth);
    }

    @Override
    public void onVideoProgressLoaded(int progress) {
      answers.put("progress", progress);
    }

    @Override
    public void onExerciseSubmitted(long answerId) {
      answers.put("exercise", answerId);
    }

    @Override
    public void onPreClassExerciseSubmitted(long submitId) {
      answers.put("preClass", submitId);
    }
  }

  /**
   * Gson parses leniently, which lets the test JSON below use unquoted names and single-quoted
   * strings.
   */
  private static final Gson GSON = new Gson();
  private StandInServer server;
  private CourseBackend backend;
  private final List<Messages> messages = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    // A new server per test keeps courses, counts and submitted tasks from carrying over between
    // tests. The base URL is set before any Screen opens, so the presenter requests reach this
    // server.
    server = StandInServer.start();
    ApiClient.setBaseUrl(server.url());
    backend = server.course();
    // Lets onMessage collect what the note presenter posts. Unregistering in tearDown keeps this
    // instance from receiving the posts of later tests.
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    server.stop();
  }

  @Subscribe
  public void onMessage(Messages message) {
    messages.add(message);
  }

  private static CSProPlayBackVideoParams params(String json) {
    return GSON.fromJson(json, CSProPlayBackVideoParams.class);
  }

  private static Intent intent(CSProPlayBackVideoParams params) {
    return new Intent().putExtra("intent_params", params);
  }

  /** The extras of a screen opened without parcelled params. */
  private static Intent extras() {
    // Goods and category ids go in as int, product and path ids as long. The path id becomes the
    // start timestamp, so these extras give product 300 at timestamp 1000, matching the courses
    // that the tests add.
    return new Intent().putExtra("intent_goods_id", 7).putExtra("intent_category_id", 8)
        .putExtra("intent_product_id", 300L).putExtra("intent_path_id", 1000L);
  }

  private static Screen open(Intent intent) {
    // setup() runs create, start and resume, so parseIntentData and initPresenters have run before
    // the Screen is returned.
    return Robolectric.buildActivity(Screen.class, intent).setup().get();
  }

  private Screen openCourse() {
    // Course 5 of product 300 at timestamp 1000 with goods id 7, so the playback, chapter and
    // record routes find the course that the tests add.
    return open(intent(params("{courseId:5,categoryId:8,productId:300,startTimestamp:1000,endPosition:90}"))
        .putExtra("intent_goods_id", 7));
  }

  private static Object answer(Screen screen, String name) {
    // Runs the main Looper until a callback has stored the key, fails after ten seconds, and
    // otherwise returns the stored value.
    Await.until(() -> screen.answers.containsKey(name));
    return screen.answers.get(name);
  }

  @Test
  public void opensWithParcelledParamsOrRebuildsThemFromSeparateExtras() {
    CSProPlayBackVideoParams params = params("{courseId:5,endPosition:90,categoryType:1003,planDate:'2024-05-01'}");
    Screen parcelled = open(intent(params));
    // Parcelled params are kept as the same object, and getCourseId and getEndPosition read 5 and
    // 90 from it. categoryType 1003 passes only the 1003 check.
    assertSame(params, parcelled.playParams);
    assertEquals(1, ((ViewGroup) parcelled.findViewById(android.R.id.content)).getChildCount());
    assertEquals(5, parcelled.getCourseId());
    assertEquals(90, parcelled.getEndPosition());
    assertTrue(parcelled.isCategoryType1003());
    assertFalse(parcelled.isCategoryType1000());

    // Without intent_params the screen builds params from the extras: product 300, start timestamp
    // 1000 from intent_path_id, and second category 9. Course id and end position are 0 because no
    // extra gives them, and path source 2 passes both the "two" check and the "one or two" check.
    Screen rebuilt = open(extras().putExtra("path_source", 2).putExtra("intent_second_category_id", 9));
    assertEquals(300, rebuilt.playParams.getProductId());
    assertEquals(1000, rebuilt.getStartTimestamp());
    assertEquals(9, rebuilt.playParams.getSecondCategoryId());
    assertEquals(0, rebuilt.getCourseId());
    assertEquals(0, rebuilt.getEndPosition());
    assertTrue(rebuilt.isPathSourceTwo() && rebuilt.isPathSourceOneOrTwo());
    assertFalse(rebuilt.isCategoryType1003());
  }

  @Test
  public void idGettersPreferPositiveIntentValueThenParamsThenZero() {
    // Built but not set up, so parseIntentData never ran. The getters give 0 and null although the
    // intent carries goods id 7, which shows that they read parsed values rather than the intent
    // itself.
    Screen unopened = Robolectric.buildActivity(Screen.class, extras()).get();
    assertEquals(0, unopened.getGoodsId());
    assertEquals(0, unopened.getProductId());
    assertNull(unopened.getPlanDate());

    String json = "{goodsId:17,categoryId:18,secondCategoryId:19,productId:310,buyOrderId:40,pathSource:5,planDate:'p'}";
    // With no id extras, every id comes from the params. The empty plan_date extra is passed over
    // in favour of the params' "p", and path source 5 falls in the four-to-six range.
    Screen fromParams = open(intent(params(json)).putExtra("plan_date", ""));
    assertEquals(17, fromParams.getGoodsId());
    assertEquals(18, fromParams.getCategoryId());
    assertEquals(19, fromParams.getSecondCategoryId());
    assertEquals(310, fromParams.getProductId());
    assertEquals(40, fromParams.getBuyOrderId());
    assertTrue(fromParams.isPathSourceFourToSix());
    assertEquals("p", fromParams.getPlanDate());

    // Positive extras win over the same params: goods 7 over 17, category 8 over 18, product 300
    // over 310, buy order 4 over 40, path source 1 over 5, and plan date "i" over "p".
    Screen fromIntent = open(extras().putExtra("intent_second_category_id", 9).putExtra("intent_buy_order_id", 4L)
        .putExtra("path_source", 1).putExtra("plan_date", "i").putExtra("intent_params", params(json)));
    assertEquals(7, fromIntent.getGoodsId());
    assertEquals(8, fromIntent.getCategoryId());
    assertEquals(9, fromIntent.getSecondCategoryId());
    assertEquals(300, fromIntent.getProductId());
    assertEquals(4, fromIntent.getBuyOrderId());
    assertTrue(fromIntent.isPathSourceOne());
    assertEquals("i", fromIntent.getPlanDate());
  }

  @Test
  public void initPresentersAttachesSixPresentersAndDestroyReleasesThem() {
    // Each of the six presenters must have the screen as its view, and after pause, stop and
    // destroy none may still report the view attached.
    ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class, extras()).setup();
    Screen screen = controller.get();
    List<Object> presenters = Arrays.asList(screen.videoProgressPresenter, screen.cspVideoPresenter,
        screen.noteInfoPresenter, screen.exercisePresenter, screen.courseNotePresenter, screen.playAuthPresenter);
    for (Object presenter : presenters) {
      assertSame(screen, ((BasePresenter<?>) presenter).getMvpView());
    }
    controller.pause().stop().destroy();
    for (Object presenter : presenters) {
      assertFalse(((BasePresenter<?>) presenter).isViewAttached());
    }
  }

  @Test
  public void loadSingleTaskDataPlaysThePlaybackOrTheDownloadTask() {
    backend.addCourse(5, 300, 1000, "第五讲", 11L, 12L);
    // With a course id, the screen asks for that course's playback, which the backend counts as
    // one play; no download task is sent.
    Screen course = openCourse();
    course.loadSingleTaskData();
    Await.until(() -> !course.played.isEmpty());
    assertEquals("第五讲", course.played.get(0).getCurNodePlayTask());
    assertEquals(1, (int) backend.playCounts.get(5L));
    assertTrue(backend.downloadTasks.isEmpty());

    // Without a course id, the screen posts a download task for start timestamp 1000 and plays the
    // found course's videos, 11 and 12.
    Screen path = open(extras());
    path.loadSingleTaskData();
    Await.until(() -> !path.played.isEmpty());
    assertEquals(Arrays.asList(11L, 12L), path.played.get(0).getVideoList());
    assertEquals("1000", backend.downloadTasks.get(0).get("startTimestamp"));

    // Index 1 because downloadTasks still holds the earlier screen's task. Here the params' end
    // position 90 is sent as endTime.
    Screen ended = open(intent(params("{productId:300,startTimestamp:1000,endPosition:90}")));
    ended.loadSingleTaskData();
    Await.until(() -> !ended.played.isEmpty());
    assertEquals("90", backend.downloadTasks.get(1).get("endTime"));
  }

  @Test
  public void localDownloadPlaysWithVideosAndTaskElseTheServerTaskPlays() throws Exception {
    backend.addCourse(5, 300, 1000, "服务器的第五讲", 11L);
    String[] downloads = {"{videoList:[21],curNodePlayTask:'下载的第五讲'}", "{videoList:[21]}", "{videoList:[]}",
        "not json"};
    for (String download : downloads) {
      Screen screen = open(extras());
      // The local file sits under goods-category-product from the extras, 7-8-300, and is named by
      // the start timestamp 1000.
      File file = new File(screen.getFilesDir(), "cspro_download/7-8-300/1000.json");
      file.getParentFile().mkdirs();
      Files.writeString(file.toPath(), download);
      screen.cspVideoPresenter.getLocalDownloadResource(screen.getStartTimestamp());
      Await.until(() -> !screen.played.isEmpty());
      // Only the first file has both videos and a task, and it plays with no server request. A
      // missing task, an empty video list or unreadable JSON each falls back to the server task,
      // which the backend records as one download task per round.
      boolean local = download == downloads[0];
      assertEquals(local ? "下载的第五讲" : "服务器的第五讲", screen.played.get(0).getCurNodePlayTask());
      assertEquals(local ? 0 : 1, backend.downloadTasks.size());
      backend.downloadTasks.clear();
    }
  }

  @Test
  public void teacherChangeFailsWithBaseIdsAndPlaysTheChangedTeachersPlayback() {
    Screen screen = openCourse();
    // With changedTeacherId still 0, the failure toast is already shown when the call returns,
    // without any wait.
    screen.loadSingleTaskAfterTeacherChange();
    assertEquals("老师切换失败", ShadowToast.getTextOfLatestToast());

    backend.addCourse(70, 300, 2000, "新老师的课", 31L);
    screen.changedTeacherId = 70;
    // With teacher 70 the screen plays course 70, and the play count for course 70 shows the
    // request went through the playback route.
    screen.loadSingleTaskAfterTeacherChange();
    Await.until(() -> !screen.played.isEmpty());
    assertEquals("新老师的课", screen.played.get(0).getCurNodePlayTask());
    assertEquals(1, (int) backend.playCounts.get(70L));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void courseRequestsGoThroughTheServerAndAnswerTheScreen() {
    // Course 5 plays video 11 and has end position 120, while course 6 starts at 3000. Both
    // courses share goods 7 and chapter 4.
    CourseBackend.Course five = backend.addCourse(5, 300, 1000, "第五讲", 11L);
    five.endPosition = 120L;
    backend.addCourse(6, 300, 3000, "第六讲");
    backend.courses.forEach(course -> {
      course.goodsId = 7;
      course.chapterId = 4;
    });
    backend.categories.put(8, "会计");
    Screen screen = openCourse();
    // Playing course 5 first gives it a play count of 1 and makes it the last played course of
    // product 300 in chapter 4, which the play-record request reads.
    screen.loadSingleTaskData();
    Await.until(() -> !screen.played.isEmpty());

    // All requests go out together, and each answer lands under its own key, so the order in which
    // the answers arrive does not matter.
    screen.requestCoursePlayInfo(0, 2000);
    screen.requestChapterInfo(4);
    screen.requestPlayCount(5, 90);
    screen.requestCategoryInfo();
    screen.requestPlayRecord(4);
    screen.requestPlaybackParams();
    screen.requestPlayAuth(11);
    screen.requestVideoProgress(40);

    // The window from 0 to 2000 holds course 5 at 1000 but not course 6 at 3000. Chapter 4 with
    // goods 7 holds both courses.
    List<CSProPlayBackVideoParams> inTime = (List<CSProPlayBackVideoParams>) answer(screen, "playInfo");
    assertEquals(1, inTime.size());
    assertEquals(5, inTime.get(0).getCourseId());
    assertEquals(2, ((List<?>) answer(screen, "chapter")).size());
    assertEquals(1, answer(screen, "playCount"));
    assertEquals("会计", answer(screen, "category"));
    assertEquals(5L, answer(screen, "playRecord"));
    assertEquals(Long.valueOf(120), ((CSProPlayBackVideoParams) answer(screen, "params")).getEndPosition());
    // The token maps to "videoId/userId/client": video 11, user 0, and the package name as the
    // client. Progress 40 is likewise stored for user 0.
    assertEquals("11/0/" + screen.getPackageName(), backend.playAuths.get((String) answer(screen, "playAuth")));
    assertEquals(40, answer(screen, "progress"));
    assertEquals(40, (int) backend.progress.get(0L));
  }

  @Test
  public void chapterInfoWithoutTheIntentGoodsIdSendsTheParamsGoodsId() {
    backend.addCourse(5, 300, 1000, "第五讲").chapterId = 4;
    backend.courses.get(0).goodsId = 7;
    // The intent has no goods id extra, so the chapter request sends the params' goods id 7, the
    // only goods id under which the course is found.
    Screen screen = open(intent(params("{goodsId:7}")));
    screen.requestChapterInfo(4);
    assertEquals(1, ((List<?>) answer(screen, "chapter")).size());
  }

  @Test
  public void exercisesSendTsSeqIdOrOneAndThePreClassFlagFromItsQuestions() {
    backend.addCourse(5, 300, 1000, "第五讲", 11L);
    Screen screen = open(extras());
    MaterialFile material = new MaterialFile();
    material.url = "http://files/answer.png";
    // The backend answers with the count of answers handed in, so 1 and then 2. Clearing the map
    // makes the second answer() call wait for the new value.
    screen.submitExercise(true, 21, 31, "A", false, material);
    assertEquals(1L, answer(screen, "exercise"));
    screen.answers.clear();
    screen.submitExercise(false, 22, 32, "B", true, null);
    assertEquals(2L, answer(screen, "exercise"));
    // The first submit sends tsSeqId 31 and the material's URL. The second sends tsSeqId 1 in
    // place of 32, together with preClass true.
    assertEquals("31", backend.exerciseAnswers.get(0).get("tsSeqId"));
    assertEquals(material.url, backend.exerciseAnswers.get(0).get("materialUrl"));
    assertEquals("1", backend.exerciseAnswers.get(1).get("tsSeqId"));
    assertEquals("true", backend.exerciseAnswers.get(1).get("preClass"));

    assertFalse(screen.hasPreClassQuestions());
    // With no pre-class info this submit sends nothing, since the backend ends up holding only the
    // later submit. An empty question list also counts as no questions.
    screen.submitPreClassExercise();
    screen.preClassExerciseInfo = GSON.fromJson("{preClassQuestionIdList:[]}", CSProPreClassExerciseInfo.class);
    assertFalse(screen.hasPreClassQuestions());
    screen.preClassExerciseInfo = GSON.fromJson("{preClassQuestionIdList:[41,42]}", CSProPreClassExerciseInfo.class);
    // Once questions exist, the download task carries preClass true. The submit then sends the
    // question ids joined by a comma, with product 300 from the extras.
    screen.requestDownloadTask(1000, 0);
    Await.until(() -> !screen.played.isEmpty());
    assertEquals("true", backend.downloadTasks.get(0).get("preClass"));
    screen.submitPreClassExercise();
    assertEquals(1L, answer(screen, "preClass"));
    assertEquals(1, backend.preClassExercises.size());
    assertEquals("41,42", backend.preClassExercises.get(0).get("questionIds"));
    assertEquals("300", backend.preClassExercises.get(0).get("productId"));
  }

  @Test
  public void courseNoteSubmitAndUpdateToastAndPost() {
    Screen screen = openCourse();
    CourseNoteSubmit note = new CourseNoteSubmit();
    note.content = "重点";
    // A successful add shows a toast and posts course_note_publish_success with no payload. The
    // backend numbers the first note 1, and a successful update then posts the very update object
    // it sent.
    screen.submitCourseNote(note);
    Await.until(() -> !messages.isEmpty());
    assertEquals("添加笔记成功", ShadowToast.getTextOfLatestToast());
    assertEquals("course_note_publish_success", messages.get(0).name);
    assertNull(messages.get(0).payload);
    assertEquals("重点", backend.notes.get(1L).content);

    CourseNoteUpdateSubmit update = new CourseNoteUpdateSubmit();
    update.noteId = 1;
    update.content = "难点";
    screen.courseNotePresenter.updateCourseNote(update);
    Await.until(() -> messages.size() == 2);
    assertEquals("更新笔记成功", ShadowToast.getTextOfLatestToast());
    assertEquals("course_note_update_success", messages.get(1).name);
    assertSame(update, messages.get(1).payload);
    assertEquals("难点", backend.notes.get(1L).content);
  }

  @Test
  public void courseNoteFailuresShowTheServersMessageOrTheGenericText() {
    Screen screen = openCourse();
    // The backend refuses empty content, and the toast shows its message. An update with note id 0
    // is refused as not found in the same way. The waits count toasts because failures post no
    // message.
    screen.submitCourseNote(new CourseNoteSubmit());
    Await.until(() -> ShadowToast.shownToastCount() == 1);
    assertEquals("笔记内容不能为空", ShadowToast.getTextOfLatestToast());
    CourseNoteUpdateSubmit update = new CourseNoteUpdateSubmit();
    update.content = "难点";
    screen.courseNotePresenter.updateCourseNote(update);
    Await.until(() -> ShadowToast.shownToastCount() == 2);
    assertEquals("笔记不存在", ShadowToast.getTextOfLatestToast());

    // With the server stopped, the requests fail without a server message, so the generic texts
    // show, and no failure posts anything.
    server.stop();
    screen.submitCourseNote(new CourseNoteSubmit());
    Await.until(() -> ShadowToast.shownToastCount() == 3);
    assertEquals("添加笔记失败", ShadowToast.getTextOfLatestToast());
    screen.courseNotePresenter.updateCourseNote(update);
    Await.until(() -> ShadowToast.shownToastCount() == 4);
    assertEquals("更新笔记失败", ShadowToast.getTextOfLatestToast());
    assertTrue(messages.isEmpty());
  }

  @Test
  public void loadFaqDataDrivesTheLoadingFlag() {
    backend.faq.put(8, Arrays.asList("怎么下载讲义？"));
    Screen screen = open(extras());
    // The loading flag is already set when the call returns and is cleared once the FAQ answer for
    // category 8 arrives.
    screen.loadFaqData();
    assertTrue(screen.loading);
    Await.until(() -> !screen.loading);
  }
}

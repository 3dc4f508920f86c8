/*
 * Opens VideoScreen, a subclass of the course video base, with intent_params and intent_goods_id.
 * It then drives the base's requests against a local server seeded with course 5. Each callback
 * appends one line and increments lines, and the test waits on exact totals after each batch: 1,
 * 2, 10, then 13. Toasts are awaited and reset between steps, so each read sees the newest one.
 */
package com.zaltenex.newclass.cspro.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edu24.data.server.cspro.entity.preclass.CSProPreClassExerciseInfo;
import com.google.gson.Gson;
import com.lorlanex.android.cytalia.data.note.CourseNoteSubmit;
import com.lorlanex.android.cytalia.data.note.CourseNoteUpdateSubmit;
import com.zaltenex.newclass.cspro.bean.CSProPlayBackVideoParams;
import com.zaltenex.newclass.video.model.CSProPlayModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.CourseBackend;
import backend.StandInServer;
import network.ApiClient;
import start.Screens;
import testing.Await;

/**
 * The start of the course video screen base: its own short screen, opened with the extras that the
 * base reads, driven through the base's jobs against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CSProVideoExample {
  /** Plays what the base hands it, and shows it and the answers that its contracts leave to it. */
  public static class VideoScreen extends CSProBaseVideoDataActivity {
    private TextView text;
    /**
     * The test waits for exact counts, so each callback must call show exactly once.
     */
    int lines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The intent extras are parsed before initPresenters, and both run before the test calls
      // cspVideoPresenter or courseNotePresenter.
      parseIntentData(getIntent());
      initPresenters();
      text = new TextView(this);
      // addContentView adds the log text above the existing content rather than replacing it.
      addContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void show(String line) {
      text.append(line + "\n");
      lines++;
    }

    @Override
    public void startPlayback(CSProPlayModel cspPlayModel) {
      show("播放 " + cspPlayModel.getCurNodePlayTask() + "，视频 " + cspPlayModel.getVideoList());
    }

    @Override
    public void onCoursePlayInfoLoaded(List<CSProPlayBackVideoParams> courses) {
      show("时段内课程 " + courses.size() + " 节");
    }

    @Override
    public void onChapterInfoLoaded(List<CSProPlayBackVideoParams> courses) {
      show("本章课程 " + courses.size() + " 节");
    }

    @Override
    public void onPlayCountLoaded(int playCount) {
      show("播放次数 " + playCount);
    }

    @Override
    public void onCategoryInfoLoaded(String categoryName) {
      show("科目 " + categoryName);
    }

    @Override
    public void onLastUserResourceLogLoaded(long courseId) {
      show("上次播放课程 " + courseId);
    }

    @Override
    public void onPlaybackParamsLoaded(CSProPlayBackVideoParams params) {
      show("播放参数：结束位置 " + params.getEndPosition());
    }

    @Override
    public void onPlayAuthLoaded(long videoId, String playAuth) {
      // substring(0, 8) throws when the play auth is shorter than eight characters.
      show("视频 " + videoId + " 播放票据 " + playAuth.substring(0, 8));
    }

    @Override
    public void onVideoProgressLoaded(int progress) {
      show("播放进度 " + progress + "%");
    }

    @Override
    public void onExerciseSubmitted(long answerId) {
      show("练习已提交 #" + answerId);
    }

    @Override
    public void onPreClassExerciseSubmitted(long submitId) {
      show("预习练习已提交 #" + submitId);
    }
  }

  /**
   * Waits for any toast, prints it, and resets, so the next call waits for a new toast instead of
   * reading the old one.
   */
  private static void toast(String step) {
    Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
    System.out.println("  toast after " + step + ": " + ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
  }

  @Test
  public void start() throws Exception {
    StandInServer server = StandInServer.start();
    ApiClient.setBaseUrl(server.url());
    CourseBackend backend = server.course();
    // Here 5, 300 and 1000 equal courseId, productId and startTimestamp in the params below; 11
    // and 12 match the video list of the download file.
    CourseBackend.Course five = backend.addCourse(5, 300, 1000, "第五讲 会计要素", 11L, 12L);
    five.goodsId = 7;
    five.chapterId = 4;
    five.endPosition = 1800L;
    backend.categories.put(8, "初级会计实务");
    backend.faq.put(8, List.of("讲义在哪里下载？"));

    Gson gson = new Gson();
    // Gson.fromJson on a String reads leniently, which lets the JSON use unquoted names.
    CSProPlayBackVideoParams params = gson.fromJson(
        "{courseId:5,goodsId:7,categoryId:8,productId:300,startTimestamp:1000,endPosition:1800}",
        CSProPlayBackVideoParams.class);
    Intent intent = new Intent().putExtra("intent_params", params).putExtra("intent_goods_id", 7);
    VideoScreen screen = Robolectric.buildActivity(VideoScreen.class, intent).setup().get();
    Screens.show(screen, "opened");

    // The directory name joins goods 7, category 8 and product 300, and the file name is start
    // timestamp 1000, the same values the screen was opened with.
    File download = new File(screen.getFilesDir(), "cspro_download/7-8-300/1000.json");
    download.getParentFile().mkdirs();
    Files.writeString(download.toPath(), "{videoList:[11,12],curNodePlayTask:'第五讲 会计要素（已下载）'}");
    screen.cspVideoPresenter.getLocalDownloadResource(screen.getStartTimestamp());
    // Reading the downloaded task gives one playback line, and the single task load gives the
    // second.
    Await.until(() -> screen.lines == 1);
    screen.loadSingleTaskData();
    Await.until(() -> screen.lines == 2);
    Screens.show(screen, "playing");

    screen.loadSingleTaskAfterTeacherChange();
    toast("teacher change");

    // Eight requests with one callback each raise the count from 2 to 10.
    screen.requestCoursePlayInfo(0, 2000);
    screen.requestChapterInfo(4);
    screen.requestPlayCount(5, 1800);
    screen.requestCategoryInfo();
    screen.requestPlayRecord(4);
    screen.requestPlaybackParams();
    screen.requestPlayAuth(11);
    screen.requestVideoProgress(35);
    Await.until(() -> screen.lines == 10);
    Screens.show(screen, "course-requests");

    // Two exercise answers and one pre-class submit raise the count to 13.
    screen.submitExercise(true, 21, 31, "A", false, null);
    screen.submitExercise(false, 22, 0, "B", false, null);
    screen.preClassExerciseInfo = gson.fromJson("{preClassQuestionIdList:[41,42]}", CSProPreClassExerciseInfo.class);
    screen.submitPreClassExercise();
    Await.until(() -> screen.lines == 13);
    System.out.println("  stored answers: " + backend.exerciseAnswers);
    Screens.show(screen, "exercises");

    CourseNoteSubmit note = new CourseNoteSubmit();
    note.resourceId = 11;
    note.content = "会计要素有六项";
    screen.submitCourseNote(note);
    toast("note");
    CourseNoteUpdateSubmit update = new CourseNoteUpdateSubmit();
    update.noteId = 1;
    update.content = "会计要素：资产、负债、所有者权益、收入、费用、利润";
    screen.courseNotePresenter.updateCourseNote(update);
    toast("note update");
    // An empty note also ends in a toast, awaited like the others.
    screen.submitCourseNote(new CourseNoteSubmit());
    toast("empty note");

    screen.loadFaqData();
    // Printed before and after the wait, loading shows true right after the call and false once
    // the FAQ response arrives.
    System.out.println("  loading FAQ: " + screen.loading);
    Await.until(() -> !screen.loading);
    System.out.println("  loading FAQ: " + screen.loading);
    Screens.show(screen, "notes-and-faq");
    server.stop();
  }
}

/*
 * Seeds the server with a poster template for category 5 and stores that category in the
 * "tiku_prefs" preferences. It then opens a BaseReportActivity subclass with extra_category_id 5
 * and drives it step by step. It scrolls, shares through the share popup twice, then loads posters
 * and shares them to two channels. Popups are driven by finding the TextView whose text equals a
 * label. Each share is read back as the last entry of ShareAction.SENT or XhsShareSdk.SENT, and
 * the tracked events come from TrackingSink.EVENTS. An @After method stops the server.
 */
package com.lorlanex.android.tiku.ui.assessment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.platform.mvp.MvpView;
import com.lorlanex.android.tiku.widgets.CustomScrollView;
import com.lorlanex.android.tiku.widgets.ShareImageContentView;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.ReportBackend;
import backend.StandInServer;
import network.ApiClient;
import start.Screens;
import testing.Await;
import tracking.TrackingSink;
import xhssdk.XhsShareSdk;

/**
 * Opens a report screen the way the app does (extra_category_id) and drives it through its jobs:
 * data, scrolling past the title bar and back, sharing as an image to a channel and to the WeChat
 * mini program, loading the category's posters and sharing one to Xiaohongshu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseReportExample {
  /** A report screen as the app writes one: the five abstract members and nothing more. */
  public static class ExampleReportActivity extends BaseReportActivity<BasePresenter<MvpView>> {
    @Override
    public View createHeaderView() {
      // The header is a scroll view around a 3000px-tall text, tall enough for the later scroll to
      // 400 to move past the title bar.
      CustomScrollView scrollView = new CustomScrollView(this);
      TextView report = new TextView(this);
      report.setText("\n\n\n  做题报告\n  正确率 80%\n  得分 80 / 100");
      report.setTextColor(Color.WHITE);
      report.setTextSize(20);
      report.setBackgroundColor(0xFF2F6FD0);
      report.setMinHeight(3000);
      scrollView.addView(report);
      return scrollView;
    }

    @Override
    public ShareImageContentView createShareImageContentView(boolean isLightTheme) {
      ShareImageContentView content = new ShareImageContentView(this);
      TextView text = new TextView(this);
      text.setText("我的做题报告：正确率 80%");
      // The minimum height of 600 gives the shared image a visible size.
      text.setMinHeight(600);
      content.addView(text);
      return content;
    }

    @Override
    public BasePresenter<MvpView> createPresenterInstance() {
      // The base needs a presenter instance; this one adds no behaviour.
      return new BasePresenter<MvpView>() {
      };
    }

    @Override
    public void loadData() {
      // Shows the data view at once without a request, so the screen has its content right after
      // setup.
      showDataView();
    }

    @Override
    public CustomScrollView getScrollView() {
      // The cast holds only while the base puts the header view as the container's first child.
      return (CustomScrollView) getMContainer().getChildAt(0);
    }
  }

  private StandInServer server;

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void reportScreen() throws Exception {
    server = StandInServer.start();
    ApiClient.setBaseUrl(server.url());
    // The poster template has braced placeholders; the accuracy, paper name and score setters
    // called before loadPosterDetails supply values of the same names.
    server.report().posters(5).add(new ReportBackend.Poster(
        "{categoryName}刷题｜正确率{accuracy}",
        "在《{paperName}》里拿到{scoreDesc}\\n{subjectName}，一起加油！"));
    Context context = RuntimeEnvironment.getApplication();
    // The category id "5" matches the extra and the poster category.
    context.getSharedPreferences("tiku_prefs", Context.MODE_PRIVATE).edit()
        .putString("second_category_id", "5").putString("second_category_name", "初级会计职称").apply();

    Intent intent = new Intent(context, ExampleReportActivity.class).putExtra("extra_category_id", 5);
    // setup() takes the activity through create, start and resume and makes it visible, so the
    // data view is drawn before the first screenshot.
    ExampleReportActivity activity = Robolectric.buildActivity(ExampleReportActivity.class, intent).setup().get();
    Screens.show(activity, "opened-with-data");

    activity.getScrollView().scrollTo(0, 400);
    Screens.show(activity, "scrolled-past-bar");
    activity.getScrollView().scrollTo(0, 0);
    Screens.show(activity, "scrolled-back");

    // Each share starts with a click on the share layout, which opens the popup again before a
    // channel is chosen.
    activity.mShareLayout.performClick();
    click(activity.getSharePopWindow(), "QQ好友");
    // The last SENT entry is the share just made.
    print("image shared", ShareAction.SENT.get(ShareAction.SENT.size() - 1));
    activity.mShareLayout.performClick();
    click(activity.getSharePopWindow(), "微信好友");
    print("mini program shared", ShareAction.SENT.get(ShareAction.SENT.size() - 1));
    System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
    Screens.show(activity, "shared-as-image");

    activity.setAccuracyRate("80");
    activity.setPaperName("2024 初级会计实务 模拟卷一");
    activity.setScoreDesc("80分");
    activity.loadPosterDetails();
    // Poster loading is asynchronous, so the wait holds until the poster popup exists and is
    // showing.
    Await.until(() -> activity.getSharePosterPopWindow() != null && activity.getSharePosterPopWindow().isShowing());
    System.out.println("  posters loaded: " + activity.getPosterDetailsList().size());
    click(activity.getSharePosterPopWindow(), "朋友圈");
    print("poster shared", ShareAction.SENT.get(ShareAction.SENT.size() - 1));
    // Loading again shows the poster popup for the second channel, which the next wait checks.
    activity.loadPosterDetails();
    Await.until(() -> activity.getSharePosterPopWindow().isShowing());
    click(activity.getSharePosterPopWindow(), "小红书");
    XhsShareSdk.Note note = XhsShareSdk.SENT.get(XhsShareSdk.SENT.size() - 1);
    System.out.println("  Xiaohongshu note title: " + note.title);
    System.out.println("  Xiaohongshu note body:\n" + note.content);
    System.out.println("  Xiaohongshu note images: " + note.images);
    for (TrackingSink.Event event : TrackingSink.EVENTS) {
      System.out.println("  tracked " + event.name + " " + event.properties);
    }
    Screens.show(activity, "shared-poster");
  }

  /**
   * Prints every text in the popup and then clicks the match; with no match find returns null and
   * performClick throws.
   */
  private static void click(PopupWindow window, String text) {
    System.out.println("  window shows: " + texts(window.getContentView(), new StringBuilder()));
    find(window.getContentView(), text).performClick();
  }

  /**
   * A depth-first search that checks a view before its children and returns the first TextView
   * whose text equals the label; contentEquals compares characters, so styled text still matches.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Appends each TextView's text in brackets in tree order, for example "[a] [b] ".
   */
  private static StringBuilder texts(View view, StringBuilder out) {
    if (view instanceof TextView) {
      out.append('[').append(((TextView) view).getText()).append("] ");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }

  /**
   * Prints the platform, the image size when an image was shared, and the title and path when a
   * mini program path is set.
   */
  private static void print(String what, ShareAction share) {
    System.out.println("  " + what + ": " + share.platform + (share.image != null
        ? " image " + share.image.getWidth() + "x" + share.image.getHeight() : "")
        + (share.miniProgramPath != null ? " title \"" + share.title + "\" path " + share.miniProgramPath : ""));
  }
}

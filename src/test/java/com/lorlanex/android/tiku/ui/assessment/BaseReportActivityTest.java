/*
 * Drives a small BaseReportActivity subclass through Robolectric against a local StandInServer and
 * checks the report screen from end to end. It covers category ids read from the intent and shared
 * preferences, the title bar flipping once the scroll passes 33dp, and the loading, empty, error
 * and data states. It also covers image and mini-program sharing, poster loading, the note sent
 * through XhsShareSdk from poster templates, page tracking, and presenter detach on destroy.
 * Shares, tracking events and notes collect in static lists, so setUp clears them and tests read
 * the newest entries.
 */
package com.lorlanex.android.tiku.ui.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.platform.mvp.MvpView;
import com.lorlanex.android.platform.poster.widgets.SharePosterPopWindow;
import com.lorlanex.android.tiku.R;
import com.lorlanex.android.tiku.widgets.CustomScrollView;
import com.lorlanex.android.tiku.widgets.ShareImageContentView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.ReportBackend;
import backend.StandInServer;
import network.ApiClient;
import platformutil.DisplayUtil;
import testing.Await;
import tracking.TrackingSink;
import xhssdk.XhsShareSdk;

@RunWith(RobolectricTestRunner.class)
public class BaseReportActivityTest {
  /**
   * Minimal concrete activity: the header is a tall scroll view, the share image is one text view,
   * and loadData only counts calls so tests can see retries.
   */
  public static class ReportActivity extends BaseReportActivity<BasePresenter<MvpView>> {
    /**
     * Number of loadData calls; setup makes the first one.
     */
    int loads;
    /**
     * Starts at -1 so a test can tell whether onRecordScrollY has run at all.
     */
    int recordedScrollY = -1;

    @Override
    public View createHeaderView() {
      CustomScrollView scrollView = new CustomScrollView(this);
      View content = new View(this);
      // 5000 is taller than the screen, so the scroll view can move past the 33dp title threshold.
      content.setMinimumHeight(5000);
      scrollView.addView(content);
      return scrollView;
    }

    @Override
    public ShareImageContentView createShareImageContentView(boolean isLightTheme) {
      ShareImageContentView content = new ShareImageContentView(this);
      TextView text = new TextView(this);
      text.setText("report");
      content.addView(text);
      return content;
    }

    @Override
    public BasePresenter<MvpView> createPresenterInstance() {
      BasePresenter<MvpView> presenter = new BasePresenter<MvpView>() {
      };
      presenter.onAttach(this);
      return presenter;
    }

    @Override
    public void loadData() {
      loads++;
    }

    @Override
    public CustomScrollView getScrollView() {
      // Relies on the header view from createHeaderView being the container's first child.
      return (CustomScrollView) getMContainer().getChildAt(0);
    }

    @Override
    public void onRecordScrollY(int lastRecodeScrollY) {
      // Records the value before delegating, so the base behaviour still runs.
      recordedScrollY = lastRecodeScrollY;
      super.onRecordScrollY(lastRecodeScrollY);
    }
  }

  private final Context app = RuntimeEnvironment.getApplication();
  private StandInServer server;
  private ActivityController<ReportActivity> controller;

  @Before
  public void setUp() throws IOException {
    // Each test gets a fresh server, and ApiClient is pointed at it before any activity issues
    // requests.
    server = StandInServer.start();
    ApiClient.setBaseUrl(server.url());
    // These sinks are static and outlive a single test, so they must be emptied here or tests
    // would read earlier entries.
    ShareAction.SENT.clear();
    TrackingSink.EVENTS.clear();
    XhsShareSdk.SENT.clear();
    // Stored second category 5 and its name feed the tracked categoryId, the mini-program gid and
    // gname, and the poster lookup in later tests.
    prefs().edit().putString("second_category_id", "5").putString("second_category_name", "初级会计职称").apply();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private SharedPreferences prefs() {
    return app.getSharedPreferences("tiku_prefs", Context.MODE_PRIVATE);
  }

  private ReportActivity open(Intent intent) {
    // setup() runs create, start and resume, so the activity is fully laid out and loadData has
    // already run once.
    controller = Robolectric.buildActivity(ReportActivity.class, intent).setup();
    return controller.get();
  }

  private ReportActivity open() {
    // Category 7 arrives as an intent extra, which the first test expects to win over anything
    // stored.
    return open(new Intent(app, ReportActivity.class).putExtra("extra_category_id", 7));
  }

  private static int titleColor(ReportActivity activity) {
    // Index 1 of the title bar is taken to be the title text view.
    return ((TextView) activity.mTitleBar.getChildAt(1)).getCurrentTextColor();
  }

  private static int barColor(ReportActivity activity) {
    return ((ColorDrawable) activity.mTopBar.getBackground()).getColor();
  }

  private static boolean lightStatusBar(ReportActivity activity) {
    return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
  }

  private static void click(PopupWindow window, String text) {
    assertTrue(window.isShowing());
    find(window.getContentView(), text).performClick();
  }

  /**
   * Depth-first search that returns the first TextView whose text matches exactly, or null when
   * nothing matches; click then fails with a NullPointerException on a missing label.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static TrackingSink.Event lastEvent() {
    // Throws if no event has been tracked, which keeps a missing event from passing silently.
    return TrackingSink.EVENTS.get(TrackingSink.EVENTS.size() - 1);
  }

  private static ShareAction lastShare() {
    return ShareAction.SENT.get(ShareAction.SENT.size() - 1);
  }

  private void loadPosters(ReportActivity activity) {
    activity.loadPosterDetails();
    // Poster loading goes through the server, so the helper blocks until the poster window exists
    // and is showing.
    Await.until(() -> activity.getSharePosterPopWindow() != null && activity.getSharePosterPopWindow().isShowing());
  }

  @Test
  public void opensWithExtraCategoryStoredSecondCategoryAndTransparentTitle() {
    ReportActivity activity = open();

    assertEquals(7, activity.getCategoryId());
    // The stored string "5" is parsed to int 5, while the category id comes from the extra.
    assertEquals(5, activity.getCurrentSecondCategoryId());
    assertSame(activity.baseReportBinding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    assertTrue(activity.getMContainer().getChildAt(0) instanceof CustomScrollView);
    assertEquals(View.GONE, activity.mShareLayout.getVisibility());
    assertEquals(Color.TRANSPARENT, barColor(activity));
    assertEquals(Color.WHITE, titleColor(activity));
    assertNotNull(activity.mPresenter);
    assertTrue(((BasePresenter<?>) activity.advicePresenter).isViewAttached());
    assertEquals(1, activity.loads);
  }

  @Test
  public void categoryFallsBackToStoredOneAndEmptySecondCategoryToMinusOne() {
    // With no extra, the stored long 9 is used, and an empty second-category string reads as -1.
    prefs().edit().putLong("current_category_id", 9).putString("second_category_id", "").apply();

    ReportActivity activity = open(new Intent(app, ReportActivity.class));

    assertEquals(9, activity.getCategoryId());
    assertEquals(-1, activity.getCurrentSecondCategoryId());
    // Reads -1 here, following the empty second category rather than the stored category 9.
    assertEquals(-1L, activity.getCategoryIdLong());
  }

  @Test
  public void titleTurnsLightPast33dpAndTransparentBackAbove() {
    ReportActivity activity = open();
    // Runs work posted during setup before the test starts scrolling.
    ShadowLooper.idleMainLooper();

    // The switch is strictly greater than dp2px(33): at density 1.0, 34 px turns the bar white
    // with black text and a light status bar, while exactly 33 px stays transparent.
    activity.getScrollView().scrollTo(0, DisplayUtil.dp2px(33f) + 1);
    assertEquals(Color.BLACK, titleColor(activity));
    assertEquals(Color.WHITE, barColor(activity));
    assertTrue(lightStatusBar(activity));

    activity.getScrollView().scrollTo(0, DisplayUtil.dp2px(33f));
    assertEquals(Color.WHITE, titleColor(activity));
    assertEquals(Color.TRANSPARENT, barColor(activity));
    assertFalse(lightStatusBar(activity));
  }

  @Test
  public void titleThemeRepaintsOnlyWhenItFlips() {
    ReportActivity activity = open();

    // The red paint between two equal calls survives, which shows that a call with an unchanged
    // theme does not repaint.
    activity.updateTitleTheme(true);
    activity.mTopBar.setBackgroundColor(Color.RED);
    activity.updateTitleTheme(true);
    assertEquals(Color.RED, barColor(activity));

    // Only a flip repaints: going to false restores transparent, and a second false leaves the
    // manual red alone.
    activity.updateTitleTheme(false);
    assertEquals(Color.TRANSPARENT, barColor(activity));
    activity.mTopBar.setBackgroundColor(Color.RED);
    activity.updateTitleTheme(false);
    assertEquals(Color.RED, barColor(activity));
  }

  @Test
  public void dataViewShowsContentAndShareEntryUnderTheTransparentTitle() {
    ReportActivity activity = open();
    // The empty state paints the bar white, so showDataView must put it back to transparent.
    activity.showEmptyView();
    assertEquals(Color.WHITE, barColor(activity));

    activity.showDataView();

    assertEquals(Color.TRANSPARENT, barColor(activity));
    assertEquals(Color.WHITE, titleColor(activity));
    assertEquals(View.VISIBLE, activity.mContainer.getVisibility());
    assertEquals(View.GONE, activity.baseReportBinding.loadingStatusView.getVisibility());
    assertEquals(View.VISIBLE, activity.mShareLayout.getVisibility());
  }

  @Test
  public void shareEntryStaysHiddenWhenTheCheckerHidesIt() {
    // The share entry reads this flag, so the data view keeps the entry hidden even though the
    // content shows.
    app.getSharedPreferences("share_entry", Context.MODE_PRIVATE).edit().putBoolean("hidden", true).apply();
    ReportActivity activity = open();

    activity.showDataView();

    assertEquals(View.VISIBLE, activity.mContainer.getVisibility());
    assertEquals(View.GONE, activity.mShareLayout.getVisibility());
  }

  @Test
  public void emptyAndErrorStatesHideContentAndShowTheStatusView() {
    ReportActivity activity = open();
    TextView status = activity.baseReportBinding.loadingStatusView;
    activity.showDataView();

    activity.showEmptyView();
    assertEquals("暂无内容~", status.getText().toString());
    assertEquals(View.GONE, activity.mContainer.getVisibility());
    assertEquals(View.GONE, activity.mShareLayout.getVisibility());

    // An IOException gets the network-error text, and any other throwable through onError gets the
    // generic load-failure text.
    activity.showErrorState(new IOException("offline"));
    assertEquals("网络异常，点击重试", status.getText().toString());

    activity.onError(new IllegalStateException());
    assertEquals("加载失败，点击重试", status.getText().toString());
    assertEquals(View.VISIBLE, status.getVisibility());
  }

  @Test
  public void clickOnTheStatusViewLoadsAgain() {
    ReportActivity activity = open();
    activity.showEmptyView();

    // The status view retries, taking loads from the setup call's 1 to 2.
    activity.baseReportBinding.loadingStatusView.performClick();

    assertEquals(2, activity.loads);
  }

  @Test
  public void loadingShowsAndHides() {
    ReportActivity activity = open();
    TextView status = activity.baseReportBinding.loadingStatusView;

    activity.showLoading();
    assertEquals(View.VISIBLE, status.getVisibility());
    assertEquals("加载中…", status.getText().toString());

    activity.hideLoading();
    assertEquals(View.GONE, status.getVisibility());
  }

  @Test
  public void shareEntrySharesTheReportImageToAChannelAndWechatToTheMiniProgram() {
    ReportActivity activity = open();

    // The share click renders the report into shareBitmap, and the pop window is given that same
    // instance.
    activity.mShareLayout.performClick();
    assertNotNull(activity.shareBitmap);
    assertSame(activity.shareBitmap, activity.getSharePopWindow().getShareBitmap());
    click(activity.getSharePopWindow(), "QQ好友");

    assertEquals(SHARE_MEDIA.QQ, lastShare().platform);
    assertSame(activity.shareBitmap, lastShare().image);
    Map<String, Object> tracked = lastEvent().properties;
    assertEquals("QQ好友", tracked.get("shareChannel"));
    assertEquals("图片", tracked.get("shareType"));
    // categoryId is tracked as the long 5 taken from the stored second category, not the extra 7.
    assertEquals(5L, tracked.get("categoryId"));

    activity.mShareLayout.performClick();
    // WeChat friends takes the mini-program route, so the share carries a path instead of only the
    // image.
    click(activity.getSharePopWindow(), "微信好友");
    assertEquals(SHARE_MEDIA.WEIXIN, lastShare().platform);
    assertNotNull(lastShare().miniProgramPath);
  }

  @Test
  public void miniProgramPathCarriesCategoryAndAFreshShareIdThatTrackingGetsToo() {
    ReportActivity activity = open();

    activity.shareToMiniProgram();
    // gid and gname come from preferences, web_id is fixed, and the trailing appShareId is
    // captured so it can be compared with tracking.
    Matcher path = Pattern.compile("pages/index/index\\?gid=5&gname=初级会计职称&web_id=7825&appShareId=(.+)")
        .matcher(lastShare().miniProgramPath);
    assertTrue(lastShare().miniProgramPath, path.matches());
    assertEquals(path.group(1), lastEvent().properties.get("appShareId"));
    assertEquals("小程序", lastEvent().properties.get("shareType"));
    assertEquals(app.getString(R.string.report_wechat_share_title), lastShare().title);
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

    activity.shareToMiniProgram();
    // Each call mints a new share id, so a second share does not reuse the first one.
    assertNotEquals(path.group(1), lastEvent().properties.get("appShareId"));
  }

  @Test
  public void postersOfTheStoredSecondCategoryOpenThePosterWindowWhoseChannelsShareThePoster() {
    server.report().posters(5).add(new ReportBackend.Poster("title", "body"));
    // Posters under category 6 must not appear, because the request uses stored category 5.
    server.report().posters(6).add(new ReportBackend.Poster("other", "other"));
    ReportActivity activity = open();

    loadPosters(activity);
    assertEquals(1, activity.getPosterDetailsList().size());
    assertEquals("title", activity.getPosterDetailsList().get(0).textTitle);

    SharePosterPopWindow window = activity.getSharePosterPopWindow();
    click(window, "朋友圈");
    assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, lastShare().platform);
    assertSame(window.getShareBitmap(), lastShare().image);
    assertEquals("朋友圈", lastEvent().properties.get("shareChannel"));
  }

  @Test
  public void postersOfAMissingOrEmptySecondCategoryAreAskedForCategoryZero() {
    server.report().posters(0).add(new ReportBackend.Poster("zero", ""));
    for (String stored : new String[] {"", null}) {
      ReportActivity activity = open();
      // Preferences change after opening but before loading, so the poster request reads the
      // category at load time; empty and null both map to 0.
      prefs().edit().putString("second_category_id", stored).apply();

      loadPosters(activity);

      assertEquals("zero", activity.getPosterDetailsList().get(0).textTitle);
    }
  }

  @Test
  public void posterWindowOpensEvenWhenThePostersFail() throws IOException {
    // Starting and then stopping a second server leaves ApiClient pointing at a dead address, so
    // the poster request fails.
    StandInServer gone = StandInServer.start();
    ApiClient.setBaseUrl(gone.url());
    gone.stop();
    ReportActivity activity = open();

    loadPosters(activity);

    // The window still opens on failure, but the list stays null rather than empty.
    assertNull(activity.getPosterDetailsList());
  }

  @Test
  public void xiaohongshuGetsANoteFilledFromTheChosenPosterAndTheShareIsReportedAndTracked() {
    // In the expected result, {categoryName} becomes the shorter name, {subjectName} the full
    // stored name, and {accuracy} 80 gains a percent sign.
    server.report().posters(5).add(new ReportBackend.Poster("{categoryName}正确率{accuracy}",
        "{subjectName}《{paperName}》{scoreDesc}"));
    ReportActivity activity = open();
    activity.setAccuracyRate("80");
    activity.setPaperName("模拟卷一");
    activity.setScoreDesc("80分");
    loadPosters(activity);

    click(activity.getSharePosterPopWindow(), "小红书");

    XhsShareSdk.Note note = XhsShareSdk.SENT.get(0);
    assertEquals("初级会计正确率80%", note.title);
    assertEquals("初级会计职称《模拟卷一》80分", note.content);
    assertEquals(1, note.images.size());
    // The result report comes second to last, and the channel tracking event is the last one.
    TrackingSink.Event reported = TrackingSink.EVENTS.get(TrackingSink.EVENTS.size() - 2);
    assertEquals("XhsShareResult", reported.name);
    assertEquals(true, reported.properties.get("success"));
    assertEquals("小红书", lastEvent().properties.get("shareChannel"));
  }

  /** Captures the poster window's listener, so a test can hand it its own url list. */
  private SharePosterPopWindow.CommonSharePopListener posterListener(ReportActivity activity, String title,
      String body) {
    server.report().posters(5).add(new ReportBackend.Poster(title, body));
    // A one-element array lets the anonymous class hand the listener back out of its override.
    SharePosterPopWindow.CommonSharePopListener[] captured = new SharePosterPopWindow.CommonSharePopListener[1];
    // The window is installed before loading, so the listener the activity sets lands in captured.
    activity.setSharePosterPopWindow(new SharePosterPopWindow(activity) {
      @Override
      public void setCommonSharePopListener(SharePosterPopWindow.CommonSharePopListener listener) {
        captured[0] = listener;
        super.setCommonSharePopListener(listener);
      }
    });
    loadPosters(activity);
    return captured[0];
  }

  @Test
  public void templatesKeepTheTitlesLineBreaksLiteralAndTurnTheBodysIntoNewlines() {
    ReportActivity activity = open();
    activity.setExamType(2);
    SharePosterPopWindow.CommonSharePopListener listener =
        posterListener(activity, " a\\\\nb ", "{examType}\\n{rank}x\\\\ny ");

    listener.onXhsShareClick(Collections.singletonList("/no/such/poster.png"), 0);

    XhsShareSdk.Note note = XhsShareSdk.SENT.get(0);
    assertEquals("a\\nb", note.title);
    assertEquals("2\nx\ny", note.content);
    // The poster file does not exist, so the share result is reported with success false.
    assertEquals(false, TrackingSink.EVENTS.get(TrackingSink.EVENTS.size() - 2).properties.get("success"));
  }

  @Test
  public void aNullBodyFillsAnEmptyNote() {
    ReportActivity activity = open();
    posterListener(activity, "t", null).onXhsShareClick(List.of("/no/such/poster.png"), 0);

    assertEquals("", XhsShareSdk.SENT.get(0).content);
  }

  @Test
  public void aMissingOrEmptySecondCategorySendsTheNoteWithoutCategoryNames() {
    ReportActivity activity = open();
    SharePosterPopWindow.CommonSharePopListener listener = posterListener(activity, "{categoryName}刷题", "{subjectName}");

    // The listener is captured once, but each click rereads the stored category; null and empty
    // both drop {categoryName} and {subjectName} to empty strings.
    for (String stored : new String[] {null, ""}) {
      prefs().edit().putString("second_category_id", stored).apply();
      listener.onXhsShareClick(List.of("/no/such/poster.png"), 0);
    }

    assertEquals(2, XhsShareSdk.SENT.size());
    assertEquals("刷题", XhsShareSdk.SENT.get(1).title);
    assertEquals("", XhsShareSdk.SENT.get(1).content);
  }

  @Test
  public void anEmptyUrlListSendsNoNoteAndTracksNothing() {
    ReportActivity activity = open();
    SharePosterPopWindow.CommonSharePopListener listener = posterListener(activity, "t", "b");
    int tracked = TrackingSink.EVENTS.size();

    // Both an empty and a null url list return early, with no note and no tracking.
    listener.onXhsShareClick(Collections.emptyList(), 0);
    listener.onXhsShareClick(null, 0);

    assertTrue(XhsShareSdk.SENT.isEmpty());
    assertEquals(tracked, TrackingSink.EVENTS.size());
  }

  @Test
  public void trackingObservesTheTerminalPageAndHandsTheHostItsRecordedScroll() {
    ReportActivity activity = open();
    ShadowLooper.idleMainLooper();

    activity.startTracking();
    assertEquals("TerminalPageView", lastEvent().name);
    // categoryId here is the int 5 and terminalType is 1; the last tracked event must match
    // exactly these three keys.
    assertEquals(Map.of("categoryId", 5, "terminalType", 1, "page", "ReportActivity"), lastEvent().properties);
    assertEquals(0, activity.recordedScrollY);

    activity.getScrollView().scrollTo(0, 300);
    // Pausing and resuming hands the current scroll of 300 to onRecordScrollY; right after
    // startTracking it reports 0.
    controller.pause().resume();
    assertEquals(300, activity.recordedScrollY);
  }

  @Test
  public void titleShareIconFollowsTheModeAndEnablesTheShareEntry() {
    ReportActivity activity = open();
    activity.mShareLayout.setEnabled(false);

    // The entry was disabled just above and nothing else ran between, so calling the icon getters
    // is what enables it again.
    assertEquals(R.drawable.gk_report_icon_report_title_share, activity.getTitleIconRes());
    assertEquals(R.drawable.gk_report_black_icon_title_white_share, activity.getTitleIconResAlt());
    assertTrue(activity.mShareLayout.isEnabled());

    activity.setNormalMode(false);
    // Outside normal mode both icon getters return the disabled share drawable.
    assertEquals(R.drawable.gk_report_icon_share_disabled, activity.getTitleIconRes());
    assertEquals(R.drawable.gk_report_icon_share_disabled, activity.getTitleIconResAlt());
  }

  @Test
  public void destroyDetachesThePresenters() {
    ReportActivity activity = open();
    // Posters are loaded first so the poster-share presenter exists and can be checked for detach.
    loadPosters(activity);

    controller.destroy();

    assertFalse(activity.mPresenter.isViewAttached());
    assertFalse(((BasePresenter<?>) activity.advicePresenter).isViewAttached());
    assertFalse(activity.getPosterSharePresenter().isViewAttached());
  }
}

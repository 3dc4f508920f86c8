/*
 * Drives the real-name verification screen under Robolectric. Each test opens it through the home
 * screen's start call, fills it, moves between its info page and its ID card photo page, and feeds
 * it photos from the camera, the album or direct paths. Submissions go to a local HTTP server,
 * whose stored application the tests then inspect. Before anything is launched, each test gets a
 * new server, ApiClient pointed at it and a signed-in user, in that order.
 */
package com.lorlanex.android.distribution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean;
import com.lorlanex.android.distribution.data.response.DistributionRealApplyStatusRes.RealApplyStatusInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import account.UserManager;
import backend.StandInServer;
import databinding.ActivityRealVerificationBinding;
import network.ApiClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import res.R;
import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class DistributionRealVerificationActivityTest {
  /**
   * The signed-in token; the server keeps each application under it, which is how the tests read
   * back what was submitted.
   */
  private static final String TOKEN = "user-token";
  private final Application app = RuntimeEnvironment.getApplication();
  private StandInServer server;

  @Before
  public void startServer() throws IOException {
    server = StandInServer.start();
    // This must come before any launch, since ApiClient reads the base URL only when an API object
    // is built.
    ApiClient.setBaseUrl(server.url());
    UserManager.getInstance().signIn(TOKEN, 1001);
  }

  @After
  public void stopServer() {
    // Stopping the server here means no server state carries into the next test.
    server.stop();
  }

  /** Opens the screen the way the app does: from the home screen's start call. */
  static DistributionRealVerificationActivity launch(RealApplyStatusInfo status) {
    // A set-up home activity gives start a real caller; the intent it starts is taken from the
    // home activity's shadow and used to build the screen, so extras travel as they would in the
    // app.
    Activity home = Robolectric.buildActivity(DistributionHomeActivity.class).setup().get();
    DistributionRealVerificationActivity.start(home, status);
    Intent intent = shadowOf(home).getNextStartedActivity();
    DistributionRealVerificationActivity activity =
        Robolectric.buildActivity(DistributionRealVerificationActivity.class, intent).setup().get();
    Await.until(() -> true);
    return activity;
  }

  private static RealApplyStatusInfo status(int status, String desc, DistributionApplySaveUploadBean apply) {
    RealApplyStatusInfo info = new RealApplyStatusInfo();
    info.status = status;
    info.auditResultDesc = desc;
    info.realApply = apply;
    return info;
  }

  /**
   * Sets a fixed name and address and the given card ID, bank card and phone, then picks male by
   * clicking, which the submit button needs before it enables.
   */
  private static void fill(ActivityRealVerificationBinding b, String cardId, String bankCard, String phone) {
    b.etName.setText("张三");
    b.etCardId.setText(cardId);
    b.etBankCard.setText(bankCard);
    b.etPhone.setText(phone);
    b.etAddress.setText("北京市海淀区");
    b.tvMale.performClick();
  }

  /**
   * Writes three bytes so the file exists and has content to upload.
   */
  private File photo(String name) throws IOException {
    File file = new File(app.getCacheDir(), name);
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    return file;
  }

  /** Launches the screen and fills both pages, with local photos: ready to submit. */
  private DistributionRealVerificationActivity readyToSubmit(String bankCard) throws IOException {
    DistributionRealVerificationActivity activity = launch(null);
    fill(activity.binding, "110101199001011234", bankCard, "13800138000");
    // With a valid form, this click moves to the photo page rather than submitting.
    activity.binding.btnSubmit.performClick();
    // setCaptureType followed by onPhotoSelected sets a side directly, skipping the dialog, the
    // permission and the camera.
    activity.setCaptureType(DistributionRealVerificationActivity.CAPTURE_FRONT);
    activity.onPhotoSelected(photo("front.jpg").getPath());
    activity.setCaptureType(DistributionRealVerificationActivity.CAPTURE_BACK);
    activity.onPhotoSelected(photo("back.jpg").getPath());
    return activity;
  }

  private static boolean shown(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  /**
   * A null status shows the form; verifying shows the status page without a description; failed
   * shows the audit reason; passed falls back to the form.
   */
  @Test
  public void launchStatusPicksFormAuditingOrFailedScreen() {
    ActivityRealVerificationBinding form = launch(null).binding;
    assertTrue(shown(form.layoutInfoForm));
    assertFalse(shown(form.layoutStatus));

    ActivityRealVerificationBinding auditing = launch(status(RealApplyStatusInfo.STATUS_VERIFYING, null, null)).binding;
    assertTrue(shown(auditing.layoutStatus));
    assertEquals("认证信息审核中…", auditing.tvStatusTitle.getText().toString());
    assertFalse(shown(auditing.tvStatusDesc));

    ActivityRealVerificationBinding failed = launch(status(RealApplyStatusInfo.STATUS_FAILED, "照片模糊", null)).binding;
    assertEquals("认证信息审核失败", failed.tvStatusTitle.getText().toString());
    assertEquals("照片模糊", failed.tvStatusDesc.getText().toString());

    ActivityRealVerificationBinding passed = launch(status(RealApplyStatusInfo.STATUS_PASSED, null, null)).binding;
    assertTrue(shown(passed.layoutInfoForm));
  }

  @Test
  public void fillingTheFormUpdatesBeanAndEnablesSubmitWithoutBankCard() {
    DistributionRealVerificationActivity activity = launch(null);
    ActivityRealVerificationBinding b = activity.binding;
    b.etName.setText("张三");
    b.etCardId.setText("110101199001011234");
    b.etPhone.setText("13800138000");
    b.etAddress.setText("北京市海淀区");
    // Every text field is valid here, but no sex is picked yet, so submit stays off.
    assertFalse("no sex chosen yet", b.btnSubmit.isEnabled());

    b.tvFemale.performClick();
    assertTrue(b.btnSubmit.isEnabled());
    assertTrue(b.ivFemale.isSelected());
    // Clicking female maps to sex 1 in the bean; the same value later preselects female in the
    // reapply test.
    assertEquals(1, activity.getUploadBean().sex);
    assertEquals("110101199001011234", activity.getUploadBean().cardId);
    assertEquals("13800138000", activity.getUploadBean().phone);

    b.etAddress.setText("");
    assertFalse(b.btnSubmit.isEnabled());
  }

  @Test
  public void validationShowsOnlyTheFirstBadField() {
    ActivityRealVerificationBinding b = launch(null).binding;
    // The 14-digit card ID and the 10-digit phone are both bad, and checking stops at the card ID.
    fill(b, "11010119900101", "", "1380013800");
    b.btnSubmit.performClick();
    assertNotNull(b.etCardId.getError());
    assertNull("later fields are not checked", b.etPhone.getError());
    assertTrue(shown(b.layoutInfoForm));

    b.etCardId.setText("110101199001011234");
    // A 12-digit bank card is rejected once entered, while an empty one passes below.
    b.etBankCard.setText("622202123456");
    b.btnSubmit.performClick();
    assertNull(b.etCardId.getError());
    assertNotNull(b.etBankCard.getError());

    b.etBankCard.setText("");
    b.btnSubmit.performClick();
    assertNull("the bank card is optional", b.etBankCard.getError());
    assertNotNull(b.etPhone.getError());

    // Only after the last bad field is corrected does the click leave the form.
    b.etPhone.setText("13800138000");
    b.btnSubmit.performClick();
    assertTrue(shown(b.layoutCardUpload));
    assertFalse(shown(b.layoutInfoForm));
    assertEquals("提交", b.btnSubmit.getText().toString());
    assertFalse("no photos yet", b.btnSubmit.isEnabled());
  }

  @Test
  public void stepIndicatorsSwitchPagesOnlyOnceTheFormIsFilled() {
    ActivityRealVerificationBinding b = launch(null).binding;
    // Before the form is filled, the step two tab does nothing.
    b.tvStepTwo.performClick();
    assertTrue(shown(b.layoutInfoForm));

    fill(b, "110101199001011234", "", "13800138000");
    b.tvStepTwo.performClick();
    assertTrue(shown(b.layoutCardUpload));
    assertTrue(shown(b.ivStepOneDone));
    // Going back restores the info page's button label.
    b.tvStepOne.performClick();
    assertTrue(shown(b.layoutInfoForm));
    assertEquals("上传实名认证", b.btnSubmit.getText().toString());
  }

  @Test
  public void cameraAfterPermissionAndAlbumFillBothSides() throws IOException {
    DistributionRealVerificationActivity activity = launch(null);
    ActivityRealVerificationBinding b = activity.binding;
    fill(b, "110101199001011234", "", "13800138000");
    b.btnSubmit.performClick();
    ShadowActivity shadow = shadowOf(activity);

    b.ivCardFront.performClick();
    // The photo source dialog is the latest dialog; choosing take photo first asks for the camera
    // permission, which Robolectric records as an ACTION_REQUEST_PERMISSIONS start.
    shadowOf(ShadowDialog.getLatestDialog()).clickOn(R.id.tv_take_photo);
    assertEquals("the permission is asked for before the camera opens", PackageManager.ACTION_REQUEST_PERMISSIONS,
        shadow.getNextStartedActivityForResult().intent.getAction());
    ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    // Grant result 0 is PERMISSION_GRANTED; the permission is also granted on the application
    // shadow so that a recheck agrees.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
    ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    // Request code 1 is the camera; the album below uses 2.
    assertEquals(1, camera.requestCode);
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // Writing a byte to the EXTRA_OUTPUT file gives the screen a captured photo to load.
    Files.write(new File(output.getPath()).toPath(), new byte[] {1});
    shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
    assertNotNull(b.ivCardFront.getDrawable());
    // One side alone keeps submit disabled.
    assertFalse(b.btnSubmit.isEnabled());

    b.ivCardBack.performClick();
    shadowOf(ShadowDialog.getLatestDialog()).clickOn(R.id.tv_select_album);
    ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, album.intent.getAction());
    assertEquals(2, album.requestCode);
    Uri picked = Uri.parse("content://media/external/images/media/7");
    // The content resolver shadow serves one byte for the picked content Uri; afterwards the
    // screen's back path names an existing local file.
    shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {2}));
    shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
    assertNotNull(b.ivCardBack.getDrawable());
    assertTrue(new File(activity.getCardBackPath()).isFile());
    assertTrue(b.btnSubmit.isEnabled());
  }

  @Test
  public void deniedCameraPermissionOpensNoCamera() {
    DistributionRealVerificationActivity activity = launch(null);
    // Starts the permission flow directly, without the dialog.
    activity.takePhotoByCheckPermission(new CameraPermissionCallback(activity));
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    // Grant result -1 is PERMISSION_DENIED.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
    assertEquals("the last thing started stays the permission request", PackageManager.ACTION_REQUEST_PERMISSIONS,
        shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
  }

  @Test
  public void submitUploadsThePhotosAndShowsTheSubmittedScreen() throws IOException {
    // A bank card is given here so that the server's stored bankCardId can be compared.
    ActivityRealVerificationBinding b = readyToSubmit("6222021234567890").binding;
    b.btnSubmit.performClick();

    Await.until(() -> shown(b.layoutStatus));
    assertEquals("认证信息提交成功", b.tvStatusTitle.getText().toString());
    assertEquals("6222021234567890", server.distribution().application(TOKEN).get("bankCardId").getAsString());
    // The back photo was uploaded, so the stored URL is one the server handed out, not the local
    // path.
    assertTrue(server.distribution().application(TOKEN).get("cardBack").getAsString().startsWith(server.url()));
  }

  @Test
  public void serverRefusalShowsItsMessageAndOtherFailuresTheGenericText() throws IOException {
    ActivityRealVerificationBinding b = readyToSubmit("").binding;
    // An empty token and user id 0 make the next submit's request one the server refuses; the
    // expected toast is that refusal's own message.
    UserManager.getInstance().signIn("", 0);
    b.btnSubmit.performClick();
    Await.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

    // With the server gone, the request fails without an answer, which gives the generic failure
    // toast, and the status page stays hidden.
    server.stop();
    UserManager.getInstance().signIn(TOKEN, 1001);
    b.btnSubmit.performClick();
    Await.until(() -> "认证失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(shown(b.layoutStatus));
  }

  @Test
  public void reapplyPrefillsTheFormAndKeepsTheEarlierPhotoUrls() {
    DistributionApplySaveUploadBean earlier = new DistributionApplySaveUploadBean();
    earlier.name = "李四";
    earlier.cardId = "110101199001011234";
    earlier.phone = "13900139000";
    earlier.address = "上海市";
    // A null bank card must prefill as an empty field.
    earlier.bankCardId = null;
    // Sex 1 is female, matching the form test.
    earlier.sex = 1;
    // Both photo URLs are under the server's address, as URLs from earlier uploads would be.
    earlier.cardFront = server.url() + "distribution/photo?id=0";
    earlier.cardBack = server.url() + "distribution/photo?id=1";
    DistributionRealVerificationActivity activity = launch(status(RealApplyStatusInfo.STATUS_FAILED, "信息不符", earlier));
    ActivityRealVerificationBinding b = activity.binding;

    // On the failed screen, the status button reopens the form, filled from the earlier
    // application.
    b.btnStatusAction.performClick();
    assertTrue(shown(b.layoutInfoForm));
    assertEquals("李四", b.etName.getText().toString());
    assertEquals("", b.etBankCard.getText().toString());
    assertTrue(b.tvFemale.isSelected());
    assertEquals(earlier.cardBack, activity.getUploadBean().cardBack);
    assertTrue(b.btnSubmit.isEnabled());

    b.btnSubmit.performClick();
    assertTrue("kept photo URLs count as filled", b.btnSubmit.isEnabled());
    // The path need not exist; selecting a new front clears the bean's kept front URL.
    activity.onPhotoSelected(new File(app.getCacheDir(), "new-front.jpg").getPath());
    assertNull(activity.getUploadBean().cardFront);
    assertFalse("a new front with a kept back mixes sources", b.btnSubmit.isEnabled());
  }

  @Test
  public void statusLoadedFromTheServerShowsSubmittedOrFailedScreen() throws IOException {
    // Submitting first puts an application on the server for this token.
    ActivityRealVerificationBinding b = readyToSubmit("").binding;
    b.btnSubmit.performClick();
    Await.until(() -> shown(b.layoutStatus));

    // launch(null) passes no status, so the screen's status comes from the server's stored
    // application.
    ActivityRealVerificationBinding verifying = launch(null).binding;
    Await.until(() -> shown(verifying.layoutStatus));
    assertEquals("认证信息提交成功", verifying.tvStatusTitle.getText().toString());

    // Marks the stored application as failed, with a reason that the next launch should show.
    server.distribution().audit(TOKEN, false, "身份证已过期");
    ActivityRealVerificationBinding failed = launch(null).binding;
    Await.until(() -> shown(failed.layoutStatus));
    assertEquals("身份证已过期", failed.tvStatusDesc.getText().toString());
  }

  @Test
  public void statusButtonOpensThePromotionHomeAndFinishes() {
    DistributionRealVerificationActivity activity = launch(status(RealApplyStatusInfo.STATUS_VERIFYING, null, null));
    // On the verifying screen, the status button goes to the home screen.
    activity.binding.btnStatusAction.performClick();
    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals(DistributionHomeActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}

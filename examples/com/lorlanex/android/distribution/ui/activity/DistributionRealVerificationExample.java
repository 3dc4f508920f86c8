/*
 * Runs the real-name verification screen end to end against a local server under Robolectric. It
 * fills the form and takes the front card photo through the camera path. It picks the back photo
 * from the album, submits, and has the server reject the audit. It then relaunches the screen with
 * the fetched status and reapplies. Screens.show prints and saves each step. The finally block
 * stops the server even when a step fails.
 */
package com.lorlanex.android.distribution.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.lorlanex.android.distribution.data.response.DistributionRealApplyStatusRes.RealApplyStatusInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import account.UserManager;
import app.AppComponent;
import backend.StandInServer;
import databinding.ActivityRealVerificationBinding;
import network.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import res.R;
import start.Screens;
import testing.Await;

/**
 * Start example: a user applies for real-name verification, the audit turns the application
 * down, and the user applies again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DistributionRealVerificationExample {
  /**
   * The same value goes to signIn, to the audit and to the status request, so the audit and the
   * status read concern the session that submitted.
   */
  private static final String TOKEN = "example-user";

  @Test
  public void applyThenReapplyAfterAFailedAudit() throws Exception {
    StandInServer server = StandInServer.start();
    // AppComponent.getServerApi calls ApiClient.create on every call, so setting the base URL
    // first makes each later request reach this server.
    ApiClient.setBaseUrl(server.url());
    // Until signIn the session token is empty, so this must come before the screen makes any
    // request.
    UserManager.getInstance().signIn(TOKEN, 1001);
    try {
      // A null status opens a first application; the relaunch after the audit passes the fetched
      // status instead.
      DistributionRealVerificationActivity activity = DistributionRealVerificationActivityTest.launch(null);
      ActivityRealVerificationBinding b = activity.binding;
      Screens.show(activity, "1-form");

      b.etName.setText("张三");
      b.etCardId.setText("110101199001011234");
      b.etPhone.setText("13800138000");
      b.etAddress.setText("北京市海淀区中关村大街1号");
      b.tvMale.performClick();
      Screens.show(activity, "2-form-filled");

      b.btnSubmit.performClick();
      Screens.show(activity, "3-photo-step");

      ShadowActivity shadow = shadowOf(activity);
      b.ivCardFront.performClick();
      // Choosing the camera option in the chooser dialog makes the screen ask for the camera
      // permission.
      shadowOf(ShadowDialog.getLatestDialog()).clickOn(R.id.tv_take_photo);
      ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
      shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
      // Robolectric does not deliver permission results by itself, so the callback is called
      // directly with a granted result.
      activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
          new int[] {PackageManager.PERMISSION_GRANTED});
      ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
      Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
      // The camera intent names its output file in EXTRA_OUTPUT, so the photo bytes are written
      // there and the result carries no data.
      Files.write(new File(output.getPath()).toPath(), photo(0xFF4F83CC));
      shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);

      b.ivCardBack.performClick();
      shadowOf(ShadowDialog.getLatestDialog()).clickOn(R.id.tv_select_album);
      ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
      Uri picked = Uri.parse("content://media/external/images/media/42");
      // The picked URI gets a readable stream on the shadow content resolver, and the result
      // Intent carries that URI as its data.
      shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo(0xFFC8A24A)));
      shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
      Screens.show(activity, "4-photos-taken");

      b.btnSubmit.performClick();
      // Upload and submit finish asynchronously, so the wait holds until the status layout shows.
      Await.until(() -> b.layoutStatus.getVisibility() == View.VISIBLE);
      Screens.show(activity, "5-submitted");

      server.distribution().audit(TOKEN, false, "身份证照片不清晰，请重新上传");
      // blockingFirst waits for the response, and its data is the status that the relaunch opens
      // with.
      RealApplyStatusInfo status = AppComponent.getInstance().getServerApi().getRealApplyStatus(TOKEN).blockingFirst().data;
      DistributionRealVerificationActivity again = DistributionRealVerificationActivityTest.launch(status);
      ActivityRealVerificationBinding b2 = again.binding;
      Screens.show(again, "6-audit-failed");

      b2.btnStatusAction.performClick();
      Screens.show(again, "7-reapply-prefilled");

      b2.btnSubmit.performClick();
      // The second submit goes ahead only once both image views hold drawables again, which shows
      // that the earlier photos were kept.
      Await.until(() -> b2.ivCardFront.getDrawable() != null && b2.ivCardBack.getDrawable() != null);
      Screens.show(again, "8-reapply-kept-photos");

      b2.btnSubmit.performClick();
      Await.until(() -> b2.layoutStatus.getVisibility() == View.VISIBLE);
      Screens.show(again, "9-resubmitted");
    } finally {
      server.stop();
    }
  }

  /**
   * Builds a 320x200 bitmap of one colour as JPEG bytes at quality 90; the front and back use
   * different colours so the screenshots tell them apart.
   */
  private static byte[] photo(int color) {
    Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    return out.toByteArray();
  }
}

/*
 * Binds the identity-verification screen layout to 30 typed view fields plus its LinearLayout
 * root. bind looks up each view through find, which throws at once and names the first missing
 * field, so a returned binding never holds a null. inflate builds the layout from the shared
 * resource class and then binds it. One generic helper does all the lookups. Its cast is
 * unchecked, so a view whose widget type differs from its field fails in bind with a
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.distribution.widget.InputItemView;

import res.R;

public final class ActivityRealVerificationBinding implements ViewBinding {
  /**
   * The inflated layout itself, cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnStatusAction;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final InputItemView inputAddress;

  @NonNull
  public final InputItemView inputBankCard;

  @NonNull
  public final InputItemView inputCardId;

  @NonNull
  public final InputItemView inputName;

  @NonNull
  public final InputItemView inputPhone;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStepOneCurrent;

  @NonNull
  public final ImageView ivStepOneDone;

  @NonNull
  public final LinearLayout layoutCardUpload;

  @NonNull
  public final LinearLayout layoutInfoForm;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutVerification;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final View viewStepTwo;

  /**
   * Private, so bind is the only way to create a binding. The argument order must match the order
   * used in bind. Many neighbouring arguments share a type, for example the five EditTexts, so a
   * swap would still compile and would silently bind the wrong views.
   */
  private ActivityRealVerificationBinding(@NonNull LinearLayout root,
      @NonNull Button btnStatusAction,
      @NonNull Button btnSubmit,
      @NonNull EditText etAddress,
      @NonNull EditText etBankCard,
      @NonNull EditText etCardId,
      @NonNull EditText etName,
      @NonNull EditText etPhone,
      @NonNull InputItemView inputAddress,
      @NonNull InputItemView inputBankCard,
      @NonNull InputItemView inputCardId,
      @NonNull InputItemView inputName,
      @NonNull InputItemView inputPhone,
      @NonNull ImageView ivCardBack,
      @NonNull ImageView ivCardFront,
      @NonNull ImageView ivFemale,
      @NonNull ImageView ivMale,
      @NonNull ImageView ivStatus,
      @NonNull ImageView ivStepOneCurrent,
      @NonNull ImageView ivStepOneDone,
      @NonNull LinearLayout layoutCardUpload,
      @NonNull LinearLayout layoutInfoForm,
      @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutVerification,
      @NonNull TextView tvFemale,
      @NonNull TextView tvMale,
      @NonNull TextView tvStatusDesc,
      @NonNull TextView tvStatusTitle,
      @NonNull TextView tvStepOne,
      @NonNull TextView tvStepTwo,
      @NonNull View viewStepTwo) {
    this.root = root;
    this.btnStatusAction = btnStatusAction;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etBankCard = etBankCard;
    this.etCardId = etCardId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.inputAddress = inputAddress;
    this.inputBankCard = inputBankCard;
    this.inputCardId = inputCardId;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivStatus = ivStatus;
    this.ivStepOneCurrent = ivStepOneCurrent;
    this.ivStepOneDone = ivStepOneDone;
    this.layoutCardUpload = layoutCardUpload;
    this.layoutInfoForm = layoutInfoForm;
    this.layoutStatus = layoutStatus;
    this.layoutVerification = layoutVerification;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.viewStepTwo = viewStepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRealVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root even when the view is not
    // attached to it.
    View root = inflater.inflate(R.layout.activity_real_verification, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealVerificationBinding bind(@NonNull View rootView) {
    // The root cast is the first argument and Java evaluates arguments left to right. So a root
    // that is not a LinearLayout fails before any lookup, and otherwise the first missing id in
    // this list is the one reported.
    return new ActivityRealVerificationBinding((LinearLayout) rootView,
        find(rootView, R.id.btn_status_action, "btnStatusAction"),
        find(rootView, R.id.btn_submit, "btnSubmit"),
        find(rootView, R.id.et_address, "etAddress"),
        find(rootView, R.id.et_bank_card, "etBankCard"),
        find(rootView, R.id.et_card_id, "etCardId"),
        find(rootView, R.id.et_name, "etName"),
        find(rootView, R.id.et_phone, "etPhone"),
        find(rootView, R.id.input_address, "inputAddress"),
        find(rootView, R.id.input_bank_card, "inputBankCard"),
        find(rootView, R.id.input_card_id, "inputCardId"),
        find(rootView, R.id.input_name, "inputName"),
        find(rootView, R.id.input_phone, "inputPhone"),
        find(rootView, R.id.iv_card_back, "ivCardBack"),
        find(rootView, R.id.iv_card_front, "ivCardFront"),
        find(rootView, R.id.iv_female, "ivFemale"),
        find(rootView, R.id.iv_male, "ivMale"),
        find(rootView, R.id.iv_status, "ivStatus"),
        find(rootView, R.id.iv_step_one_current, "ivStepOneCurrent"),
        find(rootView, R.id.iv_step_one_done, "ivStepOneDone"),
        find(rootView, R.id.layout_card_upload, "layoutCardUpload"),
        find(rootView, R.id.layout_info_form, "layoutInfoForm"),
        find(rootView, R.id.layout_status, "layoutStatus"),
        find(rootView, R.id.layout_verification, "layoutVerification"),
        find(rootView, R.id.tv_female, "tvFemale"),
        find(rootView, R.id.tv_male, "tvMale"),
        find(rootView, R.id.tv_status_desc, "tvStatusDesc"),
        find(rootView, R.id.tv_status_title, "tvStatusTitle"),
        find(rootView, R.id.tv_step_one, "tvStepOne"),
        find(rootView, R.id.tv_step_two, "tvStepTwo"),
        find(rootView, R.id.view_step_two, "viewStepTwo"));
  }

  /** Fails at bind time, naming the field, rather than leaving a field null. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id, String name) {
    // Searches the root and all of its descendants.
    View view = rootView.findViewById(id);
    if (view == null) {
      // For example, a layout that lacks btn_submit but has everything else throws with the
      // message "Missing required view with ID: btnSubmit".
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // T is erased, so this cast checks nothing. The real type check happens where the result meets
    // a typed constructor parameter in bind, so an id bound to the wrong widget type throws
    // ClassCastException there.
    return (T) view;
  }
}

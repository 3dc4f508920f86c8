/*
 * Wraps an inflated layout with a LinearLayout root so callers get its text view as a typed field.
 * Both inflate methods end in bind, which looks up the view once and builds the immutable holder.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.tiku.R;

public final class AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding(@NonNull LinearLayout root,
      @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so attachment happens through addView below; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.accountantcn_hx_plugin_ui_accountant_ytwqen13_activity_xbskyd3, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text);
    // Fails fast, naming the missing view, instead of returning a half-filled binding.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: tvText");
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding((LinearLayout) rootView,
        tvText);
  }
}

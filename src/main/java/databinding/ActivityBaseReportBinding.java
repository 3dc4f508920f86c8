/*
 * Binds the report screen layout to typed fields. inflate creates the layout and then bind looks
 * up four required child views by id. bind returns a binding only when all four are present and
 * otherwise throws. The root must be a FrameLayout, because bind casts it. The fields are final
 * and set once, so a binding always refers to the views of one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlanex.android.platform.widgets.LoadingDataStatusView;
import com.lorlanex.android.platform.widgets.TitleBar;
import com.lorlanex.android.tiku.R;

public final class ActivityBaseReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LoadingDataStatusView loadingStatusView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleBarLayout;

  private ActivityBaseReportBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer,
      @NonNull LoadingDataStatusView loadingStatusView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout titleBarLayout) {
    this.root = root;
    this.flContainer = flContainer;
    this.loadingStatusView = loadingStatusView;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root even when the view is not
    // attached to it.
    View root = inflater.inflate(R.layout.activity_base_report, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseReportBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets each failed lookup break out to a single throw that names the field.
    // Reaching the end of the block returns the binding.
    missing: {
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        missingId = "flContainer";
        break missing;
      }
      LoadingDataStatusView loadingStatusView = rootView.findViewById(R.id.loading_status_view);
      if (loadingStatusView == null) {
        missingId = "loadingStatusView";
        break missing;
      }
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missing;
      }
      FrameLayout titleBarLayout = rootView.findViewById(R.id.title_bar_layout);
      if (titleBarLayout == null) {
        missingId = "titleBarLayout";
        break missing;
      }
      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new ActivityBaseReportBinding((FrameLayout) rootView, flContainer, loadingStatusView,
          titleBar, titleBarLayout);
    }
    // For example, a layout without the title bar id throws with a message ending in titleBar.
    // Checks run in field order, so only the first missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Stand-in for androidx.viewbinding.ViewBinding (an AAR that Maven can't put on a class path):
// the one member that the binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}

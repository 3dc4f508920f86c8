/*
 * Prints what a screen shows and saves it as an image. show writes a header, then walks the
 * window's decor view tree. It prints visible TextViews with their error, disabled and selected
 * marks, and ImageViews that hold a drawable. It then renders the tree at display size into a PNG
 * under target/screens, named after the class and the step.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shared by the start examples: prints what a screen shows and saves its screenshot as a PNG
 * under target/screens/. The example classes that use it run with {@code @GraphicsMode(NATIVE)}.
 */
public final class Screens {
  private Screens() {
  }

  public static void show(Activity activity, String step) {
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getClass().getSimpleName() + ": " + step);
    print(root);
    save(root, activity.getClass().getSimpleName() + "-" + step);
  }

  private static void print(View view) {
    // A view that is not visible is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      System.out.println("  " + name(view) + " \"" + text.getText() + "\""
          + (text.getError() != null ? " error: " + text.getError() : "")
          + (view.isClickable() && !view.isEnabled() ? " (disabled)" : "")
          + (view.isSelected() ? " (selected)" : ""));
    } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      System.out.println("  " + name(view) + " [image]" + (view.isSelected() ? " (selected)" : ""));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
    }
  }

  private static String name(View view) {
    // Uses the resource entry name when the view has an id, and otherwise the class's simple name.
    return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
        : view.getResources().getResourceEntryName(view.getId());
  }

  private static void save(View root, String name) {
    int width = root.getResources().getDisplayMetrics().widthPixels;
    int height = root.getResources().getDisplayMetrics().heightPixels;
    // The view is measured and laid out exactly at display size before drawing, so the bitmap
    // matches that size whatever the window's earlier layout.
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    // Each run of characters other than letters, digits and hyphens becomes one underscore; for
    // example, "a b.c" becomes "a_b_c".
    File file = new File(dir, name.replaceAll("[^A-Za-z0-9-]+", "_") + ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      // The IOException is wrapped unchecked, so show and its callers declare no exception.
      throw new IllegalStateException(e);
    }
    System.out.println("  screenshot: " + file);
  }
}

/*
 * Checks the generated view binding under Robolectric. Inflating with attachToParent true must add
 * the root to the parent exactly once, with tvText as the root's first child. Binding a bare
 * FrameLayout that lacks the text view must fail with a NullPointerException whose message names
 * tvText.
 */
package com.lorlanex.android.tiku.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3BindingTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void inflateAttachedAddsRootToParentOnceAndFindsText() {
    FrameLayout parent = new FrameLayout(context);
    AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding binding =
        AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding.inflate(
            LayoutInflater.from(context), parent, true);

    // A count of one shows that inflate with true attached the root itself, so the caller must not
    // add it to the parent again.
    assertEquals(1, parent.getChildCount());
    assertSame(binding.getRoot(), parent.getChildAt(0));
    // The binding field is expected to be the very view at index 0 of the root, so reordering the
    // layout breaks this check.
    assertSame(binding.tvText, binding.getRoot().getChildAt(0));
  }

  @Test
  public void bindWithoutTextViewNamesTheMissingView() {
    NullPointerException error = assertThrows(NullPointerException.class,
        () -> AccountantcnHxPluginUiAccountantYtwqen13ActivityXbskyd3Binding.bind(new FrameLayout(context)));
    assertTrue(error.getMessage().contains("tvText"));
  }
}

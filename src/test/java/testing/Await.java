package testing;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Waits for work that ends on the main Looper, such as an answer from the stand-in server: runs
 * the main Looper until the condition holds.
 */
public final class Await {
  private Await() {
  }

  public static void until(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 10_000;
    ShadowLooper.idleMainLooper();
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("timed out waiting");
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      ShadowLooper.idleMainLooper();
    }
  }
}

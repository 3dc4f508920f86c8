package toast;

import android.content.Context;

/**
 * The course screens' name for the app's toast, {@link utils.ToastUtil}.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        utils.ToastUtil.showToast(context, text);
    }
}

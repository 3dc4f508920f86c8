package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Checks a runtime permission and asks for it when missing. The activity hands its
 * onRequestPermissionsResult on to {@link #onRequestPermissionsResult}.
 */
public class PermissionHelper {
    public interface Callback {
        void onGrant();

        /**
         * @param shouldRetry whether the user may still be asked again
         * @return true to ask again
         */
        boolean onDenied(boolean shouldRetry);
    }

    private static final int REQUEST_CODE = 0x70;

    private final Activity activity;
    private Callback pending;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void request(String permission, Callback callback) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGrant();
            return;
        }
        pending = callback;
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null || permissions.length == 0) {
            return;
        }
        pending = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onGrant();
            return;
        }
        boolean shouldRetry = activity.shouldShowRequestPermissionRationale(permissions[0]);
        if (callback.onDenied(shouldRetry) && shouldRetry) {
            request(permissions[0], callback);
        }
    }
}

/*
 * Passes a note's title, content and images to the share SDK and relays the outcome: success with
 * the SDK's session id, or failure with its code and message wrapped in an XhsShareError.
 */
package xhs;

import android.app.Activity;

import com.lorlanex.android.platform.share.xhs.model.XhsNoteModel;

import xhserror.XhsShareError;
import xhsshare.XhsShareCallback;
import xhssdk.XhsShareSdk;

/**
 * Sends a note to Xiaohongshu through its share SDK.
 */
public final class XhsShareHelper {
    private XhsShareHelper() {
    }

    public static void share(Activity activity, XhsNoteModel note, XhsShareCallback callback) {
        XhsShareSdk.shareNote(note.getTitle(), note.getContent(), note.getImageList(), new XhsShareSdk.Callback() {
            @Override
            public void onSuccess(String sessionId) {
                callback.onSuccess(sessionId);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(new XhsShareError(code, message));
            }
        });
    }
}

package platformutil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareUtil {
    private ShareUtil() {
    }

    /**
     * Shares a WeChat mini program card: the program's id (userName) and the page it opens (path),
     * with a title and a cover image, sent on behalf of the user uid.
     */
    public static void shareMiniProgram(Activity activity, long uid, String title, String path, String userName,
            Bitmap cover, boolean withShareTicket, UMShareListener listener) {
        ShareAction action = new ShareAction(activity, SHARE_MEDIA.WEIXIN);
        action.sharerUid = uid;
        action.title = title;
        action.miniProgramPath = path;
        action.miniProgramUserName = userName;
        action.image = cover;
        action.withShareTicket = withShareTicket;
        action.share(listener);
    }

    /** Draws the view, laid out at the given width and its own height, into a new bitmap. */
    public static Bitmap createBitmap(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

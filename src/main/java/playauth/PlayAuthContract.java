package playauth;

import android.content.Context;

import com.lorlanex.android.platform.mvp.MvpView;

/**
 * The play auth that the server issues for a video.
 */
public interface PlayAuthContract {
    interface View extends MvpView {
        void onPlayAuthLoaded(long videoId, String playAuth);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();

        void requestPlayAuth(Context context, long videoId);
    }
}

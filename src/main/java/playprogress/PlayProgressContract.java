/*
 * Pairs an MVP view that receives an int progress with a presenter whose loadVideoProgress takes a
 * progress value to send.
 */
package playprogress;

import com.lorlanex.android.platform.mvp.MvpView;

/**
 * The user's video play progress.
 */
public interface PlayProgressContract {
    interface View extends MvpView {
        void onVideoProgressLoaded(int progress);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();

        void loadVideoProgress(int progress);
    }
}

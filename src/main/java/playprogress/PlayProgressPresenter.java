/*
 * Sends a progress value to the server's save call for the signed-in user and hands the int in the
 * answer back to the view.
 */
package playprogress;

import com.lorlanex.android.platform.mvp.BasePresenter;

import app.ServerApi;
import common.UserManager;
import log.Logger;
import network.BaseResponse;

/**
 * Keeps the signed-in user's video play progress on the server.
 */
public class PlayProgressPresenter<V extends PlayProgressContract.View> extends BasePresenter<V>
        implements PlayProgressContract.Presenter<V> {
    private final ServerApi serverApi;

    public PlayProgressPresenter(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

    @Override
    public void loadVideoProgress(int progress) {
        // A nonzero answer code becomes an ApiException and is only logged; the view is called
        // only on success.
        request(serverApi.saveVideoProgress(UserManager.getUserId(), progress).map(BaseResponse::check),
                answer -> getMvpView().onVideoProgressLoaded(answer.data),
                error -> Logger.e(this, "video progress request failed", error));
    }
}

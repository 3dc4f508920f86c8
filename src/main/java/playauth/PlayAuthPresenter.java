/*
 * Requests a video's play auth with the signed-in user's id and the app's package name, and passes
 * the returned auth string to the view along with the video id.
 */
package playauth;

import android.content.Context;

import com.lorlanex.android.platform.mvp.BasePresenter;

import app.cytalia.api.PlayAuthApi;
import common.UserManager;
import log.Logger;
import network.BaseResponse;

/**
 * Asks the server for the play auth of a video, for the signed-in user and this app.
 */
public class PlayAuthPresenter<V extends PlayAuthContract.View> extends BasePresenter<V>
        implements PlayAuthContract.Presenter<V> {
    private final PlayAuthApi playAuthApi;

    public PlayAuthPresenter(PlayAuthApi playAuthApi) {
        this.playAuthApi = playAuthApi;
    }

    @Override
    public void requestPlayAuth(Context context, long videoId) {
        // check turns any nonzero code into an ApiException, so refusals land in the failure
        // handler, which only logs; the view hears nothing on failure.
        request(playAuthApi.getPlayAuth(videoId, UserManager.getUserId(), context.getPackageName())
                        .map(BaseResponse::check),
                answer -> getMvpView().onPlayAuthLoaded(videoId, answer.data),
                error -> Logger.e(this, "play auth request failed", error));
    }
}

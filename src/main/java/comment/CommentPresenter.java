package comment;

import com.lorlanex.android.platform.mvp.BasePresenter;

import app.ServerApi;

/**
 * The comment presenter of a course video screen, which attaches and detaches it; the screen asks
 * it for nothing.
 */
public class CommentPresenter<V extends CommentContract.View> extends BasePresenter<V>
        implements CommentContract.Presenter<V> {
    public CommentPresenter(ServerApi serverApi) {
    }
}

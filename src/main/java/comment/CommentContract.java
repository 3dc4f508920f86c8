/*
 * Links a course evaluation screen and its presenter. The view receives the loaded evaluation
 * together with its goods and category ids, or a permission failure.
 */
package comment;

import com.edu24.data.server.entity.EvaluateBean;
import com.lorlanex.android.platform.mvp.MvpView;

/**
 * The user's evaluation of a course.
 */
public interface CommentContract {
    interface View extends MvpView {
        void onEvaluateLoaded(EvaluateBean evaluateBean, int goodsId, int catId);

        void onEvaluatePermissionFailed(Throwable t);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();
    }
}

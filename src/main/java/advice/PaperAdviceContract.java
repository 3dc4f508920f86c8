/*
 * Declares view callbacks for loading, errors and the paper advice result, and a presenter
 * contract that attaches and detaches such a view.
 */
package advice;

import com.lorlanex.android.platform.mvp.MvpView;
import com.lorlanex.android.tiku.data.homework.PaperAdviceInfo;

public interface PaperAdviceContract {
    interface IView extends MvpView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onGetPaperAdviceSuccess(PaperAdviceInfo paperAdviceInfo);

        void onGetPaperAdviceFailure(Throwable throwable);
    }

    interface IPresenter<V extends IView> {
        void onAttach(V view);

        void onDetach();
    }
}

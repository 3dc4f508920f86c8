package presenter;

import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean;
import com.lorlanex.android.platform.mvp.MvpView;

public interface RealVerifyContract {
    interface View extends MvpView {
        /** The application was submitted and waits for its audit. */
        void onVerifyingShown();

        void onError(Throwable error);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();

        /**
         * Uploads each side that has a local photo path, keeps the bean's photo URL for a side
         * without one, then submits the bean.
         */
        void submitRealApply(String token, String cardFrontPath, String cardBackPath, DistributionApplySaveUploadBean bean);
    }
}

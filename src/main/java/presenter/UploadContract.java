package presenter;

import com.lorlanex.android.distribution.data.response.DistributionRealApplyStatusRes.RealApplyStatusInfo;
import com.lorlanex.android.platform.mvp.MvpView;

public interface UploadContract {
    interface View extends MvpView {
        void onApplyStatusLoaded(RealApplyStatusInfo statusInfo);

        void onRealApplyStatusFailed(Throwable error);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();

        /** Loads the user's application; nothing is reported when the user has not applied. */
        void getRealApplyStatus(String token);
    }
}

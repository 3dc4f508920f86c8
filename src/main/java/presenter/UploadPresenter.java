/*
 * Fetches the application status for a token and reports it to the view; a refused or failed
 * request goes to onRealApplyStatusFailed.
 */
package presenter;

import com.lorlanex.android.platform.mvp.BasePresenter;

import app.AppComponent;
import app.ServerApi;
import network.BaseResponse;

public class UploadPresenter<V extends UploadContract.View> extends BasePresenter<V>
        implements UploadContract.Presenter<V> {
    private final ServerApi api;

    public UploadPresenter(AppComponent component) {
        api = component.getServerApi();
    }

    @Override
    public void getRealApplyStatus(String token) {
        request(api.getRealApplyStatus(token).map(BaseResponse::check), response -> {
            // Code 0 with null data leaves the view untouched: neither callback runs.
            if (response.data != null) {
                getMvpView().onApplyStatusLoaded(response.data);
            }
        }, error -> getMvpView().onRealApplyStatusFailed(error));
    }
}

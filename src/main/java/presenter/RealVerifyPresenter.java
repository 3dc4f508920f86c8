/*
 * Submits a real-name application: each ID card side is uploaded when it has a local path, the two
 * resulting URLs are written into the bean, and the bean is then posted with the token; success or
 * any failure goes to the view.
 */
package presenter;

import android.text.TextUtils;

import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean;
import com.lorlanex.android.platform.mvp.BasePresenter;

import java.io.File;

import app.AppComponent;
import app.ServerApi;
import io.reactivex.Observable;
import network.BaseResponse;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealVerifyPresenter<V extends RealVerifyContract.View> extends BasePresenter<V>
        implements RealVerifyContract.Presenter<V> {
    private final ServerApi api;

    public RealVerifyPresenter(AppComponent component) {
        api = component.getServerApi();
    }

    @Override
    public void submitRealApply(String token, String cardFrontPath, String cardBackPath, DistributionApplySaveUploadBean bean) {
        // zip waits for both side URLs; an upload error ends the whole submission before the bean
        // is posted.
        Observable<BaseResponse<Object>> submit = Observable.zip(
                photoUrl(token, cardFrontPath, bean.cardFront),
                photoUrl(token, cardBackPath, bean.cardBack),
                (front, back) -> {
                    bean.cardFront = front;
                    bean.cardBack = back;
                    return bean;
                })
                .flatMap(uploaded -> api.submitRealApply(token, uploaded))
                .map(BaseResponse::check);
        request(submit, response -> getMvpView().onVerifyingShown(), error -> getMvpView().onError(error));
    }

    /**
     * A side with no local path keeps the bean's URL, or "" when that is null, since RxJava 2
     * streams can't emit null.
     */
    private Observable<String> photoUrl(String token, String localPath, String keptUrl) {
        if (TextUtils.isEmpty(localPath)) {
            return Observable.just(keptUrl == null ? "" : keptUrl);
        }
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), new File(localPath));
        return api.uploadPhoto(token, photo).map(response -> response.check().data);
    }
}

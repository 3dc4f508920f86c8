package app;

import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean;
import com.lorlanex.android.distribution.data.response.DistributionRealApplyStatusRes;

import io.reactivex.Observable;
import network.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The requests of the app's server.
 */
public interface ServerApi {
    /** Stores a photo and answers its URL. */
    @POST("distribution/upload")
    Observable<BaseResponse<String>> uploadPhoto(@Query("token") String token, @Body RequestBody photo);

    @POST("distribution/realApply/submit")
    Observable<BaseResponse<Object>> submitRealApply(@Query("token") String token, @Body DistributionApplySaveUploadBean bean);

    @GET("distribution/realApply/status")
    Observable<DistributionRealApplyStatusRes> getRealApplyStatus(@Query("token") String token);
}

package app.cytalia.api;

import io.reactivex.Observable;
import network.BaseResponse;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Play auths: the server issues one for a video, the user and the app that plays it.
 */
public interface PlayAuthApi {
    @POST("cspro/playAuth")
    Observable<BaseResponse<String>> getPlayAuth(@Query("videoId") long videoId, @Query("userId") long userId,
            @Query("client") String client);
}

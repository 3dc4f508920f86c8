package com.lorlanex.android.tiku.data;

import com.lorlanex.android.tiku.data.poster.PosterDetailsData;

import java.util.List;

import io.reactivex.Observable;
import network.BaseResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The tiku server's API.
 */
public interface JApi {
    /** The share posters of a category. */
    @GET("poster/details")
    Observable<BaseResponse<List<PosterDetailsData>>> getPosterDetails(@Query("categoryId") int categoryId);
}

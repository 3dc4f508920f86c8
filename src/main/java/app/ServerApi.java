package app;

import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean;
import com.lorlanex.android.distribution.data.response.DistributionRealApplyStatusRes;
import com.zaltenex.newclass.cspro.bean.CSProPlayBackVideoParams;
import com.zaltenex.newclass.video.model.CSProPlayModel;

import java.util.List;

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
    // Real-name verification of promoters.

    /** Stores a photo and answers its URL. */
    @POST("distribution/upload")
    Observable<BaseResponse<String>> uploadPhoto(@Query("token") String token, @Body RequestBody photo);

    @POST("distribution/realApply/submit")
    Observable<BaseResponse<Object>> submitRealApply(@Query("token") String token, @Body DistributionApplySaveUploadBean bean);

    @GET("distribution/realApply/status")
    Observable<DistributionRealApplyStatusRes> getRealApplyStatus(@Query("token") String token);

    // Course video screens.

    /** The playback of a course (or, after a teacher change, of the teacher's course). */
    @GET("cspro/playback")
    Observable<BaseResponse<CSProPlayModel>> getPlayback(@Query("courseId") long courseId, @Query("endTime") long endTime);

    /** Registers the download task of the path node that starts at startTimestamp; answers what it plays. */
    @POST("cspro/task")
    Observable<BaseResponse<CSProPlayModel>> submitTask(@Query("userId") long userId, @Query("remark") String remark,
            @Query("categoryId") int categoryId, @Query("startTimestamp") long startTimestamp,
            @Query("taskType") int taskType, @Query("productId") long productId, @Query("endTime") long endTime,
            @Query("goodsId") int goodsId, @Query("preClass") boolean hasPreClass);

    /** The courses of a product that start between startTime and endTime. */
    @GET("cspro/course/playInfo")
    Observable<BaseResponse<List<CSProPlayBackVideoParams>>> getCoursePlayInfo(@Query("goodsId") int goodsId,
            @Query("categoryId") int categoryId, @Query("productId") long productId,
            @Query("startTime") long startTime, @Query("endTime") long endTime);

    /** The courses of a chapter. */
    @GET("cspro/chapter")
    Observable<BaseResponse<List<CSProPlayBackVideoParams>>> getChapterInfo(@Query("chapterId") int chapterId,
            @Query("type") int type, @Query("goodsId") int goodsId);

    @GET("cspro/playCount")
    Observable<BaseResponse<Integer>> getPlayCount(@Query("goodsId") int goodsId, @Query("categoryId") int categoryId,
            @Query("productId") long productId, @Query("courseId") long courseId, @Query("endTime") long endTime);

    /** The name of a category. */
    @GET("cspro/category")
    Observable<BaseResponse<String>> getCategoryInfo(@Query("categoryId") int categoryId);

    /** The course that was played last in a chapter. */
    @GET("cspro/playRecord")
    Observable<BaseResponse<Long>> getPlayRecord(@Query("goodsId") int goodsId, @Query("productId") long productId,
            @Query("chapterId") long chapterId);

    /** The stored play params of the course that the given params name. */
    @POST("cspro/playbackParams")
    Observable<BaseResponse<CSProPlayBackVideoParams>> getPlaybackParams(@Body CSProPlayBackVideoParams params);

    /** Stores the user's play progress; answers the stored progress. */
    @POST("cspro/videoProgress")
    Observable<BaseResponse<Integer>> saveVideoProgress(@Query("userId") long userId, @Query("progress") int progress);

    /** Stores an exercise answer; answers its id. */
    @POST("cspro/exercise")
    Observable<BaseResponse<Long>> submitExercise(@Query("goodsId") int goodsId, @Query("categoryId") int categoryId,
            @Query("productId") long productId, @Query("cxrSeqId") long cxrSeqId, @Query("tsSeqId") String tsSeqId,
            @Query("answer") String answer, @Query("preClass") boolean isPreClass,
            @Query("materialUrl") String materialUrl);

    /** Stores the pre-class exercise of a course; answers its id. */
    @POST("cspro/preClass")
    Observable<BaseResponse<Long>> submitPreClassExercise(@Query("userId") long userId,
            @Query("productId") long productId, @Query("categoryId") int categoryId,
            @Query("questionIds") String questionIds);

    /** The questions of a category's FAQ. */
    @GET("faq/list")
    Observable<BaseResponse<List<String>>> getFaqList(@Query("goodsId") int goodsId, @Query("categoryId") int categoryId);
}

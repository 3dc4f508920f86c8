package app.cytalia.api;

import com.edu24.data.server.discover.response.ThumbUpRes;
import com.edu24.data.server.response.HomeworkListRes;
import com.edu24.data.server.response.IntRes;
import com.edu24.data.server.response.NewlyUserAnswerDetailRes;
import com.edu24.data.server.response.StringRes;
import com.edu24.data.server.response.CytaLiaMilestoneInfoRes;
import com.edu24.data.server.response.SubmitEvaluateRes;
import com.edu24.data.server.sc.reponse.SCBaseResponseRes;
import com.lorlanex.android.platform.server.BaseRes;
import com.lorlanex.android.repository.base.BooleanRes;
import com.lorlanex.android.cytalia.data.course.knowledgegraph.KnowledgeGraphInfoListRes;
import com.lorlanex.android.cytalia.data.course.product.CombineLessonListRes;
import com.lorlanex.android.cytalia.data.course.product.LessonHomeworkRes;
import com.lorlanex.android.cytalia.data.course.product.ProductInfoRes;
import com.lorlanex.android.cytalia.data.course.supplystudy.SupplyStudyMaterialRes;
import com.lorlanex.android.cytalia.data.evaluate.CourseEvaluateListRes;
import com.lorlanex.android.cytalia.data.questionset.QuestionSetRecordListRes;
import com.lorlanex.android.cytalia.data.questionset.migrate.CheckErrorQuestionRecordRes;
import com.lorlanex.android.cytalia.model.CourseEvaluateData;
import com.lorlanex.android.cytalia.model.ReportKnowledgePointModel;
import com.lorlanex.android.cytalia.model.UserGoodsFeatureRes;
import com.lorlanex.android.cytalia.model.UserWeekOrMonthReportGroupData;
import com.lorlanex.android.cytalia.response.CSProHomeRedTipsRes;
import com.lorlanex.android.cytalia.response.CSProSubmitEvaluatePaperRes;
import com.lorlanex.android.cytalia.response.CanCommentRes;
import com.lorlanex.android.cytalia.response.CustomHomeworkAnswerRes;
import com.lorlanex.android.cytalia.response.CustomHomeworkDetailsRes;
import com.lorlanex.android.cytalia.response.CustomHomeworkRes;
import com.lorlanex.android.cytalia.response.EvaluationReportRes;
import com.lorlanex.android.cytalia.response.ExamReportDetailsRes;
import com.lorlanex.android.cytalia.response.FaqAnswerTypeRes;
import com.lorlanex.android.cytalia.response.IsShowEvaluationEntryAndResultRes;
import com.lorlanex.android.cytalia.response.KnowledgeMasterRes;
import com.lorlanex.android.cytalia.response.LastUserVideoLogByLessonIdsRes;
import com.lorlanex.android.cytalia.response.LiveProductLessonRes;
import com.lorlanex.android.cytalia.response.PaperQuestionAnswerDetailListRes;
import com.lorlanex.android.cytalia.response.ProductRecordCourseRes;
import com.lorlanex.android.cytalia.response.ReportCategoryStudySumRes;
import com.lorlanex.android.cytalia.response.ReportGoodsStudySumRes;
import com.lorlanex.android.cytalia.response.ReportMainCourseRes;
import com.lorlanex.android.cytalia.response.ReportStudyTimeRes;
import com.lorlanex.android.cytalia.response.SCNewReportProgressRes;
import com.lorlanex.android.cytalia.response.StudyBeforePayTipsRes;
import com.lorlanex.android.cytalia.response.UserBuyGoodsCategoryRes;
import com.lorlanex.android.cytalia.response.UserBuyObjDataRes;
import com.lorlanex.android.cytalia.response.UserCalendarDailyStudyLogListRes;
import com.lorlanex.android.cytalia.response.UserReportRedRes;
import com.lorlanex.android.cytalia.response.VirtualTeacherTextDriveRes;
import com.lorlanex.android.cytalia.response.WakeupVirtualTeacherRes;
import com.lorlanex.android.cytalia.response.video.VideoSubTitleRes;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import topiccompare.TopicCompareRes;

public interface CytaLiaApi {

    /**
     * 我的试卷列表详情
     *
     * @param token
     * @param userAnswerId  作答ID
     * @param goodsId
     * @return
     */
    @GET("/uc/study/getUserAnswerDetail")
    Observable<PaperQuestionAnswerDetailListRes> getUserAnswerDetail(@Query("zaltenex_token") String token,
                                                              @Query("userAnswerId") String userAnswerId,
                                                              @Query("goodsId") Long goodsId);

    /**
     * 获取题目答题详情
     *
     * @param token
     * @param userAnswerId
     * @param objType
     * @param errorType
     * @return
     */
    @GET("/uc/study/getUserAnswerDetailListByUserAnswerIdAndType")
    Observable<NewlyUserAnswerDetailRes> getUserAnswerDetailListByType(@Query("zaltenex_token") String token,
                                                                @Query("userAnswerId") String userAnswerId,
                                                                @Query("objType") Integer objType,
                                                                @Query("errorType") Integer errorType);

    /**
     * 获取试卷报告
     *
     * @return
     */
    @GET("/uc/study/getReportOfPaper")
    Observable<SCBaseResponseRes<ExamReportDetailsRes>> getPaperReport(@Query("zaltenex_token") String token,
                                                                @Query("userAnswerId") String userAnswerId,
                                                                @Query("relationId") int relationId,
                                                                @Query("isAl") Integer isAl,
                                                                @Query("goodsId") Integer goodsId);

    /**
     * 获取练习报告
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/uc/study/getReportOfPractice")
    Observable<SCBaseResponseRes<ExamReportDetailsRes>> getPracticeReport(@Field("zaltenex_token") String token,
                                                                   @Field("userAnswerId") String userAnswerId,
                                                                   @Field("objType") int objType,
                                                                   @Field("errorType") Integer errorType,
                                                                   @Field("questionIds") String questionIds,
                                                                   @Field("isAl") Integer isAl,
                                                                   @Query("goodsId") Integer goodsId);

    /**
     * 获取试卷报告（v7）
     *
     * @return
     */
    @GET("/uc/v7/study/getReportOfPaper")
    Observable<SCBaseResponseRes<ExamReportDetailsRes>> getPaperReportV7(@Query("zaltenex_token") String token,
                                                                  @Query("userAnswerId") String userAnswerId,
                                                                  @Query("relationId") int relationId,
                                                                  @Query("isAl") Integer isAl,
                                                                  @Query("goodsId") Integer goodsId);

    /**
     * 获取练习报告（v7）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/uc/v7/study/getReportOfPractice")
    Observable<SCBaseResponseRes<ExamReportDetailsRes>> getPracticeReportV7(@Field("zaltenex_token") String token,
                                                                     @Field("userAnswerId") String userAnswerId,
                                                                     @Field("objType") int objType,
                                                                     @Field("errorType") Integer errorType,
                                                                     @Field("questionIds") String questionIds,
                                                                     @Field("isAl") Integer isAl,
                                                                     @Query("goodsId") Integer goodsId);


    /**
     * 学情报告 总览点击红点接口
     *
     * @param token
     * @param goodsId
     * @return
     */
    @GET("/uc/ordinaryStudyReport/saveUserReportRedDot")
    Observable<BooleanRes> saveUserReportRedDot(@Query("zaltenex_token") String token,
                                         @Query("goodsId") long goodsId);

    /**
     * 学情报告 总览获取红点接口
     *
     * @param token
     * @param goodsId
     * @return
     */
    @GET("/uc/ordinaryStudyReport/getUserReportRedDot")
    Observable<UserReportRedRes> getUserReportRedDot(@Query("zaltenex_token") String token,
                                              @Query("goodsId") long goodsId);

    /**
     * 学情报告 总览商品的学情汇总
     *
     * @param token
     * @return
     */
    @GET("/uc/ordinaryStudyReport/getUserGoodsSumReportInfo")
    Observable<ReportGoodsStudySumRes> getGoodsStudySumReport(@Query("zaltenex_token") String token,
                                                       @Query("goodsId") long goodsId);

    /**
     * 学情报告 专项中的分类的学习汇总
     *
     * @param token
     * @param goodsId
     * @param categoryId
     * @return
     */
    @GET("/uc/ordinaryStudyReport/getUserGoodsCategorySumReportInfo")
    Observable<ReportCategoryStudySumRes> getGoodsCategoryStudySumReport(@Query("zaltenex_token") String token,
                                                                  @Query("goodsId") long goodsId,
                                                                  @Query("categoryId") long categoryId);

    /**
     * 学情报告 获取分类下主课程的学情报告
     *
     * @param token
     * @param categoryId
     * @param goodsId
     * @param orderId
     * @param buyType
     * @return
     */
    @GET("/uc/ordinaryStudyReport/getGoodsCategoryMainProductReportDTOList")
    Observable<ReportMainCourseRes> getGoodsCategoryMainProductReport(@Query("zaltenex_token") String token,
                                                               @Query("categoryId") long categoryId,
                                                               @Query("goodsId") long goodsId,
                                                               @Query("orderId") long orderId,
                                                               @Query("buyType") int buyType);

    /**
     * 学情报告 获取学习时间
     *
     * @param token
     * @param startPDateTime
     * @param endPDateTime
     * @param goodsId
     * @param categoryId
     * @return
     */
    @GET("/uc/ordinaryStudyReport/getUserDailyStudyLogList")
    Observable<ReportStudyTimeRes> getUserDailyStudyLog(@Query("zaltenex_token") String token,
                                                 @Query("startPDateTime") long startPDateTime,
                                                 @Query("endPDateTime") long endPDateTime,
                                                 @Query("goodsId") long goodsId,
                                                 @Query("categoryId") Long categoryId);

    /**
     * 学情报告 获取知识图谱
     *
     * @param token
     * @param orderId
     * @param goodsId
     * @param categoryId
     * @param knowledgeIdString
     * @param questionIdString
     * @param buyType
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/uc/ordinaryStudyReport/getKnowledgeTreeResource")
    Observable<SCBaseResponseRes<List<ReportKnowledgePointModel>>> getKnowledgeTreeResource(
            @Field("zaltenex_token") String token,
            @Field("orderId") long orderId,
            @Field("goodsId") long goodsId,
            @Field("categoryId") Long categoryId,
            @Field("knowledgeIdString") String knowledgeIdString,
            @Field("questionIdString") String questionIdString,
            @Field("buyType") int buyType,
            @Field("type") int type);

    /***
     * 提交评价
     *
     * @param objId 题目或者试卷ID
     * @param objType
     * @param goodsGroupId 商品组ID
     * @param goodsId 商品ID
     * @param productId 课程ID
     * @param content 评论内容
     * @param starLevel 星级
     * @param objName
     * @param token
     * @param teacherStar 老师星级
     * @param teacherId 老师Id
     * @param teacherName 老师名字
     * @param resourceId
     * @return
     */
    @FormUrlEncoded
    @POST("/uc/v2/study/comment/submitComment")
    Observable<SubmitEvaluateRes> submitEvaluateComment(@Field("objId") int objId,
                                                 @Field("objType") int objType,
                                                 @Field("goodsGroupId") long goodsGroupId,
                                                 @Field("goodsId") int goodsId,
                                                 @Field("productId") int productId,
                                                 @Field("content") String content,
                                                 @Field("star") int starLevel,
                                                 @Field("objName") String objName,
                                                 @Field("zaltenex_token") String token,
                                                 @Field("teacherStar") Integer teacherStar,
                                                 @Field("teacherId") Integer teacherId,
                                                 @Field("teacherName") String teacherName,
                                                 @Field("resourceId") Integer resourceId);

    /**
     * 查询评价
     *
     * @param passport
     * @param queryType
     * @param objId
     * @param objType
     * @param goodsId
     * @param productId 课件ID
     * @return
     */
    @GET("/comment/v1/query")
    Observable<SCBaseResponseRes<CourseEvaluateData>> queryCourseEvaluate(@Query("passport") String passport,
                                                                   @Query("queryType") Integer queryType,
                                                                   @Query("objId") Long objId,
                                                                   @Query("objType") int objType,
                                                                   @Query("goodsId") Long goodsId,
                                                                   @Query("productId") Long productId);
    /**
     * 评论列表
     *
     * @param passport
     * @param queryType
     * @param objId
     * @param objType
     * @param goodsId
     * @param productId
     * @param from
     * @param rows
     * @return
     */
    @GET("/comment/v1/query")
    Observable<CourseEvaluateListRes> queryCourseEvaluateList(@Query("passport") String passport,
                                                       @Query("queryType") Integer queryType,
                                                       @Query("objId") Long objId,
                                                       @Query("objType") int objType,
                                                       @Query("goodsId") Long goodsId,
                                                       @Query("productId") Long productId,
                                                       @Query("from") int from,
                                                       @Query("rows") int rows);

    /**
     * 按课节ID获取用户最近的观看记录
     *
     * @param token
     * @param goodsId
     * @param categoryId
     * @param productId
     * @param productIds 课节ID列表
     * @param type
     * @return
     */
    @GET("/uc/study/getLastUserVideoLogByLessonIds")
    Observable<LastUserVideoLogByLessonIdsRes> getLastUserVideoLogByLessonIds(@Query("zaltenex_token") String token,
                                                                       @Query("goodsId") long goodsId,
                                                                       @Query("categoryId") Long categoryId,
                                                                       @Query("productId") long productId,
                                                                       @Query("lessonIdList") String productIds,
                                                                       @Query("type") Integer type);

    /**
     * 是否可以弹出课程评价
     */
    @GET("/comment/v1/canPopComment")
    Observable<CanCommentRes> canPopComment(@Query("passport") String token,
                                     @Query("goodsId") long goodsId);

    /**
     * 不再弹出课程评价
     */
    @GET("/comment/v1/noPopComment")
    Observable<BooleanRes> noPopComment(@Query("passport") String token,
                                 @Query("goodsId") long goodsId);

    /**
     * 课程评分弹出结果
     */
    @GET("comment/v1/popComment")
    Observable<BooleanRes> popComment(@Query("passport") String token,
                               @Query("goodsId") long goodsId);

    /**
     * 课程中的题目答题情况统计
     */
    @GET("/uc/v2/study/getLessonHomework")
    Observable<LessonHomeworkRes> getLessonHomework(@Query("passport") String token,
                                             @Query("productId") long productId,
                                             @Query("lessonId") long lessonId);

    /**
     * 请求virtualTeacher text 的逻辑
     */
    @FormUrlEncoded
    @POST("/faq/v2/virtualTeacherTextDrive")
    Observable<VirtualTeacherTextDriveRes> requestVirtualTeacherTextDrive(@Field("passport") String token,
                                                                   @Field("isFirstIntoVirtualTeacher") int isFirstIntoVirtualTeacher,
                                                                   @Field("questionId") long relationId,
                                                                   @Field("session") String session);

    /**
     * 关闭virtualTeacher的逻辑
     */
    @FormUrlEncoded
    @POST("/faq/v2/closeVirtualTeacher")
    retrofit2.Call<BooleanRes> closeVirtualTeacher(@Field("passport") String token,
                                                   @Field("session") String session);

    /**
     * 唤醒virtualTeacher
     */
    @FormUrlEncoded
    @POST("/faq/v2/wakeupVirtualTeacher")
    Observable<WakeupVirtualTeacherRes> wakeupVirtualTeacher(@Field("passport") String token,
                                                      @Field("isFirstIntoVirtualTeacher") int isFirstIntoVirtualTeacher,
                                                      @Field("questionId") long relationId,
                                                      @Field("protocol") String protocol,
                                                      @Field("audio") String audio);

    /**
     * 获取答疑模式列表
     */
    @GET("/faq/v2/getAnswerTypeList")
    Observable<FaqAnswerTypeRes> getFaqAnswerTypes();

    /**
     * 改变virtualTeacher答疑模式
     */
    @FormUrlEncoded
    @POST("/faq/v2/changeAnswerType")
    Observable<StringRes> changeAnswerType(@Field("passport") String token,
                                @Field("answerType") int answerType,
                                @Field("questionId") long questionId);

    /**
     *  获取已考列表
     */
    @GET("/uc/v2/study/getForbiddenRecordExamList")
    retrofit2.Call<StringRes> getForbiddenRecordExamList();

    /**
     * 获取日历中每日的学习记录
     */
    @GET("/uc/ordinaryStudyReport/getUserCalendarDailyStudyLogList")
    Observable<UserCalendarDailyStudyLogListRes> getUserCalendarDailyStudyLog(
            @Query("zaltenex_token") String token,
            @Query("goodsId") long goodsId,
            @Query("categoryId") int categoryId,
            @Query("startPDateTime") long startPDateTime,
            @Query("endPDateTime") long endPDateTime
    );

    /**
     * 保存用户学习结果
     */
    @FormUrlEncoded
    @POST("/uc/study/saveUserStudyResult")
    Observable<BaseRes> saveUserStudyResult(
            @Field("zaltenex_token") String token,
            @Field("goodsId") int goodsId,
            @Field("productId") long productId,
            @Field("resourceId") long resourceId,
            @Field("type") int type,
            @Field("complete") int complete
    );

    /**
     * 获取购买后的学习提示
     */
    @GET("/uc/v2/study/getHintStudyAfterPay")
    retrofit2.Call<StudyBeforePayTipsRes> getStudyBeforePayTips();

    /**
     *  查询自定义作业列表
     */
    @GET("/uc/study/questionSet/getCustomHomeworkQuestionList")
    Observable<CustomHomeworkRes>  getCustomHomeworkQuestionList(
            @Query("zaltenex_token") String token,
            @Query("buyType") int buyType,
            @Query("categoryId") long categoryId,
            @Query("goodsId") long goodsId,
            @Query("orderId") long orderId);
    /**
     * 获取课程信息
     */
    @GET("/uc/v2/study/getProduct")
    Observable<ProductInfoRes> getProductInfo(@Query("passport") String passport,
            @Query("productId") long lessonId);

    /**
     * 获取课程信息
     */
    @GET("/uc/v2/study/getProduct")
    retrofit2.Call<ProductInfoRes> getProductInfoCall(@Query("passport") String passport,
            @Query("productId") long lessonId);

    /**
     * 查询二级分类列表
     */
    @GET("/uc/study/getUserBuyGoodsSecondCategoryVo")
    Observable<UserBuyGoodsCategoryRes> getUserBuyGoodsSecondCategory(@Query("zaltenex_token") String token);


    /**
     * 整合回放和课件列表
     */
    @GET("/uc/v7/study/getLessonList")
    Observable<CombineLessonListRes> getCombineLessonList(@Query("passport") String passport,
                                                   @Query("goodsId") long goodsId,
                                                   @Query("productId") long productId
    );

    /**
     * 获取自定义作业详情
     * @param token
     * @param homeworkId
     */
    @GET("/uc/study/questionSet/getCustomHomeworkDetail")
    Observable<CustomHomeworkDetailsRes> getCustomHomeworkDetail(
            @Query("zaltenex_token") String token,
            @Query("homeworkId") long homeworkId
    );

    /**
     * 获取自定义作业答题结果
     * @param token
     * @param goodsId
     * @param homeworkId
     * @param lessonId
     * @param productId
     */
    @GET("/homework/getUserCustomHomeworkAnswerDetailInfo")
    Observable<CustomHomeworkAnswerRes> getCustomHomeworkAnswerDetail(
            @Query("zaltenex_token") String token,
            @Query("goodsId") long goodsId,
            @Query("homeworkId") long homeworkId,
            @Query("lessonId") long lessonId,
            @Query("productId") long productId
            );

    /**
     * 按路径获取补充学习资料
     * @param token
     * @param pathId
     */
    @GET("/al/v3/file/getSupplyStudyResourceByPathId")
    Observable<SupplyStudyMaterialRes> getSupplyStudyResourceByPath(
            @Query("zaltenex_token") String token,
            @Query("pathId") long pathId);

    /**
     * 按课节获取补充学习资料
     * @param token
     * @param lessonId
     */
    @GET("/uc/v2/study/file/getSupplyStudyResourceByLessonId")
    Observable<SupplyStudyMaterialRes> getSupplyStudyResourceByLesson(
            @Query("zaltenex_token") String token,
            @Query("lessonId") long lessonId);

    /**
     * 查询学情详情
     * @param token
     * @param category
     * @param goodsId
     * @param reqType
     */
    @GET("/uc/study/getUserStudyReportProgress")
    Observable<SCBaseResponseRes<SCNewReportProgressRes>> getUserStudyReportProgress(
            @Query("zaltenex_token") String token,
            @Query("category") long category,
            @Query("goodsId") long goodsId,
            @Query("reqType") int reqType);

    /**
     * 资料文件和答疑是否有新记录
     * @param passport
     * @param categoryId
     * @param goodsId
     * @param productId
     */
    @GET("/al/getIsHaveNewRecordForMaterialFileAndAnswerQuestion")
    Observable<CSProHomeRedTipsRes> hasNewRecordForMaterialAndQuestion(
            @Query("passport") String passport,
            @Query("categoryId") long categoryId,
            @Query("goodsId") int goodsId,
            @Query("productId") int productId);

    /**
     * 获取课程的全部课节详情
     * @param token
     * @param cid
     * @param publishStatus
     * @param gid
     */
    @GET("/uc/v2/study/lessons/allListDetail")
    Observable<ProductRecordCourseRes> getAllLessonsDetail(
            @Query("zaltenex_token") String token,
            @Query("cid") long cid,
            @Query("publishStatus") Integer publishStatus,
            @Query("gid") Long gid);

    /**
     *  获取测评试卷
     */
    @GET("/al/userAssessment/paper/get")
    Observable<CSProSubmitEvaluatePaperRes> getAssessmentPaper(@Query("passport") String token,
            @Query("goodsId") int goodsId,
            @Query("type") long type);

    /**
     *  按题目ID获取题目列表
     */
    @FormUrlEncoded
    @POST("/uc/study/getQuestionList")
    Observable<HomeworkListRes> getQuestionList(@Field("passport") String passport,
                                         @Field("questionIds") String questionIds,
                                         @Field("answerId") Long answerId,
                                         @Field("paperId") Long paperId);

    /**
     *  查看是否有课前预习直播入口
     */
    @GET("/uc/study/isShowPreparation")
    Observable<BooleanRes> isShowPreparation(@Query("zaltenex_token") String token,
            @Query("goodsId") long goodsId,
            @Query("orderId") long orderId,
            @Query("secondCategoryId") long secondCategoryId);

    /**
     *  查看历史错题中是否存在题目
     */
    @GET("/uc/study/haveHistoryErrorQuestion")
    Observable<CheckErrorQuestionRecordRes> hasHistoryErrorQuestion(@Query("passport") String token,
                                                           @Query("goodsId") int goodsId,
                                                           @Query("categoryIds") String categoryIds);

    /**
     *  获取用户错题的做题记录
     */
    @GET("/uc/study/getUserDoneRecordByUserErrorQuestion")
    Observable<QuestionSetRecordListRes> getUserDoneRecordByUserErrorQuestion(@Query("zaltenex_token") String token,
                                                                       @Query("goodsId") int goodsId,
                                                                       @Query("categoryId") int categoryId,
                                                                       @Query("isAl") int isAl,
                                                                       @Query("from") int from,
                                                                       @Query("rows") int rows);

    /***
     * 获得字幕列表
     * @param resId 视频资源ID
     * @return
     */
    @GET("/resourceVideo/getSubtitleUrl")
    Observable<VideoSubTitleRes> getSubtitleUrl(@Query("resId")long resId);

    /**
     * 将历史错题加入错题本
     * @param token
     * @param goodsId
     * @param categoryId
     */
    @GET("/uc/study/addHistory2ErrorQuestionNote")
    Observable<BooleanRes> addHistoryToErrorQuestionNote(@Query("passport") String token,
                                  @Query("goodsId") int goodsId,
                                  @Query("categoryId") long categoryId
    );


    /**
     * 评测报告
     *
     * @param token
     * @param goodsId
     * @param isAl
     * @return
     */
    @GET("/evaluation/getEvaluationReport")
    Observable<EvaluationReportRes> getEvaluationReport(@Query("zaltenex_token") String token,
                                                 @Query("goodsId") long goodsId,
                                                 @Query("isAl") int isAl);

    /**
     * 评测报告 提交试题答案
     * @param token
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/evaluation/submitEvaluationQuestion")
    Observable<EvaluationReportRes> submitEvaluationQuestion(@Field("zaltenex_token") String token,
                                                      @Field("goodsId") long goodsId,
                                                      @Field("secondCategory") long secondCategory,
                                                      @Field("baseAnswerDetails") String baseAnswerDetails,
                                                      @Field("majorAnswerDetails") String majorAnswerDetails,
                                                      @Field("startTime") long startTime,
                                                      @Field("endTime") long endTime,
                                                      @Field("usetime") long usetime,
                                                      @Field("paperId") Long paperId,
                                                      @Field("isAl") int isAl);

    /**
     * 评测报告 是否展示评测入口及结果
     * @param token
     * @param goodsId
     * @return
     */
    @GET("/evaluation/isShowEvaluationEntryAndResult")
    Observable<IsShowEvaluationEntryAndResultRes> isShowEvaluationEntryAndResult(@Query("zaltenex_token") String token,
                                                                          @Query("goodsId") long goodsId,
                                                                          @Query("secondCategory") long secondCategory,
                                                                          @Query("isAl") int isAl);

    /**
     * 评测报告 查看试卷内容
     * @param token
     * @param goodsId
     * @return
     */
    @GET("/evaluation/getEvaluationQuestionInfo")
    Observable<CSProSubmitEvaluatePaperRes> getEvaluationQuestionInfo(@Query("zaltenex_token") String token,
                                                         @Query("goodsId") long goodsId,
                                                         @Query("paperId") long paperId,
                                                               @Query("isGetAnswerDetail") int isGetAnswerDetail);

    /**
     * 学习地图 获取学习地图入口列表
     *
     * @param token
     * @param categoryId
     * @param goodsId
     * @param orderId
     * @param buyType
     * @return
     */
    @GET("uc/ordinaryStudyReport/getUserMilestoneInfo")
    Observable<CytaLiaMilestoneInfoRes> getUserMilestoneInfo(@Query("zaltenex_token") String token,
                                                          @Query("categoryId") long categoryId,
                                                          @Query("goodsId") long goodsId,
                                                          @Query("orderId") long orderId,
                                                          @Query("buyType") int buyType);

    /**
     * 评测报告 获取当前课程下报告类型
     * @param token
     * @param secondCategory
     * @return
     */
    @GET("/al/v6/assessment/getUserAssessmentReportType")
    Observable<IntRes> getUserAssessmentReportType(@Query("zaltenex_token") String token,
                                            @Query("secondCategory") int secondCategory);

    /** 获取课程权益信息
     * @param passport
     * @param goodsId
     * @param orderId
     * @return
     */
    @GET("/uc/v7/study/queryUserGoodsFeature")
    Observable<UserGoodsFeatureRes> queryUserGoodsFeature (@Query("passport")String passport,
                                                    @Query("goodsId")int goodsId,
                                                    @Query("orderId")long orderId);

    /**
     * 学情报告 分类下知识点掌握情况
     */
    @GET("/uc/ordinaryStudyReport/getGoodsCategoryKnowledgeMasterReport")
    Observable<KnowledgeMasterRes> getGoodsCategoryKnowledgeMasterReport(@Query("zaltenex_token") String token,
                                                                  @Query("goodsId") long goodsId,
                                                                  @Query("categoryId") Long categoryId,
                                                                  @Query("orderId") long orderId,
                                                                  @Query("buyType") int buyType);

    /**
     * 课节题目对比
     */
    @GET("/uc/v2/study/topicCompare")
    Observable<TopicCompareRes> getTopicCompare(@Query("zaltenex_token") String token,
                                         @Query("goodsId") long goodsId,
                                         @Query("productId") long productId,
                                         @Query("lessonId") long lessonId);

    /**
     * 按路径和作业题目ID获取知识图谱
     */
    @GET("/al/v3/userKnowledge/getKnowledgeGraphListByHomeworkQuestionIds")
    Observable<KnowledgeGraphInfoListRes> getPathKnowledgeGraphListByHomeworkQuestionIds(@Query("passport") String passport,
                                                                                  @Query("goodsId") int goodsId,
                                                                                  @Query("categoryId") int categoryId,
                                                                                  @Query("pathId") long pathId,
                                                                                  @Query("questionIdsString") String questionIdsString);

    /**
     * 按课节和作业题目ID获取知识图谱
     */
    @GET("/uc/v2/study/lesson/getKnowledgeGraphListByHomeworkQuestionIds")
    Observable<KnowledgeGraphInfoListRes> getLessonKnowledgeGraphListByHomeworkQuestionIds(@Query("zaltenex_token") String token,
                                                                                    @Query("goodsId") int goodsId,
                                                                                    @Query("categoryId") int categoryId,
                                                                                    @Query("lessonId") long lessonId,
                                                                                    @Query("questionIdsString") String questionIdsString);

    /**
     * 学情报告 按日期分组的周报或月报
     */
    @GET("/uc/ordinaryStudyReport/getUserWeekOrMonthReportGroupByPdate")
    Observable<SCBaseResponseRes<UserWeekOrMonthReportGroupData>> getUserWeekOrMonthReportGroupByPdate(
            @Query("zaltenex_token") String token,
            @Query("goodsId") long goodsId,
            @Query("reqType") int reqType);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("/comment/v1/thumbUp")
    Observable<ThumbUpRes> thumbUpComment(@Field("passport") String passport,
                                   @Field("commentId") Long commentId,
                                   @Field("thumbUp") int thumbUp);

    /**
     * 保存用户查看课程更新的记录
     */
    @GET("/al/saveUserViewProductUpdate")
    Observable<BooleanRes> saveUserViewProductUpdate(@Query("passport") String passport,
                                              @Query("categoryId") long categoryId,
                                              @Query("goodsId") int goodsId,
                                              @Query("type") int type,
                                              @Query("viewPosition") String viewPosition);

    /**
     * 获取直播课程的课节信息
     */
    @GET("/uc/study/getLiveProductLessonInfoById")
    Observable<LiveProductLessonRes> getLiveProductLessonInfoById(@Query("zaltenex_token") String token,
                                                           @Query("goodsId") long goodsId,
                                                           @Query("productId") long productId,
                                                           @Query("type") int type,
                                                           @Query("needVideoResource") int needVideoResource);

    /**
     * 获取用户已购买的对象列表
     */
    @GET("/uc/v2/study/listUserBuyObj")
    retrofit2.Call<UserBuyObjDataRes> listUserBuyObj(@Query("goodsId") int goodsId,
                                                     @Query("objType") int objType,
                                                     @Query("passport") String passport);

    /**
     * 带默认参数的调用；mask 的第 n 位表示第 n 个参数未传，使用默认值
     */
    final class DefaultImpls {
        /**
         * Forwards to getEvaluationQuestionInfo after applying the default for isGetAnswerDetail.
         * Bits in mask follow argument positions, counting token as position 0, so
         * isGetAnswerDetail at position 3 is bit value 8. This helper checks only that bit. token,
         * goodsId and paperId are always forwarded exactly as given, whatever else is set in mask.
         * The return type is a raw Observable, which drops the CSProSubmitEvaluatePaperRes type
         * argument. Callers that want the typed stream therefore need an unchecked assignment.
         */
        public static Observable getEvaluationQuestionInfo$default(CytaLiaApi api, String token, long goodsId,
                long paperId, int isGetAnswerDetail, int mask, Object marker) {
            // Any non-null marker is rejected before the implementation is touched, so every
            // caller must pass null here. The mask alone decides which defaults apply.
            if (marker != null) {
                // The exception is thrown synchronously to the caller rather than delivered
                // through an Observable's error channel. No request is built. The function name in
                // the message identifies which helper rejected the call.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEvaluationQuestionInfo");
            }
            // mask & 8 isolates the isGetAnswerDetail bit. With mask 8, or 12, the method receives
            // 1 even if the caller passed 0. With mask 7, 7 & 8 is 0, so the caller's own
            // isGetAnswerDetail value is sent as the query parameter.
            return api.getEvaluationQuestionInfo(token, goodsId, paperId, (mask & 8) != 0 ? 1 : isGetAnswerDetail);
        }

        /**
         * Forwards to getKnowledgeTreeResource, where buyType is the only argument that can be
         * defaulted. Counting token as position 0, buyType sits at position 6, so its bit value is
         * 0x40, which is 64. The default is 0. The final type argument has no default here, so
         * setting bit 0x80 changes nothing and the given type is always posted. categoryId,
         * knowledgeIdString and questionIdString pass through untouched.
         */
        public static Observable getKnowledgeTreeResource$default(CytaLiaApi api, String token, long orderId,
                long goodsId, Long categoryId, String knowledgeIdString, String questionIdString, int buyType,
                int type, int mask, Object marker) {
            // Rejects a non-null marker before any argument is examined. A caller that passes
            // anything other than null gets an exception instead of a request.
            if (marker != null) {
                // Thrown straight to the caller, so no Observable exists that could report the
                // failure. The message names getKnowledgeTreeResource so the failing helper can be
                // told apart from the four others in this class.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKnowledgeTreeResource");
            }
            // Worked example: mask 0x40 posts buyType 0 whatever value was passed. Mask 0x80 gives
            // 0x80 & 0x40 = 0, so the caller's buyType is kept. A null categoryId is forwarded as
            // null, and Retrofit then leaves the categoryId field out of the form body rather than
            // sending an empty value.
            return api.getKnowledgeTreeResource(token, orderId, goodsId, categoryId, knowledgeIdString,
                    questionIdString, (mask & 0x40) != 0 ? 0 : buyType, type);
        }

        /**
         * Forwards to getUserStudyReportProgress, defaulting only reqType. With token at position
         * 0, followed by category and goodsId, reqType is at position 3, which gives bit value 8
         * and a default of 0. category and goodsId are primitive longs, so they are always present
         * in the query string. The raw Observable return drops the SCBaseResponseRes type
         * argument, so the caller must restore it with an unchecked assignment.
         */
        public static Observable getUserStudyReportProgress$default(CytaLiaApi api, String token, long category,
                long goodsId, int reqType, int mask, Object marker) {
            // A non-null marker ends the call here. Only the null marker reaches the mask handling
            // and the request.
            if (marker != null) {
                // Propagates directly out of this static method. Because no stream was created, a
                // subscriber's onError never sees it. The caller's own try block must handle it
                // instead.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserStudyReportProgress");
            }
            // Worked example: mask 8 with reqType 2 sends reqType 0. Mask 4 with reqType 2 gives 4
            // & 8 = 0, so reqType 2 is sent. Any mask that has bit value 8 set forces 0, whatever
            // other bits it carries.
            return api.getUserStudyReportProgress(token, category, goodsId, (mask & 8) != 0 ? 0 : reqType);
        }

        /**
         * Forwards to getUserWeekOrMonthReportGroupByPdate, which takes only token, goodsId and
         * reqType. reqType is therefore at position 2 and uses bit value 4. The default is the
         * same 0 used by getUserStudyReportProgress, but the bit differs, because the bits follow
         * each method's argument positions rather than the parameter name. Reusing a mask built
         * for the other helper would leave reqType undefaulted.
         */
        public static Observable getUserWeekOrMonthReportGroupByPdate$default(CytaLiaApi api, String token,
                long goodsId, int reqType, int mask, Object marker) {
            // Accepts only a null marker. Anything else stops before the mask is read and before
            // the implementation's method is called.
            if (marker != null) {
                // No request is issued and no Observable is returned. The caller receives this
                // exception on its own thread at the moment of the call.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserWeekOrMonthReportGroupByPdate");
            }
            // Worked example: mask 4 sends reqType 0. Mask 8, meant for the four-argument helper,
            // gives 8 & 4 = 0, so the caller's reqType goes out unchanged.
            return api.getUserWeekOrMonthReportGroupByPdate(token, goodsId, (mask & 4) != 0 ? 0 : reqType);
        }

        /**
         * Forwards to wakeupVirtualTeacher with two independently defaulted strings. protocol is
         * at position 3 (bit value 8) and defaults to "rtmp". audio is at position 4 (bit value
         * 0x10, which is 16) and defaults to "AAC". token, isFirstIntoVirtualTeacher and
         * relationId are always forwarded as given, and relationId is posted under the field name
         * questionId by the interface method.
         */
        public static Observable wakeupVirtualTeacher$default(CytaLiaApi api, String token,
                int isFirstIntoVirtualTeacher, long relationId, String protocol, String audio, int mask,
                Object marker) {
            // Checked first, so a non-null marker fails the call even when the mask would have
            // supplied both string defaults.
            if (marker != null) {
                // Thrown before either default is computed. No form body is built and nothing is
                // posted to the wake-up endpoint.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wakeupVirtualTeacher");
            }
            // Each bit is tested separately. Mask 8 gives protocol "rtmp" and keeps the caller's
            // audio. Mask 16 keeps protocol and gives audio "AAC". Mask 24 (0x18) applies both
            // defaults. With mask 0, both strings are passed as given, and a null protocol or
            // audio is then left out of the posted form by Retrofit rather than replaced.
            return api.wakeupVirtualTeacher(token, isFirstIntoVirtualTeacher, relationId,
                    (mask & 8) != 0 ? "rtmp" : protocol, (mask & 0x10) != 0 ? "AAC" : audio);
        }
    }
}

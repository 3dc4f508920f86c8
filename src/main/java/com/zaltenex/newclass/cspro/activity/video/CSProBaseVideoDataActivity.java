/*
 * Abstract base for a course-video playback screen: it holds the course identifiers, a
 * play-parameters object and six presenters, and turns requests into presenter calls and presenter
 * callbacks into toasts, logs, bus events or playback. A subclass calls parseIntentData first,
 * which fills the fields and guarantees a non-null playParams, and then initPresenters, which
 * builds the presenters and passes the resolved ids to the play presenter's constructor. The id
 * getters prefer the positive field read from the Intent and otherwise fall back to playParams.
 * Loaded play models reach the subclass through startPlayback. onDestroy detaches every presenter.
 */
package com.zaltenex.newclass.cspro.activity.video;

import coursenote.CourseNoteContract;
import coursenote.CourseNotePresenter;

import toast.ToastUtil;

import comment.CommentContract;
import comment.CommentPresenter;

import app.AppComponent;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cytalia.api.DataManager;

import com.edu24.data.server.cspro.entity.preclass.CSProEnhanceExerciseInfo;
import com.edu24.data.server.cspro.entity.preclass.CSProPreClassExerciseInfo;
import com.edu24.data.server.cspro.response.csprovideo.HomeworkInfo;
import com.edu24.data.server.cspro.response.csprovideo.MaterialFile;
import com.edu24.data.server.entity.EvaluateBean;
import com.edu24.data.server.entity.GoodsGroupListBean;
import com.zaltenex.newclass.cspro.bean.CSProPlayBackVideoParams;
import com.zaltenex.newclass.cspro.presenter.CSProVideoPlayContract;
import com.zaltenex.newclass.cspro.presenter.CSProVideoPlayPresenter;
import com.zaltenex.newclass.cspro.presenter.CSProPlayPresenter;
import com.zaltenex.newclass.cspro.presenter.ExerciseContract;
import com.zaltenex.newclass.faq.presenter.FaqPresenter;
import com.zaltenex.newclass.pip.PipBaseActivity;
import com.zaltenex.newclass.video.model.CSProPlayModel;
import com.lorlanex.android.platform.Messages;
import com.lorlanex.android.cytalia.R;
import com.lorlanex.android.cytalia.data.note.CourseNoteSubmit;
import com.lorlanex.android.cytalia.data.note.CourseNoteUpdateSubmit;

import playauth.PlayAuthContract;
import playauth.PlayAuthPresenter;

import common.CollectionUtils;
import common.UserManager;

import playprogress.PlayProgressContract;
import playprogress.PlayProgressPresenter;

import scheduler.SchedulerProvider;

import log.Logger;

import event.AppEventBus;

import network.ApiException;

/**
 * Implements the six View contracts so that each presenter created in initPresenters can attach to
 * this activity and call back into it; subclasses must supply startPlayback.
 */
public abstract class CSProBaseVideoDataActivity extends PipBaseActivity implements CSProVideoPlayContract.View,
        CommentContract.View, CourseNoteContract.View, ExerciseContract.View,
        PlayAuthContract.View, PlayProgressContract.View {
    /**
     * Set to true or false only through setLoading, which the FAQ listener in loadFaqData calls
     * when loading starts and stops.
     */
    public boolean loading = false;

    /**
     * Defaults to -1 when the Intent lacks the extra; getGoodsId treats any value of 0 or below as
     * absent and falls back to playParams.
     */
    public int goodsId;
    public long productId;
    public int categoryId;
    public int secondCategoryId;
    public long knowledgeId;
    public long buyOrderId;
    public int pathSource;
    public String planDate;
    public EvaluateBean evaluateBean;
    /**
     * Set to true by onEvaluatePermissionFailed and back to false when onEvaluateLoaded delivers
     * an evaluation.
     */
    public boolean evaluatePermissionFailed; // 是否评价权限
    /**
     * parseIntentData reads this extra with the current value as its default, so an Intent without
     * the extra keeps the earlier position.
     */
    public long courseNotePosition;


    /**
     * 进度播放进度
     */
    public PlayProgressContract.Presenter<PlayProgressContract.View> videoProgressPresenter;

    /**
     * These presenter fields stay null until initPresenters runs, and the request methods below
     * check for null before using them.
     */
    public CSProVideoPlayContract.Presenter cspVideoPresenter;
    public CommentContract.Presenter<CommentContract.View> noteInfoPresenter;
    public ExerciseContract.Presenter<ExerciseContract.View> exercisePresenter;
    public CourseNoteContract.Presenter<CourseNoteContract.View> courseNotePresenter;
    public PlayAuthContract.Presenter<PlayAuthContract.View> playAuthPresenter;

    /**
     * Left non-null by parseIntentData, which builds a new instance from the Intent extras when
     * none was passed.
     */
    public CSProPlayBackVideoParams playParams;

    /**
     * While null, or while its question id list is empty, hasPreClassQuestions reports false and
     * submitPreClassExercise does nothing.
     */
    public CSProPreClassExerciseInfo preClassExerciseInfo;// 预习练习

    public static String sTag;

    /**
     * @param cspPlayBackVideoParams
     * @param courseId 已经开课的：courseId  ，老师变更的：teacherId
     * @param endTime 已经开课的：endTime  ，老师变更的：teacherCourseId
     */
    public void requestPlaybackTask(CSProPlayBackVideoParams cspPlayBackVideoParams,long courseId, long endTime) {
        // If the presenter or the params are missing, no request is made and no callback follows.
        if (cspVideoPresenter == null || cspPlayBackVideoParams==null){
            return;
        }
        cspVideoPresenter.requestPlayback(cspPlayBackVideoParams, courseId,endTime);
    }

    public boolean isCategoryType1003() {
        // The category type is boxed, so the null check guards the unboxing; playParams itself is
        // not checked, so this must run after parseIntentData.
        return playParams.getCategoryType() != null && playParams.getCategoryType() == 1003;
    }


    /**
     * Called by onPlayModelLoaded for models loaded from the network, and by
     * onLocalDownloadResourceLoaded for a usable local model.
     */
    public abstract void startPlayback(CSProPlayModel cspPlayModel);

    public long getBuyOrderId() {
        // The field wins only when positive: with buyOrderId 0 and playParams holding 55, the
        // result is 55, and it is 0 when playParams is null.
        if (buyOrderId > 0) {
            return buyOrderId;
        }
        return playParams == null ? 0 : playParams.getBuyOrderId();
    }

    public void requestCoursePlayInfo(long startTime, long endTime) {
        if (cspVideoPresenter != null) {
            cspVideoPresenter.getCoursePlayInfo(getGoodsId(), getCategoryId(), getProductId(), startTime, endTime);
        }
    }

    public void requestPlayAuth(long videoId) {
        if (playAuthPresenter != null) {
            playAuthPresenter.requestPlayAuth(this, videoId);
        }
    }

    @Override
    public void onChangePathResourceFailed(@NonNull Throwable t) {
        Logger.e(this, "keepon onChangePathResourceFailure ", t);
    }

    @Override
    public void onGoodsGroupInfoFailed(boolean result, Throwable t) {
        Logger.e(this, "云私塾播放页获取GoodsGroupInfo失败", t);
    }

    /**
     * The second argument is the fixed value 3, passed unchanged to loadChapterInfo together with
     * the resolved goods id.
     */
    public void requestChapterInfo(int nChapterId) {
        if (cspVideoPresenter != null) {
            cspVideoPresenter.loadChapterInfo(nChapterId, 3, getGoodsId());
        }
    }


    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void submitCourseNote(CourseNoteSubmit noteSubmit) {
        if (courseNotePresenter != null && null != noteSubmit) {
            courseNotePresenter.submitCourseNote(noteSubmit);
        }
    }

    @Override
    public void onSubmitCourseNoteSuccess() {
        Logger.p(this, "keepon onSubmitCourseNoteSuccess ");
        ToastUtil.show(getApplicationContext(), "添加笔记成功");
        // Posts with a null payload, while the update callback sends the CourseNoteUpdateSubmit
        // with its event.
        AppEventBus.getDefault().post(Messages.create("course_note_publish_success", null));
    }

    public void requestPlayCount(long courseId, long endTime) {
        if (cspVideoPresenter != null) {
            cspVideoPresenter.loadPlayCount(getGoodsId(), getCategoryId(), getProductId(), courseId, endTime);
        }
    }

    public long getStartPosition() {
        return playParams == null ? 0 : playParams.getStartPosition();
    }

    /**
     * Must run before initPresenters. Example: an Intent with no params and no goods id leaves
     * goodsId at -1, the new params get -1 too, and getGoodsId then returns -1 from playParams.
     * buyOrderId, knowledgeId and planDate are not copied into params built here.
     */
    public void parseIntentData(@NonNull Intent intent) {
        playParams = intent.getParcelableExtra("intent_params");
        Logger.p(this, "keepon initIntentData mParams " + playParams);
        long startTimestamp = 0;
        secondCategoryId = intent.getIntExtra("intent_second_category_id", 0);
        categoryId = intent.getIntExtra("intent_category_id", 0);
        goodsId = intent.getIntExtra("intent_goods_id", -1);
        buyOrderId = intent.getLongExtra("intent_buy_order_id", 0);
        productId = intent.getLongExtra("intent_product_id", 0);
        pathSource = intent.getIntExtra("path_source", 0);
        planDate = intent.getStringExtra("plan_date");

        knowledgeId = intent.getLongExtra("intent_knowledge_id", 0);
        // The start timestamp comes from the path-id extra and reaches playParams only when no
        // params object was passed.
        startTimestamp = intent.getLongExtra("intent_path_id", 0);
        courseNotePosition = intent.getLongExtra("extra_course_note_position", courseNotePosition);
        // The layout is set here, so a subclass gets its content view as part of parsing the
        // Intent.
        setContentView(R.layout.csp_activity_play_office);
        if (playParams == null) {
            //对象空，数据重新赋值
            playParams = new CSProPlayBackVideoParams();
            playParams.setCategoryId(categoryId);
            playParams.setProductId(productId);
            playParams.setGoodsId(goodsId);
            playParams.setPathSource(pathSource);
            playParams.setStartTimestamp(startTimestamp);
            playParams.setSecondCategoryId(secondCategoryId);
        }

        // The homework and enhance-exercise info are read only so they can be written to the log.
        HomeworkInfo csProTaskHomeworkInfo = playParams.getCSProHomeworkInfo();
        CSProEnhanceExerciseInfo enhanceExerciseInfo = playParams.getCSProEnhanceExerciseInfo();
        Logger.p(this, "keepon initIntentData csProTaskHomeworkInfo=" + csProTaskHomeworkInfo + "\nenhanceExerciseInfo:" + enhanceExerciseInfo);
    }

    public void loadFaqData() {
        // A new FAQ presenter is made on each call, and its request is tied to the activity's
        // composite subscription.
        FaqPresenter faqPresenter = new FaqPresenter();
        faqPresenter.setListener(new FaqPresenter.FaqListener() {
            @Override
            public void onStartLoading() {
                setLoading(true);
            }

            @Override
            public void onStopLoading() {
                setLoading(false);
            }

            // The dialog callbacks are left empty, so the FAQ load shows only the loading flag.
            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void dismissLoadingDialog() {

            }
        });
        faqPresenter.loadData(getCompositeSubscription(), getGoodsId(), getCategoryId());
    }

    public long getCourseId() {
        return playParams == null ? 0 : playParams.getCourseId();
    }

    @Override
    public void onLastUserResourceLogFailed(@Nullable Throwable t) {
        Logger.e(this, "云私塾播放页获取GetLastUserResourceLog失败", t);
    }

    @Override
    public void onUpdateCourseNoteSuccess(@NonNull CourseNoteUpdateSubmit updateSubmit) {
        ToastUtil.show(getApplicationContext(), "更新笔记成功");

        AppEventBus.getDefault().post(Messages.create("course_note_update_success", updateSubmit));

        Logger.p(this, "keepon onUpdateCourseNoteSuccess ");
    }

    @Override
    public void onSubmitCourseNoteFailed(@NonNull Throwable e) {
        Logger.e(this, "keepon onSubmitCourseNoteFailed ", e);

        // An ApiException shows its server message; any other error shows the fixed failure text.
        if (e instanceof ApiException) {
            ToastUtil.show(getApplicationContext(), ((ApiException) e).getErrorMessage());
        } else {
            ToastUtil.show(getApplicationContext(), "添加笔记失败");
        }
    }

    @Override
    public void onUpdateCourseNoteFailed(@NonNull Throwable e) {
        if (e instanceof ApiException) {
            ToastUtil.show(getApplicationContext(), ((ApiException) e).getErrorMessage());
        } else {
            ToastUtil.show(getApplicationContext(), "更新笔记失败");
        }
        Logger.e(this, "keepon onUpdateCourseNoteFailed ", e);
    }

    /**
     * Holds the id of the last goods group list delivered to onGoodsGroupListLoaded; the result
     * flag is not checked there.
     */
    public int goodsGroupId;

    @Override
    public void onGoodsGroupListLoaded(boolean result, GoodsGroupListBean goodsGroupListBean) {
        goodsGroupId = goodsGroupListBean.id;
    }

    public long getStartTimestamp() {

        return playParams == null ? 0 : playParams.getStartTimestamp();
    }

    public void initPresenters() {
        //播放进度
        videoProgressPresenter = new PlayProgressPresenter<>(
                AppComponent.getInstance().getServerApi());
        videoProgressPresenter.onAttach(this);

        // The play presenter gets the product, goods and category ids in its constructor, so they
        // must already be resolved from the Intent. The exercise presenter below is a different
        // class, CSProVideoPlayPresenter.
        cspVideoPresenter = new CSProPlayPresenter(this, getProductId(), getGoodsId(), getCategoryId(), SchedulerProvider.getInstance());
        cspVideoPresenter.onAttach(this);
        //笔记
        noteInfoPresenter = new CommentPresenter<>(AppComponent.getInstance().getServerApi());
        noteInfoPresenter.onAttach(this);
        //练习
        exercisePresenter = new CSProVideoPlayPresenter(this);
        exercisePresenter.onAttach(this);

        //我的笔记
        courseNotePresenter = new CourseNotePresenter<>(DataManager.getInstance().getCourseNoteApi());
        courseNotePresenter.onAttach(this);
        //播放票据
        playAuthPresenter = new PlayAuthPresenter<>(
                DataManager.getInstance().getPlayAuthApi());
        playAuthPresenter.onAttach(this);
    }

    @Override
    public void onEvaluatePermissionFailed(Throwable t) {
        evaluatePermissionFailed = true;
        Logger.e(this, "云私塾播放页获取评价权限失败", t);
    }


    public int getCategoryId() {
        // Example: categoryId 0 from the Intent and 9 in playParams gives 9; a positive field such
        // as 4 gives 4 whatever playParams holds.
        return categoryId > 0 ? categoryId : (playParams == null ? 0 : playParams.getCategoryId());
    }

    public long getEndPosition() {
        // The end position is boxed: both a null playParams and a null position give 0.
        return playParams == null ? 0 : (playParams.getEndPosition() ==
                null ? 0 : playParams.getEndPosition());
    }


    @Override
    public void onEvaluateLoaded(EvaluateBean evaluateBean, int goodsId, int catId) {
        this.evaluateBean = evaluateBean;
        evaluatePermissionFailed = false;
    }

    public void requestVideoProgress(int progress) {

        if (videoProgressPresenter == null) {
            return;
        }
        videoProgressPresenter.loadVideoProgress(progress);
    }

    @Override
    public void onPlayModelLoaded(@NonNull CSProPlayModel cspPlayModel, long startTimestamp, long endTime) {
        // The timestamps in the callback are ignored; only the model is handed to the subclass.
        startPlayback(cspPlayModel);
    }

    public int getPathSource() {
        // Same fallback as the other ids: a pathSource of 0 uses the value in playParams, and the
        // checks below compare only the resolved number.
        return pathSource > 0 ? pathSource : (playParams == null ? 0 : playParams.getPathSource());
    }

    public boolean isPathSourceTwo() {
        return getPathSource() == 2;
    }

    public boolean isPathSourceOne() {
        return getPathSource() == 1;
    }

    public boolean isPathSourceOneOrTwo() {
        return isPathSourceTwo() || isPathSourceOne();
    }

    public boolean isPathSourceFourToSix() {
        return getPathSource() == 4 || getPathSource() == 5 || getPathSource() == 6;
    }


    @Override
    public void onLocalDownloadResourceFailed(@NonNull Throwable t) {
        // With no cached local data, the task is loaded from the server instead.
        Logger.e(this, "keepon onGetLocalDownloadResourceFailure ", t);
        //没有数缓存数据，重新获取信息
        loadSingleTaskData();
    }

    /**
     * Each presenter is checked for null, so this also works when initPresenters never ran.
     */
    public void detachPresenter() {
        if (videoProgressPresenter != null) {
            videoProgressPresenter.onDetach();
        }
        if (cspVideoPresenter != null) {
            cspVideoPresenter.onDetach();
        }
        if (noteInfoPresenter != null) {
            noteInfoPresenter.onDetach();
        }
        if (exercisePresenter != null) {
            exercisePresenter.onDetach();
        }
        if (courseNotePresenter != null) {
            courseNotePresenter.onDetach();
        }
        if (playAuthPresenter != null) {
            playAuthPresenter.onDetach();
        }

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the presenters are detached.
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public void onLocalDownloadResourceLoaded(@NonNull CSProPlayModel cspPlayModel) {
        Logger.p(this, "keepon onGetLocalDownloadResourceSuccess " + " curNodePlayTask" + cspPlayModel.getCurNodePlayTask() + " videoList=" + cspPlayModel.getVideoList());
        // Local playback needs both a non-empty video list and a current node task; otherwise
        // loadSingleTaskData is used instead.
        if (!cspPlayModel.getVideoList().isEmpty() && cspPlayModel.getCurNodePlayTask() != null) {
            startPlayback(cspPlayModel);
        } else {
            Logger.p(this, "keepon onGetLocalDownloadResourceSuccess local download no data");
            loadSingleTaskData();
        }
    }

    @Nullable
    public String getPlanDate() {
        // An empty plan date counts as absent, so the value from playParams is used.
        if (!TextUtils.isEmpty(planDate)) {
            return planDate;
        }
        return playParams == null ? null : playParams.getPlanDate();
    }

    public int getSecondCategoryId() {
        return secondCategoryId > 0 ? secondCategoryId : (playParams == null ? 0 : playParams.getSecondCategoryId());
    }

    public long getCurrentResourceId() {
        // Returns 0 here; subclasses that track a resource override it.
        return 0;
    }

    public void requestDownloadTask(long startTimestamp, long endTime) {
        if (exercisePresenter == null) {
            return;
        }
        // Passes the current user id, an empty string and the fixed value 1, along with whether
        // pre-class questions exist.
        exercisePresenter.submitTask(UserManager.getUserId(), "", getCategoryId(), startTimestamp, 1, getProductId(), endTime, getGoodsId(), hasPreClassQuestions());
    }

    public void submitExercise(boolean isMaterial, long cxrSeqId, long tsSeqId,
                                  String answer, boolean isPreClass, @Nullable MaterialFile materialFile) {
        if (exercisePresenter != null) {
            // The material variant passes tsSeqId; the plain answer variant drops it and passes
            // the fixed string "1" instead.
            if (isMaterial) {
                exercisePresenter.submitMaterialExercise(getGoodsId(), getCategoryId(), getProductId(), cxrSeqId, tsSeqId,
                        answer, isPreClass, materialFile);
            } else {
                exercisePresenter.submitExerciseAnswer(getGoodsId(), getCategoryId(), getProductId(), cxrSeqId,
                        answer, "1", isPreClass, materialFile);
            }
        }
    }

    public boolean hasPreClassQuestions() {
        // True only when an info object exists and its pre-class question id list is non-empty.
        return preClassExerciseInfo != null && !CollectionUtils.isEmpty(preClassExerciseInfo.getPreClassQuestionIdList());
    }

    public void submitPreClassExercise() {
        if (preClassExerciseInfo != null) {
            // Unlike the other exercise calls, exercisePresenter is used here without a null
            // check, so initPresenters must have run.
            exercisePresenter.submitPreClassExercise(UserManager.getUserId(), getProductId(),
                    getCategoryId(), preClassExerciseInfo);
        }
    }

    public long getChangedTeacherId() {
        // Both teacher-change getters return 0 here, so loadSingleTaskAfterTeacherChange shows the
        // failure toast unless a subclass overrides them.
        return 0;
    }

    public long getChangedTeacherCourseId() {
        return 0;
    }

    public long getProductId() {
        return productId > 0 ? productId : (playParams == null ? 0 : playParams.getProductId());
    }

    public int getGoodsId() {
        return goodsId > 0 ? goodsId : (playParams == null ? 0 : playParams.getGoodsId());
    }


    /**
     * A positive courseId selects the playback request, using courseId and endPosition. Otherwise
     * it falls back to the download task request built from the start timestamp and endPosition.
     */
    public void loadSingleTaskData() {
        if (getCourseId() > 0) {//非变更后老师
            // Example: courseId 12 and endPosition 300 give requestPlaybackTask(playParams, 12,
            // 300); a courseId of 0 leads to the download task instead.
            requestPlaybackTask(playParams,getCourseId(), getEndPosition());
        } else {
            requestDownloadTask(getStartTimestamp(),getEndPosition());
        }
        Logger.p(this, "keepon getSingleTaskData ");
    }

    public void loadSingleTaskAfterTeacherChange() {
        if (getChangedTeacherId() > 0) {//老师变更后调用
            // Reuses the playback request, with the teacher id and teacher course id in the slots
            // the requestPlaybackTask javadoc gives for teacher changes.
            requestPlaybackTask(playParams,getChangedTeacherId(), getChangedTeacherCourseId());
        } else {
            ToastUtil.show(getApplicationContext(), "老师切换失败");
        }
        Logger.p(this, "keepon getSingleTaskDataAfterTeacherChange ");
    }

    public void requestCategoryInfo() {
        if (cspVideoPresenter == null) {
            return;
        }
        cspVideoPresenter.loadCategoryInfo(getCategoryId());
    }

    /**
     * 获取播放记录
     */
    public void requestPlayRecord(long chapterId) {
        if (cspVideoPresenter != null) {
            // The record is keyed by the resolved goods and product ids plus the given chapter id.
            cspVideoPresenter.loadPlayRecord(getGoodsId(), getProductId(), chapterId);
        }
    }

    public boolean isCategoryType1000() {
        // As with the 1003 check, playParams must already be set, and a null category type gives
        // false.
        return playParams.getCategoryType() != null && playParams.getCategoryType() == 1000;
    }

    public void requestPlaybackParams() {
        // The whole params object goes to the presenter, and nothing is sent when it is null.
        if (cspVideoPresenter != null && playParams != null) {
            cspVideoPresenter.loadPlaybackParams(playParams);
        }
    }

}

/*
 * Sends the exercise answers and task submissions of a course video screen to the server. Results
 * go to two views. Exercise results go to the attached ExerciseContract view. The play model from
 * submitTask goes straight to the CSProVideoPlayContract view passed to the constructor, which is
 * never attached here. A material exercise is turned into an ordinary answer submission.
 */
package com.zaltenex.newclass.cspro.presenter;

import android.text.TextUtils;

import com.edu24.data.server.cspro.entity.preclass.CSProPreClassExerciseInfo;
import com.edu24.data.server.cspro.response.csprovideo.MaterialFile;
import com.lorlanex.android.platform.mvp.BasePresenter;

import app.AppComponent;
import app.ServerApi;
import log.Logger;
import network.BaseResponse;

/**
 * Hands in the exercises of a course video screen, and asks for the download task of its path
 * node, whose play model goes to the play screen that this presenter is made for.
 */
public class CSProVideoPlayPresenter extends BasePresenter<ExerciseContract.View>
        implements ExerciseContract.Presenter<ExerciseContract.View> {
    /**
     * Held for the presenter's whole life and called without any attach check.
     */
    private final CSProVideoPlayContract.View playView;

    public CSProVideoPlayPresenter(CSProVideoPlayContract.View playView) {
        this.playView = playView;
    }

    private static ServerApi api() {
        return AppComponent.getInstance().getServerApi();
    }

    private void logFailure(Throwable error) {
        Logger.e(this, "exercise request failed", error);
    }

    @Override
    public void submitTask(long userId, String remark, int categoryId, long startTimestamp, int taskType,
                           long productId, long endTime, int goodsId, boolean hasPreClass) {
        // Reports to playView with the same startTimestamp and endTime that were sent. Failures go
        // to onChangePathResourceFailed.
        request(api().submitTask(userId, remark, categoryId, startTimestamp, taskType, productId, endTime, goodsId,
                        hasPreClass).map(BaseResponse::check),
                answer -> playView.onPlayModelLoaded(answer.data, startTimestamp, endTime),
                playView::onChangePathResourceFailed);
    }

    @Override
    public void submitMaterialExercise(int goodsId, int categoryId, long productId, long cxrSeqId, long tsSeqId,
                                       String answer, boolean isPreClass, MaterialFile materialFile) {
        // Only converts tsSeqId to its decimal string and reorders the arguments. For example,
        // tsSeqId 42 is sent as "42".
        submitExerciseAnswer(goodsId, categoryId, productId, cxrSeqId, answer, String.valueOf(tsSeqId), isPreClass,
                materialFile);
    }

    @Override
    public void submitExerciseAnswer(int goodsId, int categoryId, long productId, long cxrSeqId, String answer,
                                     String tsSeqId, boolean isPreClass, MaterialFile materialFile) {
        // Only the material file's url is sent, or null when there is no file. The view receives
        // the data of the checked response.
        request(api().submitExercise(goodsId, categoryId, productId, cxrSeqId, tsSeqId, answer, isPreClass,
                        materialFile == null ? null : materialFile.url).map(BaseResponse::check),
                submitted -> getMvpView().onExerciseSubmitted(submitted.data), this::logFailure);
    }

    @Override
    public void submitPreClassExercise(long userId, long productId, int categoryId,
                                       CSProPreClassExerciseInfo preClassExerciseInfo) {
        // preClassExerciseInfo must not be null, because its id list is read before the request is
        // built. Ids are joined with commas: [7, 8, 9] becomes "7,8,9", and an empty list gives
        // "".
        request(api().submitPreClassExercise(userId, productId, categoryId,
                        TextUtils.join(",", preClassExerciseInfo.getPreClassQuestionIdList())).map(BaseResponse::check),
                answer -> getMvpView().onPreClassExerciseSubmitted(answer.data), this::logFailure);
    }
}

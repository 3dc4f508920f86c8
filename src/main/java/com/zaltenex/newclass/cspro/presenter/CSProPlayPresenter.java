/*
 * Each load method here sends one server request, checks the response with BaseResponse.check, and
 * hands its data to a matching callback on the attached view. Requests go through the base
 * presenter's request helper, using the schedulers given at construction. Failures of the
 * playback, play-record and local-download requests reach a view callback; the other failures are
 * only logged. The local-download lookup builds its file path from the goods, category and product
 * ids fixed at construction.
 */
package com.zaltenex.newclass.cspro.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlanex.android.platform.mvp.BasePresenter;
import com.zaltenex.newclass.cspro.bean.CSProPlayBackVideoParams;
import com.zaltenex.newclass.video.model.CSProPlayModel;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import app.AppComponent;
import app.ServerApi;
import io.reactivex.Observable;
import log.Logger;
import network.BaseResponse;
import scheduler.SchedulerProvider;

/**
 * Asks the server for what a course video screen plays and shows, and looks up the tasks that were
 * downloaded to the device: each is kept as its play model, in JSON, at
 * {@code files/cspro_download/<goodsId>-<categoryId>-<productId>/<startTimestamp>.json}.
 */
public class CSProPlayPresenter extends BasePresenter<CSProVideoPlayContract.View>
        implements CSProVideoPlayContract.Presenter {
    /**
     * Supplies the app's private files directory for the local-download lookup.
     */
    private final Context context;
    /**
     * These three ids fix the download folder for every lookup. Showing another product's
     * downloads needs a new presenter.
     */
    private final long productId;
    private final int goodsId;
    private final int categoryId;

    public CSProPlayPresenter(Context context, long productId, int goodsId, int categoryId,
                              SchedulerProvider schedulers) {
        super(schedulers);
        this.context = context;
        this.productId = productId;
        this.goodsId = goodsId;
        this.categoryId = categoryId;
    }

    /**
     * Fetched on every call rather than kept, so each request uses whatever API the app component
     * returns at that moment.
     */
    private static ServerApi api() {
        return AppComponent.getInstance().getServerApi();
    }

    /**
     * Used by the requests whose failure the view is not told about. The screen then gets no
     * callback at all.
     */
    private void logFailure(Throwable error) {
        Logger.e(this, "course video request failed", error);
    }

    @Override
    public void requestPlayback(CSProPlayBackVideoParams params, long courseId, long endTime) {
        // The view gets the start timestamp from params and endTime from the argument, together
        // with the model. A failure goes to onChangePathResourceFailed, the same callback that
        // submitTask failures reach in CSProVideoPlayPresenter.
        request(api().getPlayback(courseId, endTime).map(BaseResponse::check),
                answer -> getMvpView().onPlayModelLoaded(answer.data, params.getStartTimestamp(), endTime),
                error -> getMvpView().onChangePathResourceFailed(error));
    }

    @Override
    public void getCoursePlayInfo(int goodsId, int categoryId, long productId, long startTime, long endTime) {
        // The goodsId, categoryId and productId parameters shadow the fields, so this request uses
        // the values passed in, not the ones the presenter was built with.
        request(api().getCoursePlayInfo(goodsId, categoryId, productId, startTime, endTime).map(BaseResponse::check),
                answer -> getMvpView().onCoursePlayInfoLoaded(answer.data), this::logFailure);
    }

    @Override
    public void loadChapterInfo(int chapterId, int type, int goodsId) {
        request(api().getChapterInfo(chapterId, type, goodsId).map(BaseResponse::check),
                answer -> getMvpView().onChapterInfoLoaded(answer.data), this::logFailure);
    }

    @Override
    public void loadPlayCount(int goodsId, int categoryId, long productId, long courseId, long endTime) {
        // Also uses its own arguments rather than the fields.
        request(api().getPlayCount(goodsId, categoryId, productId, courseId, endTime).map(BaseResponse::check),
                answer -> getMvpView().onPlayCountLoaded(answer.data), this::logFailure);
    }

    @Override
    public void loadCategoryInfo(int categoryId) {
        request(api().getCategoryInfo(categoryId).map(BaseResponse::check),
                answer -> getMvpView().onCategoryInfoLoaded(answer.data), this::logFailure);
    }

    @Override
    public void loadPlayRecord(int goodsId, long productId, long chapterId) {
        // Unlike most loads here, a failure is reported to the view through
        // onLastUserResourceLogFailed.
        request(api().getPlayRecord(goodsId, productId, chapterId).map(BaseResponse::check),
                answer -> getMvpView().onLastUserResourceLogLoaded(answer.data),
                error -> getMvpView().onLastUserResourceLogFailed(error));
    }

    @Override
    public void loadPlaybackParams(CSProPlayBackVideoParams params) {
        request(api().getPlaybackParams(params).map(BaseResponse::check),
                answer -> getMvpView().onPlaybackParamsLoaded(answer.data), this::logFailure);
    }

    @Override
    public void getLocalDownloadResource(long startTimestamp) {
        // For goodsId 12, categoryId 3, productId 45 and startTimestamp 1000, the file is
        // <filesDir>/cspro_download/12-3-45/1000.json.
        File file = new File(context.getFilesDir(), "cspro_download/" + goodsId + "-" + categoryId + "-" + productId
                + "/" + startTimestamp + ".json");
        // The file is read inside fromCallable, so nothing is touched until the request
        // subscribes. An IOException or a parse error reaches onLocalDownloadResourceFailed.
        request(Observable.fromCallable(() -> readDownload(file)),
                model -> getMvpView().onLocalDownloadResourceLoaded(model),
                error -> getMvpView().onLocalDownloadResourceFailed(error));
    }

    /**
     * A task that was never downloaded has nothing to play.
     */
    private static CSProPlayModel readDownload(File file) throws IOException {
        // A missing file is not a failure: the view gets an empty model with an empty video list
        // and a null task through onLocalDownloadResourceLoaded.
        if (!file.exists()) {
            return new CSProPlayModel();
        }
        // try-with-resources closes the reader whether parsing succeeds or throws. For an empty
        // file Gson returns null, and fromCallable turns that null into an error rather than a
        // loaded model.
        try (Reader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, CSProPlayModel.class);
        }
    }
}

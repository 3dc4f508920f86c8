/*
 * Loads a category's posters through the shared API and reports them to the attached view. It
 * relies on BasePresenter.request, which runs the call on the io scheduler and delivers the answer
 * on the ui scheduler. The answer goes either to onGetPostersSuccess or to onGetPostersFailure,
 * and only while a view is attached.
 */
package com.lorlanex.android.tiku.ui.report.poster.presenter;

import android.content.Context;

import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.tiku.data.ApiFactory;

import java.util.List;

import network.BaseResponse;
import postershare.PosterShareItem;

/**
 * Loads a category's share posters for the screen that shares them.
 */
public class PosterShareDetailsPresenter<V extends PosterShareDetailsContract.IView> extends BasePresenter<V>
        implements PosterShareDetailsContract.IPresenter<V> {
    private final Context context;
    private List<PosterShareItem> shareItems;

    public PosterShareDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setShareItems(List<PosterShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    @Override
    public void getPosterDetails(int categoryId) {
        // Each call starts a new request; onDetach cancels any request that is still running, and
        // an answer that arrives with no view attached is dropped.
        request(ApiFactory.getInstance().getJApi().getPosterDetails(categoryId).map(BaseResponse::check),
                response -> getMvpView().onGetPostersSuccess(response.data),
                error -> getMvpView().onGetPostersFailure(error));
    }
}

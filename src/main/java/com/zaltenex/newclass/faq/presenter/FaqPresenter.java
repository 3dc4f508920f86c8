/*
 * Fetches a category's FAQ list and drives the listener's two loading indicators around the
 * request. Both are shown before subscribing, and both are hidden when the request ends, whether
 * it succeeds or fails. The response data is not passed on. The subscription goes into the
 * container the caller supplies, so clearing that container cancels the request.
 */
package com.zaltenex.newclass.faq.presenter;

import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.platform.mvp.MvpView;

import app.AppComponent;
import io.reactivex.disposables.CompositeDisposable;
import log.Logger;
import network.BaseResponse;
import scheduler.SchedulerProvider;

/**
 * Loads a category's FAQ, telling its listener while it loads. The load is held by the screen's
 * subscriptions, so that it ends with the screen.
 */
public class FaqPresenter extends BasePresenter<FaqPresenter.FaqListener> {
    public interface FaqListener extends MvpView {
        void onStartLoading();

        void onStopLoading();

        void showLoadingDialog();

        void dismissLoadingDialog();
    }

    /**
     * Attaches the listener. loadData needs this first, because it calls the view before any
     * attach check.
     */
    public void setListener(FaqListener listener) {
        onAttach(listener);
    }

    public void loadData(CompositeDisposable compositeSubscription, int goodsId, int categoryId) {
        getMvpView().onStartLoading();
        getMvpView().showLoadingDialog();
        SchedulerProvider schedulers = SchedulerProvider.getInstance();
        compositeSubscription.add(AppComponent.getInstance().getServerApi().getFaqList(goodsId, categoryId)
                .map(BaseResponse::check)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(answer -> stopLoading(), error -> {
                    Logger.e(this, "FAQ request failed", error);
                    stopLoading();
                }));
    }

    private void stopLoading() {
        // Needed because the answer may arrive after the listener has been detached.
        if (isViewAttached()) {
            getMvpView().dismissLoadingDialog();
            getMvpView().onStopLoading();
        }
    }
}

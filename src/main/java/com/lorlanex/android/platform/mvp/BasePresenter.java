package com.lorlanex.android.platform.mvp;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import scheduler.SchedulerProvider;

/**
 * Holds the attached view and the requests started for it. Answers reach the view on the main
 * thread, and only while it is attached: onDetach cancels what is still running.
 */
public abstract class BasePresenter<V extends MvpView> {
    private V mvpView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final SchedulerProvider schedulers;

    protected BasePresenter() {
        this(SchedulerProvider.getInstance());
    }

    protected BasePresenter(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }

    public void onAttach(V view) {
        mvpView = view;
    }

    public void onDetach() {
        compositeDisposable.clear();
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    /**
     * Runs the request off the main thread and hands its answer, or its error, to the view.
     */
    protected <T> void request(Observable<T> request, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        compositeDisposable.add(request.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    if (isViewAttached()) {
                        onSuccess.accept(result);
                    }
                }, error -> {
                    if (isViewAttached()) {
                        onError.accept(error);
                    }
                }));
    }
}

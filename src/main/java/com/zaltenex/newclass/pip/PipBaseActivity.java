package com.zaltenex.newclass.pip;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens that can play in picture-in-picture. Holds the requests that the screen
 * starts and cancels them when it is destroyed.
 */
public class PipBaseActivity extends Activity {
    private final CompositeDisposable compositeSubscription = new CompositeDisposable();

    public CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.clear();
        super.onDestroy();
    }
}

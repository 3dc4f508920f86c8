package com.lorlanex.android.tiku.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lorlanex.android.platform.widgets.LoadingDataStatusView;

/**
 * Base of the app's themed screens: the app's theme without an action bar (screens draw their
 * own title bar), the status view that shows loading, empty and error states, and a lifecycle
 * that observers follow.
 */
public abstract class BaseThemeActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /** The screen's status view; the screen sets it when it binds its views. */
    protected LoadingDataStatusView mLoadingDataStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void showLoadingView() {
        mLoadingDataStatusView.showLoading();
    }

    public void hideLoadingView() {
        mLoadingDataStatusView.hide();
    }
}

package com.lorlanex.android.platform.mvp;

/**
 * A view that a {@link BasePresenter} reports to. Each contract's view declares its own callbacks.
 */
public interface MvpView {
}

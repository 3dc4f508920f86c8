/*
 * Pairs the poster share screen's two view callbacks, one for the loaded posters and one for a
 * failure, with the presenter's calls: attach, detach, set share items, and load a category's
 * posters.
 */
package com.lorlanex.android.tiku.ui.report.poster.presenter;

import com.lorlanex.android.platform.mvp.MvpView;
import com.lorlanex.android.tiku.data.poster.PosterDetailsData;

import java.util.List;

import postershare.PosterShareItem;

public interface PosterShareDetailsContract {
    interface IView extends MvpView {
        void onGetPostersSuccess(List<PosterDetailsData> posterDataList);

        void onGetPostersFailure(Throwable e);
    }

    interface IPresenter<V extends IView> {
        void onAttach(V view);

        void onDetach();

        void setShareItems(List<PosterShareItem> shareItems);

        void getPosterDetails(int categoryId);
    }
}

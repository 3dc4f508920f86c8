/*
 * Declares a second view and presenter pair for page-level downloads, shaped like the
 * course-schedule contract but working on lists of pagedownload.PageDownloadItem. The presenter is
 * bound to a DownloadPageView through BasePresenter, and the view offers page loading, list, error
 * and empty-state setters.
 */
package com.zaltenex.newclass.cytalia.courseschedule.download;

import android.content.Context;

import com.edu24.data.courseschedule.entity.IntentCourseSchedule;
import com.edu24.data.courseschedule.entity.IntentStage;
import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.platform.mvp.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DownloadPageContract {

    interface DownloadPageView extends BaseView {

        void setPageLoading(boolean visible);

        void showPageDownloadList(@NotNull List<pagedownload.PageDownloadItem> items);

        void showPageError(@NotNull Throwable error);

        void setPageEmptyState(boolean empty);
    }

    /**
     * Extends BasePresenter typed on DownloadPageView; these are the actions on that side.
     */
    interface DownloadPagePresenter extends BasePresenter<DownloadPageView> {

        void showPageItems(@NotNull List<pagedownload.PageDownloadItem> items);

        /**
         * The item list comes before the Context here, the reverse of the Context-first order in
         * openPageStageDownload.
         */
        void startPageDownload(@NotNull List<pagedownload.PageDownloadItem> items, @NotNull Context context);

        void openPageStageDownload(@NotNull Context context,
                                   int stageIndex,
                                   @NotNull IntentCourseSchedule intentCourseSchedule,
                                   @NotNull IntentStage intentStage);
    }
}

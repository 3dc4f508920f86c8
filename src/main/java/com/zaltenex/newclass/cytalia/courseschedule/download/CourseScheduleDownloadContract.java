/*
 * Declares the view and presenter pair for a course-schedule download screen: the presenter is
 * bound to a DownloadView through BasePresenter, takes lists of
 * scheduledownload.ScheduleDownloadItem and open requests, and the view exposes loading, list,
 * error and empty-state setters. Only signatures are declared, so any call order comes from
 * implementers.
 */
package com.zaltenex.newclass.cytalia.courseschedule.download;

import android.content.Context;

import com.edu24.data.courseschedule.entity.IntentCourseSchedule;
import com.edu24.data.courseschedule.entity.IntentStage;
import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.platform.mvp.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CourseScheduleDownloadContract {

    interface DownloadView extends BaseView {

        void setLoading(boolean visible);

        void showDownloadItems(@NotNull List<scheduledownload.ScheduleDownloadItem> items);

        void showError(@NotNull Throwable error);

        /**
         * Kept apart from showDownloadItems, so the empty state can be set without passing a list.
         */
        void setEmptyState(boolean empty);
    }

    /**
     * Extends BasePresenter typed on DownloadView; these are the actions invoked against that
     * side.
     */
    interface DownloadPresenter extends BasePresenter<DownloadView> {

        void showDownloadList(@NotNull List<scheduledownload.ScheduleDownloadItem> items);

        void openCourseScheduleDownload(@NotNull Context context,
                                        @NotNull List<scheduledownload.ScheduleDownloadItem> items,
                                        int courseScheduleIndex,
                                        @NotNull IntentCourseSchedule intentCourseSchedule);

        /**
         * Unlike openCourseScheduleDownload, this takes no item list, only a stage index with its
         * schedule and stage.
         */
        void openStageDownload(@NotNull Context context,
                               int stageIndex,
                               @NotNull IntentCourseSchedule intentCourseSchedule,
                               @NotNull IntentStage intentStage);
    }
}

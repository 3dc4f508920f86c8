package com.zaltenex.newclass.cspro.presenter;

import com.edu24.data.server.entity.GoodsGroupListBean;
import com.lorlanex.android.platform.mvp.MvpView;
import com.zaltenex.newclass.cspro.bean.CSProPlayBackVideoParams;
import com.zaltenex.newclass.video.model.CSProPlayModel;

import java.util.List;

/**
 * The course video play screen and the requests for what it plays.
 */
public interface CSProVideoPlayContract {
    interface View extends MvpView {
        /** The play model of the requested playback or download task. */
        void onPlayModelLoaded(CSProPlayModel cspPlayModel, long startTimestamp, long endTime);

        /** The playback or download task could not be had. */
        void onChangePathResourceFailed(Throwable t);

        void onLocalDownloadResourceLoaded(CSProPlayModel cspPlayModel);

        void onLocalDownloadResourceFailed(Throwable t);

        void onCoursePlayInfoLoaded(List<CSProPlayBackVideoParams> courses);

        void onChapterInfoLoaded(List<CSProPlayBackVideoParams> courses);

        void onPlayCountLoaded(int playCount);

        void onCategoryInfoLoaded(String categoryName);

        /** The course that was played last in the chapter. */
        void onLastUserResourceLogLoaded(long courseId);

        void onLastUserResourceLogFailed(Throwable t);

        void onPlaybackParamsLoaded(CSProPlayBackVideoParams params);

        void onGoodsGroupListLoaded(boolean result, GoodsGroupListBean goodsGroupListBean);

        void onGoodsGroupInfoFailed(boolean result, Throwable t);
    }

    interface Presenter {
        void onAttach(View view);

        void onDetach();

        void requestPlayback(CSProPlayBackVideoParams params, long courseId, long endTime);

        void getCoursePlayInfo(int goodsId, int categoryId, long productId, long startTime, long endTime);

        void loadChapterInfo(int chapterId, int type, int goodsId);

        void loadPlayCount(int goodsId, int categoryId, long productId, long courseId, long endTime);

        void loadCategoryInfo(int categoryId);

        void loadPlayRecord(int goodsId, long productId, long chapterId);

        void loadPlaybackParams(CSProPlayBackVideoParams params);

        /** Looks for the downloaded task of the path node that starts at startTimestamp. */
        void getLocalDownloadResource(long startTimestamp);
    }
}

package com.zaltenex.newclass.cspro.presenter;

import com.edu24.data.server.cspro.entity.preclass.CSProPreClassExerciseInfo;
import com.edu24.data.server.cspro.response.csprovideo.MaterialFile;
import com.lorlanex.android.platform.mvp.MvpView;

/**
 * The exercises of a course video screen, and the download task of its path node.
 */
public interface ExerciseContract {
    interface View extends MvpView {
        void onExerciseSubmitted(long answerId);

        void onPreClassExerciseSubmitted(long submitId);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();

        /** Its play model goes to the play screen that the presenter was made for. */
        void submitTask(long userId, String remark, int categoryId, long startTimestamp, int taskType,
                        long productId, long endTime, int goodsId, boolean hasPreClass);

        void submitMaterialExercise(int goodsId, int categoryId, long productId, long cxrSeqId, long tsSeqId,
                                    String answer, boolean isPreClass, MaterialFile materialFile);

        void submitExerciseAnswer(int goodsId, int categoryId, long productId, long cxrSeqId,
                                  String answer, String tsSeqId, boolean isPreClass, MaterialFile materialFile);

        void submitPreClassExercise(long userId, long productId, int categoryId,
                                    CSProPreClassExerciseInfo preClassExerciseInfo);
    }
}

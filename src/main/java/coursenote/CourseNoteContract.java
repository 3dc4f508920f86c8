/*
 * Links saving and editing course notes. The presenter submits a new note or an update, and the
 * view is told of success or failure for each, through separate callbacks.
 */
package coursenote;

import com.lorlanex.android.cytalia.data.note.CourseNoteSubmit;
import com.lorlanex.android.cytalia.data.note.CourseNoteUpdateSubmit;
import com.lorlanex.android.platform.mvp.MvpView;

/**
 * The user's notes on a course.
 */
public interface CourseNoteContract {
    interface View extends MvpView {
        void onSubmitCourseNoteSuccess();

        void onSubmitCourseNoteFailed(Throwable e);

        /**
         * Receives the update object that was submitted, not data from the server response.
         */
        void onUpdateCourseNoteSuccess(CourseNoteUpdateSubmit updateSubmit);

        void onUpdateCourseNoteFailed(Throwable e);
    }

    interface Presenter<V extends View> {
        void onAttach(V view);

        void onDetach();

        void submitCourseNote(CourseNoteSubmit noteSubmit);

        void updateCourseNote(CourseNoteUpdateSubmit updateSubmit);
    }
}

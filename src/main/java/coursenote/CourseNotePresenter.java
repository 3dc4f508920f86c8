/*
 * Sends a new or edited course note through the note API given at construction and reports the
 * outcome to the attached view. A response that fails BaseResponse.check counts as a failure, just
 * like a network error.
 */
package coursenote;

import com.lorlanex.android.cytalia.data.note.CourseNoteSubmit;
import com.lorlanex.android.cytalia.data.note.CourseNoteUpdateSubmit;
import com.lorlanex.android.platform.mvp.BasePresenter;

import app.cytalia.api.CourseNoteApi;
import network.BaseResponse;

public class CourseNotePresenter<V extends CourseNoteContract.View> extends BasePresenter<V>
        implements CourseNoteContract.Presenter<V> {
    private final CourseNoteApi courseNoteApi;

    public CourseNotePresenter(CourseNoteApi courseNoteApi) {
        this.courseNoteApi = courseNoteApi;
    }

    @Override
    public void submitCourseNote(CourseNoteSubmit noteSubmit) {
        // Success carries no data to the view; only the fact that the note was accepted.
        request(courseNoteApi.submitCourseNote(noteSubmit).map(BaseResponse::check),
                answer -> getMvpView().onSubmitCourseNoteSuccess(),
                error -> getMvpView().onSubmitCourseNoteFailed(error));
    }

    @Override
    public void updateCourseNote(CourseNoteUpdateSubmit updateSubmit) {
        // Success hands back the caller's updateSubmit, not the response, so the view sees exactly
        // what was sent.
        request(courseNoteApi.updateCourseNote(updateSubmit).map(BaseResponse::check),
                answer -> getMvpView().onUpdateCourseNoteSuccess(updateSubmit),
                error -> getMvpView().onUpdateCourseNoteFailed(error));
    }
}

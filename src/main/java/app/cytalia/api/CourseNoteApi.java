/*
 * Retrofit requests that post a new note to cspro/note or an edited note to cspro/note/update,
 * each object sent as the request body.
 */
package app.cytalia.api;

import com.lorlanex.android.cytalia.data.note.CourseNoteSubmit;
import com.lorlanex.android.cytalia.data.note.CourseNoteUpdateSubmit;

import io.reactivex.Observable;
import network.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user's course notes. Both requests answer the note's id.
 */
public interface CourseNoteApi {
    @POST("cspro/note")
    Observable<BaseResponse<Long>> submitCourseNote(@Body CourseNoteSubmit noteSubmit);

    @POST("cspro/note/update")
    Observable<BaseResponse<Long>> updateCourseNote(@Body CourseNoteUpdateSubmit updateSubmit);
}

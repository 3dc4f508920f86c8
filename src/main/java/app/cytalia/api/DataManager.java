/*
 * A singleton whose getters call ApiClient.create again on every call instead of keeping an
 * instance, for the note and play auth APIs.
 */
package app.cytalia.api;

import network.ApiClient;

/**
 * Hands out the course note and play auth APIs.
 */
public final class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public CourseNoteApi getCourseNoteApi() {
        return ApiClient.create(CourseNoteApi.class);
    }

    public PlayAuthApi getPlayAuthApi() {
        return ApiClient.create(PlayAuthApi.class);
    }
}

package com.lorlanex.android.cytalia.data.note;

/**
 * A new note on a course resource, at a play position.
 */
public class CourseNoteSubmit {
    public long resourceId;
    public long position;
    public String content;
}

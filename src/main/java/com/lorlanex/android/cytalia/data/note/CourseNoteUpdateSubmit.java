package com.lorlanex.android.cytalia.data.note;

/**
 * A new content for a stored note.
 */
public class CourseNoteUpdateSubmit {
    public long noteId;
    public String content;
}

// Stand-in for the Xiaohongshu share SDK, which hands a note to the Xiaohongshu app; neither can
// be had here. It keeps each note it is handed in SENT, and answers as the SDK does: an error when
// the note has no image or an image file can't be read, else success with the share's session id.
package xhssdk;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XhsShareSdk {
    public interface Callback {
        void onSuccess(String sessionId);

        void onError(int code, String message);
    }

    public static final class Note {
        public final String title;
        public final String content;
        public final List<String> images;

        Note(String title, String content, List<String> images) {
            this.title = title;
            this.content = content;
            this.images = images;
        }
    }

    public static final List<Note> SENT = new CopyOnWriteArrayList<>();

    private XhsShareSdk() {
    }

    public static void shareNote(String title, String content, List<String> images, Callback callback) {
        SENT.add(new Note(title, content, images));
        if (images == null || images.isEmpty()) {
            callback.onError(1, "a note needs an image");
            return;
        }
        for (String image : images) {
            if (!new File(image).canRead()) {
                callback.onError(2, "can't read image " + image);
                return;
            }
        }
        callback.onSuccess(UUID.randomUUID().toString());
    }
}

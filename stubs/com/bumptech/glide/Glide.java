// Stand-in for Glide (an AAR, which Maven can't put on a class path): with(context).load(source)
// .into(imageView) really shows a local image file, or one fetched from a URL off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static final class RequestManager {
        public RequestBuilder load(String source) {
            return new RequestBuilder(source);
        }
    }

    public static final class RequestBuilder {
        private final String source;

        RequestBuilder(String source) {
            this.source = source;
        }

        /** Shows the image; the view is cleared when there is none, or the image can't be read. */
        public void into(ImageView view) {
            // The last load into a view wins, as a later load replaces an earlier one.
            view.setTag(source);
            if (source == null || source.isEmpty()) {
                view.setImageDrawable(null);
            } else if (source.startsWith("http://") || source.startsWith("https://")) {
                Handler main = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    Bitmap bitmap = fetch(source);
                    main.post(() -> show(view, bitmap));
                }).start();
            } else {
                show(view, BitmapFactory.decodeFile(source));
            }
        }

        private void show(ImageView view, Bitmap bitmap) {
            if (source.equals(view.getTag())) {
                view.setImageBitmap(bitmap);
            }
        }

        private static Bitmap fetch(String url) {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.e("Glide", "can't load " + url, e);
                return null;
            }
        }
    }
}

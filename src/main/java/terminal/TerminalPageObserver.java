/*
 * Tracks a page view on each resume and, through the host, restores a scroll offset saved on the
 * previous pause. The offsets live in one static map shared by all observers and keyed by
 * category, terminal type and page, so a new observer for the same page sees what an earlier one
 * stored.
 */
package terminal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import terminalpage.TerminalPageHost;
import tracking.TrackingSink;

/**
 * Follows a terminal page (a page of one category, terminal type and page name): each time it
 * comes to the front it is tracked and its host gets the scroll value recorded when the page was
 * last left; leaving it records the scroll of its scroll view.
 */
public class TerminalPageObserver implements DefaultLifecycleObserver {
    /**
     * Concurrent because it is static and outlives any single screen; nothing in this class ever
     * removes an entry.
     */
    private static final Map<String, Integer> RECORDED_SCROLL_Y = new ConcurrentHashMap<>();

    private final int categoryId;
    private final int terminalType;
    private final String page;
    private final TerminalPageHost host;

    public TerminalPageObserver(int categoryId, int terminalType, String page, TerminalPageHost host) {
        this.categoryId = categoryId;
        this.terminalType = terminalType;
        this.page = page;
        this.host = host;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("categoryId", categoryId);
        properties.put("terminalType", terminalType);
        properties.put("page", page);
        TrackingSink.track("TerminalPageView", properties);
        // A page that has never been left before gets 0.
        Integer scrollY = RECORDED_SCROLL_Y.get(key());
        host.onRecordScrollY(scrollY == null ? 0 : scrollY);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Only an Activity owner is searched; any other owner, such as a Fragment, records nothing
        // and the earlier value stays.
        if (owner instanceof Activity) {
            ScrollView scrollView = findScrollView(((Activity) owner).getWindow().getDecorView());
            if (scrollView != null) {
                RECORDED_SCROLL_Y.put(key(), scrollView.getScrollY());
            }
        }
    }

    private String key() {
        // For example, category 3, type 2 and page "list" give "3/2/list".
        return categoryId + "/" + terminalType + "/" + page;
    }

    /**
     * Searches depth-first in child order; the first ScrollView met wins, so an outer ScrollView
     * hides any ScrollView inside it.
     */
    private static ScrollView findScrollView(View view) {
        if (view instanceof ScrollView) {
            return (ScrollView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrollView found = findScrollView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Hands every caller the single default greenrobot EventBus instance.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus.
 */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}

// Stand-in for the app's tracking service (an analytics SDK and its server, which can't be had
// here): it keeps each event it is handed, in order, so the app's tracking can be seen.
package tracking;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrackingSink {
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public static final List<Event> EVENTS = new CopyOnWriteArrayList<>();

    private TrackingSink() {
    }

    public static void track(String name, Map<String, Object> properties) {
        EVENTS.add(new Event(name, properties));
    }
}

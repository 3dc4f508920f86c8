package com.lorlanex.android.platform;

/**
 * A named message, with an optional payload, that screens post on the app's event bus.
 */
public final class Messages {
    public final String name;
    public final Object payload;

    private Messages(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    public static Messages create(String name, Object payload) {
        return new Messages(name, payload);
    }
}

package di;

import app.AppComponent;

/**
 * Hands the app's component to the presenters.
 */
public final class ComponentProvider {
    private ComponentProvider() {
    }

    public static AppComponent get() {
        return AppComponent.getInstance();
    }
}

package app;

import network.ApiClient;

/**
 * The app's shared services.
 */
public final class AppComponent {
    private static final AppComponent INSTANCE = new AppComponent();

    private AppComponent() {
    }

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    /** The server's API, on the current base URL. */
    public ServerApi getServerApi() {
        return ApiClient.create(ServerApi.class);
    }
}

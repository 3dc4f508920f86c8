package app;

import network.ApiClient;

/**
 * Hands out the app's server API.
 */
public final class AppComponent {
    private static final AppComponent INSTANCE = new AppComponent();

    private AppComponent() {
    }

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    /**
     * Made on each call, so that it follows the base-URL setting.
     */
    public ServerApi getServerApi() {
        return ApiClient.create(ServerApi.class);
    }
}

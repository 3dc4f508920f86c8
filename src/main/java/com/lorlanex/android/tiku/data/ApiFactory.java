package com.lorlanex.android.tiku.data;

import network.ApiClient;

/**
 * Hands out the tiku server's API, made for the server that ApiClient names now.
 */
public final class ApiFactory {
    private static final ApiFactory INSTANCE = new ApiFactory();

    private ApiFactory() {
    }

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    public JApi getJApi() {
        return ApiClient.create(JApi.class);
    }
}

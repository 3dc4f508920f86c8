/*
 * Builds Retrofit API objects that share one OkHttpClient, convert JSON with Gson and return
 * RxJava 2 streams; create reads baseUrl at each call, so setBaseUrl affects only API objects
 * built after it.
 */
package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's API client. The base URL is the one setting that names the server.
 */
public final class ApiClient {
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    /**
     * Retrofit requires this to end with a slash.
     */
    private static String baseUrl = "http://localhost:8080/";

    private ApiClient() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static <T> T create(Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HTTP_CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}

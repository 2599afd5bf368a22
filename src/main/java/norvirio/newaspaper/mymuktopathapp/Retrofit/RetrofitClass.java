/*
 * Builds one Retrofit instance and keeps it until the base address or GlobalVar.gServerRoot
 * changes, so callers always get an instance made for the current settings and create their API
 * interfaces from it.
 */
package norvirio.newaspaper.mymuktopathapp.Retrofit;

import android.os.Handler;
import android.os.Looper;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the API host in GlobalVar, answering on the main thread. When GlobalVar.gServerRoot is set, every request,
 * the absolute certificate and institution addresses of LearnerApiResponse included, goes to it.
 */
public class RetrofitClass {

    /**
     * Shared by every caller; it is replaced, never reset to null, once built.
     */
    private static Retrofit retrofit;
    /**
     * The key of the settings the cached instance was built with; it is compared on each call to
     * decide whether to rebuild.
     */
    private static String builtFor;

    /**
     * Synchronized so two threads cannot build instances at the same time or read a half-set pair
     * of fields.
     */
    public static synchronized Retrofit getRetrofitInstance() {
        String baseUrl = GlobalVar.gApiDemoBaseUrl + "/";
        // Joining both settings with a newline means a change in either one, for example
        // gServerRoot going from null to a host, gives a different key and forces a rebuild.
        String key = baseUrl + "\n" + GlobalVar.gServerRoot;
        if (retrofit == null || !key.equals(builtFor)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // HttpUrl.get throws on a string it cannot parse, so gServerRoot must be a full http
            // or https address.
            HttpUrl server = GlobalVar.gServerRoot == null ? null : HttpUrl.get(GlobalVar.gServerRoot);
            if (server != null) {
                // Only the scheme, host and port are swapped; the path and query of each request
                // stay as built from the base address.
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build())
                        .build()));
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            builtFor = key;
        }
        return retrofit;
    }
}

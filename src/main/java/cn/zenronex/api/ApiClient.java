/*
 * Hands out Retrofit service proxies for every API interface, all built from one shared Retrofit
 * instance that uses the RxJava call adapter and the Gson converter. Each getter calls create,
 * which reads the current base URL and rebuilds the shared instance only when that URL differs
 * from the one it was last built with. The static retrofit and baseUrl fields hold that cached
 * pair.
 */
package cn.zenronex.api;

import android.text.TextUtils;

import cn.zenronex.Applications;
import cn.zenronex.R;
import cn.zenronex.util.SharedPrefs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base URL: R.string.api_base_url, unless SharedPrefs holds a non-empty "api_base_url". A change of
 * that value takes effect on the next getter call.
 */
public class ApiClient {

    private static ApiClient instance;
    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static String getBaseUrl() {
        String url = SharedPrefs.getString("api_base_url");
        return TextUtils.isEmpty(url) ? Applications.getInstance().getString(R.string.api_base_url) : url;
    }

    /**
     * Static synchronized, so the check and rebuild of retrofit and baseUrl run under the class
     * lock, and two threads never build at once. Proxies made before a URL change stay bound to
     * the old instance and keep using the old URL.
     */
    private static synchronized <T> T create(Class<T> api) {
        String url = getBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            // Retrofit's builder rejects a base URL whose path does not end in '/', so both the
            // string resource and the preference value need a trailing slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(api);
    }

    /**
     * Every getter goes through create, so each call first re-reads the base URL and may rebuild
     * the shared instance.
     */
    public static UserApi getAccountApi() {
        return create(UserApi.class);
    }

    public static WalletApi getWalletApi() {
        return create(WalletApi.class);
    }

    public static HomeApi getHomeApi() {
        return create(HomeApi.class);
    }

    public static TopicApi getTopicApi() {
        return create(TopicApi.class);
    }

    public static OrderApi getOrderApi() {
        return create(OrderApi.class);
    }

    public static AssociationApi getAssociationApi() {
        return create(AssociationApi.class);
    }

    public static LostAndFindApi getLostAndFindApi() {
        return create(LostAndFindApi.class);
    }

    public static ShopApi getShopApi() {
        return create(ShopApi.class);
    }

    public static DrivingSchoolApi getDrivingSchoolApi() {
        return create(DrivingSchoolApi.class);
    }

    public static EducationApi getEducationApi() {
        return create(EducationApi.class);
    }
}

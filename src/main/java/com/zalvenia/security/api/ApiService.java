/*
 * Describes the backend endpoints for Retrofit; ZApplication.api() builds it. Each call returns an
 * RxJava2 Observable that emits the body, which Gson parses into the result class. The licence,
 * transaction, web filter and antitheft module calls identify the user with a token query
 * parameter. Activation sends its code and device id in a JSON body. Register and login post form
 * fields instead of JSON.
 */
package com.zalvenia.security.api;

import com.zalvenia.security.api.body.LicenceActivationBody;
import com.zalvenia.security.api.body.ModulesBody;
import com.zalvenia.security.api.body.TransactionBody;
import com.zalvenia.security.api.result.AppVersionResponse;
import com.zalvenia.security.api.result.AuthResponse;
import com.zalvenia.security.api.result.DatabaseVersionResp;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.api.result.WebfilterResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The vendor's backend, relative to the base URL R.string.api_base_url. "rnd" is a cache-buster.
 */
public interface ApiService {

    /**
     * Basic licence lookup for one token and device.
     */
    @GET("license")
    Observable<LicenceResponse> license(@Query("token") String token, @Query("deviceId") String deviceId,
                                        @Query("rnd") double rnd);

    /**
     * Same request with an extra orderId query. Retrofit leaves out a query parameter whose value
     * is null, so passing a null orderId gives the same request as the shorter overload.
     */
    @GET("license")
    Observable<LicenceResponse> license(@Query("token") String token, @Query("deviceId") String deviceId,
                                        @Query("rnd") double rnd, @Query("orderId") String orderId);

    /**
     * Sends the purchase details as JSON and gets the licence back, so a purchase and the licence
     * refresh take one call.
     */
    @POST("transaction")
    Observable<LicenceResponse> transaction(@Query("token") String token, @Body TransactionBody body);

    @POST("license/activate")
    Observable<LicenceResponse> activateLicense(@Body LicenceActivationBody body);

    @GET("app/version")
    Observable<AppVersionResponse> appVersion(@Query("version") String version, @Query("package") String packageName);

    /**
     * Sends the database version the device has; the answer carries a version and a download url.
     */
    @GET("antivirus/version")
    Observable<DatabaseVersionResp> databaseVersion(@Query("currentVersion") String currentVersion,
                                                    @Query("package") String packageName);

    @GET("webfilter/version")
    Observable<WebfilterResponse> webfilterDatabase(@Query("token") String token, @Query("rnd") double rnd);

    /**
     * SimpleResult has no fields, so the caller learns only whether the call succeeded or failed.
     */
    @POST("antitheft/modules")
    Observable<SimpleResult> antitheftModuleStatus(@Query("token") String token, @Body ModulesBody body);

    @FormUrlEncoded
    @POST("antitheft/register")
    Observable<AuthResponse> register(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("antitheft/login")
    Observable<AuthResponse> login(@Field("email") String email, @Field("password") String password);
}

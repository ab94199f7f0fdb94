/*
 * Retrofit declaration for the business handling list, fetched by source, info type, apnId and a
 * location.
 */
package net.obveza.safety.mvp.model.api.service;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.TransactBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface TransactService {

    /**
     * source and infoType are boxed Integers, so passing null drops that filter from the query
     * string.
     */
    @GET("api/business/handling/getList")
    Observable<TransactBean> aboutTransactInfo(
            @Header("token") String token,
            @Query("source") Integer source,
            @Query("infoType") Integer infoType,
            @Query("apnId") String apnId,
            @Query("lng") String lng,
            @Query("lat") String lat
            );

}

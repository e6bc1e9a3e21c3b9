/*
 * News reads driven by caller-built query maps: the type list, paged news, top news, and a video
 * home view. The map entries become query parameters verbatim.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.entity.NewsTypeListEntity;
import com.rensavio.android.entity.NewsVideoHomeEntity;
import com.rensavio.android.http.HttpResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NewsApi {

    @GET("information/type")
    Observable<HttpResponse<NewsTypeListEntity>> getNewsTypes();

    @GET("information")
    Observable<HttpResponse<PageDTO<NewsInfoEntity>>> getNews(@QueryMap Map<String,String> map);

    /**
     * Same information path as getNews but parsed as NewsVideoHomeEntity. The caller must pair the
     * map contents with the method whose return type matches what the server sends.
     */
    @GET("information")
    Observable<HttpResponse<NewsVideoHomeEntity>> getNewsVideoHome(@QueryMap Map<String,String> map);

    @GET("information-top")
    Observable<HttpResponse<PageDTO<NewsInfoEntity>>> getTopNews(@QueryMap Map<String,String> map);
}

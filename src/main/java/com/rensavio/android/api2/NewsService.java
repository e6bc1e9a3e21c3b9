/*
 * Loads news types, news lists and the video home data from NewsApi. The list and video methods
 * first build a fresh HashMap of string parameters per call and pass it to one endpoint, so no map
 * is shared between calls. Every method wraps the result in a new ErrorHandlingTransformer, and
 * two of them also hand it the caller's completeAction.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.NewsApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.entity.NewsTypeListEntity;
import com.rensavio.android.entity.NewsVideoHomeEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class NewsService {

    public static Observable<NewsTypeListEntity> getNewsTypes() {
        return ApiClient.createService(NewsApi.class)
                .getNewsTypes()
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<PageDTO<NewsInfoEntity>> getNewsList(String type, String typeId, int page) {
        Map<String, String> params = new HashMap<>();
        // Here type is stored under "sort", whereas getNewsVideos and getNewsListPage store it
        // under "type".
        params.put("sort", type);
        params.put("type_id", typeId);
        // page becomes its decimal text, e.g. 3 becomes "3"; HashMap accepts null values, so a
        // null type or typeId is stored as it is.
        params.put("page", String.valueOf(page));
        return ApiClient.createService(NewsApi.class)
                .getTopNews(params)
                .compose(new ErrorHandlingTransformer<>());
    }

    public static Observable<NewsVideoHomeEntity> getNewsVideos(String type, String typeId, Action0 completeAction) {
        Map<String, String> params = new HashMap<>();
        // No page entry is added, so this map holds only the two type keys.
        params.put("type", type);
        params.put("type_id", typeId);
        return ApiClient.createService(NewsApi.class)
                .getNewsVideoHome(params)
                .compose(new ErrorHandlingTransformer<NewsVideoHomeEntity>()
                        .setCompleteAction(completeAction));
    }

    public static Observable<PageDTO<NewsInfoEntity>> getNewsListPage(String type, String typeId, Action0 completeAction, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("type_id", typeId);
        // page + "" gives the same text as the String.valueOf used in getNewsList, e.g. 12 becomes
        // "12".
        params.put("page", page + "");
        return ApiClient.createService(NewsApi.class)
                .getNews(params)
                .compose(new ErrorHandlingTransformer<PageDTO<NewsInfoEntity>>()
                        .setCompleteAction(completeAction));
    }

}

/*
 * Fetches the whole category list in one unpaged GET.
 */
package com.rensavio.android.api;

import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.http.HttpResponse;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface CategoryApi {

    @GET("categories")
    Observable<HttpResponse<List<CommonEntity>>> getCategories();
}

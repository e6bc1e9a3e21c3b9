/*
 * Lists agents with keyword search and paging, and assigns a superior agent by id through a PUT.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AgentApi {

    /**
     * keyword and show_my are left out of the URL when null; page is a primitive int and is always
     * sent.
     */
    @GET("my/agents")
    Observable<HttpResponse<PageDTO<UserEntity>>> getAgents(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("show_my") String show_my );

    /**
     * The superior's id travels in the path, not a body, and the reply is parsed as a UserEntity.
     */
    @PUT("my/agents/{superior_id}")
    Observable<HttpResponse<UserEntity>> setSuperior(@Path("superior_id") String superior_id);
}

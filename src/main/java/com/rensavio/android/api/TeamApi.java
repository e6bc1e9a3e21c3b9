/*
 * Pages through team members by type, and through the order products of a team identified by its
 * leader's user id.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TeamApi {

    @GET("my/team-member/{type}")
    Observable<HttpResponse<PageDTO<TeamEntity>>> getTeamMembers(@Path("type") String type,@Query("page") int page);

    /**
     * leader_user_id fills the path and must be non-null. Results are order products, not whole
     * orders.
     */
    @GET("my/team/{leader_user_id}")
    Observable<HttpResponse<PageDTO<OrderProductEntity>>> getTeamOrders(@Path("leader_user_id") String leader_user_id,@Query("page") int page);
}

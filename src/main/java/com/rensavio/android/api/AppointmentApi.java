/*
 * Reads the user's appointments page by page and creates new ones; both calls use the
 * my/appointments path and differ only in HTTP method.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AppointmentApi {

    @GET("my/appointments")
    Observable<HttpResponse<PageDTO<AppointmentEntity>>> getAppointments(
            @Query("page") int page);

    /**
     * The entity is serialized as the request body by the configured converter, and the reply is
     * parsed back into an AppointmentEntity.
     */
    @POST("my/appointments")
    Observable<HttpResponse<AppointmentEntity>> addAppointment(@Body AppointmentEntity param);

}

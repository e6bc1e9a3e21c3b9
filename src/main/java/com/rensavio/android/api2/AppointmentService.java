/*
 * Lists and creates appointments through AppointmentApi. Both methods get the API from ApiClient,
 * compose a new ErrorHandlingTransformer, subscribe on the io scheduler and deliver results on the
 * Android main thread; the paged list also passes the caller's completeAction to the transformer.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.AppointmentApi;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AppointmentService {

    public static Observable<PageDTO<AppointmentEntity>> getAppointments(int page, Action0 completeAction) {
        return ApiClient.createService(AppointmentApi.class)
                .getAppointments(page)
                .compose(new ErrorHandlingTransformer<PageDTO<AppointmentEntity>>().setCompleteAction(completeAction))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The 500 ms delay emits on RxJava's computation scheduler, and the observeOn below moves
     * delivery back to the main thread.
     */
    public static Observable<AppointmentEntity> createAppointment(AppointmentEntity submitPram) {
        return ApiClient.createService(AppointmentApi.class)
                .addAppointment(submitPram)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new ErrorHandlingTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

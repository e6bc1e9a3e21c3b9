/*
 * Fetches the category list from CategoryApi as CommonEntity items, wrapping it in an
 * ErrorHandlingTransformer that receives the caller's completeAction; the explicit type argument
 * is needed because setCompleteAction is chained on the new instance.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.CategoryApi;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class CommonService {
    public static Observable<List<CommonEntity>> getCommonList(Action0 completeAction) {
        return ApiClient.createService(CategoryApi.class)
                .getCategories()
                .compose(new ErrorHandlingTransformer<List<CommonEntity>>()
                        .setCompleteAction(completeAction));
    }
}

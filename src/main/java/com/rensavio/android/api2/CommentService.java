/*
 * Reads paged comments for a category and posts new comments through CommentApi, each via
 * ApiClient and a new ErrorHandlingTransformer, with no scheduler set.
 */
package com.rensavio.android.api2;

import com.rensavio.android.api.CommentApi;
import com.rensavio.android.dto.CommentDTO;
import com.rensavio.android.entity.params.CommentParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.http.ErrorHandlingTransformer;

import rx.Observable;

public class CommentService {
    /**
     * The arguments reach getComments in reversed order, categoryId first and page second.
     */
    public static Observable<CommentDTO> getComments(int page, String categoryId) {
        return ApiClient.createService(CommentApi.class)
                .getComments(categoryId, page)
                .compose(new ErrorHandlingTransformer<CommentDTO>());
    }

    public static Observable<Object> postComment(CommentParam param) {
        return ApiClient.createService(CommentApi.class)
                .addComment(param)
                .compose(new ErrorHandlingTransformer<>());
    }
}

/*
 * Posts a comment and reads a product's comments page by page; the product id is a path segment,
 * while the page number goes in the query string.
 */
package com.rensavio.android.api;

import com.rensavio.android.dto.CommentDTO;
import com.rensavio.android.entity.params.CommentParam;
import com.rensavio.android.http.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommentApi {

    /**
     * The reply payload is left untyped as Object.
     */
    @POST("comments")
    Observable<HttpResponse<Object>> addComment(@Body CommentParam commentParam);

    @GET("comments/{product_id}")
    Observable<HttpResponse<CommentDTO>> getComments(@Path("product_id") String product_id,@Query("page")int page);
}

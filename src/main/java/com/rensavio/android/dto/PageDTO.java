package com.rensavio.android.dto;

import com.google.gson.annotations.SerializedName;

import io.galvafen.ui.model.PageInfo;

import java.util.List;

/**
 * One page of a list as the server pages it: current_page, last_page, next_page_url and the items
 * in data.
 */
public class PageDTO<T> extends PageInfo {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("data")
    private List<T> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<T> getData() {
        // This is null when the response has no data key, because Gson leaves absent fields unset.
        return data;
    }

    /**
     * True when this page is the last one (or the server sent no page count).
     */
    @Override
    public boolean isLastPage() {
        // Example: current_page 2 with last_page 3 is not last, but 3 of 3 is. A current page
        // beyond last_page also counts as last.
        return currentPage >= lastPage;
    }
}

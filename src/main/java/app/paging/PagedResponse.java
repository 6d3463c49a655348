/*
 * Describes a page of results under JSON keys for content, next page id, has-more flag and page
 * size. total has no SerializedName, so Gson matches it by its own field name.
 */
package app.paging;

import java.util.List;

import kotlin.collections.EmptyList;

public class PagedResponse<T> {

    /**
     * 数据列表
     */
    @com.google.gson.annotations.SerializedName("content")
    public final List<T> content;

    /**
     * 下一页的ID
     */
    @com.google.gson.annotations.SerializedName("next_page_id")
    public final String nextPageId;

    /**
     * 是否还有更多数据
     */
    @com.google.gson.annotations.SerializedName("has_more")
    public final boolean hasMore;

    /**
     * 总数
     */
    public final long total;

    /**
     * 返回条数
     */
    @com.google.gson.annotations.SerializedName("page_size")
    public final long pageSize;

    public PagedResponse() {
        this(null);
    }

    /**
     * The argument is ignored. Every field gets an empty default: an empty list, an empty next
     * page id, false for hasMore and 0 for both counts.
     */
    public PagedResponse(Object obj) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.content = emptyList;
        this.nextPageId = "";
        this.hasMore = false;
        this.total = 0;
        this.pageSize = 0;
    }
}

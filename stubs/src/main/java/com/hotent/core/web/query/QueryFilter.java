// Stand-in for the framework's query filter: the filters that callers put (passed to the mapper as named parameters)
// and the page asked for by the request's "page" and "pageSize" parameters.
package com.hotent.core.web.query;

import com.hotent.core.web.util.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class QueryFilter {
    private final Map<String, Object> filters = new HashMap<String, Object>();
    private final int page;
    private final int pageSize;

    public QueryFilter(HttpServletRequest request, String tableId) {
        this.page = Math.max(1, RequestUtil.getInt(request, "page", 1));
        this.pageSize = Math.max(1, RequestUtil.getInt(request, "pageSize", 20));
    }

    /** The flag is the search's concern; the filter itself is the same. */
    public QueryFilter(HttpServletRequest request, String tableId, boolean isSearch) {
        this(request, tableId);
    }

    public Map<String, Object> getFilters() {
        return filters;
    }

    public void addFilter(String key, Object value) {
        filters.put(key, value);
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }
}

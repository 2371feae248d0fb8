/*
 * total counts every row on the server, list only this page: with 45 rows in pages of 20, page
 * three has total 45 and five rows.
 */
package com.obmevia.sdk.http.response;

import java.util.List;

/** One page of a list: the rows and the total count of rows on the server. */
public class CommonPage<T> {
    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

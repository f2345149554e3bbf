package com.ixtaria.android.lzzgw.model;

import java.util.List;

/**
 * ReadListHandler's reply: the rows of one page, and the number of all rows that match.
 */
public class SelectResult<T> {
    private List<T> rows;
    private String total;

    public List<T> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }
}

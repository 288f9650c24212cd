/*
 * One-method callback; each implementer decides what retryPageLoad does.
 */
package com.elvenia.admin.cellpoint.utils;

public interface PaginationAdapterCallback {

    void retryPageLoad();
}

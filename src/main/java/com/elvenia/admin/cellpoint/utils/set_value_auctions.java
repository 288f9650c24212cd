/*
 * Declares a single callback that receives four strings: tag, category id, category name and
 * position.
 */
package com.elvenia.admin.cellpoint.utils;

public interface set_value_auctions {
    public void callback(String tag, String category_id, String category_name, String position);
}

/*
 * Result of ProductViewBidPOJO_Datum, read from top-level status, message and data keys.
 */
package com.elvenia.admin.cellpoint.POJO;

public class ProductViewBidPOJO_Example extends Result<ProductViewBidPOJO_Datum> {
}

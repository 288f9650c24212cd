/*
 * Result of MarketPlacesDatum, read from top-level status and data keys.
 */
package com.elvenia.admin.cellpoint.POJO;

public class MarketPlacesPojo extends Result<MarketPlacesDatum> {
}

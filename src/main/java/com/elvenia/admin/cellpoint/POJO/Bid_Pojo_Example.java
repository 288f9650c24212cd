/*
 * Result with untyped data, for replies that carry status and data at top level.
 */
package com.elvenia.admin.cellpoint.POJO;

public class Bid_Pojo_Example extends Result<Object> {
}

/*
 * Result of Home_Pojo_Datum, for replies without an outer "result" key.
 */
package com.elvenia.admin.cellpoint.POJO;

public class Home_Pojo_Example extends Result<Home_Pojo_Datum> {
}

/*
 * Result of SignUp_Pojo_Datum, read from top-level status and data keys.
 */
package com.elvenia.admin.cellpoint.POJO;

public class SignUp_POJO extends Result<SignUp_Pojo_Datum> {
}

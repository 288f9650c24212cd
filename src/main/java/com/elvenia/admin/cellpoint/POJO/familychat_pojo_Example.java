/*
 * Binds Result to familychat_pojo_Datum as one concrete type.
 */
package com.elvenia.admin.cellpoint.POJO;

public class familychat_pojo_Example extends Result<familychat_pojo_Datum> {
}

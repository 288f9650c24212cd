/*
 * Empty type with no fields or behaviour of its own.
 */
package com.elvenia.admin.cellpoint.POJO;

public class ChatBean {
}

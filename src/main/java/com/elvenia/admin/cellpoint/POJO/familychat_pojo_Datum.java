/*
 * Chat message with two independent sets of fields. Five annotated fields are filled from
 * "MsgFrmId", "Msg", "MsgType", "UserType" and "Snddate", and seven unannotated fields are set
 * locally through setters. setMessage does not change Msg, and setDate does not change Snddate.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class familychat_pojo_Datum {

    @SerializedName("MsgFrmId")
    @Expose
    private String msgFrmId;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("MsgType")
    @Expose
    private String msgType;
    @SerializedName("UserType")
    @Expose
    private String userType;
    @SerializedName("Snddate")
    @Expose
    private String snddate;
    /**
     * With a Gson built like the one in ApiClient, these unannotated fields are also read from
     * keys of the same spelling, such as "message" or "msg_side_type".
     */
    private String message;
    private String messageType;
    private String msg_side_type;
    private String date;
    private String user_id;
    private String usernamee;
    private String user_imagee;

    public String getMsgFrmId() {
        return msgFrmId;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSnddate() {
        return snddate;
    }

    public void setSnddate(String snddate) {
        this.snddate = snddate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMsg_side_type() {
        return msg_side_type;
    }

    public void setMsg_side_type(String msg_side_type) {
        this.msg_side_type = msg_side_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsernamee(String usernamee) {
        this.usernamee = usernamee;
    }

    public void setUser_imagee(String user_imagee) {
        this.user_imagee = user_imagee;
    }

}

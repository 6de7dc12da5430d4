package com.selvilia.ht_student.verification.network;

import java.io.Serializable;

/**
 * The backend's envelope as the verification requests read it: code 200 on success, msg the
 * server's message, data the payload (often absent).
 */
public class BaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
}

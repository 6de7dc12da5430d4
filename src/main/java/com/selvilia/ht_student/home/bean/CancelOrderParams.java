package com.selvilia.ht_student.home.bean;

/**
 * Body of the cancel-order request, {"id": orderId}.
 */
public class CancelOrderParams {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

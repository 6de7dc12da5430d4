/*
 * Holds the fields of one purchase request. Because it is Serializable, it can be put into an
 * Intent or Bundle. Callers fill it through setters, and only payType can be read back through a
 * getter.
 */
package com.selvilia.ht_student.home.bean;

import java.io.Serializable;

public class BuyParams implements Serializable {

    /**
     * Numeric pay type; it is 0 until setPayType is called.
     */
    private int payType;
    private String productId;
    private String productSkuId;
    /**
     * couponId, the two URLs, userCouponId and orderId start as empty strings, while productId,
     * productSkuId, studentId and payTypeId stay null until set.
     */
    private String couponId = "";
    private String studentId;
    private String payTypeId;
    private String returnUrl = "";//付款成功跳转
    private String quitUrl = "";//付款失败跳转
    private String userCouponId = "";//优惠券Id
    private String orderId = "";//订单Id

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setQuitUrl(String quitUrl) {
        this.quitUrl = quitUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

package com.selvilia.ht_student.base.helper.net;

/**
 * Requests made on the shared Retrofit of {@link OKNetHelper#getNetApi()} (RxJava 2 adapter, ServerApi.BaseUrl), so
 * each must return an RxJava 2 type. No caller makes one yet.
 */
public interface NetApi {
}

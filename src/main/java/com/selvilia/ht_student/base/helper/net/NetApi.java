package com.selvilia.ht_student.base.helper.net;

/**
 * The Retrofit service OKNetHelper.getNetApi builds on ServerApi.BaseUrl. Nothing calls a request
 * on it yet.
 */
public interface NetApi {
}

package com.selvilia.ht_student.verification.network;

/**
 * The verification requests' Retrofit. OKNetHelper builds its shared NetApi under this class's lock.
 */
public class RetrofitUtils {
}

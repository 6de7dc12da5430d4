package com.selvilia.ht_student.verification.network;

import com.pelbelor.lib_network.inter.NetConstant;

/**
 * The verification server: the app's backend.
 */
public interface ServerApi {
    String BaseUrl = NetConstant.FORMAL_URL;
}

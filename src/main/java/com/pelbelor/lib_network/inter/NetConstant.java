package com.pelbelor.lib_network.inter;

/**
 * Backend addresses. They are settings, not constants: FORMAL_URL comes from the Java system
 * property {@code ht.backend.url} and OVERSEAS_URL from {@code ht.backend.overseas.url}, each
 * read once when this interface is first used. Retrofit needs a base URL that ends in "/".
 */
public interface NetConstant {
    String DEFAULT_URL = "http://127.0.0.1:18080/";

    String FORMAL_URL = System.getProperty("ht.backend.url", DEFAULT_URL);

    String OVERSEAS_URL = System.getProperty("ht.backend.overseas.url", DEFAULT_URL);

    /**
     * Whether the app picks its server line from a hot configuration. Only read for the logs.
     */
    boolean isOpenHotConfig = false;
}

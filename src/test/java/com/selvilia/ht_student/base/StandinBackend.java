package com.selvilia.ht_student.base;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.ApiClient;
import com.pelbelor.lib_network.inter.ApiService;
import com.pelbelor.lib_network.inter.NetConstant;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.read.StandInApp;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;

import standin.backend.BackendServer;

/**
 * The stand-in backend for one test class. It listens where NetConstant.FORMAL_URL points: that address is read once
 * per run, and some of the app's requests (OKNetHelper) go straight to it rather than to the stored server line.
 */
public final class StandinBackend {
    private StandinBackend() {
    }

    /** Call from @BeforeClass. */
    public static void start() {
        if (System.getProperty("ht.backend.url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("ht.backend.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        BackendServer.start(URI.create(NetConstant.FORMAL_URL).getPort());
    }

    /** Call from @AfterClass. */
    public static void stop() {
        BackendServer.stop();
    }

    /** Points the app at the stand-in and logs in as the seed's first account (Li Ming), as the login screen does. */
    public static void login() {
        SPUtils.getInstance().put("sp_server_selvilia", NetConstant.FORMAL_URL);
        String body = "{\"loginType\":\"patriarch\",\"phoneCode\":\"86\",\"phone\":\"13800000001\",\"pwd\":\"pass1234\"}";
        String token = ApiClient.initService(ApiService.class).requestLogin(TranUtil.translateJson(body))
                .toBlocking().first().getData();
        SPUtils.getInstance().put("token_dl", token);
        StandInApp.userGrantedPermissions();
    }
}

// Stand-in for Huawei HMS Push's HmsInstanceId (com.huawei.hms.aaid; HMS is not served here): there is no HMS Core on
// this device, so getToken fails as it does on devices without it.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(907135000, "HMS Core is not available");
    }
}

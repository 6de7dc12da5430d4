// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app; Alipay cannot be reached here): every payment answers
// unpaid, as when the user leaves the Alipay page ("6001"); the app then asks its server for the order's state.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "unpaid");
        return result;
    }
}

// Stand-in for Alipay's PayTask (billing; drives the Alipay app, not usable here): every payment answers
// unpaid (resultStatus "6001", cancelled by the user) unless a test has set testResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** For tests only (the app must never set it): the resultStatus payV2 answers, e.g. "9000" paid; null = unpaid. */
    public static volatile String testResultStatus;
    /** For tests only: sees the order before the answer, as the platform tells the seller's server first. */
    public static volatile java.util.function.Consumer<String> testOnPay;
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (testOnPay != null) testOnPay.accept(orderInfo);
        String status = testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        // Always empty here, even for 9000; Alipay puts its signed response here when paid.
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消 (no Alipay here: unpaid)");
        return result;
    }
}

/*
 * Copies three entries of a raw result map and splits the result entry into key=value pairs,
 * keeping only result_code and auth_code. A null map leaves every field null.
 */
package com.selvilia.ht_student.home.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * What Alipay's AuthTask answers: resultStatus and memo, and in result "key=value&..." pairs of
 * which result_code and auth_code are read. With removeBrackets the values lose their "{...}".
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                // The first '=' splits key from value, so "a=b=c" gives key a and value b=c. A
                // pair with no '=' is skipped, and a repeated key keeps its last value.
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                // Only double quotes are stripped, one from each end. With removeBrackets,
                // auth_code="abc" gives abc; without it, the value stays "abc". A lone quote fails
                // the length check and stays.
                if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                if ("result_code".equals(key)) {
                    resultCode = value;
                } else if ("auth_code".equals(key)) {
                    authCode = value;
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

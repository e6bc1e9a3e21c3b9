package io.galvafen.paysdk.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述: 支付宝支付结果
 * <p>
 * Parses the Alipay result text "resultStatus={9000};result={...};memo={...}"; the text of the
 * result map of payV2 ("{resultStatus=9000, result=..., memo=...}") is read as well.
 * resultStatus 9000 is success, 6001 cancel.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // A null text leaves every field null.
        if (rawResult == null) {
            return;
        }
        // In the map text items are separated by ", " not ";", so nothing matches here and the
        // regex below reads the status.
        if (rawResult.contains("={")) {
            for (String item : rawResult.split(";")) {
                // Checked before "result", because "resultStatus" also starts with "result".
                if (item.startsWith("resultStatus")) {
                    resultStatus = getValue(item, "resultStatus");
                } else if (item.startsWith("result")) {
                    result = getValue(item, "result");
                } else if (item.startsWith("memo")) {
                    memo = getValue(item, "memo");
                }
            }
        }
        if (resultStatus == null) {
            // The brace is optional: "resultStatus={9000}" and "resultStatus=9000" both give
            // "9000".
            Matcher matcher = Pattern.compile("resultStatus=\\{?(\\d+)").matcher(rawResult);
            if (matcher.find()) {
                resultStatus = matcher.group(1);
            }
        }
    }

    /**
     * Value between "key={" and the last "}" of the item.
     */
    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // Uses the last brace, so braces inside the value stay: "memo={a}b}" gives "a}b".
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

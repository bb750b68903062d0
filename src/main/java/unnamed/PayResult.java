/*
 * Parses an Alipay result string once in the constructor and keeps its status, result and memo
 * parts for the getters.
 */
package unnamed;

/**
 * An Alipay answer such as resultStatus={9000};memo={};result={...}, split into its parts.
 * "9000" is paid, "8000" still being confirmed, anything else not paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // A null answer leaves every field null.
        if (rawResult == null)
            return;
        // resultStatus must be tested before result, because "resultStatus" also starts with
        // "result" and would otherwise land in the result field.
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus"))
                resultStatus = valueOf(part, "resultStatus");
            else if (part.startsWith("result"))
                result = valueOf(part, "result");
            else if (part.startsWith("memo"))
                memo = valueOf(part, "memo");
        }
    }

    /** key={value} gives value. */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        // For "resultStatus={9000}", the prefix is 14 characters long, and lastIndexOf("}") is 18,
        // so substring(14, 18) gives "9000"; the last brace is used, so braces inside a value are
        // kept.
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

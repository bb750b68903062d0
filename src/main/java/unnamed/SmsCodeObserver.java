/*
 * Fills a verification code field from incoming SMS. Once registered, each change notification
 * queries the inbox newest first and pulls a code out of the first body with a regular expression.
 * It then puts the code in the field with the cursor at the end.
 */
package unnamed;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS provider; when a message arrives, the first 4 to 6 digit number of the newest
 * inbox message is written into the code field.
 */
public class SmsCodeObserver extends ContentObserver {
    final Activity activity;
    final EditText codeEt;

    public SmsCodeObserver(Activity activity, Handler handler, EditText codeEt) {
        super(handler);
        this.activity = activity;
        this.codeEt = codeEt;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        try {
            // Sorting by date descending makes moveToFirst land on the newest message. Only the
            // body column is fetched.
            cursor = activity.getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                // A null body becomes empty text, which never matches. The lookarounds stop longer
                // numbers matching in part: "code 123456, 10 min" gives 123456, while a lone
                // 1234567 gives no match.
                Matcher matcher = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(body == null ? "" : body);
                if (matcher.find()) {
                    codeEt.setText(matcher.group());
                    codeEt.setSelection(codeEt.getText().length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

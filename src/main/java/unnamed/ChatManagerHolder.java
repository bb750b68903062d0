/*
 * One process-wide holder gives chat code the application context and a single Notifier. Notifier
 * is an inner class, so it reaches the context through its holder's getContext. Callers choose
 * notifyNewMessage for a chat that is not on screen and notifyCurrentChat for the open one.
 * Nothing else is kept between calls.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.alvezo.app.base.QiuApplication;
import com.easemob.chat.EMMessage;

/**
 * Chat helpers that live as long as the application: its context and the new-message notifier.
 */
public class ChatManagerHolder {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock and never returns null.
     */
    private static final ChatManagerHolder instance = new ChatManagerHolder();

    private final Notifier notifier = new Notifier();

    public static ChatManagerHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        // Looked up on every call instead of cached, so QiuApplication must have set its instance
        // before any chat callback runs.
        return QiuApplication.getInstance();
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * Tells the user about arriving chat messages.
     */
    public class Notifier {
        /** Same id for every chat message, so the newest replaces the previous notification. */
        static final int NOTIFICATION_ID = 0x155;

        /** A message for a chat that is not open: a notification that opens the app. */
        public void notifyNewMessage(EMMessage message) {
            Context context = getContext();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Null when the package has no launcher activity. The notification is then still
            // posted, just with no tap action.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // AutoCancel removes the notification once tapped. setWhen shows the message's own
            // send time instead of the posting time.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setContentText("球友" + message.getFrom() + "发来一条新消息")
                    .setWhen(message.getMsgTime())
                    .setAutoCancel(true);
            // NOTIFICATION_ID also serves as the request code, and FLAG_UPDATE_CURRENT refreshes
            // that one PendingIntent for each message. FLAG_IMMUTABLE stops the receiver from
            // filling in the launch intent.
            if (launch != null)
                builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            manager.notify(NOTIFICATION_ID, builder.build());
        }

        /** A message for the open chat: only the notification tone. */
        public void notifyCurrentChat(EMMessage message) {
            // The message is not read; only the default notification tone plays.
            Context context = getContext();
            Ringtone tone = RingtoneManager.getRingtone(context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // getRingtone yields null when no tone can be resolved, and play is skipped in that
            // case.
            if (tone != null)
                tone.play();
        }
    }
}

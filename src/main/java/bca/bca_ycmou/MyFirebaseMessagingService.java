/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification using its title
 * and body. Tapping the notification opens MainActivity. On Android O and later, a channel whose
 * id matches the builder's channel id is created before posting, because posts without a matching
 * channel are not shown there. A static counter gives each post its own id, so a new notification
 * does not replace an earlier one.
 */
package bca.bca_ycmou;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public  class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared by every post from this process and incremented after each one. The reset at 137
     * keeps it from growing toward int overflow.
     */
    public static int NOTIFICATION_ID =1;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String Title = remoteMessage.getNotification().getTitle();
        String Body = remoteMessage.getNotification().getBody();
        showNotification(Title,Body);
    }

    private void showNotification(String title, String body) {
        Intent intent = new Intent(this,MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and closes any activities stacked
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The builder's channel id must equal channelId at 128, or on Android O and later the
        // notification has no channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"My Notifications");
        builder.setSmallIcon(R.drawable.splashscreen)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. The channel is created again on every
        // message, but the same id names the same channel each time.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            String channelId = "My Notifications";
            NotificationChannel channel = new NotificationChannel(channelId,"MyNotifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("BCA - YCMOU");
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.setVibrationPattern(new long[]{0,1000,500,1000});
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // For example, after the counter reaches 1073741825 it is reset to 0. The next post uses
        // id 0 and leaves the counter at 1.
        if(NOTIFICATION_ID>1073741824){
            NOTIFICATION_ID=0;
        }
        manager.notify(NOTIFICATION_ID++,builder.build());
    }
}

package bca.bca_ycmou;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class GettingDeviceTokenService extends FirebaseMessagingService {
    /**
     * Firebase calls this when a messaging registration token is issued or rotated. It logs the
     * new token under the tag "devicetoken".
     */
    @Override
    public void onNewToken(String token) {
        Log.d("devicetoken",token);

    }


}

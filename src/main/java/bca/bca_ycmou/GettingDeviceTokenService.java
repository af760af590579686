package bca.bca_ycmou;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;

public class GettingDeviceTokenService extends FirebaseMessagingService {
    /**
     * Firebase calls this when a messaging registration token is issued or rotated. It logs the
     * current token under the tag "devicetoken".
     */
    @Override
    public void onNewToken(String s) {
        InstanceIdResult instanceResult=FirebaseInstanceId.getInstance().getInstanceId().getResult();
        String deviceToken=instanceResult.getToken();

        Log.d("devicetoken",deviceToken);

    }


}

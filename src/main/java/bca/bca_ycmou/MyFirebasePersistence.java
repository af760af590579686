/*
 * Enables on-disk persistence for the Firebase Realtime Database when the app process starts,
 * before any screen uses the database.
 */
package bca.bca_ycmou;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public  class MyFirebasePersistence extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        firebaseDatabase.setPersistenceEnabled(true);
    }
}

/*
 * Creates an account from the two text fields. A tap sends the trimmed email and the untrimmed
 * password to FirebaseAuth, and the outcome arrives later in the completion listener. On success
 * it starts MainActivity and finishes itself, so Back does not return to sign-up. On failure it
 * shows the exception's message and leaves the typed text in place.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Makes an account with an email and a password, then opens MainActivity. A failed sign-up
 * toasts its reason and the screen stays.
 */
public class SignUpActivity extends AppCompatActivity {

    private EditText email;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        getSupportActionBar().setTitle("Sign Up");

        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        Button signUp = findViewById(R.id.signupbtn);

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at tap time rather than in onCreate, so the latest text is
                // sent; only the email is trimmed, so spaces in the password are kept.
                FirebaseAuth.getInstance()
                        .createUserWithEmailAndPassword(email.getText().toString().trim(), password.getText().toString())
                        .addOnCompleteListener(SignUpActivity.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    startActivity(new Intent(SignUpActivity.this, MainActivity.class));
                                    // Finishing after the start removes sign-up from the back
                                    // stack.
                                    finish();
                                } else {
                                    Toast.makeText(SignUpActivity.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });
    }
}

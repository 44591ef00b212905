/*
 * Start screen: it inflates its layout, and its start handler opens the home menu secondmain.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void start(View view) {
        startActivity(new Intent(this, secondmain.class));
        // Finishing takes this screen off the back stack once secondmain has been started.
        finish();
    }
}

/*
 * Opens the app: on each creation it asks for external storage read and write permissions under
 * request code 1. Its two buttons start Frame_activity or MyCreation on top of it, so back from
 * either returns here.
 */
package selvirix.photosuit.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import selvirix.photosuit.R;

/**
 * The launcher: opens the frame grid or the saved pictures. MyCreation comes back here.
 */
public class Start_activity extends AppCompatActivity {
    Button start, mycreation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Edit_activity saves and MyCreation reads under external storage.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        // The start button leads to the frame grid.
        start = (Button) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_activity.this, Frame_activity.class));
            }
        });
        // The mycreation button leads to the saved pictures.
        mycreation = (Button) findViewById(R.id.mycreation);
        mycreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_activity.this, MyCreation.class));
            }
        });
    }
}

/*
 * The button checks whether the camera permission is already held. If it is, the button only shows
 * a toast; if not, it asks the system. The system's answer arrives in onRequestPermissionsResult,
 * tagged with CAMERA_REQUEST so that callback can match it to this request.
 */
package com.evvalin.Permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.evvalin.R;

/**
 * Asks for the camera permission and toasts the outcome.
 */
public class PermissionClass extends AppCompatActivity {

    /**
     * The request code sent back with the result, so the callback can tell this request from any
     * other.
     */
    static final int CAMERA_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.permission_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23 permissions are granted at install time, so this check reports
                // granted whenever the manifest lists the camera permission.
                if (ContextCompat.checkSelfPermission(PermissionClass.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(PermissionClass.this, "Camera permission already granted", Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(PermissionClass.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is called first so the base class can route results for requests made by
        // fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST) {
            // An empty result array comes back when the request was interrupted; the length check
            // counts that as denied instead of throwing.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Toast.makeText(this, granted ? "Camera permission granted" : "Camera permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the activity_scan_license_car layout and does nothing else; it keeps no state and sets up
 * no listeners.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obveza.safety.R;

public class ScanLicenseCarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_license_car);
    }
}

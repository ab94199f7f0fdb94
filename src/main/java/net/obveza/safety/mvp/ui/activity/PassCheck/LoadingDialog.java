/*
 * Progress dialog that uses the Dialog_FS theme and sets activity_loading as its content when the
 * dialog is first created.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

import net.obveza.safety.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Activity activity) {
        // Taking an Activity ties the dialog to that activity's window.
        super(activity, R.style.Dialog_FS);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
    }
}

/*
 * Lets the user pick one of three car types and opens PassCheckActivity with "cartype" set to "1",
 * "2" or "3" for the chosen tile. Any "update_license" extra this screen received is copied onto
 * that intent. The back icon just closes the screen.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

public class PassCheckCarTypeActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cartype_1)
    RelativeLayout cartype1;
    @BindView(R.id.cartype_2)
    RelativeLayout cartype2;
    @BindView(R.id.cartype_3)
    RelativeLayout cartype3;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Returns this screen as the Context used to build intents.
     */
    private Context getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_check_car_type);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cartype_3,R.id.iv_back, R.id.cartype_1, R.id.cartype_2})
    public void onViewClicked(View view) {
        // Read on every click, before the switch, so each tile forwards the value this screen was
        // started with.
        String update_license = getIntentData();
        switch (view.getId()) {
            case R.id.cartype_1:
                Intent intent;
                // Both branches target PassCheckActivity. The extra is added only when present.
                if (update_license!=null) {
                    intent = new Intent(getActivity(), PassCheckActivity.class);
                    intent.putExtra("update_license",update_license);
                }else {
                    intent = new Intent(getActivity(), PassCheckActivity.class);
                }
                // PassCheckActivity treats type "1" as the full list with an add-car option, and
                // gives both "2" and "3" its enterprise-bound list.
                intent.putExtra("cartype", "1");
                startActivity(intent);
                break;
            case R.id.cartype_2:
                if (update_license!=null) {
                    intent = new Intent(getActivity(), PassCheckActivity.class);
                    intent.putExtra("update_license",update_license);
                }else {
                    intent = new Intent(getActivity(), PassCheckActivity.class);
                }
                intent.putExtra("cartype", "2");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cartype_3:
                if (update_license!=null) {
                    intent = new Intent(getActivity(), PassCheckActivity.class);
                    intent.putExtra("update_license",update_license);
                }else {
                    intent = new Intent(getActivity(), PassCheckActivity.class);
                }
                intent.putExtra("cartype", "3");
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns null when the extra was not supplied.
     */
    private String getIntentData() {
        return getIntent().getStringExtra("update_license");
    }
}

/*
 * Shows the quiz question and score layout as a fixed screen. onCreate inflates
 * activity_practice_test, binds every annotated view with ButterKnife, gives the status bar a
 * white background with dark icons, and makes the back arrow close the page. What the bound views
 * display comes from the layout file alone, because onCreate changes only the back arrow's click
 * handling.
 */
package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * 模拟考试 page: the question panel (practice_text_layout) and the score panel (windows_layout)
 * of the quiz screens. It has no presenter or data source, and nothing in the app starts it.
 */
public class PracticeTestActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tabbbbbb)
    Toolbar tabbbbbb;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.branch)
    TextView branch;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.img)
    RelativeLayout img;
    @BindView(R.id.ml)
    TextView ml;
    @BindView(R.id.title_yes)
    LinearLayout titleYes;
    @BindView(R.id.title_no)
    TextView titleNo;
    @BindView(R.id.skr)
    RelativeLayout skr;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.top40)
    LinearLayout top40;
    @BindView(R.id.bt_blue)
    TextView btBlue;
    @BindView(R.id.bt_gray)
    TextView btGray;
    @BindView(R.id.oser)
    RelativeLayout oser;
    @BindView(R.id.img_true)
    ImageView imgTrue;
    @BindView(R.id.subject_title)
    TextView subjectTitle;
    @BindView(R.id.subject_img)
    ImageView subjectImg;
    @BindView(R.id.radio_a)
    RadioButton radioA;
    @BindView(R.id.radio_b)
    RadioButton radioB;
    @BindView(R.id.radio_c)
    RadioButton radioC;
    @BindView(R.id.radio_d)
    RadioButton radioD;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_a_img)
    ImageView radioAImg;
    @BindView(R.id.radio_b_img)
    ImageView radioBImg;
    @BindView(R.id.radio_c_img)
    ImageView radioCImg;
    @BindView(R.id.group)
    LinearLayout group;
    /**
     * listA, listB and listC are CheckBoxes, not the RadioButtons used above, so any number of
     * them can be checked at the same time.
     */
    @BindView(R.id.list_a)
    CheckBox listA;
    @BindView(R.id.list_a_yes)
    ImageView listAYes;
    @BindView(R.id.list_b)
    CheckBox listB;
    @BindView(R.id.list_b_yes)
    ImageView listBYes;
    @BindView(R.id.list_c)
    CheckBox listC;
    @BindView(R.id.list_c_yes)
    ImageView listCYes;
    @BindView(R.id.group_list)
    LinearLayout groupList;
    @BindView(R.id.jiexi_text)
    TextView jiexiText;
    @BindView(R.id.jiexi)
    LinearLayout jiexi;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.windows_layout)
    LinearLayout windowsLayout;
    @BindView(R.id.practice_text_layout)
    FrameLayout practiceTextLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind looks up the ids in the
        // inflated content.
        setContentView(R.layout.activity_practice_test);
        ButterKnife.bind(this);
        // Passes the fixed type 3, the value AppUtils.phoneBrand gives for unlisted manufacturers,
        // and does not ask phoneBrand for the device's own value.
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // The binding has no click methods; only the back arrow is wired, here.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Lets the user type a company name, shows the matching companies, and after a confirmed tap sends
 * a request to bind the vehicle named in the launching Intent to that company. initData connects
 * every part: an adapter over an initially empty list, a confirm dialog on item click, two
 * presenter callbacks (company list and bind result), and a text watcher that queries on each
 * change. Both callbacks are registered on the injected presenter inside initData, and results
 * come back only through them. The presenter is injected by setupActivityComponent and must exist
 * before initData runs.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CompanyBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.adapter.CompanyAdapter;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Implements the license contract view, but only getActivity does anything; every other contract
 * and base-class hook here is empty or returns 0.
 */
public class SearchEnterpriseActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.tv)
    TextView tv;
    private CompanyAdapter companyAdapter;

    /**
     * Builds the component with this activity as the module's view and injects mPresenter, which
     * initData and every callback use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLicenseComponent
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_enterprise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        Intent intent = this.getIntent();
        // The three car extras are read once and passed unchanged to bindCar when a company is
        // confirmed; a missing extra is passed as null.
        String carId = intent.getStringExtra("carId");
        String carNum = intent.getStringExtra("carNum");
        String carBer = intent.getStringExtra("carBer");
        // This list backs the adapter and is the one the click handler reads by adapter position.
        List<CompanyBean.PageBean.ListBean> list = new ArrayList<>();
        companyAdapter = new CompanyAdapter(list, this.getActivity());
        rec.setAdapter(companyAdapter);
        rec.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        companyAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                String companyName = list.get(position).getCompanyName();
                // The click only opens a confirm dialog naming the company; nothing is sent until
                // the positive button is pressed, and the negative button just dismisses it.
                new AlertDialog(SearchEnterpriseActivity.this.getActivity()).builder().setGone().setMsg("\n"
                        + "确定提交与" + companyName + "的绑定申请？" + "\n").setNegativeButton("取消", R.color.black_333333, null).setPositiveButton("确定", R.color.blue_45A4F7,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Appending "" sends the user id in string form, so a null id
                                // would be sent as "null"; the outcome arrives in the
                                // BindCarInterface callback registered below.
                                mPresenter.bindCar(list.get(position).getUserId() + "", carId, carNum, carBer);
                            }
                        }).show();
            }
        });

        mPresenter.setCompanyListInterface(new MyDriveLicensePresenter.CompanyListInterface() {
            @Override
            public void CompanyBean(CompanyBean bean) {
                // Code 0 replaces the shown rows, code 100 clears the stored credentials and goes
                // back to login, and any other code only shows the server message, leaving the
                // current rows as they are.
                if (bean.getCode() == 0) {
                    CompanyBean.PageBean page = bean.getPage();
                    companyAdapter.getInfos().clear();
                    companyAdapter.notifyDataSetChanged();
                    // The rows of the previous search are cleared first; an empty page then shows
                    // the "no such company" text and returns.
                    if (page.getList().isEmpty()) {//没有数据，没有该企业
                        tv.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tv.setVisibility(View.GONE);
                    }
                    List<CompanyBean.PageBean.ListBean> list = page.getList();
                    if (list.size() > 0) {
                        companyAdapter.addAll(list);
                    }
                } else if (bean.getCode() == 100) {
                    // Token and time are blanked in the "ycx" preferences, and commit writes them
                    // synchronously, so the cleared values are saved before LoginActivity starts.
                    SharedPreferences.Editor edit = SearchEnterpriseActivity.this.getActivity().getSharedPreferences("ycx", MODE_PRIVATE).edit();
                    edit.putString("Token", "");
                    edit.putString("time", "");
                    edit.commit();
                    ArmsUtils.startActivity(LoginActivity.class);
                    // Finishing removes this screen, so leaving the login screen does not return
                    // to the search.
                    SearchEnterpriseActivity.this.finish();
                } else {
                    ToastUtils.showShort(SearchEnterpriseActivity.this.getActivity(), bean.getMsg());
                }
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field clears the rows and hides the no-result text without a query,
                // so an empty string is never sent to getCompanyList.
                if (s.toString().isEmpty()) {
                    tv.setVisibility(View.GONE);
                    companyAdapter.getInfos().clear();
                    companyAdapter.notifyDataSetChanged();
                    return;
                }
                // A query is sent on every change; typing "abc" sends "a", then "ab", then "abc",
                // and each code-0 response clears and refills the list.
                mPresenter.getCompanyList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPresenter.setBindCarInterface(new MyDriveLicensePresenter.BindCarInterface() {
            @Override
            public void BaseBean(BaseBean bean) {
                // Success closes the screen. Any other code keeps it open and shows the message,
                // so the user can choose another company.
                if (bean.getCode() == 0) {
                    SearchEnterpriseActivity.this.finish();
                } else {
                    Toast.makeText(SearchEnterpriseActivity.this.getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        // The presenter, the dialog and the toasts all use this activity as their Activity
        // context.
        return this;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void showSuccess(Object info) {

    }

    public void setmPresenterInterface(int whitch, String str, String software, String s2) {

    }

    /**
     * Bound to the back icon through the view binding; it closes the screen without binding
     * anything.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        this.finish();
    }
}

/*
 * A search screen: a text field, four suggested keywords fetched through the presenter, a
 * two-column grid of past searches read from DaoSearchUtils, and a list of article results.
 * initData attaches the editor and text-change listeners, the presenter callbacks and the history
 * adapter, while onResume asks the presenter for keywords on every resume, whose answer lands in
 * the keyword callback. Every search path (keyboard action, search button, keyword tap) calls
 * mPresenter.search, and all but the history tap also store the term and append it to
 * mSearchAdapter. Tapping a result requests article details, which open WebActivity. When offline,
 * initData returns before wiring anything, so the search button reruns it if mSearchAdapter is
 * still null.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.KeyWord;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.Search;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.ResultAdapter;
import net.obveza.safety.mvp.ui.adapter.SearchAdapter;
import net.obveza.safety.mvp.utils.DaoSearchUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class SearchActivity extends BaseActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.keyword_1)
    TextView keyword1;
    @BindView(R.id.keyword_2)
    TextView keyword2;
    @BindView(R.id.keyword_3)
    TextView keyword3;
    @BindView(R.id.keyword_4)
    TextView keyword4;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.search_rec)
    RecyclerView searchRec;
    @BindView(R.id.rec_search)
    RecyclerView recSearch;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * The spinner currently on screen, if any; showLoading dismisses the old one before creating a
     * new one, so only one is shown at a time.
     */
    private KProgressHUD mKProgressHUD;
    private RxPermissions mRxPermissions;
    /**
     * mKey1 to mKey4 hold the first four keyword strings of the last successful keyword response;
     * mKey1 is also put into the field's hint, which is what gets searched when the field is
     * empty.
     */
    private String mKey1;
    private String mKey2;
    private String mKey3;
    private String mKey4;
    private SearchAdapter mSearchAdapter;
    /**
     * Keyword entries from the last successful response; a null list from the server is stored as
     * an empty list, and each keyword tap does nothing while this holds fewer than four entries.
     */
    private List<KeyWord.ListBean> mList = new ArrayList<>();
    /**
     * Search history as returned by DaoSearchUtils.check(), then reversed; it is passed to
     * SearchAdapter, and history taps look entries up here by position.
     */
    private List<Search> mCheck = new ArrayList<>();

    /**
     * These three hooks return 0; the screen's layout id is returned by initView instead.
     */
    @Override
    protected int attachLayoutRes() {
        return 0;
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
    protected void setUpListener() {

    }

    @Override
    protected void setUpData() {

    }

    /**
     * RxPermissions is created before injection so getRxPermissions has a value to return; the
     * component then injects the presenter, with HomeModule given this activity as its view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return SearchActivity.this;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * Sets up status bar styling first, then, only when online, wires every listener and the
     * history list.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Offline: show a toast and stop, leaving the listeners, presenter callbacks and
        // mSearchAdapter unset until the search button calls initData again.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to EditorInfo.IME_NULL, the action id sent for an Enter key press;
                // other action ids do nothing here.
                if (actionId == EditorInfo.IME_NULL) {
                    if (!NetworkUtils.isConnected(getActivity())) {
                        ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    } else {
                        String edit = searchEdit.getText().toString();
                        // An empty field falls back to the hint, so after a keyword response with
                        // entries "a", "b", "c", "d" an empty search runs "a".
                        if (!TextUtils.isEmpty(edit)) {
                            mPresenter.search(true, edit);
                            DaoSearchUtils.getInstance().insert(new Search(null, edit));
                            mSearchAdapter.addData(new Search(null, edit));
                        } else {
                            String key = searchEdit.getHint().toString();
                            mPresenter.search(true, key);
                            DaoSearchUtils.getInstance().insert(new Search(null, key));
                            mSearchAdapter.addData(new Search(null, key));
                        }
                        // Refreshes the history grid with the appended term, then hides the soft
                        // keyboard using the window's decor view token.
                        mSearchAdapter.notifyDataSetChanged();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
                // Returns false so the event is not consumed and default editor handling still
                // runs.
                return false;
            }
        });
        searchEdit.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
            @Override
            public void onEditextTextWatchChanged(String s) {
                // Clearing the field hides both the result list and the empty-result label; the
                // history grid is left as is.
                if (s.isEmpty()) {
                    recSearch.setVisibility(View.GONE);
                    tv.setVisibility(View.GONE);
                }
            }
        });
        mPresenter.setIHomeInfo(new HomePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean bean) {
                // A code of 0 is treated as success and opens WebActivity with the whole NewsBean
                // as the "newsInfo" extra; any other code shows the server's message.
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("newsInfo", bean);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });
        mPresenter.setIResult(new HomePresenter.IResult() {
            @Override
            public void result(final SearchBean bean) {
                // On success a non-empty article list replaces the result adapter and hides the
                // empty label; an empty list shows the label and hides the list instead.
                if (bean.getCode() == 0) {
                    List<SearchBean.ArticlesBean> articles = bean.getArticles();
                    if (articles.size() > 0) {
                        recSearch.setVisibility(View.VISIBLE);
                        tv.setVisibility(View.GONE);
                        ResultAdapter resultAdapter = new ResultAdapter(articles, getActivity());
                        recSearch.setAdapter(resultAdapter);
                        recSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
                        resultAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, int viewType, Object data, int position) {
                                // Reads the id from the bean captured for this response, at the
                                // tapped position, and sends it as a string, so article id 42 is
                                // requested as "42".
                                int articleId = bean.getArticles().get(position).getArticleId();
                                mPresenter.getNewsInfo(true, articleId + "");
                            }
                        });
                    } else {
                        tv.setVisibility(View.VISIBLE);
                        recSearch.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });
        mPresenter.setIKeyWord(new HomePresenter.IKeyWord() {
            @Override
            public void keyWord(KeyWord word) {
                if (word.getCode() == 0) {
                    // A null list becomes empty; with fewer than four entries the method returns,
                    // keeping the previous keys, hint and labels, so three entries change nothing
                    // on screen.
                    mList = word.getList() != null ? word.getList() : new ArrayList<KeyWord.ListBean>();
                    if (mList != null && mList.size() < 4) {
                        return;
                    }
                    mKey1 = mList.get(0).getKeywords();
                    mKey2 = mList.get(1).getKeywords();
                    mKey3 = mList.get(2).getKeywords();
                    mKey4 = mList.get(3).getKeywords();
                    searchEdit.setHint(mKey1);
                    keyword1.setText(mKey1);
                    keyword2.setText(mKey2);
                    keyword3.setText(mKey3);
                    keyword4.setText(mKey4);
                }
            }
        });
        // Loads stored history and reverses it before handing it to the adapter; the grid shows
        // two columns.
        mCheck = DaoSearchUtils.getInstance().check();
        Collections.reverse(mCheck);
        mSearchAdapter = new SearchAdapter(mCheck);
        searchRec.setAdapter(mSearchAdapter);
        searchRec.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mSearchAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // A history tap searches the stored term, without inserting it again, and puts it
                // in the field with the caret at its end.
                String searchKey = mCheck.get(position).getSearchKey();
                mPresenter.search(true, searchKey);
                searchEdit.setText(searchKey);
                searchEdit.setSelection(searchKey.length());
            }
        });
    }

    /**
     * Offline, no spinner is shown; otherwise any previous spinner is dismissed and a cancellable
     * one with a half-dimmed background replaces it.
     */
    @Override
    public void showLoading() {
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
        mKProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void hideLoading() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }

    /**
     * Releases the history list's view holders before the base class tears down, then drops the
     * RxPermissions reference.
     */
    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(searchRec);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests keywords on every resume, so the hint and the four keyword labels refresh when
        // the user comes back to this screen.
        mPresenter.keyWord(true);
    }

    /**
     * Cases ending in break fall through to notifyDataSetChanged at the bottom; cases that return,
     * including back and the guards, skip the refresh.
     */
    @OnClick({R.id.back, R.id.search, R.id.del, R.id.keyword_1, R.id.keyword_2, R.id.keyword_3, R.id.keyword_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.search:
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                } else {
                    // mSearchAdapter is still null when initData stopped early while offline;
                    // rerunning it now wires the listeners and the history list before they are
                    // used below.
                    if (mSearchAdapter == null) {
                        initData(null);
                    }
                    String edit = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(edit)) {
                        mPresenter.search(true, edit);
                        DaoSearchUtils.getInstance().insert(new Search(null, edit));
                        mSearchAdapter.addData(new Search(null, edit));
                    } else {
                        String key = searchEdit.getHint().toString();
                        mPresenter.search(true, key);
                        DaoSearchUtils.getInstance().insert(new Search(null, key));
                        mSearchAdapter.addData(new Search(null, key));
                    }
                }
                break;
            case R.id.keyword_1:
                // Same threshold as the keyword callback: with fewer than four entries the mKey
                // fields were never filled from this list, so the tap is ignored.
                if (mList.size() < 4) {
                    return;
                }
                searchEdit.setText(mKey1);
                searchEdit.setSelection(mKey1.length());
                mPresenter.search(true, mKey1);
                DaoSearchUtils.getInstance().insert(new Search(null, mKey1));
                mSearchAdapter.addData(new Search(null, mKey1));
                break;
            case R.id.keyword_2:
                if (mList.size() < 4) {
                    return;
                }
                searchEdit.setText(mKey2);
                searchEdit.setSelection(mKey2.length());
                mPresenter.search(true, mKey2);
                DaoSearchUtils.getInstance().insert(new Search(null, mKey2));
                mSearchAdapter.addData(new Search(null, mKey2));
                break;
            case R.id.keyword_3:
                if (mList.size() < 4) {
                    return;
                }
                searchEdit.setText(mKey3);
                searchEdit.setSelection(mKey3.length());
                mPresenter.search(true, mKey3);
                DaoSearchUtils.getInstance().insert(new Search(null, mKey3));
                mSearchAdapter.addData(new Search(null, mKey3));
                break;
            case R.id.keyword_4:
                if (mList.size() < 4) {
                    return;
                }
                searchEdit.setText(mKey4);
                searchEdit.setSelection(mKey4.length());
                mPresenter.search(true, mKey4);
                DaoSearchUtils.getInstance().insert(new Search(null, mKey4));
                mSearchAdapter.addData(new Search(null, mKey4));
                break;
            case R.id.del:
                // Deletes the stored history first, then empties the adapter's own list so the
                // refresh at the end shows an empty grid; if the adapter or its list is missing,
                // only the stored data is cleared.
                DaoSearchUtils.getInstance().delete();
                if (mSearchAdapter == null || mSearchAdapter.mInfos == null) {
                    return;
                }
                mSearchAdapter.mInfos.clear();
                break;
            default:
                return;
        }
        mSearchAdapter.notifyDataSetChanged();
    }
}

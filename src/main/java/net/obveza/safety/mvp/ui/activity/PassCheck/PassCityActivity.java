/*
 * Shows the cities read from a local JSON file as an expandable list. onCreate reads city.json
 * from the hot-update path and wraps the raw array into an object so Gson can map it to
 * PassCityBean. It then builds one Genre per city, whose children are Artist rows for its child
 * entries, and hands them to GenreAdapter. With more than one city the list and toolbar are made
 * visible and the background, back and next views are hidden. The adapter takes part in saving and
 * restoring the activity's instance state.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.PassCityBean;
import net.obveza.safety.mvp.ui.activity.PassCheck.expandable.Artist;
import net.obveza.safety.mvp.ui.activity.PassCheck.expandable.Genre;
import net.obveza.safety.mvp.ui.activity.PassCheck.expandable.GenreAdapter;
import net.obveza.safety.mvp.ui.activity.WebsActivity;
import net.obveza.safety.mvp.utils.FileUtil;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;

public class PassCityActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.web)
    TextView web;
    private PassCityBean mCityBean;
    private List<Genre> mGenres;
    public GenreAdapter adapter;

    /**
     * Turns each child into an Artist carrying the child's name, a true flag and the parent's
     * deptId, keeping input order. An empty child list gives an empty list.
     */
    public static List<Artist> makeRockArtists(List<PassCityBean.CityBean.ChildBean> Artists, int deptId) {
        ArrayList<Artist> list = new ArrayList<>();
        for (int i = 0; i < Artists.size(); i++) {
            list.add(new Artist(Artists.get(i).getName(), true, deptId));
        }

        return list;
    }


    /**
     * Every group gets the same daijia drawable. The json parameter receives the group title,
     * which makeGenres passes as the city name.
     */
    public static Genre makeRockGenre(String json, List<PassCityBean.CityBean.ChildBean> Artists, int deptId) {
        return new Genre(json, makeRockArtists(Artists, deptId), R.drawable.daijia);
    }

    // Prefix wrapping the city file's array into a JSON object
    String json = "{\"city\":";

    /**
     * Rebuilds mGenres from scratch from mCityBean, one group per city in file order, so it must
     * run after mCityBean is parsed.
     */
    public List<Genre> makeGenres() {


        mGenres = new ArrayList<>();
        for (PassCityBean.CityBean city : mCityBean.getCity()) {
            Genre rockGenre = makeRockGenre(city.getName(), city.getChild(), city.getDeptId());
            mGenres.add(rockGenre);
        }
        return mGenres;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_city);
        ButterKnife.bind(this);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
// By default, RecyclerView uses a custom ItemAnimator that will play crossfade animations for
// changed view holders. You can disable that behavior if you prefer.
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);

        }
        // The file text is spliced between the prefix and a closing brace, so a file holding
        // [{...}] becomes {"city":[{...}]}, which matches PassCityBean's city list.
        String s = FileUtil.readFile(new File(Constants.BLACKTECH_HOT_UPDATE_FILE_PATH + "city.json"));


        mCityBean = GsonUtils.getInstance().fromJson(json + s + "}", PassCityBean.class);
        // With one city or none, these views keep their layout defaults, leaving the screen whose
        // img_next button picks the city.
        if (mCityBean.getCity().size() > 1) {
            recyclerView.setVisibility(View.VISIBLE);
            statusBar.setVisibility(View.VISIBLE);
            imgNext.setVisibility(View.GONE);
            bg.setVisibility(View.GONE);
            back.setVisibility(View.GONE);
        }
        // makeGenres runs before the adapter is built, filling mGenres from mCityBean.
        adapter = new GenreAdapter(makeGenres(), this, mCityBean);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Passes the restored bundle to the adapter built in onCreate, which the framework always
        // runs before this callback.
        adapter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter writes its own entries into the same bundle after the activity's default
        // state has been saved.
        adapter.onSaveInstanceState(outState);

    }


    @OnClick({R.id.iv_back, R.id.web, R.id.img_next, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // back and iv_back share one branch, so both close the screen.
            case R.id.back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.web:
                // Opens the web screen with a fixed page address and a title, passed as the url
                // and title extras.
                Intent intent = new Intent(this, WebsActivity.class);
                intent.putExtra("url", "http://203.0.113.10:90/web/index.html");
                intent.putExtra("title", "企业申请说明");
                startActivity(intent);
                break;
            case R.id.img_next:
                // Scans for the first city whose name equals the fixed name, stores its DeptId and
                // its audit time as day in the ycx preferences, then opens
                // PassportDescriptionActivity. The inner break stops at the first match, and when
                // no city matches nothing happens.
                for (PassCityBean.CityBean city : mCityBean.getCity()) {
                    if (city.getName().equals("晋中市")) {
                        SharedPreferences.Editor loginInfo2 = this.getSharedPreferences("ycx", MODE_PRIVATE).edit();
                        loginInfo2.putInt("DeptId", city.getDeptId());
                        loginInfo2.putInt("day", city.getAuditTime());
                        loginInfo2.commit();
                        Intent intent1 = new Intent(this, PassportDescriptionActivity.class);
                        ArmsUtils.startActivity(intent1);

                        break;
                    }
                }
                break;
        }
    }

}

/*
 * Connects a StartFragment to the views of its inflated layout. The constructor looks up each view
 * by id in source, casts it and stores it in the matching fragment field. For fifteen clickable
 * views it also attaches a debounced listener that calls the fragment's onViewClicked, and keeps
 * each of those views in its own field. unbind later nulls every fragment field and then uses
 * those stored views to detach the listeners. It must be called at most once, since a second call
 * throws.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.CreditView;

public class StartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills. It is non-null from construction until unbind, and
   * unbind relies on its being null to detect a repeated call.
   */
  private StartFragment target;

  /**
   * Each ...ClickView field holds the same view object that received a click listener below.
   * unbind can then remove the listener even though the fragment's own field for that view has
   * already been set to null.
   */
  private View erweimaClickView;

  private View studyLlClickView;

  private View chatLlClickView;

  private View eventLlClickView;

  private View noticeLlClickView;

  private View liaoClickView;

  private View xuefaClickView;

  private View chuxingClickView;

  private View gengduoClickView;

  private View searchClickView;

  private View noOrderClickView;

  private View xinyongClickView;

  private View jiashizhengClickView;

  private View passcheckLlClickView;

  private View passcheckIconClickView;

  /**
   * Must run on the UI thread, with source being the root of the fragment's inflated layout. If
   * any required id is absent from source, or its view has a different class, findRequiredView or
   * castView throws and the later fields stay unset. The quoted description strings only appear in
   * those exception messages.
   */
  @UiThread
  public StartFragment_ViewBinding(final StartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for every view
    // that needs no listener.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // A view that needs a click handler is fetched as a plain View first. That one reference can
    // then be cast into the fragment field and also kept in erweimaClickView for unbind.
    view = Utils.findRequiredView(source, R.id.erweima, "field 'erweima' and method 'onViewClicked'");
    target.erweima = Utils.castView(view, R.id.erweima, "field 'erweima'", ImageView.class);
    erweimaClickView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has processed
    // the previous one, and that gate is shared by all debounced listeners. The listener captures
    // the final target parameter rather than this.target, so clearing this.target in unbind does
    // not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that onViewClicked can branch on its id. Fourteen
        // listeners here share that single method.
        target.onViewClicked(clicked);
      }
    });
    target.personTop = Utils.findRequiredViewAsType(source, R.id.person_top, "field 'personTop'", RelativeLayout.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.zheng = Utils.findRequiredViewAsType(source, R.id.zheng, "field 'zheng'", TextView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    // Same pattern as erweima: look up, cast into the fragment field, remember the view for
    // unbind, then attach a forwarding listener. Only the cast class differs, here LinearLayout.
    view = Utils.findRequiredView(source, R.id.study_ll, "field 'studyLl' and method 'onViewClicked'");
    target.studyLl = Utils.castView(view, R.id.study_ll, "field 'studyLl'", LinearLayout.class);
    studyLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_ll, "field 'chatLl' and method 'onViewClicked'");
    target.chatLl = Utils.castView(view, R.id.chat_ll, "field 'chatLl'", LinearLayout.class);
    chatLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_ll, "field 'eventLl' and method 'onViewClicked'");
    target.eventLl = Utils.castView(view, R.id.event_ll, "field 'eventLl'", LinearLayout.class);
    eventLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_ll, "field 'noticeLl' and method 'onViewClicked'");
    target.noticeLl = Utils.castView(view, R.id.notice_ll, "field 'noticeLl'", LinearLayout.class);
    noticeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.liao, "field 'liao' and method 'onViewClicked'");
    target.liao = Utils.castView(view, R.id.liao, "field 'liao'", LinearLayout.class);
    liaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuefa, "field 'xuefa' and method 'onViewClicked'");
    target.xuefa = Utils.castView(view, R.id.xuefa, "field 'xuefa'", LinearLayout.class);
    xuefaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuxing, "field 'chuxing' and method 'onViewClicked'");
    target.chuxing = Utils.castView(view, R.id.chuxing, "field 'chuxing'", LinearLayout.class);
    chuxingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", LinearLayout.class);
    gengduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.Ts = Utils.findRequiredViewAsType(source, R.id.Ts, "field 'Ts'", RelativeLayout.class);
    target.Toobar = Utils.findRequiredViewAsType(source, R.id.Toobar, "field 'Toobar'", Toolbar.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", AppBarLayout.class);
    // noOrder follows the same pattern, but its listener calls the no-argument onViewClicked
    // overload. The fragment therefore gets no view from this click and cannot tell it apart by id
    // the way it does for the other fourteen.
    view = Utils.findRequiredView(source, R.id.no_order, "field 'noOrder' and method 'onViewClicked'");
    target.noOrder = Utils.castView(view, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    noOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.newsRec = Utils.findRequiredViewAsType(source, R.id.news_rec, "field 'newsRec'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.idStickynavlayoutInnerscrollview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'idStickynavlayoutInnerscrollview'", CoordinatorLayout.class);
    target.xianxing = Utils.findRequiredViewAsType(source, R.id.xianxing, "field 'xianxing'", TextView.class);
    target.wendu = Utils.findRequiredViewAsType(source, R.id.wendu, "field 'wendu'", TextView.class);
    // xinyong is cast to RelativeLayout rather than LinearLayout. If the layout declares another
    // class under this id, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.xinyong, "field 'xinyong' and method 'onViewClicked'");
    target.xinyong = Utils.castView(view, R.id.xinyong, "field 'xinyong'", RelativeLayout.class);
    xinyongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id here is jiashizheng, while the fragment field is licenseCard. Error messages
    // therefore name licenseCard, but the click-view field in this class keeps the id's name.
    view = Utils.findRequiredView(source, R.id.jiashizheng, "field 'licenseCard' and method 'onViewClicked'");
    target.licenseCard = Utils.castView(view, R.id.jiashizheng, "field 'licenseCard'", RelativeLayout.class);
    jiashizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to xueyuan, every view is bound without a listener. These fields are only written
    // here and cleared in unbind.
    target.xyfen = Utils.findRequiredViewAsType(source, R.id.xyfen, "field 'xyfen'", TextView.class);
    target.xy = Utils.findRequiredViewAsType(source, R.id.xy, "field 'xy'", TextView.class);
    target.lj = Utils.findRequiredViewAsType(source, R.id.lj, "field 'lj'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.lj2 = Utils.findRequiredViewAsType(source, R.id.lj2, "field 'lj2'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.f = Utils.findRequiredViewAsType(source, R.id.f, "field 'f'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.xinyongdate = Utils.findRequiredViewAsType(source, R.id.xinyongdate, "field 'xinyongdate'", TextView.class);
    // credit is bound as the app's own CreditView type, so the layout must declare that class
    // under this id or the cast fails.
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", CreditView.class);
    target.sssssssss = Utils.findRequiredViewAsType(source, R.id.sssssssss, "field 'sssssssss'", RelativeLayout.class);
    target.carList = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'carList'", RecyclerView.class);
    target.fen1 = Utils.findRequiredViewAsType(source, R.id.fen_1, "field 'fen1'", TextView.class);
    target.weizhang = Utils.findRequiredViewAsType(source, R.id.weizhang, "field 'weizhang'", TextView.class);
    target.mashang = Utils.findRequiredViewAsType(source, R.id.mashang, "field 'mashang'", TextView.class);
    target.carLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'carLayout'", RelativeLayout.class);
    target.chexing = Utils.findRequiredViewAsType(source, R.id.chexing, "field 'chexing'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.stopDate = Utils.findRequiredViewAsType(source, R.id.stop_date, "field 'stopDate'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
    target.jiaxiao = Utils.findRequiredViewAsType(source, R.id.jiaxiao, "field 'jiaxiao'", TextView.class);
    target.lj3 = Utils.findRequiredViewAsType(source, R.id.lj3, "field 'lj3'", TextView.class);
    target.xueyuan = Utils.findRequiredViewAsType(source, R.id.xueyuan, "field 'xueyuan'", RelativeLayout.class);
    // passcheckLl and passcheckIcon both forward to onViewClicked(View), so the fragment tells
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.passcheck_ll, "field 'passcheckLl' and method 'onViewClicked'");
    target.passcheckLl = Utils.castView(view, R.id.passcheck_ll, "field 'passcheckLl'", RelativeLayout.class);
    passcheckLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passcheck_icon, "field 'passcheckIcon' and method 'onViewClicked'");
    target.passcheckIcon = Utils.castView(view, R.id.passcheck_icon, "field 'passcheckIcon'", LinearLayout.class);
    passcheckIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These are the last two plain bindings. Once this line runs, every field that unbind clears
    // has been assigned.
    target.passsize = Utils.findRequiredViewAsType(source, R.id.passsize, "field 'passsize'", TextView.class);
    target.passcheckLogin = Utils.findRequiredViewAsType(source, R.id.passcheck_login, "field 'passcheckLogin'", TextView.class);
  }

  /**
   * Drops the fragment's references to its views so they can be collected once the view hierarchy
   * is gone, then detaches all fifteen click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartFragment target = this.target;
    // A second call finds target already null and throws, so unbind may be invoked at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above trips on any later call.
    this.target = null;

    // Fields are nulled through the local copy of target. Each assignment is independent, so their
    // order does not matter; that is why city appears here out of binding order.
    target.nameTv = null;
    target.city = null;
    target.personTop = null;
    target.fen = null;
    target.jianjie = null;
    target.zheng = null;
    target.zhuangtai = null;
    target.studyLl = null;
    target.chatLl = null;
    target.eventLl = null;
    target.noticeLl = null;
    target.liao = null;
    target.xuefa = null;
    target.chuxing = null;
    target.gengduo = null;
    target.search = null;
    target.Ts = null;
    target.Toobar = null;
    target.idStickynavlayoutTopview = null;
    target.noOrder = null;
    target.newsRec = null;
    target.smart = null;
    target.idStickynavlayoutInnerscrollview = null;
    target.xianxing = null;
    target.wendu = null;
    target.xinyong = null;
    target.licenseCard = null;
    target.xyfen = null;
    target.xy = null;
    target.lj = null;
    target.erweima = null;
    target.lj2 = null;
    target.jifen = null;
    target.f = null;
    target.banner = null;
    target.date = null;
    target.icon = null;
    target.xinyongdate = null;
    target.credit = null;
    target.sssssssss = null;
    target.carList = null;
    target.fen1 = null;
    target.weizhang = null;
    target.mashang = null;
    target.carLayout = null;
    target.chexing = null;
    target.startDate = null;
    target.stopDate = null;
    target.study = null;
    target.jiaxiao = null;
    target.lj3 = null;
    target.xueyuan = null;
    target.passcheckLl = null;
    target.passcheckIcon = null;
    target.passsize = null;
    target.passcheckLogin = null;

    // Listeners are removed through the stored views, because the fragment fields are already null
    // at this point. Removing them also drops each listener's captured reference to the fragment.
    erweimaClickView.setOnClickListener(null);
    erweimaClickView = null;
    studyLlClickView.setOnClickListener(null);
    studyLlClickView = null;
    chatLlClickView.setOnClickListener(null);
    chatLlClickView = null;
    eventLlClickView.setOnClickListener(null);
    eventLlClickView = null;
    noticeLlClickView.setOnClickListener(null);
    noticeLlClickView = null;
    liaoClickView.setOnClickListener(null);
    liaoClickView = null;
    xuefaClickView.setOnClickListener(null);
    xuefaClickView = null;
    chuxingClickView.setOnClickListener(null);
    chuxingClickView = null;
    gengduoClickView.setOnClickListener(null);
    gengduoClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    noOrderClickView.setOnClickListener(null);
    noOrderClickView = null;
    xinyongClickView.setOnClickListener(null);
    xinyongClickView = null;
    jiashizhengClickView.setOnClickListener(null);
    jiashizhengClickView = null;
    passcheckLlClickView.setOnClickListener(null);
    passcheckLlClickView = null;
    passcheckIconClickView.setOnClickListener(null);
    passcheckIconClickView = null;
  }
}

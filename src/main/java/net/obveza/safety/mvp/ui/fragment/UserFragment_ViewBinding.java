/*
 * Binds the user screen's views into a UserFragment and wires its click handling. The constructor
 * looks up each required view by resource id, stores it in the fragment's fields, and attaches a
 * debouncing click listener to six of them that forwards to the fragment's onViewClicked handlers.
 * unbind undoes this: it nulls the fragment fields and detaches the six listeners. The constructor
 * must run first, on the UI thread, and unbind may be called only once.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private UserFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment so unbind can remove its listener
   * after the fragment's own field has been nulled.
   */
  private View moneyClickView;

  private View tankClickView;

  private View bankClickView;

  private View passcheckInClickView;

  private View passcheckClickView;

  private View enterpriseClickView;

  /**
   * Every findRequiredView lookup throws if the id is missing from source or the view has the
   * wrong type, and the quoted text names the field in that error; runs on the UI thread because
   * it touches views.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so one View instance is stored in the
    // fragment field, kept in the click-view field and given the listener.
    View view;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.inlogin = Utils.findRequiredViewAsType(source, R.id.inlogin, "field 'inlogin'", RelativeLayout.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", TextView.class);
    target.llMyCar = Utils.findRequiredViewAsType(source, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // The view is fetched untyped first and cast second, so the same object can be held both as a
    // LinearLayout in the fragment and as a plain View here.
    view = Utils.findRequiredView(source, R.id.money, "field 'money' and method 'onViewClicked'");
    target.money = Utils.castView(view, R.id.money, "field 'money'", LinearLayout.class);
    moneyClickView = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one has
    // been dispatched, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oil = Utils.findRequiredViewAsType(source, R.id.oil, "field 'oil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tank, "field 'tank' and method 'onViewClicked'");
    target.tank = Utils.castView(view, R.id.tank, "field 'tank'", LinearLayout.class);
    tankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRewaedL = Utils.findRequiredViewAsType(source, R.id.my_rewaed_l, "field 'myRewaedL'", RelativeLayout.class);
    target.myFriend = Utils.findRequiredViewAsType(source, R.id.my_friend, "field 'myFriend'", RelativeLayout.class);
    target.collmy = Utils.findRequiredViewAsType(source, R.id.collmy, "field 'collmy'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", RelativeLayout.class);
    target.userFragment = Utils.findRequiredViewAsType(source, R.id.user_fragment, "field 'userFragment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bank, "field 'bank' and method 'onViewClicked'");
    target.bank = Utils.castView(view, R.id.bank, "field 'bank'", RelativeLayout.class);
    bankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, bank calls the no-argument onViewClicked, so its
        // handler gets no view; the others pass the clicked view so one handler can tell them
        // apart.
        target.onViewClicked();
      }
    });
    target.passcheckCount = Utils.findRequiredViewAsType(source, R.id.passcheck_count, "field 'passcheckCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passcheck_in, "field 'passcheckIn' and method 'onViewClicked'");
    target.passcheckIn = Utils.castView(view, R.id.passcheck_in, "field 'passcheckIn'", LinearLayout.class);
    passcheckInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passcheck, "field 'passcheck' and method 'onViewClicked'");
    target.passcheck = Utils.castView(view, R.id.passcheck, "field 'passcheck'", RelativeLayout.class);
    passcheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise, "field 'enterprise' and method 'onViewClicked'");
    target.enterprise = Utils.castView(view, R.id.enterprise, "field 'enterprise'", RelativeLayout.class);
    enterpriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every binding made by the constructor; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check above even if
    // this call does not finish.
    this.target = null;

    // Drops the fragment's references to the views so they are not used after unbinding.
    target.imgIv = null;
    target.username = null;
    target.inlogin = null;
    target.vehicle = null;
    target.llMyCar = null;
    target.balance = null;
    target.money = null;
    target.oil = null;
    target.tank = null;
    target.myRewaedL = null;
    target.myFriend = null;
    target.collmy = null;
    target.setting = null;
    target.userFragment = null;
    target.bank = null;
    target.passcheckCount = null;
    target.passcheckIn = null;
    target.passcheck = null;
    target.enterprise = null;

    // All six click views are non-null here, because a constructor that returned had set every one
    // of them.
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    tankClickView.setOnClickListener(null);
    tankClickView = null;
    bankClickView.setOnClickListener(null);
    bankClickView = null;
    passcheckInClickView.setOnClickListener(null);
    passcheckInClickView = null;
    passcheckClickView.setOnClickListener(null);
    passcheckClickView = null;
    enterpriseClickView.setOnClickListener(null);
    enterpriseClickView = null;
  }
}

/*
 * Connects AppActivity to its layout through ButterKnife. The constructor looks up every named
 * view and stores it in the activity's fields. It then finds each click target, keeps it in a
 * field of its own and routes its clicks to the activity's onViewClicked. unbind undoes both: it
 * clears the activity's fields, then detaches and drops every click listener. The constructor must
 * run after the layout is set; unbind may run once, and a second call throws.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

/**
 * The 48 click targets are looked up by the numeric ids AppActivity's @OnClick names, apart from
 * the field lookups by R.id. Each id must be in the layout, or the lookup throws.
 */
public class AppActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private AppActivity target;

  /**
   * Each click target is kept in its own field, named after its id, so unbind can remove the
   * listener without a second lookup. The 48 fields pair one-to-one with the 48 wiring blocks in
   * the constructor.
   */
  private View view2131231953;

  private View view2131231300;

  private View view2131231178;

  private View view2131231913;

  private View view2131231914;

  private View view2131230802;

  private View view2131231215;

  private View view2131231917;

  private View view2131231941;

  private View view2131231921;

  private View view2131230836;

  private View view2131231962;

  private View view2131231697;

  private View view2131231713;

  private View view2131231172;

  private View view2131231651;

  private View view2131231635;

  private View view2131231362;

  private View view2131231853;

  private View view2131230859;

  private View view2131231636;

  private View view2131231637;

  private View view2131231173;

  private View view2131230946;

  private View view2131231973;

  private View view2131231971;

  private View view2131231967;

  private View view2131231586;

  private View view2131231177;

  private View view2131231180;

  private View view2131230883;

  private View view2131231922;

  private View view2131231954;

  private View view2131231397;

  private View view2131231587;

  private View view2131231059;

  private View view2131231897;

  private View view2131231190;

  private View view2131231184;

  private View view2131231175;

  private View view2131230960;

  private View view2131230882;

  private View view2131231007;

  private View view2131230942;

  private View view2131230886;

  private View view2131230988;

  private View view2131231359;

  private View view2131231176;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the whole window.
   * It has to be called after setContentView, or the required lookups throw.
   */
  @UiThread
  public AppActivity_ViewBinding(AppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view. Every id, for named fields and click targets alike, must be found under
   * source, so a root narrower than the layout makes the lookups throw.
   */
  @UiThread
  public AppActivity_ViewBinding(final AppActivity target, View source) {
    // Stored first so that unbind has the activity; the rest of the constructor assigns through
    // the parameter.
    this.target = target;

    // Scratch reference reused by every wiring block below; only the per-id fields keep a view
    // once its block is done.
    View view;
    // Finds the view by id under source and casts it to the given class. If the id is absent or
    // the view is of another type, it throws IllegalStateException, and the message includes the
    // description string naming the field. All field lookups run before any listener is set, so a
    // missing field view leaves no listener attached.
    target.daijia = Utils.findRequiredViewAsType(source, R.id.daijia, "field 'daijia'", LinearLayout.class);
    target.xuexijiaoyu = Utils.findRequiredViewAsType(source, R.id.xuexijiaoyu, "field 'xuexijiaoyu'", LinearLayout.class);
    target.xuexirenwu = Utils.findRequiredViewAsType(source, R.id.xuexirenwu, "field 'xuexirenwu'", LinearLayout.class);
    target.yj = Utils.findRequiredViewAsType(source, R.id.yj, "field 'yj'", LinearLayout.class);
    target.study2 = Utils.findRequiredViewAsType(source, R.id.study2, "field 'study2'", LinearLayout.class);
    target.zhengce = Utils.findRequiredViewAsType(source, R.id.zhengce, "field 'zhengce'", LinearLayout.class);
    target.zanting = Utils.findRequiredViewAsType(source, R.id.zanting, "field 'zanting'", LinearLayout.class);
    target.diandongche = Utils.findRequiredViewAsType(source, R.id.diandongche, "field 'diandongche'", LinearLayout.class);
    target.manfenwlxx = Utils.findRequiredViewAsType(source, R.id.manfenwlxx, "field 'manfenwlxx'", LinearLayout.class);
    target.cheguansuo = Utils.findRequiredViewAsType(source, R.id.cheguansuo, "field 'cheguansuo'", LinearLayout.class);
    target.ershou = Utils.findRequiredViewAsType(source, R.id.ershou, "field 'ershou'", LinearLayout.class);
    target.peilian = Utils.findRequiredViewAsType(source, R.id.peilian, "field 'peilian'", LinearLayout.class);
    target.chejian = Utils.findRequiredViewAsType(source, R.id.chejian, "field 'chejian'", LinearLayout.class);
    target.dati = Utils.findRequiredViewAsType(source, R.id.dati, "field 'dati'", LinearLayout.class);
    target.guangchang = Utils.findRequiredViewAsType(source, R.id.guangchang, "field 'guangchang'", LinearLayout.class);
    target.chongdian = Utils.findRequiredViewAsType(source, R.id.chongdian, "field 'chongdian'", LinearLayout.class);
    target.jiashizheng = Utils.findRequiredViewAsType(source, R.id.jiashizheng, "field 'jiashizheng'", LinearLayout.class);
    target.juebao = Utils.findRequiredViewAsType(source, R.id.juebao, "field 'juebao'", LinearLayout.class);
    // Typed as ImageView and Button; the layout element with each id must be of that class or a
    // subclass, or the cast check throws.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", LinearLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", LinearLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", LinearLayout.class);
    target.w1 = Utils.findRequiredViewAsType(source, R.id.w1, "field 'w1'", ImageView.class);
    target.jiaoqiang = Utils.findRequiredViewAsType(source, R.id.jiaoqiang, "field 'jiaoqiang'", LinearLayout.class);
    target.w2 = Utils.findRequiredViewAsType(source, R.id.w2, "field 'w2'", ImageView.class);
    target.study1 = Utils.findRequiredViewAsType(source, R.id.study1, "field 'study1'", LinearLayout.class);
    target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.nuoche = Utils.findRequiredViewAsType(source, R.id.nuoche, "field 'nuoche'", LinearLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", LinearLayout.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", ImageView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", LinearLayout.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", ImageView.class);
    target.weizhang = Utils.findRequiredViewAsType(source, R.id.weizhang, "field 'weizhang'", LinearLayout.class);
    target.jiaoula = Utils.findRequiredViewAsType(source, R.id.jiaoula, "field 'jiaoula'", LinearLayout.class);
    target.shequ = Utils.findRequiredViewAsType(source, R.id.shequ, "field 'shequ'", LinearLayout.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", LinearLayout.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", LinearLayout.class);
    target.zhuanti = Utils.findRequiredViewAsType(source, R.id.zhuanti, "field 'zhuanti'", LinearLayout.class);
    target.etc = Utils.findRequiredViewAsType(source, R.id.etc, "field 'etc'", LinearLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", LinearLayout.class);
    target.x1 = Utils.findRequiredViewAsType(source, R.id.x1, "field 'x1'", LinearLayout.class);
    target.x2 = Utils.findRequiredViewAsType(source, R.id.x2, "field 'x2'", LinearLayout.class);
    // TextView fields: a Button in the layout would also pass here, since Button extends TextView.
    target.tjfw = Utils.findRequiredViewAsType(source, R.id.tjfw, "field 'tjfw'", TextView.class);
    target.wdyy = Utils.findRequiredViewAsType(source, R.id.wdyy, "field 'wdyy'", TextView.class);
    // Looked up without a class, so whatever widget carries this id is accepted and stored as a
    // plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", LinearLayout.class);
    target.j1 = Utils.findRequiredViewAsType(source, R.id.j1, "field 'j1'", LinearLayout.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.jidong = Utils.findRequiredViewAsType(source, R.id.jidong, "field 'jidong'", LinearLayout.class);
    target.jinjing = Utils.findRequiredViewAsType(source, R.id.jinjing, "field 'jinjing'", LinearLayout.class);
    target.shenjian = Utils.findRequiredViewAsType(source, R.id.shenjian, "field 'shenjian'", LinearLayout.class);
    target.jianfen = Utils.findRequiredViewAsType(source, R.id.jianfen, "field 'jianfen'", LinearLayout.class);
    // Click targets are looked up by literal id rather than through R.id, so each literal must
    // equal the value R assigns in the same build. The description string only feeds the error
    // message, here naming the click method.
    view = Utils.findRequiredView(source, 2131231953, "method 'onViewClicked'");
    // Keeps the view so unbind can reach it, since the scratch variable is overwritten by the next
    // block.
    view2131231953 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances. A
    // click clears the flag and posts its reset to the main thread, so a second click on any bound
    // target before that post runs is dropped, not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor parameter, not this.target, so the listener would still reach
        // the activity after unbind nulls the field; removing the listener in unbind is what stops
        // the calls. onViewClicked receives the clicked view and must tell the targets apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    // If any block after the first finds no view, the constructor throws with the earlier
    // listeners already set. The binder is never returned, so nothing can unbind them.
    view = Utils.findRequiredView(source, 2131231300, "method 'onViewClicked'");
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every block repeats the same lookup, store and listener steps, so a change to the click
    // method or listener type has to be made in all 48 alike.
    view = Utils.findRequiredView(source, 2131231178, "method 'onViewClicked'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231913, "method 'onViewClicked'");
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231914, "method 'onViewClicked'");
    view2131231914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230802, "method 'onViewClicked'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231215, "method 'onViewClicked'");
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231917, "method 'onViewClicked'");
    view2131231917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231941, "method 'onViewClicked'");
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231921, "method 'onViewClicked'");
    view2131231921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230836, "method 'onViewClicked'");
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231962, "method 'onViewClicked'");
    view2131231962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a click target means adding its field, a block like this one, and its detach pair in
    // unbind, in the same order.
    view = Utils.findRequiredView(source, 2131231697, "method 'onViewClicked'");
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231713, "method 'onViewClicked'");
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231172, "method 'onViewClicked'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231651, "method 'onViewClicked'");
    view2131231651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231635, "method 'onViewClicked'");
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231362, "method 'onViewClicked'");
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231853, "method 'onViewClicked'");
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230859, "method 'onViewClicked'");
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231636, "method 'onViewClicked'");
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231637, "method 'onViewClicked'");
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block creates its own listener instance, so the removal in unbind affects only this
    // view.
    view = Utils.findRequiredView(source, 2131231173, "method 'onViewClicked'");
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230946, "method 'onViewClicked'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231973, "method 'onViewClicked'");
    view2131231973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231971, "method 'onViewClicked'");
    view2131231971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231967, "method 'onViewClicked'");
    view2131231967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231586, "method 'onViewClicked'");
    view2131231586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener marks the view clickable, so a view left non-clickable in the layout
    // still receives taps once wired here.
    view = Utils.findRequiredView(source, 2131231177, "method 'onViewClicked'");
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231180, "method 'onViewClicked'");
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230883, "method 'onViewClicked'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231922, "method 'onViewClicked'");
    view2131231922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231954, "method 'onViewClicked'");
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231397, "method 'onViewClicked'");
    view2131231397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231587, "method 'onViewClicked'");
    view2131231587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView does no type check because setOnClickListener exists on every View, so any
    // widget type can carry a click id.
    view = Utils.findRequiredView(source, 2131231059, "method 'onViewClicked'");
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231897, "method 'onViewClicked'");
    view2131231897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231190, "method 'onViewClicked'");
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231184, "method 'onViewClicked'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231175, "method 'onViewClicked'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230960, "method 'onViewClicked'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a click id is also one of the named field ids above, the lookup simply finds the same
    // view again and both references point to it.
    view = Utils.findRequiredView(source, 2131230882, "method 'onViewClicked'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231007, "method 'onViewClicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230942, "method 'onViewClicked'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230886, "method 'onViewClicked'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230988, "method 'onViewClicked'");
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231359, "method 'onViewClicked'");
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last block: once it returns, every field and listener is set, and only then does the caller
    // receive a binder it can unbind.
    view = Utils.findRequiredView(source, 2131231176, "method 'onViewClicked'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared before the rest of the work.
    AppActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call is rejected
    // rather than half-repeated.
    this.target = null;

    // Dropping the view references lets the layout be collected once the activity is done with it;
    // code that reads these fields after unbind gets null.
    target.daijia = null;
    target.xuexijiaoyu = null;
    target.xuexirenwu = null;
    target.yj = null;
    target.study2 = null;
    target.zhengce = null;
    target.zanting = null;
    target.diandongche = null;
    target.manfenwlxx = null;
    target.cheguansuo = null;
    target.ershou = null;
    target.peilian = null;
    target.chejian = null;
    target.dati = null;
    target.guangchang = null;
    target.chongdian = null;
    target.jiashizheng = null;
    target.juebao = null;
    target.back = null;
    target.bt = null;
    target.jf = null;
    target.one = null;
    target.study = null;
    target.video = null;
    target.w1 = null;
    target.jiaoqiang = null;
    target.w2 = null;
    target.study1 = null;
    target.jiashi = null;
    target.two = null;
    target.nuoche = null;
    target.card = null;
    target.week = null;
    target.tl = null;
    target.wz = null;
    target.weizhang = null;
    target.jiaoula = null;
    target.shequ = null;
    target.r1 = null;
    target.r2 = null;
    target.zhuanti = null;
    target.etc = null;
    target.t1 = null;
    target.x1 = null;
    target.x2 = null;
    target.tjfw = null;
    target.wdyy = null;
    target.line = null;
    target.ts = null;
    target.j1 = null;
    target.l1 = null;
    target.jidong = null;
    target.jinjing = null;
    target.shenjian = null;
    target.jianfen = null;

    // Detaching the listener ends the link from the view back to the activity the listener
    // captured. Passing null does not reset the clickable flag that wiring set.
    view2131231953.setOnClickListener(null);
    // The binder then drops its own reference, so it holds no view afterwards.
    view2131231953 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231913.setOnClickListener(null);
    view2131231913 = null;
    view2131231914.setOnClickListener(null);
    view2131231914 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231917.setOnClickListener(null);
    view2131231917 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231921.setOnClickListener(null);
    view2131231921 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131231962.setOnClickListener(null);
    view2131231962 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231651.setOnClickListener(null);
    view2131231651 = null;
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    // Each detach pair matches one wiring block; a target added in the constructor without its
    // pair here keeps its listener on the view.
    view2131231973.setOnClickListener(null);
    view2131231973 = null;
    view2131231971.setOnClickListener(null);
    view2131231971 = null;
    view2131231967.setOnClickListener(null);
    view2131231967 = null;
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131231922.setOnClickListener(null);
    view2131231922 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231587.setOnClickListener(null);
    view2131231587 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231897.setOnClickListener(null);
    view2131231897 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    // After this last pair, neither the binder nor the activity holds any bound view.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
  }
}

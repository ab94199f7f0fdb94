/*
 * Binds UserInfoActivity's view fields to the views of its layout for ButterKnife, and clears that
 * binding again. The constructor looks up each id under the source view and fails at once when a
 * required view is missing or has the wrong type. It also wires the back button to onViewClicked.
 * unbind nulls every bound field and removes the back listener, and it may run only once per
 * binding.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which marks this binding as cleared.
   */
  private UserInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View backView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.userBtx = Utils.findRequiredViewAsType(source, R.id.user_btx, "field 'userBtx'", ImageView.class);
    target.userTx = Utils.findRequiredViewAsType(source, R.id.user_tx, "field 'userTx'", RelativeLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userBname = Utils.findRequiredViewAsType(source, R.id.user_bname, "field 'userBname'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", RelativeLayout.class);
    target.userSexTv = Utils.findRequiredViewAsType(source, R.id.user_sex_tv, "field 'userSexTv'", TextView.class);
    target.userBsex = Utils.findRequiredViewAsType(source, R.id.user_bsex, "field 'userBsex'", ImageView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", RelativeLayout.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.userBphone = Utils.findRequiredViewAsType(source, R.id.user_bphone, "field 'userBphone'", ImageView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", RelativeLayout.class);
    target.userBpwd = Utils.findRequiredViewAsType(source, R.id.user_bpwd, "field 'userBpwd'", ImageView.class);
    target.userPwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userPwd'", RelativeLayout.class);
    target.userYhk = Utils.findRequiredViewAsType(source, R.id.user_yhk, "field 'userYhk'", RelativeLayout.class);
    target.userPayPwd = Utils.findRequiredViewAsType(source, R.id.user_pay_pwd, "field 'userPayPwd'", RelativeLayout.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextView.class);
    target.userTxImg = Utils.findRequiredViewAsType(source, R.id.user_tx_img, "field 'userTxImg'", CircleImageView.class);
    // The back button is both a field and a click target, so it is found once, cast to ImageView,
    // and kept in backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    target.paypwd = Utils.findRequiredViewAsType(source, R.id.paypwd, "field 'paypwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userBtx = null;
    target.userTx = null;
    target.userNameTv = null;
    target.userBname = null;
    target.userName = null;
    target.userSexTv = null;
    target.userBsex = null;
    target.userSex = null;
    target.userPhoneTv = null;
    target.userBphone = null;
    target.userPhone = null;
    target.userBpwd = null;
    target.userPwd = null;
    target.userYhk = null;
    target.userPayPwd = null;
    target.pwd = null;
    target.userTxImg = null;
    target.back = null;
    target.bind = null;
    target.paypwd = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Activity-scoped Dagger component that injects eleven account and payment screens from
 * UpHeadModule bindings and AppComponent's exports. All the listed activities share that one
 * module, so changing a binding in UpHeadModule affects every one of them. An @ActivityScope
 * binding is created once per built component.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.ui.activity.BankListActivity;
import net.obveza.safety.mvp.ui.activity.BindBankActivity;
import net.obveza.safety.mvp.ui.activity.BindCardActivity;
import net.obveza.safety.mvp.ui.activity.BindPhoneActivity;
import net.obveza.safety.mvp.ui.activity.CashActivity;
import net.obveza.safety.mvp.ui.activity.ForgetActivity;
import net.obveza.safety.mvp.ui.activity.HasPayPwdActivity;
import net.obveza.safety.mvp.ui.activity.HasPwdActivity;
import net.obveza.safety.mvp.ui.activity.UpNameActivity;
import net.obveza.safety.mvp.ui.activity.UpPwdActivity;
import net.obveza.safety.mvp.ui.activity.UserInfoActivity;

@ActivityScope
@Component(modules = UpHeadModule.class, dependencies = AppComponent.class)
public interface UpHeadComponent {
   void inject(UserInfoActivity activity);
   void inject(UpNameActivity activity);
    void inject(BindPhoneActivity activity);
    void inject(UpPwdActivity activity);
    void inject(ForgetActivity activity);
    void inject(BindBankActivity activity);
    void inject(HasPayPwdActivity activity);
    void inject(BankListActivity activity);
    void inject(BindCardActivity activity);
    void inject(CashActivity activity);
    void inject(HasPwdActivity activity);
}

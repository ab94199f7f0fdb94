/*
 * Dagger component in activity scope that injects the AddAccident, AddViolation, InsuranceDetail
 * and AnnualRemind activities. It draws on CarManagerCommonModule and on what AppComponent
 * exposes. Its builder needs both the module and an AppComponent before build. Each inject call
 * fills the given activity's presenter.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.CarManagerCommonModule;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddAccidentActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddViolationActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AnnualRemindActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.InsuranceDetailActivity;

/**
 * ================================================
 * 这里生成辅助对象(车管业务下共有的)的清单用于辅助注入<br/>
 * ================================================
 */
@ActivityScope
@Component(modules = CarManagerCommonModule.class, dependencies = AppComponent.class)
public interface CarManagerCommonCompnent {

    void inject(AddAccidentActivity addAccidentActivity);

    void inject(AddViolationActivity addViolationActivity);

    void inject(InsuranceDetailActivity insuranceDetailActivity);

    void inject(AnnualRemindActivity annualRemindActivity);
}

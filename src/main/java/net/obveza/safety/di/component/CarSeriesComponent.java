/*
 * Dagger component in activity scope that injects the car series screen and the car pattern
 * selection screen. It uses CarSeriesModule and objects exposed by AppComponent.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.CarSeriesModule;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarPatternSelectActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarSeriesActivity;

/**
 * ================================================
 * 这里生成辅助对象(车系)的清单用于辅助注入<br/>
 * ================================================
 */
@ActivityScope
@Component(modules = CarSeriesModule.class, dependencies = AppComponent.class)
public interface CarSeriesComponent {

    void inject(CarSeriesActivity addCarsActivity);

    void inject(CarPatternSelectActivity carPatternSelectActivity);
}

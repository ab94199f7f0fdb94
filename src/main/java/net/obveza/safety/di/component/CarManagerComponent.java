/*
 * Dagger component in activity scope that injects the car list, add-car and update-car screens,
 * both violation screens, three pass-check screens and CarPagerFragment. It draws on
 * CarManagerModule and on what AppComponent exposes. A single component type serves screens from
 * the carmanager view package and the PassCheck package, so all of them resolve their dependencies
 * from the same module.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddCarsActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.UpdateCarActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationMoreActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.fragment.CarPagerFragment;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.UpPassCheckNextActivity;

/**
 * ================================================
 * 这里生成辅助对象的清单用于辅助注入<br/>
 * ================================================
 */
@ActivityScope
@Component(modules = CarManagerModule.class, dependencies = AppComponent.class)
public interface CarManagerComponent {

    void inject(AddCarsActivity addCarsActivity);

    void inject(UpdateCarActivity updateCarActivity);

    void inject(CarsManagerActivity carsManagerActivity);

    /**
     * The only fragment in this list; it is injected through the same component as the activities.
     */
    void inject(CarPagerFragment carPagerFragment);

    void inject(ViolationActivity violationActivity);

    void inject(ViolationMoreActivity violationMoreActivity);

    /**
     * The pass-check screens live in a different package, yet they get their bindings from
     * CarManagerModule like the car screens.
     */
    void inject(PassCheckActivity passCheckActivity);

    void inject(PassCheckNextActivity passCheckNextActivity);

    void inject(UpPassCheckNextActivity upPassCheckNextActivity);
}

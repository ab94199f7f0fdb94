/*
 * Dagger component that injects a mix of fragments and activities, eleven targets in all. The
 * bindings come from HomeModule and from the objects AppComponent exports. A screen builds the
 * component with an AppComponent and then calls the inject overload that matches its own class.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.ResultActivity;
import net.obveza.safety.mvp.ui.activity.SearchActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.fragment.CreditFragment;
import net.obveza.safety.mvp.ui.fragment.MessageFragment;
import net.obveza.safety.mvp.ui.fragment.StartFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragment;
import net.obveza.safety.mvp.ui.fragment.StudyFragments;

/**
 * Both scope annotations sit on this component, so a HomeModule binding marked with either
 * ActivityScope or FragmentScope is accepted here. Each such binding is created once per built
 * component instance.
 */
@ActivityScope
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(StartFragment fragment);
    void inject(SearchActivity activity);
    void inject(ResultActivity activity);
    void inject(StudyFragment fragment);
    void inject(StudyFragments fragment);
    void inject(CreditFragment fragment);
    void inject(CreditScoreActivity activity);
    void inject(WebActivity activity);
    void inject(MessageFragment fragment);
    void inject(HandleActivity activity);
    void inject(JudgeActivity activity);
}

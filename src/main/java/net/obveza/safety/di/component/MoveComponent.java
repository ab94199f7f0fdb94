/*
 * Activity-scoped Dagger component that injects seven activities from MoveModule bindings and the
 * objects AppComponent exports. An activity builds an instance with an AppComponent and then calls
 * the inject overload for its own class. That call sets the activity's @Inject fields, so it must
 * happen before those fields are used.
 */
package net.obveza.safety.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.ui.activity.AnalysisActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.MyRecordActivity;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.SubjectActivity;
import net.obveza.safety.mvp.ui.activity.WeeklySubjectActivity;

@ActivityScope
@Component(modules = MoveModule.class, dependencies = AppComponent.class)
public interface MoveComponent {
    void inject(MyRecordActivity activity);
    void inject(AnalysisActivity activity);
    void inject(StudyActivity activity);
    void inject(CreditActivity activity);
    void inject(SubjectActivity activity);
    void inject(OneYuanActivity activity);
    void inject(WeeklySubjectActivity activity);
}

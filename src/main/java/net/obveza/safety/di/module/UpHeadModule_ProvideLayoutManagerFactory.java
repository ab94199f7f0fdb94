/*
 * Supplies the RecyclerView layout manager by fetching the UpHead view from viewProvider and
 * calling the static UpHeadModule.provideLayoutManager, which builds a two-column
 * GridLayoutManager over the view's activity. The factory holds no module object, because that
 * provider method is static.
 */
package net.obveza.safety.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obveza.safety.mvp.contract.UpHeadContract;

public final class UpHeadModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UpHeadContract.View> viewProvider;

  public UpHeadModule_ProvideLayoutManagerFactory(Provider<UpHeadContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() builds a new GridLayoutManager. The null check cannot fire with the shown
    // provider, which always returns a newly created object.
    return Preconditions.checkNotNull(
        UpHeadModule.provideLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpHeadModule_ProvideLayoutManagerFactory create(
      Provider<UpHeadContract.View> viewProvider) {
    return new UpHeadModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<UpHeadContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  /** Proxies {@link UpHeadModule#provideLayoutManager(UpHeadContract.View)}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UpHeadContract.View view) {
    return Preconditions.checkNotNull(
        UpHeadModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the RecyclerView adapter by taking a list of CardListBean items from listProvider and
 * calling the static UpHeadModule.provideUserAdapter, which wraps the list in a new BankAdapter.
 * The factory keeps no module instance, because that provider method is static.
 */
package net.obveza.safety.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.obveza.safety.mvp.model.bean.BankListBean;

public final class UpHeadModule_ProvideUserAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final Provider<List<BankListBean.CardListBean>> listProvider;

  public UpHeadModule_ProvideUserAdapterFactory(
      Provider<List<BankListBean.CardListBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list is fetched on each call, so every adapter is built over whatever list the provider
    // returns at that time. The null check cannot fire with the shown provider, which always
    // creates a new BankAdapter.
    return Preconditions.checkNotNull(
        UpHeadModule.provideUserAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpHeadModule_ProvideUserAdapterFactory create(
      Provider<List<BankListBean.CardListBean>> listProvider) {
    return new UpHeadModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(
      Provider<List<BankListBean.CardListBean>> listProvider) {
    return proxyProvideUserAdapter(listProvider.get());
  }

  /**
   * Proxies {@link UpHeadModule#provideUserAdapter(List)}.
   */
  public static RecyclerView.Adapter proxyProvideUserAdapter(
      List<BankListBean.CardListBean> list) {
    return Preconditions.checkNotNull(
        UpHeadModule.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Shows User entities as recycle_list rows, each bound by UserItemHolder. The adapter keeps no
 * state beyond the list passed to DefaultAdapter.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.entity.User;
import net.obveza.safety.mvp.ui.holder.UserItemHolder;

public class UserAdapter extends DefaultAdapter<User> {

  public UserAdapter(List<User> infos) {
    super(infos);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.recycle_list;
  }

  @NonNull
  @Override
  public BaseHolder<User> getHolder(@NonNull View v, int viewType) {
    // The same holder type is built for every view type, because viewType is ignored.
    return new UserItemHolder(v);
  }
}

/*
 * Connects SearchActivity's fields to views under a root view. The constructor looks up each id,
 * casts it into the matching activity field and, for the seven clickable views, installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those clickable views are also kept in
 * fields here so unbind can detach their listeners. unbind nulls the activity's fields and this
 * object's references and can run only once; a second call throws IllegalStateException.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.ClearEditText;

public class SearchActivity_ViewBinding
  implements Unbinder
{
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchActivity target;
  /**
   * Each clickable view is held so unbind can remove its listener; searchEdit, searchRec,
   * recSearch and tv get no listener and so are not held.
   */
  private View view2131230802;
  private View view2131231556;
  private View view2131231191;
  private View view2131231192;
  private View view2131231193;
  private View view2131231194;
  private View view2131230951;
  
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity activity)
  {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source)
  {
    this.target = target;
    // findRequiredView fails with an exception carrying this description when the id is absent
    // from the layout, and castView does the same when the view is of another type.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    this.view2131230802 = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by view id;
    // the debouncing wrapper filters rapid repeated clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Lookup and cast happen in one call for views that need no listener.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    this.view2131231556 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyword_1, "field 'keyword1' and method 'onViewClicked'");
    target.keyword1 = Utils.castView(view, R.id.keyword_1, "field 'keyword1'", TextView.class);
    this.view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyword_2, "field 'keyword2' and method 'onViewClicked'");
    target.keyword2 = Utils.castView(view, R.id.keyword_2, "field 'keyword2'", TextView.class);
    this.view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyword_3, "field 'keyword3' and method 'onViewClicked'");
    target.keyword3 = Utils.castView(view, R.id.keyword_3, "field 'keyword3'", TextView.class);
    this.view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyword_4, "field 'keyword4' and method 'onViewClicked'");
    target.keyword4 = Utils.castView(view, R.id.keyword_4, "field 'keyword4'", TextView.class);
    this.view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'onViewClicked'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", ImageView.class);
    this.view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.searchRec = Utils.findRequiredViewAsType(source, R.id.search_rec, "field 'searchRec'", RecyclerView.class);
    target.recSearch = Utils.findRequiredViewAsType(source, R.id.rec_search, "field 'recSearch'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // The target is read into a local and the field cleared before anything else, so the bindings
    // count as cleared even though the work below is still to come.
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.back = null;
    target.searchEdit = null;
    target.search = null;
    target.keyword1 = null;
    target.keyword2 = null;
    target.keyword3 = null;
    target.keyword4 = null;
    target.del = null;
    target.searchRec = null;
    target.recSearch = null;
    target.tv = null;
    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view reference itself is cleared.
    this.view2131230802.setOnClickListener(null);
    this.view2131230802 = null;
    this.view2131231556.setOnClickListener(null);
    this.view2131231556 = null;
    this.view2131231191.setOnClickListener(null);
    this.view2131231191 = null;
    this.view2131231192.setOnClickListener(null);
    this.view2131231192 = null;
    this.view2131231193.setOnClickListener(null);
    this.view2131231193 = null;
    this.view2131231194.setOnClickListener(null);
    this.view2131231194 = null;
    this.view2131230951.setOnClickListener(null);
    this.view2131230951 = null;
  }
}

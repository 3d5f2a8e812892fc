/*
 * Binds the views of an ExpressionPage activity to the page's fields and sends clicks on four of
 * them to the page's single onViewClicked handler. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. The two-argument form
 * searches any root it is given. Each lookup throws if the id is missing or the view has the wrong
 * type, so construction either binds every field or fails. unbind undoes the work once: it nulls
 * the page's fields, detaches the four click listeners and drops its own references, and a second
 * call throws IllegalStateException.
 */
package com.example.lenovo.doutu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressionPage_ViewBinding implements Unbinder {
  /**
   * Page being bound. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private ExpressionPage target;

  /**
   * This and the next three views are kept only so that unbind can remove their click listeners.
   */
  private View downLoadView;

  private View qqshareView;

  private View wxshareView;

  private View expressionBackView;

  @UiThread
  public ExpressionPage_ViewBinding(ExpressionPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressionPage_ViewBinding(final ExpressionPage target, View source) {
    this.target = target;

    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.expression_page_pic, "field 'picture'", ImageView.class);
    target.downNum = Utils.findRequiredViewAsType(source, R.id.expression_page_downNum, "field 'downNum'", TextView.class);
    // Reused for each clickable view, in this order: find the raw view, cast and store it in the
    // page field, keep it here, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.expression_page_downLoad, "field 'downLoad' and method 'onViewClicked'");
    target.downLoad = Utils.castView(view, R.id.expression_page_downLoad, "field 'downLoad'", LinearLayout.class);
    downLoadView = view;
    // The debouncing listener suppresses rapid repeated clicks. All four listeners pass the
    // clicked view itself, so the page has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expression_page_qq, "field 'qqshare' and method 'onViewClicked'");
    target.qqshare = Utils.castView(view, R.id.expression_page_qq, "field 'qqshare'", LinearLayout.class);
    qqshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expression_page_wx, "field 'wxshare' and method 'onViewClicked'");
    target.wxshare = Utils.castView(view, R.id.expression_page_wx, "field 'wxshare'", LinearLayout.class);
    wxshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expression_back, "field 'expressionBack' and method 'onViewClicked'");
    target.expressionBack = Utils.castView(view, R.id.expression_back, "field 'expressionBack'", ImageView.class);
    expressionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and the RecyclerView take no click handling, so they are only looked up and
    // cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolbar'", Toolbar.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionPage target = this.target;
    // target is cleared before any field is touched, so a second call fails here and not partway
    // through the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headName = null;
    target.picture = null;
    target.downNum = null;
    target.downLoad = null;
    target.qqshare = null;
    target.wxshare = null;
    target.expressionBack = null;
    target.toolbar = null;
    target.rvTwo = null;

    // The anonymous listeners capture the page. Removing them stops these views from holding the
    // page after unbind.
    downLoadView.setOnClickListener(null);
    downLoadView = null;
    qqshareView.setOnClickListener(null);
    qqshareView = null;
    wxshareView.setOnClickListener(null);
    wxshareView = null;
    expressionBackView.setOnClickListener(null);
    expressionBackView = null;
  }
}

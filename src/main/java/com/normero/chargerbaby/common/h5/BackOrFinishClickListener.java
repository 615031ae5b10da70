/*
 * Click handler for the H5 page's header back button: steps the WebView back through its history
 * when it has any, and otherwise finishes the activity.
 */
package com.normero.chargerbaby.common.h5;

import android.view.View;

final class BackOrFinishClickListener implements View.OnClickListener {
  private final H5Activity activity;

  private BackOrFinishClickListener(H5Activity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(H5Activity activity) {
    return new BackOrFinishClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // The null check guards against a binding without a WebView, in which case the activity simply
    // finishes.
    if (activity.binding.webview != null && activity.binding.webview.canGoBack()) {
      activity.binding.webview.goBack();
    } else {
      activity.finish();
    }
  }
}

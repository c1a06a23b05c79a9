/*
 * Implements ViewBinding by returning its public rootView field; getRoot yields whatever
 * ConstraintLayout was assigned there, declared non-null.
 */
package com.priravan.jdkdyehbvy5.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

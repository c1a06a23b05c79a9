/*
 * Implements ViewBinding by returning its public rootView field; getRoot yields whatever
 * LinearLayout was assigned there, declared non-null.
 */
package com.priravan.jdkdyehbvy5.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OptionsPickerviewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

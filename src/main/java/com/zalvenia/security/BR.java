package com.zalvenia.security;

/**
 * Ids of the bindable variables of the app's layouts; DataBinderMapperImpl.InnerBrLookup names
 * the same numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int color = 1;

  public static final int descr = 2;

  public static final int icon = 3;

  public static final int title = 4;
}

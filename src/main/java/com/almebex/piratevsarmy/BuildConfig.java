package com.almebex.piratevsarmy;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}

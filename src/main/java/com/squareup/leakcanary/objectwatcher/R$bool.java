/*
 * Android resource holder for one bool id; cannot be instantiated.
 */
package com.squareup.leakcanary.objectwatcher;

public final class R$bool {
  private R$bool() {
  }

  public static final int leak_canary_watcher_auto_install = 0x7f05000a;
}

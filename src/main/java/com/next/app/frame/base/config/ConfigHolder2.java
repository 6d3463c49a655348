/*
 * Declares an empty final class nesting an empty static Defaults class.
 */
package com.next.app.frame.base.config;

public final class ConfigHolder2 {

  public static final class Defaults {
  }
}

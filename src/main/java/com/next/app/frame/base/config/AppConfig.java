/*
 * Declares an empty final class with no fields or methods.
 */
package com.next.app.frame.base.config;

public final class AppConfig {
}

/*
 * Declares the single injection method a component offers for CountrySelectActivity.
 */
package com.next.feature.design.activity.country;

public interface CountrySelectComponent {
  void injectCountrySelectActivity(CountrySelectActivity arg);
}

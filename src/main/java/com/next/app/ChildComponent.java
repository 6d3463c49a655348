/*
 * Wraps a CountrySelectComponent, set once in the constructor and read through a public final
 * field.
 */
package com.next.app;

public final class ChildComponent {
    public final CountrySelectComponent countrySelectComponent;

    public ChildComponent(AppComponent appComponent, ViewModelComponent viewModelComponent, CountrySelectComponent countrySelectComponent) {
        this.countrySelectComponent = countrySelectComponent;
    }

}

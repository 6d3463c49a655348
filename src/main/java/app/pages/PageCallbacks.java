/*
 * Contract for a page: set it up from a PageConfig and saved state, then exit.
 */
package app.pages;

import android.os.Bundle;

public interface PageCallbacks {

    void configure(
            PageConfig pageConfig,
            Bundle savedInstanceState
    );

    void onExit();
}

/*
 * Holds one shared, insertion-ordered map whose keys and values are untyped.
 */
package app.pages;

import java.util.LinkedHashMap;

public final class PageRegistry {

    public static final LinkedHashMap entries = new LinkedHashMap<>();
}

// Stand-in: a picked file: its uri and its type.
package app.resource;

import android.net.Uri;

public interface LinkSource {
    Uri getLinkUri();

    TextSource getTextSource();
}

/*
 * Adds the loader id, zero, used for the search history loader.
 */
package unnamed;

import com.elvitor.framework.content_provider.LoaderIds;

public class SearchLoaderIds extends LoaderIds {
    public static final int LOADER_HISTORY = 0;
}

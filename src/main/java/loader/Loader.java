/*
 * Keeps the RequestConfig a loader was built with in a public field.
 */
package loader;

import options.RequestConfig;

public class Loader<T> {
    public RequestConfig config;

    public Loader(RequestConfig config) {
        this.config = config;
    }
}

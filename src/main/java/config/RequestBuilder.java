/*
 * Fluent builder that fills one RequestConfig with the context, data source and cache directory,
 * lets callers set a level and a tag, then passes that config to a new Loader.
 */
package config;

import android.content.Context;

import com.xuexiang.xui.utils.DirUtils;

import loader.Loader;

import options.RequestConfig;

import source.DataSource;

public class RequestBuilder {

    public RequestConfig request;

    public RequestBuilder(Context context, DataSource dataSource) {
        this.request = new RequestConfig(1);
        this.request.context = context;
        this.request.dataSource = dataSource;
        this.request.cacheDir = DirUtils.getCacheDir(context);
        this.request.filesDir = DirUtils.getCacheDir(context);
    }

    public RequestBuilder setLevel(int level) {
        this.request.level = level;
        return this;
    }

    /**
     * Call the setters first: build hands this builder's RequestConfig to the Loader constructor,
     * and each setter returns this so calls can be chained.
     */
    public <T> Loader<T> build() {
        return new Loader<>(this.request);
    }

    public RequestBuilder setTag(String tag) {
        this.request.tag = tag;
        return this;
    }
}

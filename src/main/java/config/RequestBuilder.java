package config;

import android.content.Context;

import com.xuexiang.xui.utils.h_2;

import loader.Loader;

import options.RequestConfig;

import source.DataSource;

public class RequestBuilder {

    public RequestConfig request;

    public RequestBuilder(Context context, DataSource dataSource) {
        this.request = new RequestConfig(1);
        this.request.context = context;
        this.request.dataSource = dataSource;
        this.request.cacheDir = h_2.f(context);
        this.request.filesDir = h_2.f(context);
    }

    public RequestBuilder setLevel(int level) {
        this.request.level = level;
        return this;
    }

    public <T> Loader<T> build() {
        return new Loader<>(this.request);
    }

    public RequestBuilder setTag(String tag) {
        this.request.tag = tag;
        return this;
    }
}

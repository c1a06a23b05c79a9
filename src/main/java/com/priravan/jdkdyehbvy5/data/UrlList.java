/*
 * Pairs a title string with a data string through plain getters and setters; toString quotes both,
 * so unset values print as 'null'.
 */
package com.priravan.jdkdyehbvy5.data;

public class UrlList {
    private String urlTitle;
    private String urlData;

    public String getUrlData() {
        return urlData;
    }
    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlData(String urlData) {
        this.urlData = urlData;
    }
    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    @Override
    public String toString() {
        return "UrlList{" +
                "urlTitle='" + urlTitle + '\'' +
                ", urlData='" + urlData + '\'' +
                '}';
    }
}

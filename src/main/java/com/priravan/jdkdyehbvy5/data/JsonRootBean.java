/*
 * Holds a mutable set of values: two strings, a boolean flag, a nested UpdateEntity and two lists,
 * one of strings and one of UrlList entries. Setters store the passed references as they are and
 * getters hand back those same references, so a list changed by one caller is seen by every holder
 * of this object. Unset members read as null, and the flag reads as false.
 */
package com.priravan.jdkdyehbvy5.data;

import java.util.List;

public class JsonRootBean {
    private String endTime;
    private String customerServiceUrl;
    private boolean isHide;
    private UpdateEntity updateEntity;
    private List<String> payType;
    private List<UrlList> urlList;

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }
    public String getEndTime() {
        return endTime;
    }
    public boolean getIsHide() {
        return isHide;
    }
    public List<String> getPayType() {
        return payType;
    }
    public UpdateEntity getUpdateEntity() {
        return updateEntity;
    }
    public List<UrlList> getUrlList() {
        return urlList;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setIsHide(boolean hide) {
        this.isHide = hide;
    }
    public void setPayType(List<String> payType) {
        this.payType = payType;
    }
    public void setUpdateEntity(UpdateEntity updateEntity) {
        this.updateEntity = updateEntity;
    }
    public void setUrlList(List<UrlList> urlList) {
        this.urlList = urlList;
    }

    /**
     * Prints payType, urlList and updateEntity after the scalar fields rather than in field order;
     * null members print as null and nested entries use their own toString.
     */
    @Override
    public String toString() {
        return "JsonRootBean{" +
                "endTime='" + endTime + '\'' +
                ", customerServiceUrl='" + customerServiceUrl + '\'' +
                ", isHide=" + isHide +
                ", payType=" + payType +
                ", urlList=" + urlList +
                ", updateEntity=" + updateEntity +
                '}';
    }
}

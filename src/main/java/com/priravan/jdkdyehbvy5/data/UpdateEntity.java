/*
 * Carries ten values about an update, five ints and five strings, each with a getter and setter
 * pair and no validation of any kind. Unset ints read as 0 and unset strings as null, and setters
 * accept any value, including negative sizes or codes.
 */
package com.priravan.jdkdyehbvy5.data;

public class UpdateEntity {
    /**
     * Fields start with a capital letter while every accessor uses the lower camel-case form, e.g.
     * getVersionCode reads VersionCode and setApkMd5 writes ApkMd5.
     */
    private int VersionCode;
    private String UploadTime;
    private int ApkSize;
    private String Msg;
    private int Code;
    private String ApkMd5;
    private int UpdateStatus;
    private String VersionName;
    private String DownloadUrl;
    private String ModifyContent;

    public String getApkMd5() {
        return ApkMd5;
    }
    public int getApkSize() {
        return ApkSize;
    }
    public int getCode() {
        return Code;
    }
    public String getDownloadUrl() {
        return DownloadUrl;
    }
    public String getModifyContent() {
        return ModifyContent;
    }
    public String getMsg() {
        return Msg;
    }
    public int getUpdateStatus() {
        return UpdateStatus;
    }
    public String getUploadTime() {
        return UploadTime;
    }
    public int getVersionCode() {
        return VersionCode;
    }
    public String getVersionName() {
        return VersionName;
    }

    public void setApkMd5(String apkMd5) {
        this.ApkMd5 = apkMd5;
    }
    public void setApkSize(int apkSize) {
        this.ApkSize = apkSize;
    }
    public void setCode(int code) {
        this.Code = code;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.DownloadUrl = downloadUrl;
    }
    public void setModifyContent(String modifyContent) {
        this.ModifyContent = modifyContent;
    }
    public void setMsg(String msg) {
        this.Msg = msg;
    }
    public void setUpdateStatus(int updateStatus) {
        this.UpdateStatus = updateStatus;
    }
    public void setUploadTime(String uploadTime) {
        this.UploadTime = uploadTime;
    }
    public void setVersionCode(int versionCode) {
        this.VersionCode = versionCode;
    }
    public void setVersionName(String versionName) {
        this.VersionName = versionName;
    }

    /**
     * String fields are wrapped in single quotes and ints are not, so a null string still prints
     * inside quotes. Example: VersionCode 3 and VersionName null give UpdateEntity{VersionCode=3,
     * ..., VersionName='null', ...}, with every field listed in declaration order.
     */
    @Override
    public String toString() {
        return "UpdateEntity{" +
                "VersionCode=" + VersionCode +
                ", UploadTime='" + UploadTime + '\'' +
                ", ApkSize=" + ApkSize +
                ", Msg='" + Msg + '\'' +
                ", Code=" + Code +
                ", ApkMd5='" + ApkMd5 + '\'' +
                ", UpdateStatus=" + UpdateStatus +
                ", VersionName='" + VersionName + '\'' +
                ", DownloadUrl='" + DownloadUrl + '\'' +
                ", ModifyContent='" + ModifyContent + '\'' +
                '}';
    }
}

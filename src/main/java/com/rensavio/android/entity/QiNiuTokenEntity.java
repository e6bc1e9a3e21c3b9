/*
 * Plain holder for a token, a domain and an upload URL, with getters, setters and a toString that
 * prints all three; it has no @SerializedName annotations, so any Gson mapping uses the field
 * names token, domain and uploadUrl as JSON keys.
 */
package com.rensavio.android.entity;

public class QiNiuTokenEntity {
    private String token;
    private String domain;
    private String uploadUrl;
    
    public QiNiuTokenEntity() {
    }
    
    public String getDomain() {
        return domain;
    }
    
    public String getToken() {
        return token;
    }
    
    public String getUploadUrl() {
        return uploadUrl;
    }
    
    public void setDomain(String domain) {
        this.domain = domain;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
    
    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
    
    @Override
    public String toString() {
        return "QiNiuTokenEntity{" + "token='" + token + '\'' + ", domain='" + domain + '\'' + ", uploadUrl='" + uploadUrl + '\'' + '}';
    }
}

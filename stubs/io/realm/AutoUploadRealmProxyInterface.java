// Stand-in for the Realm 3.x generated io.realm.AutoUploadRealmProxyInterface: the realmGet$/realmSet$ methods model.autoupload.base.AutoUpload implements.
package io.realm;

public interface AutoUploadRealmProxyInterface {
    byte[] realmGet$data();
    String realmGet$id();
    byte[] realmGet$picture();
    byte[] realmGet$picture2();
    String realmGet$routebookId();
    int realmGet$type();
    int realmGet$uploadFrequency();
    void realmSet$data(byte[] value);
    void realmSet$id(String value);
    void realmSet$picture(byte[] value);
    void realmSet$picture2(byte[] value);
    void realmSet$routebookId(String value);
    void realmSet$type(int value);
    void realmSet$uploadFrequency(int value);
}

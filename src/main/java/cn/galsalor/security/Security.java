/*
 * Loads the native library "security" once, when the class initializes. It exposes one lazily
 * created shared instance whose native methods are implemented in that library. The instance also
 * holds a byte array that callers set and read back unchanged.
 */
package cn.galsalor.security;

public class Security {

    static{
        // Runs once, when the class is first initialized, so every native method below links
        // against this library. If the library cannot be loaded, class initialization fails and
        // the class is unusable.
        System.loadLibrary("security");
    }

    private static Security m_pInstance = null;

    private byte[] privateKey;

    public byte[] getPrivateKey(){
        return privateKey;
    }

    /**
     * Keeps the caller's array reference as given, with no copy, so later changes the caller makes
     * to that array are seen by getPrivateKey.
     */
    public void setPrivateKey(byte[] privateKey_){
        privateKey = privateKey_;
    }

    public static Security getInstance() {
        // The null check and the creation both happen under the class lock, so concurrent first
        // calls still create exactly one instance; every call pays for the lock.
        synchronized(Security.class) {
            if(m_pInstance == null) {
                m_pInstance = new Security();
            }
            return m_pInstance;
        }
    }

    public native short GetPubKeyIdx();
    public native short GetPubKeysNum() ;
    public native byte[] EncryptByPubKey(byte[] bytes, int size, short key_index, int size_index);
    public native byte[] DecryptByPubKey(byte[] bytes, int size, short key_index, int size_index);
    public native byte[] Encrypt(byte[] bytes, int size, byte[] privateKey, int privateKey_size);
    public native byte[] Decrypt(byte[] bytes, int size, byte[] privateKey, int privateKey_size);
    public native void   Rc4Decrypt(byte[] privateKey, byte[] bytes, int size);
    public native String getSignKey();
    public native String getTranslateAppId();
    public native String getTranslateAppKey();
}

/* Stand-in for the map SDK's image loader (Glide 3 under other names; Glide 3 cannot stand beside the app's Glide 4): the key of a load's original source. */
package com.fenrano.api;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/** A cache key made of an id and the signature key only: the key of the unchanged source data. */
public class SignatureKey implements CacheKey {
    private final String id;
    private final CacheKey signature;

    public SignatureKey(String id, CacheKey signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException {
        messageDigest.update(id.getBytes(CHARSET_NAME));
        signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignatureKey other = (SignatureKey) o;
        return id.equals(other.id) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + signature.hashCode();
    }
}

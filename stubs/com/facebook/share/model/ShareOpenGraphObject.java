// Stand-in for a Facebook SDK Open Graph object (not served here): holds the string properties
// given to its builder.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphObject {

    public static final class Builder {
        private final Map<String, String> strings = new HashMap<>();

        public Builder putString(String key, String value) {
            strings.put(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(strings);
        }
    }

    private final Map<String, String> strings;

    private ShareOpenGraphObject(Map<String, String> strings) {
        this.strings = new HashMap<>(strings);
    }

    public String getString(String key) {
        return strings.get(key);
    }
}

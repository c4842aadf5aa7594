// Stand-in for a Facebook SDK Open Graph action (not served here): holds the action type and objects
// given to its builder; numbers are not kept, as nothing reads them.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphAction {

    public static final class Builder {
        private String actionType;
        private final Map<String, ShareOpenGraphObject> objects = new HashMap<>();

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject value) {
            objects.put(key, value);
            return this;
        }

        public Builder putDouble(String key, double value) {
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }

    private final String actionType;
    private final Map<String, ShareOpenGraphObject> objects;

    private ShareOpenGraphAction(Builder builder) {
        actionType = builder.actionType;
        objects = new HashMap<>(builder.objects);
    }

    public String getActionType() {
        return actionType;
    }

    public ShareOpenGraphObject getObject(String key) {
        return objects.get(key);
    }
}

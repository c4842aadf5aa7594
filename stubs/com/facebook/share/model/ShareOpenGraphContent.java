// Stand-in for Facebook SDK Open Graph share content (not served here): holds the preview property
// name and the action given to its builder.
package com.facebook.share.model;

public final class ShareOpenGraphContent {

    public static final class Builder {
        private String previewPropertyName;
        private ShareOpenGraphAction action;

        public Builder setPreviewPropertyName(String previewPropertyName) {
            this.previewPropertyName = previewPropertyName;
            return this;
        }

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(previewPropertyName, action);
        }
    }

    private final String previewPropertyName;
    private final ShareOpenGraphAction action;

    private ShareOpenGraphContent(String previewPropertyName, ShareOpenGraphAction action) {
        this.previewPropertyName = previewPropertyName;
        this.action = action;
    }

    public String getPreviewPropertyName() {
        return previewPropertyName;
    }

    public ShareOpenGraphAction getAction() {
        return action;
    }
}

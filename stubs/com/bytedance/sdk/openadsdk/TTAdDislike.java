package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangolin ad SDK class of this name: only the members this app calls. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}

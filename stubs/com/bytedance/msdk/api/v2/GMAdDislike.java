// Stand-in for the GroMore SDK: a native ad's dislike dialog (the stand-in's ads offer none: hasDislike() is false).
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}

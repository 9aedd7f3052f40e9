// Stand-in for the GroMore SDK: the ids of a self-rendered ad's layout; the stand-in draws into the media view.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public final int mediaViewId;

    private GMViewBinder(int mediaViewId) {
        this.mediaViewId = mediaViewId;
    }

    public static class Builder {
        private int mediaViewId;

        public Builder(int layoutId) {
        }

        /**
         * Every id but the media view's is dropped here, while GroMore's binder keeps them to fill
         * in the ad's title, images and text.
         */
        public Builder titleId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder groupImage1Id(int id) {
            return this;
        }

        public Builder groupImage2Id(int id) {
            return this;
        }

        public Builder groupImage3Id(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(mediaViewId);
        }
    }
}

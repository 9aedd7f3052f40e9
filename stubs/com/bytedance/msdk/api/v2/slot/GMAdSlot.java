// Stand-in for the GroMore SDK: what every GMAdSlot* holds, with one builder for them all; the
// placeholder ads read the count, the native style and the image size, the other settings change nothing.
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlot {
    int adCount = 1;
    int adStyleType;
    int width;
    int height;

    public int getAdCount() {
        return adCount;
    }

    /** 1 an express (template) ad, 2 a self-rendered one. */
    public int getAdStyleType() {
        return adStyleType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlot> {
        private final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public S build() {
            return slot;
        }

        public B setAdCount(int adCount) {
            // The rest of these setters only return the builder here, while in GroMore they shape
            // the request; setMuted, for example, mutes the video.
            slot.adCount = Math.max(1, adCount);
            return (B) this;
        }

        public B setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return (B) this;
        }

        public B setMuted(boolean muted) {
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            return (B) this;
        }

        public B setOrientation(int orientation) {
            return (B) this;
        }

        public B setUserID(String userId) {
            return (B) this;
        }

        public B setBannerSize(int bannerSize) {
            return (B) this;
        }

        public B setAllowShowCloseBtn(boolean allow) {
            return (B) this;
        }

        public B setRewardName(String rewardName) {
            return (B) this;
        }

        public B setRewardAmount(int rewardAmount) {
            return (B) this;
        }

        public B setSplashPreLoad(boolean preLoad) {
            return (B) this;
        }

        public B setSplashButtonType(int buttonType) {
            return (B) this;
        }
    }
}

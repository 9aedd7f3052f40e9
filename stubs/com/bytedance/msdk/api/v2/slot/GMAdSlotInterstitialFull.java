// Stand-in for the GroMore SDK: the InterstitialFull ad slot (see GMAdSlot).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlot {
    public static class Builder extends GMAdSlot.Builder<Builder, GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }
    }
}

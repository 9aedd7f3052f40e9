// Stand-in for the GroMore SDK: the Banner ad slot (see GMAdSlot).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlot {
    public static class Builder extends GMAdSlot.Builder<Builder, GMAdSlotBanner> {
        public Builder() {
            super(new GMAdSlotBanner());
        }
    }
}

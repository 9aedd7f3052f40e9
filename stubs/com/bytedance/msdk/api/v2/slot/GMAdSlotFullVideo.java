// Stand-in for the GroMore SDK: the FullVideo ad slot (see GMAdSlot).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlot {
    public static class Builder extends GMAdSlot.Builder<Builder, GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }
    }
}

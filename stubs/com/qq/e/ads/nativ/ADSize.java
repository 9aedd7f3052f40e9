// Stand-in for the GDT (Tencent YLH) SDK's ADSize: the size asked for an express ad (-1 full width, -2 auto height).
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for the ADSuyi SDK: a requested ad size in pixels (0 height: as the ad needs).
package cn.admobiletop.adsuyi.ad.entity;

public class ADSuyiAdSize {
    public ADSuyiAdSize(int width, int height) {
    }

    public ADSuyiAdSize(int width) {
        this(width, 0);
    }
}

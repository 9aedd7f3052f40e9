// Stand-in for the ADSuyi SDK: one loaded ad, handed to the listener's callbacks.
package cn.admobiletop.adsuyi.ad.data;

public class ADSuyiAdInfo {
    private boolean released;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}

/*
 * Forwards the entity, listener and material given by subclasses to the shared base constructor,
 * which takes the material first.
 */
package app.ad.express;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;

/**
 * 广告商品基类
 *
 *  AD 广告素材对象的类型
 */
public abstract class AdGoodsBase<AD> extends BaseAdGoods<AD> {

    public AdGoodsBase(AdEntity entity, IThirdAdListener listener, AD material) {
        super(material, entity, listener);
    }
}

/*
 * JAXB root element Sku holding a single SKU string, used inside SkuInfo and as the lookup result
 * of getSkuById.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A SKU (line item) identifier, sent in request bodies and read back by getSkuById.
 */
@XmlRootElement(name = "Sku")
public class Sku
{
    private String sku;

    public String getSku()
    {
        return sku;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }
}

/*
 * JAXB binding of a url element whose whole content is its text.
 */
package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One server URL, the text of a url element inside a registerResponse's urlList.
 * 
 * <pre>
 * &lt;complexType name="url"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "url")
public class Url {

    /**
     * The element's text becomes this value, with no attributes or children. An empty element
     * gives an empty string, not null.
     */
    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

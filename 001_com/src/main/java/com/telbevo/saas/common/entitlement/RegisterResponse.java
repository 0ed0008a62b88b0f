/*
 * Models the XML reply to a register request, which JAXB maps field by field into a
 * registerResponse element whose children follow the order status, urlList, errorCode, errorDesc.
 * The status and error getters satisfy the Response interface, so callers can read a result
 * without knowing this type.
 */
package com.telbevo.saas.common.entitlement;

import com.solrafen.safenet.cloudconnect.Response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerResponse", propOrder = {
        "status",
        "urlList",
        "errorCode",
        "errorDesc"
})
@XmlRootElement(name = "registerResponse")
public class RegisterResponse implements Response {

    // The schema marks status as a required element.
    @XmlElement(required = true)
    protected String status;
    // The integer is written as text through Adapter1 and declared in the schema as a
    // positiveInteger.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "positiveInteger")
    protected Integer errorCode;
    protected String errorDesc;
    // The list is wrapped in one urlList element, and each entry is written as a url child.
    @XmlElementWrapper(name = "urlList")
    @XmlElement(name = "url")
    protected List<Url> urlList;

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer value) {
        this.errorCode = value;
    }

    @Override
    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String value) {
        this.errorDesc = value;
    }

    // Creates the list lazily, so this never returns null and callers can add entries to the
    // returned list in place.
    public List<Url> getUrlList() {
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        return this.urlList;
    }

    // This may store null, in which case the next getUrlList call replaces it with an empty list.
    public void setUrlList(List<Url> urlList) {
        this.urlList = urlList;
    }
}

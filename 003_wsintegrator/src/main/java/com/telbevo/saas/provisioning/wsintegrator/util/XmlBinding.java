/*
 * Creates JAXB marshallers and unmarshallers bound to a given class. Each call builds a new
 * JAXBContext, so nothing is shared between calls, and unmarshallers get a handler that turns
 * validation errors into exceptions.
 */
package com.telbevo.saas.provisioning.wsintegrator.util;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.util.ValidationEventCollector;

public class XmlBinding {

	public Marshaller 
	getMarshaller(Class<? extends Object> classObj)throws JAXBException {
		  
		JAXBContext jaxContext = null;
		Marshaller marshaller = null;
		if (jaxContext == null) {
			jaxContext = JAXBContext.newInstance(classObj);
		}
		if (marshaller == null) {
			marshaller = jaxContext.createMarshaller();
			
		}
		return marshaller;
	}
	
	
	public  Unmarshaller 
	getUnMarshaller(Class<? extends Object> classObj) throws JAXBException {
		  
		JAXBContext jaxContext = null;
		Unmarshaller unMarshaller = null;
		if (jaxContext == null) {
			jaxContext = JAXBContext.newInstance(classObj);
		}
		if (unMarshaller == null) {
			unMarshaller = jaxContext.createUnmarshaller();
		}
		
		unMarshaller.setEventHandler(
		  new com.telbevo.saas.provisioning.wsintegrator.util.XmlBinding.JAXBValidator());
		return unMarshaller;
	}
	
	 
	
	/**
	 * Overrides handleEvent, so no events are collected. An ERROR or FATAL_ERROR aborts
	 * unmarshalling with a RuntimeException carrying the event text, while a WARNING returns true
	 * and parsing continues.
	 */
	class JAXBValidator extends ValidationEventCollector {
		 
		@Override
		public boolean handleEvent(ValidationEvent event){
		    if(event.getSeverity() == ValidationEvent.ERROR ||
				 				     event.getSeverity() == ValidationEvent.FATAL_ERROR){
		    
		        throw new RuntimeException(event.getMessage());
		    }
		    return true;
		}
	}
	
}

package com.telbevo.saas.common.entitlement;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.telbevo.saas.common.entitlement package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * com.telbevo.saas.common.entitlement
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link LoginResponse }
	 * 
	 */
	public LoginResponse createLoginResponse() {
		// Each factory returns a new instance with every field null, or 0 for primitives. Callers
		// fill it through the setters.
		return new LoginResponse();
	}

	/**
	 * Create an instance of {@link GetInfoRequest }
	 * 
	 */
	public GetInfoRequest createGetInfoRequest() {
		return new GetInfoRequest();
	}

	/**
	 * Create an instance of {@link RefreshRequest }
	 * 
	 */
	public RefreshRequest createRefreshRequest() {
		return new RefreshRequest();
	}

	/**
	 * Create an instance of {@link LoginRequest }
	 * 
	 */
	public LoginRequest createLoginRequest() {
		return new LoginRequest();
	}

	/**
	 * Create an instance of {@link RegisterRequest }
	 * 
	 */
	public RegisterRequest createRegisterRequest() {
		return new RegisterRequest();
	}

	/**
	 * Create an instance of {@link RefreshResponse }
	 * 
	 */
	public RefreshResponse createRefreshResponse() {
		return new RefreshResponse();
	}

	/**
	 * Create an instance of {@link GetInfoResponse }
	 * 
	 */
	public GetInfoResponse createGetInfoResponse() {
		return new GetInfoResponse();
	}

	/**
	 * Create an instance of {@link RegisterResponse }
	 * 
	 */
	public RegisterResponse createRegisterResponse() {
		return new RegisterResponse();
	}

	/**
	 * Create an instance of {@link LogoutResponse }
	 * 
	 */
	public LogoutResponse createLogoutResponse() {
		return new LogoutResponse();
	}

	/**
	 * Create an instance of {@link LogoutRequest }
	 * 
	 */
	public LogoutRequest createLogoutRequest() {
		return new LogoutRequest();
	}

	/**
	 * Create an instance of {@link Attribute }
	 * 
	 */
	public Attribute createAttribute() {
		return new Attribute();
	}

	/**
	 * Create an instance of {@link LicenseAttributes }
	 * 
	 */
	public LicenseAttributes createLicenseAttributes() {
		return new LicenseAttributes();
	}

   /**
    * These factories follow the same rule as the ones above. Each call returns a new, unshared
    * instance.
    */
   public Url createUrl() {
	return new Url();
}

   public Product createProduct(){
      return new Product();
   }

   public Feature createFeature(){
      return new Feature();
   }

   public License createLicense(){
      return new License();
   }

   /**
    * A new Entitlement has a null products list until getProducts or setProducts is called.
    */
   public Entitlement createEntitlement(){
      return new Entitlement();
   }
}
